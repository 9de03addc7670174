package unnamed;

import android.app.Application;

/**
 * Fills a {@link AppSettingsClient}'s fields from the graph's sources.
 */
public final class AppSettingsClientInjectorFactory {

  public static Injector<AppSettingsClient> create(
      final InstanceSource<Application> applicationProvider,
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<AppSettingsClient>() {
      @Override
      public void inject(AppSettingsClient target) {
        target.application = applicationProvider.get();
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
