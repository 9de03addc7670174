/*
 * Returns a members injector that writes a SettingsPage's settingsStore from the provider, calling
 * get() again for every page injected.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link SettingsPage}'s fields from the graph's sources.
 */
public final class SettingsPageInjectorFactory {

  public static MembersInjector<SettingsPage> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<SettingsPage>() {
      @Override
      public void injectMembers(SettingsPage target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
