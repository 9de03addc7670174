/*
 * Holds a SettingsStore that stays null until an AppComponent inject call sets it.
 */
package acr.browser.lightning.fragment;

import android.app.Fragment;

import unnamed.SettingsStore;

public class TabsFragment extends Fragment {
  public SettingsStore settingsStore;
}
