package unnamed;

import acr.browser.lightning.activity.ReadingActivity;

/**
 * Fills a {@link ReadingActivity}'s fields from the graph's sources.
 */
public final class ReadingActivityInjectorFactory {

  public static Injector<ReadingActivity> create(
      final InstanceSource<SettingsStore> settingsStoreProvider) {
    return new Injector<ReadingActivity>() {
      @Override
      public void inject(ReadingActivity target) {
        target.settingsStore = settingsStoreProvider.get();
      }
    };
  }
}
