/*
 * Returns a members injector that assigns a SettingsPanel's settingsStore, taking a fresh value
 * from the provider on each injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link SettingsPanel}'s fields from the graph's sources.
 */
public final class SettingsPanelInjectorFactory {

  public static MembersInjector<SettingsPanel> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<SettingsPanel>() {
      @Override
      public void injectMembers(SettingsPanel target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
