/*
 * Implements ActivityComponent by building a graph of providers and members injectors that draw
 * shared objects from an AppComponent. Builder collects the AppComponent, the constructor runs
 * initialize, and initialize creates the objects in dependency order: app-level providers first,
 * then presenter injectors and providers, then the activity injectors that consume them. Each
 * inject method hands its activity to the matching members injector, except BaseActivity and
 * Launcher, which get a no-op. AppComponent is only queried when a provider's get runs during
 * injection.
 */
package com.fenbemex.inovel.leon.injectors.compontents;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.leon.base.BaseActivity;
import com.fenbemex.inovel.leon.injectors.modules.ActivityModule;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.ui.Launcher;
import com.fenbemex.inovel.leon.ui.MainActivity;
import com.fenbemex.inovel.leon.ui.MainActivity_MembersInjector;
import com.fenbemex.inovel.leon.ui.MainPresenter;
import com.fenbemex.inovel.leon.ui.MainPresenter_Factory;
import com.fenbemex.inovel.leon.ui.MainPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.leon.ui.login.LoginActivity_MembersInjector;
import com.fenbemex.inovel.leon.ui.login.LoginPresenter;
import com.fenbemex.inovel.leon.ui.login.LoginPresenter_Factory;
import com.fenbemex.inovel.leon.ui.login.LoginPresenter_MembersInjector;
import com.fenbemex.inovel.leon.utils.CountDownTimer;
import com.fenbemex.inovel.leon.utils.CountDownTimer_Factory;
import com.fenbemex.inovel.leon.utils.CountDownTimer_MembersInjector;
import com.fenbemex.inovel.leon.utils.PermissionsChecker;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.ui.ReadActivity_MembersInjector;
import com.fenbemex.inovel.read.ui.presenter.BookReadPresenter;
import com.fenbemex.inovel.read.ui.presenter.BookReadPresenter_Factory;
import com.fenbemex.inovel.read.ui.presenter.BookReadPresenter_MembersInjector;
import com.fenbemex.inovel.wxapi.WXEntryActivity;
import com.fenbemex.inovel.wxapi.WXEntryActivity_MembersInjector;
import com.fenbemex.inovel.wxapi.WXPayEntryActivity;
import com.fenbemex.inovel.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each field is assigned once in initialize and afterwards read only by later steps of
   * initialize or by the inject methods.
   */
  private MembersInjector<BookReadPresenter> bookReadPresenterMembersInjector;

  private Provider<BookReadPresenter> bookReadPresenterProvider;

  private MembersInjector<CountDownTimer> countDownTimerMembersInjector;

  private Provider<CountDownTimer> countDownTimerProvider;

  private Provider<RxBus> getBusProvider;

  private Provider<DataManager> getDataManagerProvider;

  private Provider<PermissionsChecker> getPermissionsCheckerProvider;

  private Provider<IWXAPI> getWxApiProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<ReadActivity> readActivityMembersInjector;

  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  private MembersInjector<WXPayEntryActivity> wXPayEntryActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled; build already rejects a missing
   * appComponent.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts an AppComponent provision method to a Provider, capturing builder.appComponent at
    // this point. Each get asks AppComponent again and throws NullPointerException with this
    // message if it returns null.
    this.getPermissionsCheckerProvider =
        new Provider<PermissionsChecker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PermissionsChecker get() {
            return Preconditions.checkNotNull(
                appComponent.getPermissionsChecker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shared by the main, login and read presenter injectors.
    this.getDataManagerProvider =
        new Provider<DataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Feeds six members injectors: the three presenters, the countdown timer and both WeChat entry
    // activities.
    this.getBusProvider =
        new Provider<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBus get() {
            return Preconditions.checkNotNull(
                appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: each create call receives provider fields already assigned above, and a field
    // not yet assigned would be passed as null.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(getDataManagerProvider, getBusProvider);

    // The factory builds a MainPresenter and runs this members injector on it, so the presenter
    // arrives with its own fields filled.
    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(getPermissionsCheckerProvider, mainPresenterProvider);

    // The timer gets only the bus, and its provider is consumed by LoginActivity's injector below.
    this.countDownTimerMembersInjector = CountDownTimer_MembersInjector.create(getBusProvider);

    this.countDownTimerProvider =
        CountDownTimer_Factory.create(countDownTimerMembersInjector);

    // Used only by the login presenter and the two WeChat entry activity injectors, so it must be
    // assigned before them.
    this.getWxApiProvider =
        new Provider<IWXAPI>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IWXAPI get() {
            return Preconditions.checkNotNull(
                appComponent.getWxApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            getDataManagerProvider, getBusProvider, getWxApiProvider);

    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(countDownTimerProvider, loginPresenterProvider);

    // Here the bus comes before the data manager, unlike the main presenter's call; each create
    // method fixes its own argument order.
    this.bookReadPresenterMembersInjector =
        BookReadPresenter_MembersInjector.create(getBusProvider, getDataManagerProvider);

    this.bookReadPresenterProvider =
        BookReadPresenter_Factory.create(bookReadPresenterMembersInjector);

    this.readActivityMembersInjector =
        ReadActivity_MembersInjector.create(bookReadPresenterProvider);

    this.wXEntryActivityMembersInjector =
        WXEntryActivity_MembersInjector.create(getWxApiProvider, getBusProvider);

    this.wXPayEntryActivityMembersInjector =
        WXPayEntryActivity_MembersInjector.create(getWxApiProvider, getBusProvider);
  }

  /**
   * No members injector exists for BaseActivity, so this leaves the instance unchanged, including
   * subclasses passed through this overload.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    MembersInjectors.noOp().injectMembers(baseActivity);
  }

  @Override
  public void inject(Launcher launcher) {
    MembersInjectors.noOp().injectMembers(launcher);
  }

  /**
   * Providers are queried at this moment, so a null returned by AppComponent surfaces here as
   * NullPointerException.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ReadActivity readActivity) {
    readActivityMembersInjector.injectMembers(readActivity);
  }

  @Override
  public void inject(WXEntryActivity wxEntryActivity) {
    wXEntryActivityMembersInjector.injectMembers(wxEntryActivity);
  }

  @Override
  public void inject(WXPayEntryActivity wxEntryActivity) {
    wXPayEntryActivityMembersInjector.injectMembers(wxEntryActivity);
  }

  /**
   * Its private constructor means instances come only from builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is only checked for null and then discarded; the component never uses it.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null immediately, and a second call replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming AppComponent if it was never set; each call creates a
     * new, separately initialized component.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
