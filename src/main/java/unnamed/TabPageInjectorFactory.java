/*
 * Returns a members injector for TabPage that sets settingsStore, then bookmarkListing, then
 * eventReceiver. Each value comes from its own provider, asked again for every page injected.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link TabPage}'s fields from the graph's sources.
 */
public final class TabPageInjectorFactory {

  public static MembersInjector<TabPage> create(
      final Provider<SettingsStore> settingsStoreProvider,
      final Provider<BookmarkListing> bookmarkListingProvider,
      final Provider<EventReceiver> eventReceiverProvider) {
    return new MembersInjector<TabPage>() {
      @Override
      public void injectMembers(TabPage target) {
        target.settingsStore = settingsStoreProvider.get();
        target.bookmarkListing = bookmarkListingProvider.get();
        target.eventReceiver = eventReceiverProvider.get();
      }
    };
  }
}
