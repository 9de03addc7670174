/*
 * Keeps the Application it is built with; AppStorageFactory makes a new one per get.
 */
package unnamed;

import android.app.Application;

public class AppStorage {
  final Application application;

  public AppStorage(Application application) {
    this.application = application;
  }
}
