package unnamed;

import android.content.Context;

/**
 * Makes the graph's Context.
 */
public final class ContextFactory {

  public static InstanceSource<Context> create(final AppModule module) {
    return new InstanceSource<Context>() {
      @Override
      public Context get() {
        return module.provideContext();
      }
    };
  }
}
