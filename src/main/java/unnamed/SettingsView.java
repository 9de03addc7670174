/*
 * Target of SettingsViewInjectorFactory, which sets its public settingsStore after construction.
 */
package unnamed;

public class SettingsView {
  public SettingsStore settingsStore;
}
