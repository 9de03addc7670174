/*
 * Target of SettingsScreenInjectorFactory; its public settingsStore is null until the screen is
 * injected.
 */
package unnamed;

public class SettingsScreen {
  public SettingsStore settingsStore;
}
