package unnamed;

/**
 * Fills a {@link TabPage}'s fields from the graph's sources.
 */
public final class TabPageInjectorFactory {

  public static Injector<TabPage> create(
      final InstanceSource<SettingsStore> settingsStoreProvider,
      final InstanceSource<BookmarkListing> bookmarkListingProvider,
      final InstanceSource<EventReceiver> eventReceiverProvider) {
    return new Injector<TabPage>() {
      @Override
      public void inject(TabPage target) {
        target.settingsStore = settingsStoreProvider.get();
        target.bookmarkListing = bookmarkListingProvider.get();
        target.eventReceiver = eventReceiverProvider.get();
      }
    };
  }
}
