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

public final class BrowserComponent implements AppComponent {
  private InstanceSource<Context> contextProvider;
  private InstanceSource<RootService> rootServiceProvider;
  private InstanceSource<SettingsStore> settingsStoreProvider;
  private InstanceSource<BookmarkStore> bookmarkStoreProvider;
  private InstanceSource<BookmarkListing> bookmarkListingProvider;
  private InstanceSource<AppEvents> appEventsProvider;
  private InstanceSource<EventReceiver> eventReceiverProvider;
  private InstanceSource<SettingsLoader> settingsLoaderProvider;
  private InstanceSource<Application> applicationProvider;
  private InstanceSource<AppStorage> appStorageProvider;
  private Injector<EventReceiver> eventReceiverInjector;
  private Injector<BookmarkListing> bookmarkListingInjector;
  private Injector<BrowserActivity> browserActivityInjector;
  private Injector<SettingsEventClient> settingsEventClientInjector;
  private Injector<BookmarkImporter> bookmarkImporterInjector;
  private Injector<BookmarkSettingsPage> bookmarkSettingsPageInjector;
  private Injector<BookmarkSettingsFragment> bookmarkSettingsFragmentInjector;
  private Injector<BookmarksFragment> bookmarksFragmentInjector;
  private Injector<TabsFragment> tabsFragmentInjector;
  private Injector<AppSettingsClient> appSettingsClientInjector;
  private Injector<ReadingActivity> readingActivityInjector;
  private Injector<AppSettingsScreen> appSettingsScreenInjector;
  private Injector<SettingsPanel> settingsPanelInjector;
  private Injector<SettingsView> settingsViewInjector;
  private Injector<PrivacySettingsFragment> privacySettingsFragmentInjector;
  private Injector<BrowserApp> browserAppInjector;
  private Injector<AppInitializer> appInitializerInjector;
  private Injector<TabPage> tabPageInjector;
  private Injector<StorageClient> storageClientInjector;
  private Injector<SettingsScreen> settingsScreenInjector;
  private Injector<SettingsPage> settingsPageInjector;
  private Injector<SettingsDialog> settingsDialogInjector;
  private Injector<DebugSettingsFragment> debugSettingsFragmentInjector;
  private static final boolean assertionsDisabled = !BrowserComponent.class.desiredAssertionStatus();

  private BrowserComponent(Builder builder) {

    assert assertionsDisabled || builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.contextProvider = ContextFactory.create(builder.module);

    this.settingsStoreProvider =
        SingletonSource.wrap(SettingsStoreFactory.create(contextProvider));

    this.bookmarkStoreProvider =
        SingletonSource.wrap(BookmarkStoreFactory.create(builder.module));

    this.bookmarkListingInjector =
    BookmarkListingInjectorFactory.create(bookmarkStoreProvider, settingsStoreProvider);

    this.bookmarkListingProvider = BookmarkListingFactory.create(bookmarkListingInjector);

    this.appEventsProvider =
        SingletonSource.wrap(AppEventsFactory.create(builder.module));

    this.eventReceiverInjector =
    EventReceiverInjectorFactory.create(settingsStoreProvider, appEventsProvider);

    this.eventReceiverProvider = SingletonSource.wrap(EventReceiverFactory.create(eventReceiverInjector));

    this.browserActivityInjector =
    BrowserActivityInjectorFactory.create(settingsStoreProvider, bookmarkStoreProvider, bookmarkListingProvider, eventReceiverProvider);
    this.applicationProvider = ApplicationFactory.create(builder.module);

    this.appStorageProvider =
        SingletonSource.wrap(AppStorageFactory.create(applicationProvider));

    this.bookmarksFragmentInjector =
    BookmarksFragmentInjectorFactory.create(bookmarkStoreProvider, bookmarkListingProvider, settingsStoreProvider, appStorageProvider);

    this.bookmarkSettingsFragmentInjector =
    BookmarkSettingsFragmentInjectorFactory.create(bookmarkStoreProvider);

    this.tabsFragmentInjector = TabsFragmentInjectorFactory.create(settingsStoreProvider);

    this.tabPageInjector = TabPageInjectorFactory.create(settingsStoreProvider, bookmarkListingProvider, eventReceiverProvider);

    this.settingsPanelInjector = SettingsPanelInjectorFactory.create(settingsStoreProvider);

    this.settingsDialogInjector = SettingsDialogInjectorFactory.create(settingsStoreProvider);

    this.browserAppInjector =
    BrowserAppInjectorFactory.create(settingsStoreProvider, bookmarkStoreProvider);

    this.readingActivityInjector = ReadingActivityInjectorFactory.create(settingsStoreProvider);

    this.settingsLoaderProvider =
        SingletonSource.wrap(SettingsLoaderFactory.create(applicationProvider, settingsStoreProvider));

    this.settingsEventClientInjector =
    SettingsEventClientInjectorFactory.create(eventReceiverProvider, settingsLoaderProvider);

    this.settingsViewInjector = SettingsViewInjectorFactory.create(settingsStoreProvider);

    this.settingsPageInjector = SettingsPageInjectorFactory.create(settingsStoreProvider);

    this.privacySettingsFragmentInjector =
    PrivacySettingsFragmentInjectorFactory.create(settingsStoreProvider);

    this.appSettingsClientInjector = AppSettingsClientInjectorFactory.create(applicationProvider, settingsStoreProvider);

    this.appInitializerInjector = AppInitializerInjectorFactory.create(applicationProvider);

    this.bookmarkImporterInjector = BookmarkImporterInjectorFactory.create(applicationProvider, bookmarkStoreProvider);

    this.settingsScreenInjector = SettingsScreenInjectorFactory.create(settingsStoreProvider);

    this.appSettingsScreenInjector = AppSettingsScreenInjectorFactory.create(settingsStoreProvider, applicationProvider);

    this.debugSettingsFragmentInjector = DebugSettingsFragmentInjectorFactory.create(settingsStoreProvider);

    this.bookmarkSettingsPageInjector =
    BookmarkSettingsPageInjectorFactory.create(bookmarkStoreProvider, settingsStoreProvider, applicationProvider);

    this.storageClientInjector = StorageClientInjectorFactory.create(appStorageProvider);

    this.rootServiceProvider =
        SingletonSource.wrap(RootServiceFactory.create(NoOpInjector.create(), applicationProvider));
  }

