/*
 * Returns a members injector that writes a StorageClient's appStorage field from the provider on
 * each injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link StorageClient}'s fields from the graph's sources.
 */
public final class StorageClientInjectorFactory {

  public static MembersInjector<StorageClient> create(
      final Provider<AppStorage> appStorageProvider) {
    return new MembersInjector<StorageClient>() {
      @Override
      public void injectMembers(StorageClient target) {
        target.appStorage = appStorageProvider.get();
      }
    };
  }
}
