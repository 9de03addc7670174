/*
 * Returns an injector, of the kind BookmarkListingFactory takes, that fetches a BookmarkStore and
 * then a SettingsStore on each injectMembers call. It sets both on the target, overwriting any
 * earlier values.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link BookmarkListing}'s fields from the graph's sources.
 */
public final class BookmarkListingInjectorFactory {

  public static MembersInjector<BookmarkListing> create(
      final Provider<BookmarkStore> bookmarkStoreProvider,
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<BookmarkListing>() {
      @Override
      public void injectMembers(BookmarkListing target) {
        target.bookmarkStore = bookmarkStoreProvider.get();
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
