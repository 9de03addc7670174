package unnamed;

import acr.browser.lightning.fragment.DebugSettingsFragment;

/**
 * Fills a {@link DebugSettingsFragment}'s fields from the graph's sources.
 */
public final class DebugSettingsFragmentInjectorFactory {

  public static Injector<DebugSettingsFragment> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<DebugSettingsFragment>() {
      @Override
      public void inject(DebugSettingsFragment target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
