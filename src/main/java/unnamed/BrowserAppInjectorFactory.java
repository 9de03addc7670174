/*
 * Returns an injector that sets the app's settingsStore and then its bookmarkStore from one get
 * each per injectMembers call. A second call on the same app replaces both with new gets.
 */
package unnamed;

import acr.browser.lightning.app.BrowserApp;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link BrowserApp}'s fields from the graph's sources.
 */
public final class BrowserAppInjectorFactory {

  public static MembersInjector<BrowserApp> create(
      final Provider<SettingsStore> settingsStoreProvider,
      final Provider<BookmarkStore> bookmarkStoreProvider) {
    return new MembersInjector<BrowserApp>() {
      @Override
      public void injectMembers(BrowserApp target) {
        target.settingsStore = settingsStoreProvider.get();
        target.bookmarkStore = bookmarkStoreProvider.get();
      }
    };
  }
}
