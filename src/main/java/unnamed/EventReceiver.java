/*
 * Holds a SettingsStore and an AppEvents, set after construction by EventReceiverFactory's
 * injector.
 */
package unnamed;

public class EventReceiver {
  public SettingsStore settingsStore;
  public AppEvents appEvents;
}
