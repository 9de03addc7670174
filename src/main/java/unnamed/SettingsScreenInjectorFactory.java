/*
 * Returns a members injector that fills a SettingsScreen's settingsStore by calling the provider
 * each time a screen is injected.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link SettingsScreen}'s fields from the graph's sources.
 */
public final class SettingsScreenInjectorFactory {

  public static MembersInjector<SettingsScreen> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<SettingsScreen>() {
      @Override
      public void injectMembers(SettingsScreen target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
