/*
 * Returns an injector that sets a privacy fragment's settingsStore from one provider get per
 * injectMembers call. The get happens at injection time, so repeated injection replaces the store.
 */
package unnamed;

import acr.browser.lightning.fragment.PrivacySettingsFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link PrivacySettingsFragment}'s fields from the graph's sources.
 */
public final class PrivacySettingsFragmentInjectorFactory {

  public static MembersInjector<PrivacySettingsFragment> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<PrivacySettingsFragment>() {
      @Override
      public void injectMembers(PrivacySettingsFragment target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
