/*
 * Returns an injector that sets a target's application field by calling the provider at each
 * injectMembers call, not at create time, so each target gets a fresh get.
 */
package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link AppInitializer}'s fields from the graph's sources.
 */
public final class AppInitializerInjectorFactory {

  public static MembersInjector<AppInitializer> create(
      final Provider<Application> applicationProvider) {
    return new MembersInjector<AppInitializer>() {
      @Override
      public void injectMembers(AppInitializer target) {
        target.application = applicationProvider.get();
      }
    };
  }
}
