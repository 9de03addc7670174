package unnamed;

/**
 * Makes the graph's EventReceiver.
 */
public final class EventReceiverFactory {

  public static InstanceSource<EventReceiver> create(final Injector<EventReceiver> eventReceiverInjector) {
    return new InstanceSource<EventReceiver>() {
      @Override
      public EventReceiver get() {
        EventReceiver instance = new EventReceiver();
        eventReceiverInjector.inject(instance);
        return instance;
      }
    };
  }
}
