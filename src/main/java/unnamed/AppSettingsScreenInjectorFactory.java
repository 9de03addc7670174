/*
 * Returns an injector that fills settingsStore and then application from fresh provider gets at
 * each injectMembers call. If the first get throws, application keeps its earlier value.
 */
package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link AppSettingsScreen}'s fields from the graph's sources.
 */
public final class AppSettingsScreenInjectorFactory {

  public static MembersInjector<AppSettingsScreen> create(
      final Provider<SettingsStore> settingsStoreProvider,
      final Provider<Application> applicationProvider) {
    return new MembersInjector<AppSettingsScreen>() {
      @Override
      public void injectMembers(AppSettingsScreen target) {
        target.settingsStore = settingsStoreProvider.get();
        target.application = applicationProvider.get();
      }
    };
  }
}
