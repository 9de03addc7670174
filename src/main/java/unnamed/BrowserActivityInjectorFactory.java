/*
 * Returns an injector that fills a BrowserActivity's four fields from fresh provider gets, in
 * declaration order. The listing and the receiver have their own SettingsStore fields. The
 * activity shares one instance with them only if the settings provider returns the same object
 * each time.
 */
package unnamed;

import acr.browser.lightning.activity.BrowserActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link BrowserActivity}'s fields from the graph's sources.
 */
public final class BrowserActivityInjectorFactory {

  public static MembersInjector<BrowserActivity> create(
      final Provider<SettingsStore> settingsStoreProvider,
      final Provider<BookmarkStore> bookmarkStoreProvider,
      final Provider<BookmarkListing> bookmarkListingProvider,
      final Provider<EventReceiver> eventReceiverProvider) {
    return new MembersInjector<BrowserActivity>() {
      @Override
      public void injectMembers(BrowserActivity target) {
        target.settingsStore = settingsStoreProvider.get();
        target.bookmarkStore = bookmarkStoreProvider.get();
        target.bookmarkListing = bookmarkListingProvider.get();
        target.eventReceiver = eventReceiverProvider.get();
      }
    };
  }
}
