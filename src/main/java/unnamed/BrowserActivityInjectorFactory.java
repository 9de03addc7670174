package unnamed;

import acr.browser.lightning.activity.BrowserActivity;

/**
 * Fills a {@link BrowserActivity}'s fields from the graph's sources.
 */
public final class BrowserActivityInjectorFactory {

  public static Injector<BrowserActivity> create(
      final InstanceSource<SettingsStore> settingsStoreProvider,
      final InstanceSource<BookmarkStore> bookmarkStoreProvider,
      final InstanceSource<BookmarkListing> bookmarkListingProvider,
      final InstanceSource<EventReceiver> eventReceiverProvider) {
    return new Injector<BrowserActivity>() {
      @Override
      public void inject(BrowserActivity target) {
        target.settingsStore = settingsStoreProvider.get();
        target.bookmarkStore = bookmarkStoreProvider.get();
        target.bookmarkListing = bookmarkListingProvider.get();
        target.eventReceiver = eventReceiverProvider.get();
      }
    };
  }
}
