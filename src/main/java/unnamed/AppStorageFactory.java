/*
 * Each get fetches the Application from its provider and wraps it in a new AppStorage, so no two
 * callers share an instance.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

/**
 * Makes the graph's AppStorage.
 */
public final class AppStorageFactory {

  public static Provider<AppStorage> create(final Provider<Application> applicationProvider) {
    return new Provider<AppStorage>() {
      @Override
      public AppStorage get() {
        return new AppStorage(applicationProvider.get());
      }
    };
  }
}
