/*
 * Holds a SettingsStore and the Application, set by AppSettingsScreenInjectorFactory's injector.
 */
package unnamed;

import android.app.Application;

public class AppSettingsScreen {
  public SettingsStore settingsStore;
  public Application application;
}
