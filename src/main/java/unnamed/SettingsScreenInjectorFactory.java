package unnamed;

/**
 * Fills a {@link SettingsScreen}'s fields from the graph's sources.
 */
public final class SettingsScreenInjectorFactory {

  public static Injector<SettingsScreen> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<SettingsScreen>() {
      @Override
      public void inject(SettingsScreen target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
