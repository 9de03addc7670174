/*
 * Holds the Application it is built with, in a package-visible field that is never reassigned.
 */
package unnamed;

import android.app.Application;

public class RootService {
  final Application application;

  public RootService(Application application) {
    this.application = application;
  }
}
