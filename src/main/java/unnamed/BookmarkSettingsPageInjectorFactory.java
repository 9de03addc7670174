package unnamed;

import android.app.Application;

/**
 * Fills a {@link BookmarkSettingsPage}'s fields from the graph's sources.
 */
public final class BookmarkSettingsPageInjectorFactory {

  public static Injector<BookmarkSettingsPage> create(
      final InstanceSource<BookmarkStore> bookmarkStoreProvider,
      final InstanceSource<SettingsStore> settingsStoreProvider,
      final InstanceSource<Application> applicationProvider) {
    return new Injector<BookmarkSettingsPage>() {
      @Override
      public void inject(BookmarkSettingsPage target) {
        target.bookmarkStore = bookmarkStoreProvider.get();
        target.settingsStore = settingsStoreProvider.get();
        target.application = applicationProvider.get();
      }
    };
  }
}
