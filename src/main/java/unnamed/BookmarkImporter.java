/*
 * Holds the Application and a BookmarkStore, set by BookmarkImporterInjectorFactory's injector.
 */
package unnamed;

import android.app.Application;

public class BookmarkImporter {
  public Application application;
  public BookmarkStore bookmarkStore;
}
