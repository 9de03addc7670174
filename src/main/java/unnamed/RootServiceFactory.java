/*
 * Builds a Provider that makes a new RootService on every get(), from whatever the application
 * provider returns at that moment. The members injector runs on the new instance before it is
 * returned, so callers never see an uninjected RootService.
 */
package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Makes the graph's RootService.
 */
public final class RootServiceFactory {

  public static Provider<RootService> create(
      final MembersInjector<RootService> rootServiceInjector,
      final Provider<Application> applicationProvider) {
    return new Provider<RootService>() {
      @Override
      public RootService get() {
        RootService instance = new RootService(applicationProvider.get());
        rootServiceInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
