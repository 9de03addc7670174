/*
 * Adapts the module to a Provider; every get returns the module's single final Application, the
 * same object each time.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

/**
 * Makes the graph's Application.
 */
public final class ApplicationFactory {

  public static Provider<Application> create(final AppModule module) {
    return new Provider<Application>() {
      @Override
      public Application get() {
        return module.provideApplication();
      }
    };
  }
}
