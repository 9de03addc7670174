package unnamed;

import android.app.Application;

/**
 * Fills a {@link AppInitializer}'s fields from the graph's sources.
 */
public final class AppInitializerInjectorFactory {

  public static Injector<AppInitializer> create(
      final InstanceSource<Application> applicationProvider) {
    return new Injector<AppInitializer>() {
      @Override
      public void inject(AppInitializer target) {
        target.application = applicationProvider.get();
      }
    };
  }
}
