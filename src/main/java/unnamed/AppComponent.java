/*
 * Declares the object graph that BrowserApp builds and stores: one call per target type that fills
 * its public fields, plus a getter for a RootService. Java picks an overload by the argument's
 * compile-time type. So BrowserActivity's inject(this) runs the BrowserActivity overload even from
 * MainActivity, and any field a subclass adds stays null.
 */
package unnamed;

import acr.browser.lightning.activity.BrowserActivity;
import acr.browser.lightning.activity.ReadingActivity;
import acr.browser.lightning.app.BrowserApp;
import acr.browser.lightning.fragment.BookmarkSettingsFragment;
import acr.browser.lightning.fragment.BookmarksFragment;
import acr.browser.lightning.fragment.DebugSettingsFragment;
import acr.browser.lightning.fragment.PrivacySettingsFragment;
import acr.browser.lightning.fragment.TabsFragment;

/**
 * The browser's object graph: fills each target's fields and provides the root service.
 */
public interface AppComponent {
  RootService provideRootService();

  void inject(SettingsScreen target);

  void inject(AppSettingsClient target);

  void inject(AppInitializer target);

  void inject(BookmarkImporter target);

  void inject(AppSettingsScreen target);

  void inject(SettingsPanel target);

  void inject(SettingsView target);

  void inject(SettingsPage target);

  void inject(BookmarkListing target);

  void inject(EventReceiver target);

  void inject(SettingsEventClient target);

  void inject(BookmarkSettingsPage target);

  void inject(StorageClient target);

  void inject(TabPage target);

  void inject(SettingsDialog target);

  /**
   * BrowserApp.onCreate calls this right after building the graph, so the app's fields are set
   * before any screen starts.
   */
  void inject(BrowserApp target);

  void inject(PrivacySettingsFragment target);

  void inject(ReadingActivity target);

  void inject(TabsFragment target);

  void inject(BookmarksFragment target);

  void inject(BookmarkSettingsFragment target);

  void inject(DebugSettingsFragment target);

  void inject(BrowserActivity target);
}
