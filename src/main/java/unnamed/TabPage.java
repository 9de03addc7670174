/*
 * Target of TabPageInjectorFactory, which fills all three public fields after construction.
 */
package unnamed;

public class TabPage {
  public SettingsStore settingsStore;
  public BookmarkListing bookmarkListing;
  public EventReceiver eventReceiver;
}
