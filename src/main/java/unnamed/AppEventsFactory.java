/*
 * Wraps the module as a Provider; each get calls provideAppEvents again, so every call yields a
 * new AppEvents.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Makes the graph's AppEvents.
 */
public final class AppEventsFactory {

  public static Provider<AppEvents> create(final AppModule module) {
    return new Provider<AppEvents>() {
      @Override
      public AppEvents get() {
        return module.provideAppEvents();
      }
    };
  }
}
