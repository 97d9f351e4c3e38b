/*
 * Builds a fragment-level Dagger component that turns a FragmentModule and an AppComponent into
 * providers and members injectors, then fills the @Inject fields of particular fragments and one
 * dialog on request. The Builder collects both inputs. The private constructor then runs
 * initialize once, and initialize assigns every field in dependency order so each injector
 * captures providers that already exist. DataManager, RxBus, IWXAPI and AliPayUtils are fetched
 * from the AppComponent on each request through the small adapter classes at the end. Only the
 * activity and CatalogPresenter providers cache one instance per component; the other presenter,
 * adapter and helper providers build a fresh object on every get().
 */
package com.fenbemex.inovel.leon.injectors.compontents;

import android.support.v4.app.FragmentActivity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.common.pay.PayUtil_Factory;
import com.fenbemex.inovel.common.pay.PayUtil_MembersInjector;
import com.fenbemex.inovel.leon.adapter.BookShelfListAdapter;
import com.fenbemex.inovel.leon.adapter.BookShelfListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.ChapterListAdapter;
import com.fenbemex.inovel.leon.adapter.ChapterListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.ConsumptionListAdapter;
import com.fenbemex.inovel.leon.adapter.ConsumptionListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.FreeListAdapter;
import com.fenbemex.inovel.leon.adapter.FreeListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.GeneralListAdapter;
import com.fenbemex.inovel.leon.adapter.GeneralListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.HomeAdapter;
import com.fenbemex.inovel.leon.adapter.HomeAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.MarkGridAdapter;
import com.fenbemex.inovel.leon.adapter.MarkGridAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.RankingListAdapter;
import com.fenbemex.inovel.leon.adapter.RankingListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.RechargeListAdapter;
import com.fenbemex.inovel.leon.adapter.RechargeListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.RechargeProductsAdapter;
import com.fenbemex.inovel.leon.adapter.RechargeProductsAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.RewardListAdapter;
import com.fenbemex.inovel.leon.adapter.RewardListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.SearchListAdapter;
import com.fenbemex.inovel.leon.adapter.SearchListAdapter_Factory;
import com.fenbemex.inovel.leon.adapter.StoreListAdapter;
import com.fenbemex.inovel.leon.adapter.StoreListAdapter_Factory;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.injectors.modules.FragmentModule;
import com.fenbemex.inovel.leon.injectors.modules.FragmentModule_ProvideActivityFactory;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.ui.activity.ActivityPresenter;
import com.fenbemex.inovel.leon.ui.activity.ActivityPresenter_Factory;
import com.fenbemex.inovel.leon.ui.activity.ActivityPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.catalog.BookCateFragment;
import com.fenbemex.inovel.leon.ui.catalog.CatalogPresenter;
import com.fenbemex.inovel.leon.ui.catalog.CatalogPresenter_Factory;
import com.fenbemex.inovel.leon.ui.catalog.CatalogPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.catalog.CateListFragment;
import com.fenbemex.inovel.leon.ui.catalog.CateListFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.dialog.RewardDialog;
import com.fenbemex.inovel.leon.ui.dialog.RewardDialog_MembersInjector;
import com.fenbemex.inovel.leon.ui.login.LoginPresenter;
import com.fenbemex.inovel.leon.ui.login.LoginPresenter_Factory;
import com.fenbemex.inovel.leon.ui.login.LoginPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.login.PhoneBindingFragment;
import com.fenbemex.inovel.leon.ui.login.PhoneBindingFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.book.BookPresenter;
import com.fenbemex.inovel.leon.ui.main.book.BookPresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.book.BookPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.book.reward.RewardHistoryFragment;
import com.fenbemex.inovel.leon.ui.main.book.reward.RewardHistoryFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.book.view.BookInfoHeader;
import com.fenbemex.inovel.leon.ui.main.book.view.BookInfoHeader_Factory;
import com.fenbemex.inovel.leon.ui.main.bookshelf.BookShelfFragment;
import com.fenbemex.inovel.leon.ui.main.bookshelf.BookShelfFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.bookshelf.BookShelfPresenter;
import com.fenbemex.inovel.leon.ui.main.bookshelf.BookShelfPresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.bookshelf.BookShelfPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListFragment;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListPresenter;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListPresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.free.FreeFragment;
import com.fenbemex.inovel.leon.ui.main.free.FreeFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.free.FreePresenter;
import com.fenbemex.inovel.leon.ui.main.free.FreePresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.free.FreePresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.home.HomeFragment;
import com.fenbemex.inovel.leon.ui.main.home.HomeFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.home.HomePresenter;
import com.fenbemex.inovel.leon.ui.main.home.HomePresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.home.HomePresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.AboutFragment;
import com.fenbemex.inovel.leon.ui.main.mine.AboutFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.ConsumptionHistoryFragment;
import com.fenbemex.inovel.leon.ui.main.mine.ConsumptionHistoryFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.MineFragment;
import com.fenbemex.inovel.leon.ui.main.mine.MineFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.MinePresenter;
import com.fenbemex.inovel.leon.ui.main.mine.MinePresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.mine.MinePresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.RechargeHistoryFragment;
import com.fenbemex.inovel.leon.ui.main.mine.RechargeHistoryFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.SettingFragment;
import com.fenbemex.inovel.leon.ui.main.mine.SettingFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.ShareFragment;
import com.fenbemex.inovel.leon.ui.main.mine.help.HelpFragment;
import com.fenbemex.inovel.leon.ui.main.mine.help.HelpFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkFragment;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkPresenter;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkPresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.ranking.RankingFragment;
import com.fenbemex.inovel.leon.ui.main.ranking.RankingFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.ranking.RankingPresenter;
import com.fenbemex.inovel.leon.ui.main.ranking.RankingPresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.ranking.RankingPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.recharge.RechargeFragment;
import com.fenbemex.inovel.leon.ui.main.recharge.RechargeFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.recharge.RechargePresenter;
import com.fenbemex.inovel.leon.ui.main.recharge.RechargePresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.recharge.RechargePresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.search.SearchFragment;
import com.fenbemex.inovel.leon.ui.main.search.SearchFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.search.SearchPresenter;
import com.fenbemex.inovel.leon.ui.main.search.SearchPresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.search.SearchPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.store.StoreFragment;
import com.fenbemex.inovel.leon.ui.main.store.StoreFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.store.StorePresenter;
import com.fenbemex.inovel.leon.ui.main.store.StorePresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.store.StorePresenter_MembersInjector;
import com.fenbemex.inovel.leon.utils.CountDownTimer;
import com.fenbemex.inovel.leon.utils.CountDownTimer_Factory;
import com.fenbemex.inovel.leon.utils.CountDownTimer_MembersInjector;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each Builder.build() call produces one instance. All of its state lives in the fields below,
 * which are written only during construction and afterwards only read by the inject methods and
 * getFragmentActivityy.
 */
