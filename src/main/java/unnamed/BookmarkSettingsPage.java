/*
 * Holds bookmark and settings stores plus the Application, set by
 * BookmarkSettingsPageInjectorFactory's injector.
 */
package unnamed;

import android.app.Application;

public class BookmarkSettingsPage {
  public BookmarkStore bookmarkStore;
  public SettingsStore settingsStore;
  public Application application;
}
