/*
 * Target of SettingsDialogInjectorFactory; its public settingsStore stays null until injection
 * runs.
 */
package unnamed;

public class SettingsDialog {
  public SettingsStore settingsStore;
}
