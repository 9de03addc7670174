package unnamed;

/**
 * Fills a {@link SettingsPage}'s fields from the graph's sources.
 */
public final class SettingsPageInjectorFactory {

  public static Injector<SettingsPage> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<SettingsPage>() {
      @Override
      public void inject(SettingsPage target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
