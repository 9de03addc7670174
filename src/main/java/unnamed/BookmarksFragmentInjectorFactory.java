/*
 * Returns an injector that sets a fragment's four fields from fresh provider gets, in the order
 * bookmarkStore, bookmarkListing, settingsStore, appStorage. The listing's provider may fill the
 * listing with its own store. In that case the fragment's bookmarkStore and the listing's are
 * separate objects unless the providers hand back the same one.
 */
package unnamed;

import acr.browser.lightning.fragment.BookmarksFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link BookmarksFragment}'s fields from the graph's sources.
 */
public final class BookmarksFragmentInjectorFactory {

  public static MembersInjector<BookmarksFragment> create(
      final Provider<BookmarkStore> bookmarkStoreProvider,
      final Provider<BookmarkListing> bookmarkListingProvider,
      final Provider<SettingsStore> settingsStoreProvider,
      final Provider<AppStorage> appStorageProvider) {
    return new MembersInjector<BookmarksFragment>() {
      @Override
      public void injectMembers(BookmarksFragment target) {
        target.bookmarkStore = bookmarkStoreProvider.get();
        target.bookmarkListing = bookmarkListingProvider.get();
        target.settingsStore = settingsStoreProvider.get();
        target.appStorage = appStorageProvider.get();
      }
    };
  }
}