public final class DaggerDataFragmentComponent implements DataFragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the FragmentActivity from FragmentModule is obtained on the first
   * get() and the same object is returned afterwards, both to getFragmentActivityy and to every
   * BookInfoHeader built here.
   */
  private Provider<FragmentActivity> provideActivityProvider;

  /**
   * Nothing is cached here: each get() asks the AppComponent again, so whether DataManager
   * instances are shared depends entirely on how the AppComponent supplies them.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Uses the same per-call delegation as the DataManager provider. It is handed to many presenters
   * and also directly to CountDownTimer, PayUtil, SettingFragment and RewardDialog.
   */
  private Provider<RxBus> getBusProvider;

  private MembersInjector<CatalogPresenter> catalogPresenterMembersInjector;

  /**
   * This is the only presenter provider wrapped in DoubleCheck, so every CateListFragment injected
   * through one component instance receives the same CatalogPresenter object.
   */
  private Provider<CatalogPresenter> catalogPresenterProvider;

  /**
   * The factory is given a no-op members injector, so nothing is injected into the adapter after
   * construction; each get() returns a new adapter.
   */
  private Provider<ChapterListAdapter> chapterListAdapterProvider;

  private MembersInjector<CateListFragment> cateListFragmentMembersInjector;

  /**
   * Read only by the LoginPresenter members injector; no other consumer in this component receives
   * IWXAPI.
   */
  private Provider<IWXAPI> getWxApiProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<CountDownTimer> countDownTimerMembersInjector;

  /**
   * This provider is not cached, so each PhoneBindingFragment injection receives its own
   * CountDownTimer with its own RxBus reference set.
   */
  private Provider<CountDownTimer> countDownTimerProvider;

  private MembersInjector<PhoneBindingFragment> phoneBindingFragmentMembersInjector;

  private MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private Provider<RechargeProductsAdapter> rechargeProductsAdapterProvider;

  /**
   * AliPayUtils reaches only PayUtil; fragments never receive it directly.
   */
  private Provider<AliPayUtils> getAliPayUtilsProvider;

  private MembersInjector<PayUtil> payUtilMembersInjector;

  /**
   * Shared by the RechargeFragment and ActivityPresenter injectors. Because it is not cached, each
   * of them gets a separate PayUtil object on every injection.
   */
  private Provider<PayUtil> payUtilProvider;

  private MembersInjector<RechargeFragment> rechargeFragmentMembersInjector;

  private MembersInjector<ActivityPresenter> activityPresenterMembersInjector;

  private Provider<ActivityPresenter> activityPresenterProvider;

  private MembersInjector<ActivityRechargeFragment> activityRechargeFragmentMembersInjector;

  private Provider<FreeListAdapter> freeListAdapterProvider;

  private MembersInjector<FreePresenter> freePresenterMembersInjector;

  private Provider<FreePresenter> freePresenterProvider;

  private MembersInjector<FreeFragment> freeFragmentMembersInjector;

  private MembersInjector<MinePresenter> minePresenterMembersInjector;

  /**
   * Feeds five injectors: MineFragment, AboutFragment, ConsumptionHistoryFragment,
   * RechargeHistoryFragment and HelpFragment. It is not cached, so these fragments never share one
   * MinePresenter through this component.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<SettingFragment> settingFragmentMembersInjector;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private Provider<ConsumptionListAdapter> consumptionListAdapterProvider;

  private MembersInjector<ConsumptionHistoryFragment> consumptionHistoryFragmentMembersInjector;

  private Provider<RechargeListAdapter> rechargeListAdapterProvider;

  private MembersInjector<RechargeHistoryFragment> rechargeHistoryFragmentMembersInjector;

  private MembersInjector<BookPresenter> bookPresenterMembersInjector;

  /**
   * Used by both BookInfoFragment and RewardHistoryFragment injectors; each injection constructs
   * its own BookPresenter.
   */
  private Provider<BookPresenter> bookPresenterProvider;

  /**
   * Also shared by the BookInfoFragment and RewardHistoryFragment injectors, each receiving a new
   * RewardListAdapter.
   */
  private Provider<RewardListAdapter> rewardListAdapterProvider;

  /**
   * The only provider here built from the cached activity provider, so every header it creates is
   * given the same FragmentActivity.
   */
  private Provider<BookInfoHeader> bookInfoHeaderProvider;

  private MembersInjector<BookInfoFragment> bookInfoFragmentMembersInjector;

  private MembersInjector<HelpFragment> helpFragmentMembersInjector;

  private Provider<RankingListAdapter> rankingListAdapterProvider;

  private MembersInjector<RankingPresenter> rankingPresenterMembersInjector;

  private Provider<RankingPresenter> rankingPresenterProvider;

  private MembersInjector<RankingFragment> rankingFragmentMembersInjector;

  private Provider<HomeAdapter> homeAdapterProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<StoreListAdapter> storeListAdapterProvider;

  private MembersInjector<StorePresenter> storePresenterMembersInjector;

  private Provider<StorePresenter> storePresenterProvider;

  private MembersInjector<StoreFragment> storeFragmentMembersInjector;

  private MembersInjector<RewardHistoryFragment> rewardHistoryFragmentMembersInjector;

  private Provider<MarkGridAdapter> markGridAdapterProvider;

  private MembersInjector<MarkPresenter> markPresenterMembersInjector;

  private Provider<MarkPresenter> markPresenterProvider;

  private MembersInjector<MarkFragment> markFragmentMembersInjector;

  private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<SearchListAdapter> searchListAdapterProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  /**
   * RewardDialog receives RxBus and DataManager directly rather than through a presenter provider.
   */
  private MembersInjector<RewardDialog> rewardDialogMembersInjector;

  private MembersInjector<BookShelfPresenter> bookShelfPresenterMembersInjector;

  private Provider<BookShelfPresenter> bookShelfPresenterProvider;

  private Provider<BookShelfListAdapter> bookShelfListAdapterProvider;

  private MembersInjector<BookShelfFragment> bookShelfFragmentMembersInjector;

  private Provider<GeneralListAdapter> generalListAdapterProvider;

  private MembersInjector<GeneralListPresenter> generalListPresenterMembersInjector;

  private Provider<GeneralListPresenter> generalListPresenterProvider;

  private MembersInjector<GeneralListFragment> generalListFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or component. The assert runs only when JVM assertions are enabled.
   */
  private DaggerDataFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call fragmentModule(...) and appComponent(...) on the returned Builder, then build(); skipping
   * either setter makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in an order where each provider or injector is created after the ones it
   * is handed. Moving an assignment above its dependencies would pass a field that is still null.
   * Presenters, adapters and the activity are not created here; they are made later, when an
   * inject method causes a get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The first get() calls into FragmentModule through the factory; DoubleCheck then returns the
    // cached activity, with thread-safe initialisation.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Captures builder.appComponent now, but calls its getter only when get() runs, once per
    // request.
    this.getDataManagerProvider =
        new com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getDataManager(
            builder.appComponent);

    this.getBusProvider =
        new com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getBus(
            builder.appComponent);

    // The CatalogPresenter factory below runs this injector on each instance it constructs, which
    // sets DataManager and RxBus after the constructor.
    this.catalogPresenterMembersInjector =
        CatalogPresenter_MembersInjector.create(getDataManagerProvider, getBusProvider);

    // Must come after its members injector because the factory captures that field. DoubleCheck
    // limits it to one CatalogPresenter per component.
    this.catalogPresenterProvider =
        DoubleCheck.provider(CatalogPresenter_Factory.create(catalogPresenterMembersInjector));

    this.chapterListAdapterProvider =
        ChapterListAdapter_Factory.create(MembersInjectors.<ChapterListAdapter>noOp());

    // Each injection sets the cached CatalogPresenter and a freshly constructed
    // ChapterListAdapter.
    this.cateListFragmentMembersInjector =
        CateListFragment_MembersInjector.create(catalogPresenterProvider, chapterListAdapterProvider);

    this.getWxApiProvider =
        new com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getWxApi(
            builder.appComponent);

    // This is where getWxApiProvider is consumed, together with DataManager and RxBus.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            getDataManagerProvider, getBusProvider, getWxApiProvider);

    // Not cached: each PhoneBindingFragment injection constructs a new LoginPresenter and runs the
    // injector above on it.
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

    // The chain for a timer is inject(PhoneBindingFragment), then countDownTimerProvider.get(),
    // then a new CountDownTimer, then this injector sets its RxBus.
    this.countDownTimerMembersInjector = CountDownTimer_MembersInjector.create(getBusProvider);

    this.countDownTimerProvider = CountDownTimer_Factory.create(countDownTimerMembersInjector);

    this.phoneBindingFragmentMembersInjector =
        PhoneBindingFragment_MembersInjector.create(loginPresenterProvider, countDownTimerProvider);

    this.rechargePresenterMembersInjector =
        RechargePresenter_MembersInjector.create(getDataManagerProvider, getBusProvider);

    this.rechargePresenterProvider =
        RechargePresenter_Factory.create(rechargePresenterMembersInjector);

    this.rechargeProductsAdapterProvider =
        RechargeProductsAdapter_Factory.create(MembersInjectors.<RechargeProductsAdapter>noOp());

    this.getAliPayUtilsProvider =
        new com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getAliPayUtils(
            builder.appComponent);

    // PayUtil needs three providers, so getAliPayUtilsProvider must be assigned before this line.
    this.payUtilMembersInjector =
        PayUtil_MembersInjector.create(
            getDataManagerProvider, getBusProvider, getAliPayUtilsProvider);

    this.payUtilProvider = PayUtil_Factory.create(payUtilMembersInjector);

    // The three providers passed here must already be assigned, which is why payUtilProvider is
    // built just above.
    this.rechargeFragmentMembersInjector =
        RechargeFragment_MembersInjector.create(
            rechargePresenterProvider, rechargeProductsAdapterProvider, payUtilProvider);

    // Reuses payUtilProvider instead of creating another, but each ActivityPresenter still
    // receives its own PayUtil per get().
    this.activityPresenterMembersInjector =
        ActivityPresenter_MembersInjector.create(getDataManagerProvider, payUtilProvider);

    this.activityPresenterProvider =
        ActivityPresenter_Factory.create(activityPresenterMembersInjector);

    this.activityRechargeFragmentMembersInjector =
        ActivityRechargeFragment_MembersInjector.create(activityPresenterProvider);

    this.freeListAdapterProvider =
        FreeListAdapter_Factory.create(MembersInjectors.<FreeListAdapter>noOp());

    // Only DataManager is injected here; the Ranking, Home, Store and Search presenters are wired
    // the same way.
    this.freePresenterMembersInjector = FreePresenter_MembersInjector.create(getDataManagerProvider);

    this.freePresenterProvider = FreePresenter_Factory.create(freePresenterMembersInjector);

    this.freeFragmentMembersInjector =
        FreeFragment_MembersInjector.create(freeListAdapterProvider, freePresenterProvider);

    this.minePresenterMembersInjector =
        MinePresenter_MembersInjector.create(getDataManagerProvider, getBusProvider);

    // Assigned once and passed to the five mine-area fragment injectors that follow.
    this.minePresenterProvider = MinePresenter_Factory.create(minePresenterMembersInjector);

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);

    // SettingFragment takes DataManager and RxBus directly with no presenter in between.
    this.settingFragmentMembersInjector =
        SettingFragment_MembersInjector.create(getDataManagerProvider, getBusProvider);

    this.aboutFragmentMembersInjector = AboutFragment_MembersInjector.create(minePresenterProvider);

    this.consumptionListAdapterProvider =
        ConsumptionListAdapter_Factory.create(MembersInjectors.<ConsumptionListAdapter>noOp());

    // Argument order follows each injector's create signature and differs between fragments: here
    // the adapter comes first, while SearchFragment and PhoneBindingFragment take the presenter
    // first.
    this.consumptionHistoryFragmentMembersInjector =
        ConsumptionHistoryFragment_MembersInjector.create(
            consumptionListAdapterProvider, minePresenterProvider);

    this.rechargeListAdapterProvider =
        RechargeListAdapter_Factory.create(MembersInjectors.<RechargeListAdapter>noOp());

    this.rechargeHistoryFragmentMembersInjector =
        RechargeHistoryFragment_MembersInjector.create(
            rechargeListAdapterProvider, minePresenterProvider);

    this.bookPresenterMembersInjector =
        BookPresenter_MembersInjector.create(getDataManagerProvider, getBusProvider);

    this.bookPresenterProvider = BookPresenter_Factory.create(bookPresenterMembersInjector);

    this.rewardListAdapterProvider =
        RewardListAdapter_Factory.create(MembersInjectors.<RewardListAdapter>noOp());

    // Besides the no-op injector, the factory receives the DoubleCheck activity provider, so every
    // BookInfoHeader is built with the component's single FragmentActivity.
    this.bookInfoHeaderProvider =
        BookInfoHeader_Factory.create(
            MembersInjectors.<BookInfoHeader>noOp(), provideActivityProvider);

    // One injection calls three get()s and yields a new BookPresenter, a new RewardListAdapter and
    // a new BookInfoHeader.
    this.bookInfoFragmentMembersInjector =
        BookInfoFragment_MembersInjector.create(
            bookPresenterProvider, rewardListAdapterProvider, bookInfoHeaderProvider);

    this.helpFragmentMembersInjector = HelpFragment_MembersInjector.create(minePresenterProvider);

    this.rankingListAdapterProvider =
        RankingListAdapter_Factory.create(MembersInjectors.<RankingListAdapter>noOp());

    this.rankingPresenterMembersInjector = RankingPresenter_MembersInjector.create(getDataManagerProvider);

    this.rankingPresenterProvider = RankingPresenter_Factory.create(rankingPresenterMembersInjector);

    this.rankingFragmentMembersInjector =
        RankingFragment_MembersInjector.create(rankingListAdapterProvider, rankingPresenterProvider);

    this.homeAdapterProvider = HomeAdapter_Factory.create(MembersInjectors.<HomeAdapter>noOp());

    this.homePresenterMembersInjector = HomePresenter_MembersInjector.create(getDataManagerProvider);

    this.homePresenterProvider = HomePresenter_Factory.create(homePresenterMembersInjector);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homeAdapterProvider, homePresenterProvider);

    this.storeListAdapterProvider =
        StoreListAdapter_Factory.create(MembersInjectors.<StoreListAdapter>noOp());

    this.storePresenterMembersInjector = StorePresenter_MembersInjector.create(getDataManagerProvider);

    this.storePresenterProvider = StorePresenter_Factory.create(storePresenterMembersInjector);

    this.storeFragmentMembersInjector =
        StoreFragment_MembersInjector.create(storeListAdapterProvider, storePresenterProvider);

    // Reuses the reward adapter and book presenter providers. Since neither is cached, this
    // fragment's objects are separate from any BookInfoFragment's.
    this.rewardHistoryFragmentMembersInjector =
        RewardHistoryFragment_MembersInjector.create(
            rewardListAdapterProvider, bookPresenterProvider);

    this.markGridAdapterProvider =
        MarkGridAdapter_Factory.create(MembersInjectors.<MarkGridAdapter>noOp());

    this.markPresenterMembersInjector =
        MarkPresenter_MembersInjector.create(getDataManagerProvider, getBusProvider);

    this.markPresenterProvider = MarkPresenter_Factory.create(markPresenterMembersInjector);

    this.markFragmentMembersInjector =
        MarkFragment_MembersInjector.create(markGridAdapterProvider, markPresenterProvider);

    this.searchPresenterMembersInjector =
        SearchPresenter_MembersInjector.create(getDataManagerProvider);

    this.searchPresenterProvider = SearchPresenter_Factory.create(searchPresenterMembersInjector);

    this.searchListAdapterProvider =
        SearchListAdapter_Factory.create(MembersInjectors.<SearchListAdapter>noOp());

    this.searchFragmentMembersInjector =
        SearchFragment_MembersInjector.create(searchPresenterProvider, searchListAdapterProvider);

    // Here RxBus comes before DataManager, matching RewardDialog_MembersInjector.create;
    // GeneralListPresenter below uses the same order.
    this.rewardDialogMembersInjector =
        RewardDialog_MembersInjector.create(getBusProvider, getDataManagerProvider);

    this.bookShelfPresenterMembersInjector =
        BookShelfPresenter_MembersInjector.create(getDataManagerProvider, getBusProvider);

    this.bookShelfPresenterProvider =
        BookShelfPresenter_Factory.create(bookShelfPresenterMembersInjector);

    this.bookShelfListAdapterProvider =
        BookShelfListAdapter_Factory.create(MembersInjectors.<BookShelfListAdapter>noOp());

    this.bookShelfFragmentMembersInjector =
        BookShelfFragment_MembersInjector.create(
            bookShelfPresenterProvider, bookShelfListAdapterProvider);

    this.generalListAdapterProvider =
        GeneralListAdapter_Factory.create(MembersInjectors.<GeneralListAdapter>noOp());

    this.generalListPresenterMembersInjector =
        GeneralListPresenter_MembersInjector.create(getBusProvider, getDataManagerProvider);

    this.generalListPresenterProvider =
        GeneralListPresenter_Factory.create(generalListPresenterMembersInjector);

    // This is the last assignment, so every field is non-null once initialize returns.
    this.generalListFragmentMembersInjector =
        GeneralListFragment_MembersInjector.create(
            generalListAdapterProvider, generalListPresenterProvider);
  }

  /**
   * Returns the cached FragmentActivity; only the first call reaches FragmentModule.
   */
  @Override
  public FragmentActivity getFragmentActivityy() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // The no-op injector sets nothing, so the BaseFragment is left unchanged; the call exists only
    // to satisfy the interface.
    MembersInjectors.<BaseFragment>noOp().injectMembers(baseFragment);
  }

  @Override
  public void inject(BookCateFragment bookCateFragment) {
    // Like BaseFragment, BookCateFragment gets no fields from this component.
    MembersInjectors.<BookCateFragment>noOp().injectMembers(bookCateFragment);
  }

  @Override
  public void inject(CateListFragment cateListFragment) {
    // Calling this twice on one fragment replaces its adapter with another new one, while the
    // CatalogPresenter stays the same cached instance.
    cateListFragmentMembersInjector.injectMembers(cateListFragment);
  }

  @Override
  public void inject(PhoneBindingFragment phoneBindingFragment) {
    // Each call sets a new LoginPresenter and a new CountDownTimer on the fragment.
    phoneBindingFragmentMembersInjector.injectMembers(phoneBindingFragment);
  }

  @Override
  public void inject(RechargeFragment rechargeFragment) {
    // Sets a new RechargePresenter, RechargeProductsAdapter and PayUtil on each call.
    rechargeFragmentMembersInjector.injectMembers(rechargeFragment);
  }

  @Override
  public void inject(ActivityRechargeFragment activityRechargeFragment) {
    // Only the presenter is injected; PayUtil reaches this fragment indirectly through
    // ActivityPresenter.
    activityRechargeFragmentMembersInjector.injectMembers(activityRechargeFragment);
  }

  @Override
  public void inject(FreeFragment freeFragment) {
    // Receives a new FreeListAdapter and a new FreePresenter.
    freeFragmentMembersInjector.injectMembers(freeFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    // Gets its own MinePresenter, not shared with the other mine-area fragments.
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    // Fills DataManager and RxBus directly.
    settingFragmentMembersInjector.injectMembers(settingFragment);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    // Receives a new MinePresenter like the other mine-area fragments.
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  @Override
  public void inject(ConsumptionHistoryFragment consumptionHistoryFragment) {
    // Each call yields a new ConsumptionListAdapter and a new MinePresenter.
    consumptionHistoryFragmentMembersInjector.injectMembers(consumptionHistoryFragment);
  }

  @Override
  public void inject(RechargeHistoryFragment rechargeHistoryFragment) {
    rechargeHistoryFragmentMembersInjector.injectMembers(rechargeHistoryFragment);
  }

  @Override
  public void inject(ShareFragment shareFragment) {
    // No-op: ShareFragment receives no fields from this component.
    MembersInjectors.<ShareFragment>noOp().injectMembers(shareFragment);
  }

  @Override
  public void inject(BookInfoFragment bookInfoFragment) {
    // Assumes initialize has completed, which the private constructor guarantees before any caller
    // can reach this.
    bookInfoFragmentMembersInjector.injectMembers(bookInfoFragment);
  }

  @Override
  public void inject(HelpFragment helpFragment) {
    // Another MinePresenter consumer with its own instance.
    helpFragmentMembersInjector.injectMembers(helpFragment);
  }

  @Override
  public void inject(RankingFragment rankingFragment) {
    // Sets a new RankingListAdapter and a new RankingPresenter.
    rankingFragmentMembersInjector.injectMembers(rankingFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Sets a new HomeAdapter and a new HomePresenter.
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(StoreFragment storeFragment) {
    // Sets a new StoreListAdapter and a new StorePresenter.
    storeFragmentMembersInjector.injectMembers(storeFragment);
  }

  @Override
  public void inject(RewardHistoryFragment rewardHistoryFragment) {
    // Receives its own RewardListAdapter and BookPresenter, separate from BookInfoFragment's.
    rewardHistoryFragmentMembersInjector.injectMembers(rewardHistoryFragment);
  }

  @Override
  public void inject(MarkFragment markFragment) {
    // Sets a new MarkGridAdapter and a new MarkPresenter.
    markFragmentMembersInjector.injectMembers(markFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    // Sets a new SearchPresenter and a new SearchListAdapter.
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  @Override
  public void inject(RewardDialog rewardDialog) {
    // Despite the fragment-focused component, this injects a dialog, setting RxBus and DataManager
    // directly.
    rewardDialogMembersInjector.injectMembers(rewardDialog);
  }

  @Override
  public void inject(BookShelfFragment bookShelfFragment) {
    // Sets a new BookShelfPresenter and a new BookShelfListAdapter.
    bookShelfFragmentMembersInjector.injectMembers(bookShelfFragment);
  }

  @Override
  public void inject(GeneralListFragment generalListFragment) {
    // Sets a new GeneralListAdapter and a new GeneralListPresenter.
    generalListFragmentMembersInjector.injectMembers(generalListFragment);
  }

  /**
   * A mutable holder with no synchronisation. Setters return this for chaining, and a later call
   * to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the component. For example, builder().appComponent(c).build()
     * throws IllegalStateException whose message names FragmentModule's canonical class.
     */
    public DataFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws NullPointerException at once on null, so a null module can never reach
      // build() or initialize.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same immediate null check applies; the reference is later shared by all four
      // AppComponent adapters.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getDataManager to Provider. It holds only the component reference and
   * calls the getter anew on every get().
   */
  private static class com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getDataManager
      implements Provider<DataManager> {
    private final AppComponent appComponent;

    com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getDataManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // instead of letting null reach an injected field.
      return Preconditions.checkNotNull(
          appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getBus in the same per-call way, with no caching.
   */
  private static class com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getBus
      implements Provider<RxBus> {
    private final AppComponent appComponent;

    com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getBus(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxBus get() {
      // Null from getBus fails here with the same NullPointerException message.
      return Preconditions.checkNotNull(
          appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getWxApi; only LoginPresenter injection reaches it.
   */
  private static class com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getWxApi
      implements Provider<IWXAPI> {
    private final AppComponent appComponent;

    com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getWxApi(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IWXAPI get() {
      // A null IWXAPI from the AppComponent fails here rather than at the presenter.
      return Preconditions.checkNotNull(
          appComponent.getWxApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getAliPayUtils; only PayUtil injection reaches it.
   */
  private static class com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getAliPayUtils
      implements Provider<AliPayUtils> {
    private final AppComponent appComponent;

    com_fenbemex_inovel_leon_injectors_compontents_AppComponent_getAliPayUtils(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AliPayUtils get() {
      // A null AliPayUtils fails here with a NullPointerException carrying the message.
      return Preconditions.checkNotNull(
          appComponent.getAliPayUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
