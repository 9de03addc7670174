/*
 * Each get builds a new BookmarkListing and runs the given injector on it before returning, so
 * callers never see its fields still unset.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Makes the graph's BookmarkListing.
 */
public final class BookmarkListingFactory {

  public static Provider<BookmarkListing> create(final MembersInjector<BookmarkListing> bookmarkListingInjector) {
    return new Provider<BookmarkListing>() {
      @Override
      public BookmarkListing get() {
        BookmarkListing instance = new BookmarkListing();
        bookmarkListingInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
