/*
 * Dependency-injection container for the browser's screens, fragments and services, built on
 * Dagger's runtime classes. Builder.build requires an AppModule, and the constructor runs
 * initialize once to wire the factories. Shared services are wrapped in DoubleCheck providers, so
 * each is created lazily once and then reused. Members injectors fill the injected fields of
 * objects created elsewhere, such as activities and fragments. Each inject method hands its target
 * to the matching injector, and provideRootService returns the single RootService instance.
 */
package unnamed;

import acr.browser.lightning.activity.BrowserActivity;
import acr.browser.lightning.activity.ReadingActivity;
import acr.browser.lightning.app.BrowserApp;
import acr.browser.lightning.fragment.BookmarkSettingsFragment;
import acr.browser.lightning.fragment.BookmarksFragment;
import acr.browser.lightning.fragment.DebugSettingsFragment;
import acr.browser.lightning.fragment.PrivacySettingsFragment;
import acr.browser.lightning.fragment.TabsFragment;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowserComponent implements AppComponent {
  /**
   * Providers hand out instances on get; those wrapped in DoubleCheck always return one shared
   * instance, while the others may build a new one per call.
   */
  private Provider<Context> contextProvider;
  private Provider<RootService> rootServiceProvider;
  private Provider<SettingsStore> settingsStoreProvider;
  private Provider<BookmarkStore> bookmarkStoreProvider;
  private Provider<BookmarkListing> bookmarkListingProvider;
  private Provider<AppEvents> appEventsProvider;
  private Provider<EventReceiver> eventReceiverProvider;
  private Provider<SettingsLoader> settingsLoaderProvider;
  private Provider<Application> applicationProvider;
  private Provider<AppStorage> appStorageProvider;
  /**
   * Injectors set the injected fields of an object that already exists; the inject methods below
   * delegate to them.
   */
  private MembersInjector<EventReceiver> eventReceiverInjector;
  private MembersInjector<BookmarkListing> bookmarkListingInjector;
  private MembersInjector<BrowserActivity> browserActivityInjector;
  private MembersInjector<SettingsEventClient> settingsEventClientInjector;
  private MembersInjector<BookmarkImporter> bookmarkImporterInjector;
  private MembersInjector<BookmarkSettingsPage> bookmarkSettingsPageInjector;
  private MembersInjector<BookmarkSettingsFragment> bookmarkSettingsFragmentInjector;
  private MembersInjector<BookmarksFragment> bookmarksFragmentInjector;
  private MembersInjector<TabsFragment> tabsFragmentInjector;
  private MembersInjector<AppSettingsClient> appSettingsClientInjector;
  private MembersInjector<ReadingActivity> readingActivityInjector;
  private MembersInjector<AppSettingsScreen> appSettingsScreenInjector;
  private MembersInjector<SettingsPanel> settingsPanelInjector;
  private MembersInjector<SettingsView> settingsViewInjector;
  private MembersInjector<PrivacySettingsFragment> privacySettingsFragmentInjector;
  private MembersInjector<BrowserApp> browserAppInjector;
  private MembersInjector<AppInitializer> appInitializerInjector;
  private MembersInjector<TabPage> tabPageInjector;
  private MembersInjector<StorageClient> storageClientInjector;
  private MembersInjector<SettingsScreen> settingsScreenInjector;
  private MembersInjector<SettingsPage> settingsPageInjector;
  private MembersInjector<SettingsDialog> settingsDialogInjector;
  private MembersInjector<DebugSettingsFragment> debugSettingsFragmentInjector;

  /**
   * Private, so the only path here is Builder.build, which has already checked that the module is
   * set.
   */
  private BrowserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider or injector is built after everything it takes as an argument,
   * because the factories capture the field values at that moment. Moving a line above its inputs
   * would pass null.
   */
  private void initialize(final Builder builder) {
    // Not wrapped in DoubleCheck, so each get asks the module's factory again.
    this.contextProvider = ContextFactory.create(builder.module);

    // A single settings instance shared by every injector below that reads settings.
    this.settingsStoreProvider =
        DoubleCheck.provider(SettingsStoreFactory.create(contextProvider));

    this.bookmarkStoreProvider =
        DoubleCheck.provider(BookmarkStoreFactory.create(builder.module));

    // Built before bookmarkListingProvider, because that provider runs this injector on each
    // instance it creates.
    this.bookmarkListingInjector =
    BookmarkListingInjectorFactory.create(bookmarkStoreProvider, settingsStoreProvider);

    // Unscoped: each get yields a new listing, injected with the shared bookmark and settings
    // stores.
    this.bookmarkListingProvider = BookmarkListingFactory.create(bookmarkListingInjector);

    this.appEventsProvider =
        DoubleCheck.provider(AppEventsFactory.create(builder.module));

    this.eventReceiverInjector =
    EventReceiverInjectorFactory.create(settingsStoreProvider, appEventsProvider);

    // Scoped, so every target receives the same event receiver, already injected with settings and
    // app events.
    this.eventReceiverProvider = DoubleCheck.provider(EventReceiverFactory.create(eventReceiverInjector));

    // The browser activity receives settings, bookmarks, a fresh listing per injection and the
    // shared event receiver.
    this.browserActivityInjector =
    BrowserActivityInjectorFactory.create(settingsStoreProvider, bookmarkStoreProvider, bookmarkListingProvider, eventReceiverProvider);
    // appStorage, settingsLoader and several injectors below need the application, so it is
    // created before them.
    this.applicationProvider = ApplicationFactory.create(builder.module);

    this.appStorageProvider =
        DoubleCheck.provider(AppStorageFactory.create(applicationProvider));

    this.bookmarksFragmentInjector =
    BookmarksFragmentInjectorFactory.create(bookmarkStoreProvider, bookmarkListingProvider, settingsStoreProvider, appStorageProvider);

    this.bookmarkSettingsFragmentInjector =
    BookmarkSettingsFragmentInjectorFactory.create(bookmarkStoreProvider);

    // Tabs only need the shared settings store.
    this.tabsFragmentInjector = TabsFragmentInjectorFactory.create(settingsStoreProvider);

    this.tabPageInjector = TabPageInjectorFactory.create(settingsStoreProvider, bookmarkListingProvider, eventReceiverProvider);

    this.settingsPanelInjector = SettingsPanelInjectorFactory.create(settingsStoreProvider);

    this.settingsDialogInjector = SettingsDialogInjectorFactory.create(settingsStoreProvider);

    this.browserAppInjector =
    BrowserAppInjectorFactory.create(settingsStoreProvider, bookmarkStoreProvider);

    this.readingActivityInjector = ReadingActivityInjectorFactory.create(settingsStoreProvider);

    // Depends on both the application and the settings store, so it follows both.
    this.settingsLoaderProvider =
        DoubleCheck.provider(SettingsLoaderFactory.create(applicationProvider, settingsStoreProvider));

    // Uses the scoped event receiver and settings loader, both created just above.
    this.settingsEventClientInjector =
    SettingsEventClientInjectorFactory.create(eventReceiverProvider, settingsLoaderProvider);

    this.settingsViewInjector = SettingsViewInjectorFactory.create(settingsStoreProvider);

    this.settingsPageInjector = SettingsPageInjectorFactory.create(settingsStoreProvider);

    this.privacySettingsFragmentInjector =
    PrivacySettingsFragmentInjectorFactory.create(settingsStoreProvider);

    this.appSettingsClientInjector = AppSettingsClientInjectorFactory.create(applicationProvider, settingsStoreProvider);

    this.appInitializerInjector = AppInitializerInjectorFactory.create(applicationProvider);

    // The importer receives the application and the shared bookmark store.
    this.bookmarkImporterInjector = BookmarkImporterInjectorFactory.create(applicationProvider, bookmarkStoreProvider);

    this.settingsScreenInjector = SettingsScreenInjectorFactory.create(settingsStoreProvider);

    this.appSettingsScreenInjector = AppSettingsScreenInjectorFactory.create(settingsStoreProvider, applicationProvider);

    this.debugSettingsFragmentInjector = DebugSettingsFragmentInjectorFactory.create(settingsStoreProvider);

    this.bookmarkSettingsPageInjector =
    BookmarkSettingsPageInjectorFactory.create(bookmarkStoreProvider, settingsStoreProvider, applicationProvider);

    this.storageClientInjector = StorageClientInjectorFactory.create(appStorageProvider);

    // A no-op members injector is used because the root service gets no injected fields; it is
    // scoped, so provideRootService always returns the same instance.
    this.rootServiceProvider =
        DoubleCheck.provider(RootServiceFactory.create(MembersInjectors.noOp(), applicationProvider));
  }

  @Override
  public void inject(SettingsScreen target) {
    // Fills the target's injected fields from the settings store; the target must already exist,
    // because this does not create it.
    settingsScreenInjector.injectMembers(target);
  }
 
  @Override
  public RootService provideRootService() {
    // The first call creates the service, and later calls return that same instance.
    return rootServiceProvider.get();
  }
 
  @Override
  public void inject(AppSettingsClient target) {
    appSettingsClientInjector.injectMembers(target);
  }
 
  @Override
  public void inject(AppInitializer target) {
    appInitializerInjector.injectMembers(target);
  }
 
  @Override
  public void inject(BookmarkImporter target) {
    bookmarkImporterInjector.injectMembers(target);
  }
 
  @Override
  public void inject(AppSettingsScreen target) {
    appSettingsScreenInjector.injectMembers(target);
  }
 
  @Override
  public void inject(SettingsPanel target) {
    settingsPanelInjector.injectMembers(target);
  }
 
  @Override
  public void inject(SettingsView target) {
    settingsViewInjector.injectMembers(target);
  }
 
  @Override
  public void inject(SettingsPage target) {
    settingsPageInjector.injectMembers(target);
  }
 
  @Override
  public void inject(BookmarkListing target) {
    // Fills a listing created elsewhere; listings from bookmarkListingProvider are already
    // injected.
    bookmarkListingInjector.injectMembers(target);
  }
 
  @Override
  public void inject(EventReceiver target) {
    eventReceiverInjector.injectMembers(target);
  }
 
  @Override
  public void inject(SettingsEventClient target) {
    settingsEventClientInjector.injectMembers(target);
  }
 
  @Override
  public void inject(BookmarkSettingsPage target) {
    bookmarkSettingsPageInjector.injectMembers(target);
  }
 
  @Override
  public void inject(StorageClient target) {
    storageClientInjector.injectMembers(target);
  }
 
  @Override
  public void inject(TabPage target) {
    tabPageInjector.injectMembers(target);
  }
 
  @Override
  public void inject(SettingsDialog target) {
    settingsDialogInjector.injectMembers(target);
  }

  /**
   * Collects the one required AppModule before building.
   */
  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    public AppComponent build() {
      // Fails fast when setModule was never called, naming the missing module class in the
      // message.
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new BrowserComponent(this);
    }

    public Builder setModule(AppModule module) {
      // Rejects null immediately, so the check in build only catches a missing call.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  @Override
  public void inject(BrowserApp target) {
    browserAppInjector.injectMembers(target);
  }

  @Override
  public void inject(PrivacySettingsFragment target) {
    privacySettingsFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ReadingActivity target) {
    readingActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(TabsFragment target) {
    tabsFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(BookmarksFragment target) {
    bookmarksFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(BookmarkSettingsFragment target) {
    bookmarkSettingsFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(DebugSettingsFragment target) {
    debugSettingsFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(BrowserActivity target) {
    // The system constructs activities and fragments, so their fields are filled through injectors
    // like this one rather than through a constructor.
    browserActivityInjector.injectMembers(target);
  }
}
