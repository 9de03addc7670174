package unnamed;

import acr.browser.lightning.app.BrowserApp;

/**
 * Fills a {@link BrowserApp}'s fields from the graph's sources.
 */
public final class BrowserAppInjectorFactory {

  public static Injector<BrowserApp> create(
      final InstanceSource<SettingsStore> settingsStoreProvider,
      final InstanceSource<BookmarkStore> bookmarkStoreProvider) {
    return new Injector<BrowserApp>() {
      @Override
      public void inject(BrowserApp target) {
        target.settingsStore = settingsStoreProvider.get();
        target.bookmarkStore = bookmarkStoreProvider.get();
      }
    };
  }
}
