/*
 * Target of SettingsPageInjectorFactory, which fills its public settingsStore field after
 * construction.
 */
package unnamed;

public class SettingsPage {
  public SettingsStore settingsStore;
}
