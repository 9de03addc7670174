/*
 * Returns an injector that fetches one value from each provider per injectMembers call and stores
 * it, application first, then settingsStore. A provider that throws leaves the later field unset.
 */
package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link AppSettingsClient}'s fields from the graph's sources.
 */
public final class AppSettingsClientInjectorFactory {

  public static MembersInjector<AppSettingsClient> create(
      final Provider<Application> applicationProvider,
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<AppSettingsClient>() {
      @Override
      public void injectMembers(AppSettingsClient target) {
        target.application = applicationProvider.get();
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
