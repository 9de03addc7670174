package unnamed;

import android.app.Application;

/**
 * Makes the graph's SettingsLoader.
 */
public final class SettingsLoaderFactory {

  public static InstanceSource<SettingsLoader> create(
      final InstanceSource<Application> applicationProvider,
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new InstanceSource<SettingsLoader>() {
      @Override
      public SettingsLoader get() {
        return new SettingsLoader(applicationProvider.get(), settingsStoreProvider.get());
      }
    };
  }
}
