/*
 * Builds the object graph once per process and stores it statically for the screens to fetch. It
 * then has the graph fill this Application's two fields.
 */
package acr.browser.lightning.app;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.BookmarkStore;
import unnamed.BrowserComponent;
import unnamed.SettingsStore;

/**
 * The app's Application: builds the browser's object graph and keeps it for the screens.
 */
public class BrowserApp extends Application {
  /**
   * Null until onCreate runs; Android runs that before any activity's onCreate, so screens see it
   * already set.
   */
  private static AppComponent appComponent;
  public SettingsStore settingsStore;
  public BookmarkStore bookmarkStore;

  public static AppComponent getAppComponent() {
    return appComponent;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    appComponent = BrowserComponent.builder().setModule(new AppModule(this)).build();
    appComponent.inject(this);
  }
}
