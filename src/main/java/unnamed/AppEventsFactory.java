package unnamed;

/**
 * Makes the graph's AppEvents.
 */
public final class AppEventsFactory {

  public static InstanceSource<AppEvents> create(final AppModule module) {
    return new InstanceSource<AppEvents>() {
      @Override
      public AppEvents get() {
        return module.provideAppEvents();
      }
    };
  }
}
