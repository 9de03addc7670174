package unnamed;

import acr.browser.lightning.fragment.BookmarkSettingsFragment;

/**
 * Fills a {@link BookmarkSettingsFragment}'s fields from the graph's sources.
 */
public final class BookmarkSettingsFragmentInjectorFactory {

  public static Injector<BookmarkSettingsFragment> create(
      final InstanceSource<BookmarkStore> bookmarkStoreProvider) {
    return new Injector<BookmarkSettingsFragment>() {
      @Override
      public void inject(BookmarkSettingsFragment target) {
        target.bookmarkStore = bookmarkStoreProvider.get();
      }
    };
  }
}
