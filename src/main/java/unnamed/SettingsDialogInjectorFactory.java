/*
 * Returns a members injector that sets a SettingsDialog's settingsStore from the provider. Each
 * injectMembers call asks the provider again, so whether dialogs share one store depends on that
 * provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link SettingsDialog}'s fields from the graph's sources.
 */
public final class SettingsDialogInjectorFactory {

  public static MembersInjector<SettingsDialog> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<SettingsDialog>() {
      @Override
      public void injectMembers(SettingsDialog target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
