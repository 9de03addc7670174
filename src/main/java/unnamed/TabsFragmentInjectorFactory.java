package unnamed;

import acr.browser.lightning.fragment.TabsFragment;

/**
 * Fills a {@link TabsFragment}'s fields from the graph's sources.
 */
public final class TabsFragmentInjectorFactory {

  public static Injector<TabsFragment> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<TabsFragment>() {
      @Override
      public void inject(TabsFragment target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
