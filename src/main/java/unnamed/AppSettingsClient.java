/*
 * Holds the Application and a SettingsStore, both set by AppSettingsClientInjectorFactory's
 * injector.
 */
package unnamed;

import android.app.Application;

public class AppSettingsClient {
  public Application application;
  public SettingsStore settingsStore;
}
