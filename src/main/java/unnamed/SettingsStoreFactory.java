/*
 * Returns a Provider that builds a new SettingsStore on every get(), wrapping the Context the
 * context provider yields at that call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Makes the graph's SettingsStore.
 */
public final class SettingsStoreFactory {

  public static Provider<SettingsStore> create(final Provider<Context> contextProvider) {
    return new Provider<SettingsStore>() {
      @Override
      public SettingsStore get() {
        return new SettingsStore(contextProvider.get());
      }
    };
  }
}
