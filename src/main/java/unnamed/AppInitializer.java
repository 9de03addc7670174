/*
 * Holds the Application, set from outside by AppInitializerInjectorFactory's injector.
 */
package unnamed;

import android.app.Application;

public class AppInitializer {
  public Application application;
}
