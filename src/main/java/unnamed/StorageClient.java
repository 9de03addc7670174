/*
 * Target of StorageClientInjectorFactory; appStorage stays null until that injector runs.
 */
package unnamed;

public class StorageClient {
  public AppStorage appStorage;
}
