package unnamed;

import acr.browser.lightning.fragment.BookmarksFragment;

/**
 * Fills a {@link BookmarksFragment}'s fields from the graph's sources.
 */
public final class BookmarksFragmentInjectorFactory {

  public static Injector<BookmarksFragment> create(
      final InstanceSource<BookmarkStore> bookmarkStoreProvider,
      final InstanceSource<BookmarkListing> bookmarkListingProvider,
      final InstanceSource<SettingsStore> settingsStoreProvider,
      final InstanceSource<AppStorage> appStorageProvider) {
    return new Injector<BookmarksFragment>() {
      @Override
      public void inject(BookmarksFragment target) {
        target.bookmarkStore = bookmarkStoreProvider.get();
        target.bookmarkListing = bookmarkListingProvider.get();
        target.settingsStore = settingsStoreProvider.get();
        target.appStorage = appStorageProvider.get();
      }
    };
  }
}
