/*
 * Target of SettingsPanelInjectorFactory; settingsStore stays null until that injector has run on
 * the panel.
 */
package unnamed;

public class SettingsPanel {
  public SettingsStore settingsStore;
}
