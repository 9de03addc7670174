package unnamed;

/**
 * Fills a {@link SettingsPanel}'s fields from the graph's sources.
 */
public final class SettingsPanelInjectorFactory {

  public static Injector<SettingsPanel> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<SettingsPanel>() {
      @Override
      public void inject(SettingsPanel target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
