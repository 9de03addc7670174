/*
 * Holds a SettingsStore set from outside by PrivacySettingsFragmentInjectorFactory's injector.
 */
package acr.browser.lightning.fragment;

import android.app.Fragment;

import unnamed.SettingsStore;

public class PrivacySettingsFragment extends Fragment {
  public SettingsStore settingsStore;
}
