/*
 * Every get calls the module's provideBookmarkStore, which makes a new instance, so two gets give
 * two distinct stores.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Makes the graph's BookmarkStore.
 */
public final class BookmarkStoreFactory {

  public static Provider<BookmarkStore> create(final AppModule module) {
    return new Provider<BookmarkStore>() {
      @Override
      public BookmarkStore get() {
        return module.provideBookmarkStore();
      }
    };
  }
}
