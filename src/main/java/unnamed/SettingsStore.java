/*
 * Wraps the Context it is constructed with, in a package-visible final field.
 */
package unnamed;

import android.content.Context;

public class SettingsStore {
  final Context context;

  public SettingsStore(Context context) {
    this.context = context;
  }
}
