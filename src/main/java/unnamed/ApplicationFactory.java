package unnamed;

import android.app.Application;

/**
 * Makes the graph's Application.
 */
public final class ApplicationFactory {

  public static InstanceSource<Application> create(final AppModule module) {
    return new InstanceSource<Application>() {
      @Override
      public Application get() {
        return module.provideApplication();
      }
    };
  }
}
