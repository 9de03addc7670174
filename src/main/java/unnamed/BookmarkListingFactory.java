package unnamed;

/**
 * Makes the graph's BookmarkListing.
 */
public final class BookmarkListingFactory {

  public static InstanceSource<BookmarkListing> create(final Injector<BookmarkListing> bookmarkListingInjector) {
    return new InstanceSource<BookmarkListing>() {
      @Override
      public BookmarkListing get() {
        BookmarkListing instance = new BookmarkListing();
        bookmarkListingInjector.inject(instance);
        return instance;
      }
    };
  }
}
