/*
 * Returns an injector that sets application, then bookmarkStore, at each injectMembers call. If
 * the store provider is BookmarkStoreFactory's, every importer gets its own new BookmarkStore.
 */
package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link BookmarkImporter}'s fields from the graph's sources.
 */
public final class BookmarkImporterInjectorFactory {

  public static MembersInjector<BookmarkImporter> create(
      final Provider<Application> applicationProvider,
      final Provider<BookmarkStore> bookmarkStoreProvider) {
    return new MembersInjector<BookmarkImporter>() {
      @Override
      public void injectMembers(BookmarkImporter target) {
        target.application = applicationProvider.get();
        target.bookmarkStore = bookmarkStoreProvider.get();
      }
    };
  }
}
