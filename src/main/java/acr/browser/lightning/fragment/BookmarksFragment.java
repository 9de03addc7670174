/*
 * Carries four services that BookmarksFragmentInjectorFactory's injector sets from outside, in the
 * order they are declared.
 */
package acr.browser.lightning.fragment;

import android.app.Fragment;

import unnamed.BookmarkStore;
import unnamed.BookmarkListing;
import unnamed.SettingsStore;
import unnamed.AppStorage;

public class BookmarksFragment extends Fragment {
  public BookmarkStore bookmarkStore;
  public BookmarkListing bookmarkListing;
  public SettingsStore settingsStore;
  public AppStorage appStorage;
}
