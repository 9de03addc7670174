package unnamed;

import android.app.Application;

/**
 * Fills a {@link AppSettingsScreen}'s fields from the graph's sources.
 */
public final class AppSettingsScreenInjectorFactory {

  public static Injector<AppSettingsScreen> create(
      final InstanceSource<SettingsStore> settingsStoreProvider,
      final InstanceSource<Application> applicationProvider) {
    return new Injector<AppSettingsScreen>() {
      @Override
      public void inject(AppSettingsScreen target) {
        target.settingsStore = settingsStoreProvider.get();
        target.application = applicationProvider.get();
      }
    };
  }
}
