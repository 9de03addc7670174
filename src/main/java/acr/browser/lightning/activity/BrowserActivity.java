/*
 * Gives each browser screen four shared services: onCreate fetches the AppComponent that
 * BrowserApp built and has it fill the public fields. The fields stay null until a subclass's call
 * to super.onCreate has returned.
 */
package acr.browser.lightning.activity;

import acr.browser.lightning.app.BrowserApp;

import android.app.Activity;
import android.os.Bundle;

import unnamed.BookmarkListing;
import unnamed.BookmarkStore;
import unnamed.EventReceiver;
import unnamed.SettingsStore;

/**
 * Base of the browser's screens: injects itself from the app's object graph.
 */
public class BrowserActivity extends Activity {
  public SettingsStore settingsStore;
  public BookmarkStore bookmarkStore;
  public BookmarkListing bookmarkListing;
  public EventReceiver eventReceiver;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BrowserApp.getAppComponent().inject(this);
  }
}
