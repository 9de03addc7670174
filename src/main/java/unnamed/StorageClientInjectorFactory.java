package unnamed;

/**
 * Fills a {@link StorageClient}'s fields from the graph's sources.
 */
public final class StorageClientInjectorFactory {

  public static Injector<StorageClient> create(
      final InstanceSource<AppStorage> appStorageProvider) {
    return new Injector<StorageClient>() {
      @Override
      public void inject(StorageClient target) {
        target.appStorage = appStorageProvider.get();
      }
    };
  }
}
