package unnamed;

import android.app.Application;

/**
 * Makes the graph's AppStorage.
 */
public final class AppStorageFactory {

  public static InstanceSource<AppStorage> create(final InstanceSource<Application> applicationProvider) {
    return new InstanceSource<AppStorage>() {
      @Override
      public AppStorage get() {
        return new AppStorage(applicationProvider.get());
      }
    };
  }
}
