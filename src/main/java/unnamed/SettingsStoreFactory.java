package unnamed;

import android.content.Context;

/**
 * Makes the graph's SettingsStore.
 */
public final class SettingsStoreFactory {

  public static InstanceSource<SettingsStore> create(final InstanceSource<Context> contextProvider) {
    return new InstanceSource<SettingsStore>() {
      @Override
      public SettingsStore get() {
        return new SettingsStore(contextProvider.get());
      }
    };
  }
}
