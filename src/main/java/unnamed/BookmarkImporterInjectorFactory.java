package unnamed;

import android.app.Application;

/**
 * Fills a {@link BookmarkImporter}'s fields from the graph's sources.
 */
public final class BookmarkImporterInjectorFactory {

  public static Injector<BookmarkImporter> create(
      final InstanceSource<Application> applicationProvider,
      final InstanceSource<BookmarkStore> bookmarkStoreProvider) {
    return new Injector<BookmarkImporter>() {
      @Override
      public void inject(BookmarkImporter target) {
        target.application = applicationProvider.get();
        target.bookmarkStore = bookmarkStoreProvider.get();
      }
    };
  }
}
