/*
 * Returns an injector that sets settingsStore and then appEvents from one provider get each. With
 * AppEventsFactory as the source, every receiver gets its own new AppEvents.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link EventReceiver}'s fields from the graph's sources.
 */
public final class EventReceiverInjectorFactory {

  public static MembersInjector<EventReceiver> create(
      final Provider<SettingsStore> settingsStoreProvider,
      final Provider<AppEvents> appEventsProvider) {
    return new MembersInjector<EventReceiver>() {
      @Override
      public void injectMembers(EventReceiver target) {
        target.settingsStore = settingsStoreProvider.get();
        target.appEvents = appEventsProvider.get();
      }
    };
  }
}
