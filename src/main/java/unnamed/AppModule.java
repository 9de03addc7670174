/*
 * Supplies the graph's base objects from one Application: the Application itself, its application
 * Context, and a BookmarkStore or AppEvents. The last two are new on every call, so any sharing
 * must come from the caller.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * What the browser's object graph takes from the app: built from the Application.
 */
public class AppModule {
  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  public Application provideApplication() {
    return application;
  }

  public Context provideContext() {
    return application.getApplicationContext();
  }

  public BookmarkStore provideBookmarkStore() {
    return new BookmarkStore();
  }

  public AppEvents provideAppEvents() {
    return new AppEvents();
  }
}
