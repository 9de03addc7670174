package unnamed;

/**
 * Fills a {@link SettingsDialog}'s fields from the graph's sources.
 */
public final class SettingsDialogInjectorFactory {

  public static Injector<SettingsDialog> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<SettingsDialog>() {
      @Override
      public void inject(SettingsDialog target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
