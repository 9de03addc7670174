/*
 * Holds a BookmarkStore that BookmarkSettingsFragmentInjectorFactory's injector sets; the fragment
 * never injects itself.
 */
package acr.browser.lightning.fragment;

import android.app.Fragment;

import unnamed.BookmarkStore;

public class BookmarkSettingsFragment extends Fragment {
  public BookmarkStore bookmarkStore;
}
