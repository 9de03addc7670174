/*
 * Returns a members injector for SettingsEventClient that assigns eventReceiver and then
 * settingsLoader, each from a fresh get() on its own provider. The fields are written directly, so
 * injection overwrites any values set earlier.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link SettingsEventClient}'s fields from the graph's sources.
 */
public final class SettingsEventClientInjectorFactory {

  public static MembersInjector<SettingsEventClient> create(
      final Provider<EventReceiver> eventReceiverProvider,
      final Provider<SettingsLoader> settingsLoaderProvider) {
    return new MembersInjector<SettingsEventClient>() {
      @Override
      public void injectMembers(SettingsEventClient target) {
        target.eventReceiver = eventReceiverProvider.get();
        target.settingsLoader = settingsLoaderProvider.get();
      }
    };
  }
}
