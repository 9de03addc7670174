/*
 * Keeps the Application and the SettingsStore it is given at construction; SettingsLoaderFactory
 * supplies both from the graph.
 */
package unnamed;

import android.app.Application;

public class SettingsLoader {
  final Application application;
  final SettingsStore settingsStore;

  public SettingsLoader(Application application, SettingsStore settingsStore) {
    this.application = application;
    this.settingsStore = settingsStore;
  }
}
