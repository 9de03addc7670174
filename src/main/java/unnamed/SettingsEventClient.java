/*
 * Target of SettingsEventClientInjectorFactory; both public fields stay null until injection runs.
 */
package unnamed;

public class SettingsEventClient {
  public EventReceiver eventReceiver;
  public SettingsLoader settingsLoader;
}
