/*
 * Returns an injector that sets a ReadingActivity's settingsStore from one provider get per call.
 * The activity never runs it itself, so whoever holds it must do so before the field is used.
 */
package unnamed;

import acr.browser.lightning.activity.ReadingActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a {@link ReadingActivity}'s fields from the graph's sources.
 */
public final class ReadingActivityInjectorFactory {

  public static MembersInjector<ReadingActivity> create(
      final Provider<SettingsStore> settingsStoreProvider) {
    return new MembersInjector<ReadingActivity>() {
      @Override
      public void injectMembers(ReadingActivity target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