  @Override
  public void inject(SettingsScreen target) {
    settingsScreenInjector.inject(target);
  }
 
  @Override
  public RootService provideRootService() {
    return rootServiceProvider.get();
  }
 
  @Override
  public void inject(AppSettingsClient target) {
    appSettingsClientInjector.inject(target);
  }
 
  @Override
  public void inject(AppInitializer target) {
    appInitializerInjector.inject(target);
  }
 
  @Override
  public void inject(BookmarkImporter target) {
    bookmarkImporterInjector.inject(target);
  }
 
  @Override
  public void inject(AppSettingsScreen target) {
    appSettingsScreenInjector.inject(target);
  }
 
  @Override
  public void inject(SettingsPanel target) {
    settingsPanelInjector.inject(target);
  }
 
  @Override
  public void inject(SettingsView target) {
    settingsViewInjector.inject(target);
  }
 
  @Override
  public void inject(SettingsPage target) {
    settingsPageInjector.inject(target);
  }
 
  @Override
  public void inject(BookmarkListing target) {
    bookmarkListingInjector.inject(target);
  }
 
  @Override
  public void inject(EventReceiver target) {
    eventReceiverInjector.inject(target);
  }
 
  @Override
  public void inject(SettingsEventClient target) {
    settingsEventClientInjector.inject(target);
  }
 
  @Override
  public void inject(BookmarkSettingsPage target) {
    bookmarkSettingsPageInjector.inject(target);
  }
 
  @Override
  public void inject(StorageClient target) {
    storageClientInjector.inject(target);
  }
 
  @Override
  public void inject(TabPage target) {
    tabPageInjector.inject(target);
  }
 
  @Override
  public void inject(SettingsDialog target) {
    settingsDialogInjector.inject(target);
  }

  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    public AppComponent build() {
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new BrowserComponent(this);
    }

    public Builder setModule(AppModule module) {
      this.module = Checks.checkNotNull(module);
      return this;
    }
  }

  @Override
  public void inject(BrowserApp target) {
    browserAppInjector.inject(target);
  }

  @Override
  public void inject(PrivacySettingsFragment target) {
    privacySettingsFragmentInjector.inject(target);
  }

  @Override
  public void inject(ReadingActivity target) {
    readingActivityInjector.inject(target);
  }

  @Override
  public void inject(TabsFragment target) {
    tabsFragmentInjector.inject(target);
  }

  @Override
  public void inject(BookmarksFragment target) {
    bookmarksFragmentInjector.inject(target);
  }

  @Override
  public void inject(BookmarkSettingsFragment target) {
    bookmarkSettingsFragmentInjector.inject(target);
  }

  @Override
  public void inject(DebugSettingsFragment target) {
    debugSettingsFragmentInjector.inject(target);
  }

  @Override
  public void inject(BrowserActivity target) {
    browserActivityInjector.inject(target);
  }
}
