package unnamed;

/**
 * Fills a {@link EventReceiver}'s fields from the graph's sources.
 */
public final class EventReceiverInjectorFactory {

  public static Injector<EventReceiver> create(
      final InstanceSource<SettingsStore> settingsStoreProvider,
      final InstanceSource<AppEvents> appEventsProvider) {
    return new Injector<EventReceiver>() {
      @Override
      public void inject(EventReceiver target) {
        target.settingsStore = settingsStoreProvider.get();
        target.appEvents = appEventsProvider.get();
      }
    };
  }
}
