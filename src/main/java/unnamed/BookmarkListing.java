/*
 * Holds a BookmarkStore and a SettingsStore, set after construction by
 * BookmarkListingInjectorFactory's injector.
 */
package unnamed;

public class BookmarkListing {
  public BookmarkStore bookmarkStore;
  public SettingsStore settingsStore;
}
