package unnamed;

/**
 * Fills a {@link BookmarkListing}'s fields from the graph's sources.
 */
public final class BookmarkListingInjectorFactory {

  public static Injector<BookmarkListing> create(
      final InstanceSource<BookmarkStore> bookmarkStoreProvider,
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<BookmarkListing>() {
      @Override
      public void inject(BookmarkListing target) {
        target.bookmarkStore = bookmarkStoreProvider.get();
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
