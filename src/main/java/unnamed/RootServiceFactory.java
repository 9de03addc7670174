package unnamed;

import android.app.Application;

/**
 * Makes the graph's RootService.
 */
public final class RootServiceFactory {

  public static InstanceSource<RootService> create(
      final Injector<RootService> rootServiceInjector,
      final InstanceSource<Application> applicationProvider) {
    return new InstanceSource<RootService>() {
      @Override
      public RootService get() {
        RootService instance = new RootService(applicationProvider.get());
        rootServiceInjector.inject(instance);
        return instance;
      }
    };
  }
}
