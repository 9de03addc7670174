package unnamed;

import acr.browser.lightning.fragment.PrivacySettingsFragment;

/**
 * Fills a {@link PrivacySettingsFragment}'s fields from the graph's sources.
 */
public final class PrivacySettingsFragmentInjectorFactory {

  public static Injector<PrivacySettingsFragment> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<PrivacySettingsFragment>() {
      @Override
      public void inject(PrivacySettingsFragment target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
