/*
 * Returns an injector that fills a page's three fields in a fixed order: bookmarkStore,
 * settingsStore, then application. Each value comes from a fresh provider get at injectMembers
 * time. If a get throws, the fields after it keep their earlier values, which are null on a new
 * page.
 */
package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link BookmarkSettingsPage}'s fields from the graph's sources.
 */
public final class BookmarkSettingsPageInjectorFactory {

  public static MembersInjector<BookmarkSettingsPage> create(
      final Provider<BookmarkStore> bookmarkStoreProvider,
      final Provider<SettingsStore> settingsStoreProvider,
      final Provider<Application> applicationProvider) {
    return new MembersInjector<BookmarkSettingsPage>() {
      @Override
      public void injectMembers(BookmarkSettingsPage target) {
        target.bookmarkStore = bookmarkStoreProvider.get();
        target.settingsStore = settingsStoreProvider.get();
        target.application = applicationProvider.get();
      }
    };
  }
}
