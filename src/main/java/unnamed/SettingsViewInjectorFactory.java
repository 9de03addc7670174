/*
 * Returns a members injector that sets a SettingsView's settingsStore, with one provider get() for
 * each view injected.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link SettingsView}'s fields from the graph's sources.
 */
public final class SettingsViewInjectorFactory {

  public static MembersInjector<SettingsView> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<SettingsView>() {
      @Override
      public void injectMembers(SettingsView target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
