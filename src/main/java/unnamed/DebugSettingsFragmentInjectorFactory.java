/*
 * Returns an injector that sets a debug fragment's settingsStore from one provider get per
 * injectMembers call. The provider is read at injection time, not when the injector is made.
 */
package unnamed;

import acr.browser.lightning.fragment.DebugSettingsFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link DebugSettingsFragment}'s fields from the graph's sources.
 */
public final class DebugSettingsFragmentInjectorFactory {

  public static MembersInjector<DebugSettingsFragment> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<DebugSettingsFragment>() {
      @Override
      public void injectMembers(DebugSettingsFragment target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
