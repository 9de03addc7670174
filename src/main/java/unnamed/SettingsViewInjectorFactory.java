package unnamed;

/**
 * Fills a {@link SettingsView}'s fields from the graph's sources.
 */
public final class SettingsViewInjectorFactory {

  public static Injector<SettingsView> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<SettingsView>() {
      @Override
      public void inject(SettingsView target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
