package unnamed;

/**
 * Fills a {@link SettingsEventClient}'s fields from the graph's sources.
 */
public final class SettingsEventClientInjectorFactory {

  public static Injector<SettingsEventClient> create(
      final InstanceSource<EventReceiver> eventReceiverProvider,
      final InstanceSource<SettingsLoader> settingsLoaderProvider) {
    return new Injector<SettingsEventClient>() {
      @Override
      public void inject(SettingsEventClient target) {
        target.eventReceiver = eventReceiverProvider.get();
        target.settingsLoader = settingsLoaderProvider.get();
      }
    };
  }
}
