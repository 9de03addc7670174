/*
 * Empty type; AppModule's provideBookmarkStore builds a new one on each call.
 */
package unnamed;

public class BookmarkStore {
}
