/*
 * Returns an injector that sets a fragment's bookmarkStore from one provider get per injectMembers
 * call. Injecting the same fragment twice replaces the store with whatever the second get returns.
 */
package unnamed;

import acr.browser.lightning.fragment.BookmarkSettingsFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link BookmarkSettingsFragment}'s fields from the graph's sources.
 */
public final class BookmarkSettingsFragmentInjectorFactory {

  public static MembersInjector<BookmarkSettingsFragment> create(
      final Provider<BookmarkStore> bookmarkStoreProvider) {
    return new MembersInjector<BookmarkSettingsFragment>() {
      @Override
      public void injectMembers(BookmarkSettingsFragment target) {
        target.bookmarkStore = bookmarkStoreProvider.get();
      }
    };
  }
}
