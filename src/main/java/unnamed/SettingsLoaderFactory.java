/*
 * Returns a Provider that builds a new SettingsLoader on each get(). It pulls the Application and
 * the SettingsStore from their providers at that moment, not once up front.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

/**
 * Makes the graph's SettingsLoader.
 */
public final class SettingsLoaderFactory {

  public static Provider<SettingsLoader> create(
      final Provider<Application> applicationProvider,
      final Provider<SettingsStore> settingsStoreProvider) {
    return new Provider<SettingsLoader>() {
      @Override
      public SettingsLoader get() {
        return new SettingsLoader(applicationProvider.get(), settingsStoreProvider.get());
      }
    };
  }
}
