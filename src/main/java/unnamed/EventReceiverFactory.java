/*
 * Each get constructs a new EventReceiver and runs the supplied injector on it before returning,
 * so callers receive it with both fields already fetched.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Makes the graph's EventReceiver.
 */
public final class EventReceiverFactory {

  public static Provider<EventReceiver> create(final MembersInjector<EventReceiver> eventReceiverInjector) {
    return new Provider<EventReceiver>() {
      @Override
      public EventReceiver get() {
        EventReceiver instance = new EventReceiver();
        eventReceiverInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
