package unnamed;

/**
 * Makes the graph's BookmarkStore.
 */
public final class BookmarkStoreFactory {

  public static InstanceSource<BookmarkStore> create(final AppModule module) {
    return new InstanceSource<BookmarkStore>() {
      @Override
      public BookmarkStore get() {
        return module.provideBookmarkStore();
      }
    };
  }
}
