/*
 * Every get asks the module again, which returns the Application's getApplicationContext, never an
 * activity context.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Makes the graph's Context.
 */
public final class ContextFactory {

  public static Provider<Context> create(final AppModule module) {
    return new Provider<Context>() {
      @Override
      public Context get() {
        return module.provideContext();
      }
    };
  }
}
