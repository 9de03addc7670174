/*
 * Holds a SettingsStore that only an outside inject call sets; nothing here triggers injection.
 */
package acr.browser.lightning.activity;

import android.app.Activity;

import unnamed.SettingsStore;

public class ReadingActivity extends Activity {
  public SettingsStore settingsStore;
}
