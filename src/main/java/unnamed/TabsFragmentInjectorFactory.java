/*
 * Returns a members injector that sets a TabsFragment's settingsStore field from the provider. The
 * fragment must expose that field for writing, and each injection asks the provider again.
 */
package unnamed;

import acr.browser.lightning.fragment.TabsFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link TabsFragment}'s fields from the graph's sources.
 */
public final class TabsFragmentInjectorFactory {

  public static MembersInjector<TabsFragment> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<TabsFragment>() {
      @Override
      public void injectMembers(TabsFragment target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
