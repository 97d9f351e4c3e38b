/*
 * Fills the fields of the app's fragments and dialogs with the objects they need, following
 * Dagger's component pattern. A Builder takes an AppComponent, the constructor runs initialize to
 * wrap three of its getters as providers, and each public inject overload fills one screen. Most
 * overloads call a private injectX helper, which calls the matching _MembersInjector static
 * setters with values pulled from appComponent and null-checked, or with objects built on the spot
 * by the private getX methods. Each getX creates a new instance through its factory and then
 * injects it, so presenters, PayUtil, TaskUtil and Route are built fresh per use, and the one
 * cached object is the CatalogPresenter behind a DoubleCheck provider. The component must come
 * from builder() with appComponent set before any inject call.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.adapter.BookShelfListAdapter;
import com.fenbemex.inovel.adapter.BookTicketListAdapter_Factory;
import com.fenbemex.inovel.adapter.ChapterListAdapter;
import com.fenbemex.inovel.adapter.CommunityListAdapter;
import com.fenbemex.inovel.adapter.ConsumptionListAdapter;
import com.fenbemex.inovel.adapter.HomeSecectedAdapter;
import com.fenbemex.inovel.adapter.MarkGridAdapter_Factory;
import com.fenbemex.inovel.adapter.MinePublishAdapter;
import com.fenbemex.inovel.adapter.MineReceiveAdapter;
import com.fenbemex.inovel.adapter.PersonIdeaAdapter_Factory;
import com.fenbemex.inovel.adapter.RankingListAdapter;
import com.fenbemex.inovel.adapter.RewardHistoryListAdapter;
import com.fenbemex.inovel.adapter.StoreListAdapter;
import com.fenbemex.inovel.adapter.VipDialogAdapter;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.base.BaseH5Fragment;
import com.fenbemex.inovel.base.BaseH5Fragment_MembersInjector;
import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.common.pay.PayUtil_Factory;
import com.fenbemex.inovel.common.pay.PayUtil_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.injectors.modules.FragmentModule;
import com.fenbemex.inovel.leon.ui.activity.ActivityPresenter;
import com.fenbemex.inovel.leon.ui.activity.ActivityPresenter_MembersInjector;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkFragment;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkFragment_MembersInjector;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkPresenter;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkPresenter_Factory;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkPresenter_MembersInjector;
import com.fenbemex.inovel.push.PushUtil;
import com.fenbemex.inovel.push.PushUtil_Factory;
import com.fenbemex.inovel.push.PushUtil_MembersInjector;
import com.fenbemex.inovel.read.dialog.FontDownDialog;
import com.fenbemex.inovel.read.dialog.FontDownDialog_MembersInjector;
import com.fenbemex.inovel.read.dialog.OrdinaryDownDialog;
import com.fenbemex.inovel.read.dialog.OrdinaryDownDialog_MembersInjector;
import com.fenbemex.inovel.read.dialog.ParagraphsDialog;
import com.fenbemex.inovel.read.dialog.ParagraphsDialog_MembersInjector;
import com.fenbemex.inovel.read.dialog.VipDownDialog;
import com.fenbemex.inovel.read.dialog.VipDownDialog_MembersInjector;
import com.fenbemex.inovel.read.js.JavaScriptInterface;
import com.fenbemex.inovel.read.js.JavaScriptInterface_Factory;
import com.fenbemex.inovel.read.js.JavaScriptInterface_MembersInjector;
import com.fenbemex.inovel.read.ui.system.base.BaseFileFragment;
import com.fenbemex.inovel.read.ui.system.category.FileCategoryFragment;
import com.fenbemex.inovel.read.ui.system.local.LocalBookFragment;
import com.fenbemex.inovel.ui.H5Fragment;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.ui.Route_Factory;
import com.fenbemex.inovel.ui.Route_MembersInjector;
import com.fenbemex.inovel.ui.dialog.CommentEditDialog;
import com.fenbemex.inovel.ui.dialog.CommentEditDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.DeleteDialog;
import com.fenbemex.inovel.ui.dialog.PosterDialog;
import com.fenbemex.inovel.ui.dialog.PosterDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.RandomBookDialog;
import com.fenbemex.inovel.ui.dialog.RandomBookDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.ReadConsumptionDialog;
import com.fenbemex.inovel.ui.dialog.ReadConsumptionDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.RecommendBookDialog;
import com.fenbemex.inovel.ui.dialog.RecommendBookDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.RecommendBookListDialog;
import com.fenbemex.inovel.ui.dialog.RecommendBookListDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.ReportDialog;
import com.fenbemex.inovel.ui.dialog.ReportDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.RewardDialog;
import com.fenbemex.inovel.ui.dialog.RewardDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.SignOutDialog;
import com.fenbemex.inovel.ui.dialog.SignOutDialog_MembersInjector;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog_MembersInjector;
import com.fenbemex.inovel.ui.main.PersonPage.Ideas.IdeaPresenter;
import com.fenbemex.inovel.ui.main.PersonPage.Ideas.IdeaPresenter_Factory;
import com.fenbemex.inovel.ui.main.PersonPage.Ideas.IdeasFragment;
import com.fenbemex.inovel.ui.main.PersonPage.Ideas.IdeasFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.PersonPage.bookshelf.PersonShelfFragment;
import com.fenbemex.inovel.ui.main.PersonPage.bookshelf.PersonShelfFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.PersonPage.bookshelf.ShelfPresenter;
import com.fenbemex.inovel.ui.main.PersonPage.bookshelf.ShelfPresenter_Factory;
import com.fenbemex.inovel.ui.main.book.catalog.CatalogPresenter;
import com.fenbemex.inovel.ui.main.book.catalog.CatalogPresenter_Factory;
import com.fenbemex.inovel.ui.main.book.catalog.CateListFragment;
import com.fenbemex.inovel.ui.main.book.catalog.CateListFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.bookshelf.BookShelfFragment;
import com.fenbemex.inovel.ui.main.bookshelf.BookShelfFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.bookshelf.BookShelfHeader;
import com.fenbemex.inovel.ui.main.bookshelf.BookShelfPresenter;
import com.fenbemex.inovel.ui.main.bookshelf.BookShelfPresenter_Factory;
import com.fenbemex.inovel.ui.main.community.CommunityFocusFragment;
import com.fenbemex.inovel.ui.main.community.CommunityFocusFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.community.CommunityFocusPresenter;
import com.fenbemex.inovel.ui.main.community.CommunityFocusPresenter_Factory;
import com.fenbemex.inovel.ui.main.community.CommunityFragment;
import com.fenbemex.inovel.ui.main.community.CommunityFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.community.CommunityPresenter;
import com.fenbemex.inovel.ui.main.community.CommunityPresenter_Factory;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewFragment;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewPresenter;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewPresenter_Factory;
import com.fenbemex.inovel.ui.main.events.EventsFragment;
import com.fenbemex.inovel.ui.main.events.EventsFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.events.EventsPresenter;
import com.fenbemex.inovel.ui.main.events.EventsPresenter_Factory;
import com.fenbemex.inovel.ui.main.find.FindHomeFragment;
import com.fenbemex.inovel.ui.main.find.FindHomeFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.find.info.FindInfoFragment;
import com.fenbemex.inovel.ui.main.find.info.FindInfoFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.find.info.FindInfoPresenter;
import com.fenbemex.inovel.ui.main.find.info.FindInfoPresenter_Factory;
import com.fenbemex.inovel.ui.main.find.info.FindInfoPresenter_MembersInjector;
import com.fenbemex.inovel.ui.main.find.post.PostFragment;
import com.fenbemex.inovel.ui.main.find.post.PostFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.find.post.PostPresenter;
import com.fenbemex.inovel.ui.main.find.post.PostPresenter_Factory;
import com.fenbemex.inovel.ui.main.home.HomePresenter;
import com.fenbemex.inovel.ui.main.home.HomePresenter_Factory;
import com.fenbemex.inovel.ui.main.home.MainHomeFragment;
import com.fenbemex.inovel.ui.main.home.MainHomeFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.home.MainHomePresenter;
import com.fenbemex.inovel.ui.main.home.MainHomePresenter_Factory;
import com.fenbemex.inovel.ui.main.home.selected.HomeSelectedFragment;
import com.fenbemex.inovel.ui.main.home.selected.HomeSelectedFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.home.selected.HomeSelectedPresenter;
import com.fenbemex.inovel.ui.main.home.selected.HomeSelectedPresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.MineFragment;
import com.fenbemex.inovel.ui.main.mine.MineFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.MinePresenter;
import com.fenbemex.inovel.ui.main.mine.MinePresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketAvailableFragment;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketAvailableFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketDisableFragment;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketDisableFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketPresenter;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketPresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.community.publish.MyPublishFragment;
import com.fenbemex.inovel.ui.main.mine.community.publish.MyPublishFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.community.publish.PublishPresenter;
import com.fenbemex.inovel.ui.main.mine.community.publish.PublishPresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.community.receive.MyReceiveFragment;
import com.fenbemex.inovel.ui.main.mine.community.receive.MyReceiveFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.community.receive.ReceivePresenter;
import com.fenbemex.inovel.ui.main.mine.community.receive.ReceivePresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionHistoryFragment;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionHistoryFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionPresenter;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionPresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.history.consumption.RewardConsumptionHistoryFragment;
import com.fenbemex.inovel.ui.main.mine.history.consumption.RewardConsumptionHistoryFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.ranking.RankingFragment;
import com.fenbemex.inovel.ui.main.ranking.RankingFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.ranking.RankingPresenter;
import com.fenbemex.inovel.ui.main.ranking.RankingPresenter_Factory;
import com.fenbemex.inovel.ui.main.store.StoreFeMaleFragment;
import com.fenbemex.inovel.ui.main.store.StoreFeMaleFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.store.StoreMaleFragment;
import com.fenbemex.inovel.ui.main.store.StoreMaleFragment_MembersInjector;
import com.fenbemex.inovel.ui.main.store.StorePresenter;
import com.fenbemex.inovel.ui.main.store.StorePresenter_Factory;
import com.fenbemex.inovel.ui.test.TestFragment;
import com.fenbemex.inovel.ui.test.TestFragment_MembersInjector;
import com.fenbemex.inovel.ui.test.TestPresenter;
import com.fenbemex.inovel.ui.test.TestPresenter_Factory;
import com.fenbemex.inovel.ui.test.TestPresenter_MembersInjector;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.TaskUtil_Factory;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TaskUtil_MembersInjector;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements every inject overload of DataFragmentComponent. An instance only comes from
 * Builder.build(), because the constructor is private and needs a Builder whose appComponent was
 * set.
 */
public final class DaggerDataFragmentComponent implements DataFragmentComponent {
    /**
     * Wrapped in DoubleCheck in initialize, so the first get() builds one CatalogPresenter from
     * the DataManager and ResponseErrorParsing providers, and every later get() on this component
     * returns that same object. Two CateListFragments injected by one component therefore share a
     * presenter, while a second component builds its own.
     */
    private Provider<CatalogPresenter> catalogPresenterProvider;

    /**
     * Adapter around appComponent.getDataManager(). It goes to the catalog and mark presenter
     * factories and to ActivityPresenter's injector, which read the DataManager through get() at
     * the time they need it rather than a value captured at build time.
     */
    private com_fenbemex_inovel_injectors_compontents_AppComponent_getDataManager getDataManagerProvider;

    /**
     * Same adapter pattern for the error parser; only the CatalogPresenter factory receives it,
     * while the other presenters read appComponent.getResponseErrorParsing() directly in their
     * inject helpers.
     */
    private com_fenbemex_inovel_injectors_compontents_AppComponent_getResponseErrorParsing getResponseErrorParsingProvider;

    /**
     * Bus provider handed only to the mark presenter's injector; every other bus user calls
     * appComponent.getBus() directly.
     */
    private com_fenbemex_inovel_injectors_compontents_AppComponent_getBus getBusProvider;

    /**
     * The bookmark presenter of the older screens comes from its own factory and injector, which
     * take providers; each get() builds a new one.
     */
    private Provider<MarkPresenter> markPresenterProvider;

    /**
     * Source of every app-wide object in the direct inject helpers. It is read again on each
     * injection, so a getter that starts returning null fails with a NullPointerException at the
     * next inject call, not at build time.
     */
    private AppComponent appComponent;

    /**
     * Private, so the Builder's check that appComponent is set always runs before construction.
     * initialize must complete before any inject call, since every helper reads the fields it
     * sets.
     */
    private DaggerDataFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers: set appComponent, optionally pass a FragmentModule, then call
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh PayUtil on each call and fills its four fields. MineFragment, RewardDialog,
     * OrdinaryDownDialog, SignOutDialog and ActivityPresenter each get their own instance this
     * way, never a shared one.
     */
    private PayUtil getPayUtil() {
        return injectPayUtil(PayUtil_Factory.newPayUtil());
    }

    /**
     * New presenter per call, so each MineFragment injection gets its own MinePresenter.
     */
    private MinePresenter getMinePresenter() {
        return injectMinePresenter(MinePresenter_Factory.newMinePresenter());
    }

    /**
     * Used by both consumption-history fragments; each call creates a separate presenter, so the
     * two fragments never share one even within one component.
     */
    private ConsumptionPresenter getConsumptionPresenter() {
        return injectConsumptionPresenter(ConsumptionPresenter_Factory.newConsumptionPresenter());
    }

    /**
     * New RankingPresenter per RankingFragment injection.
     */
    private RankingPresenter getRankingPresenter() {
        return injectRankingPresenter(RankingPresenter_Factory.newRankingPresenter());
    }

    /**
     * New presenter for each HomeSelectedFragment.
     */
    private HomeSelectedPresenter getHomeSelectedPresenter() {
        return injectHomeSelectedPresenter(HomeSelectedPresenter_Factory.newHomeSelectedPresenter());
    }

    /**
     * HomePresenter and MainHomePresenter are separate types with separate factories;
     * MainHomeFragment receives one of each.
     */
    private HomePresenter getHomePresenter() {
        return injectHomePresenter(HomePresenter_Factory.newHomePresenter());
    }

    private MainHomePresenter getMainHomePresenter() {
        return injectMainHomePresenter(MainHomePresenter_Factory.newMainHomePresenter());
    }

    /**
     * Called once by each store fragment injection, so the female and male tabs hold different
     * presenters.
     */
    private StorePresenter getStorePresenter() {
        return injectStorePresenter(StorePresenter_Factory.newStorePresenter());
    }

    /**
     * Fresh TaskUtil each call. Route also calls this, so an H5 fragment ends up with two distinct
     * TaskUtil objects, one in its own field and one inside its Route.
     */
    private TaskUtil getTaskUtil() {
        return injectTaskUtil(TaskUtil_Factory.newTaskUtil());
    }

    /**
     * Called twice by one BookShelfFragment injection, once for the fragment and once for its
     * header, giving two different presenters.
     */
    private BookShelfPresenter getBookShelfPresenter() {
        return injectBookShelfPresenter(BookShelfPresenter_Factory.newBookShelfPresenter());
    }

    /**
     * Uses constructor arguments rather than field setters: the header takes the Context from
     * appComponent, null-checked, and a freshly built BookShelfPresenter that is not the one
     * placed in the fragment's mPresenter.
     */
    private BookShelfHeader getBookShelfHeader() {
        return new BookShelfHeader(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), getBookShelfPresenter());
    }

    /**
     * Only TestPresenter pulls a PushUtil, which needs just the user helper.
     */
    private PushUtil getPushUtil() {
        return injectPushUtil(PushUtil_Factory.newPushUtil());
    }

    /**
     * The test presenter carries a PushUtil on top of the usual presenter fields, so each call
     * also builds a PushUtil.
     */
    private TestPresenter getTestPresenter() {
        return injectTestPresenter(TestPresenter_Factory.newTestPresenter());
    }

    /**
     * New object per H5 screen, carrying only the bus.
     */
    private JavaScriptInterface getJavaScriptInterface() {
        return injectJavaScriptInterface(JavaScriptInterface_Factory.newJavaScriptInterface());
    }

    /**
     * Builds a Route with a DataManager reference, a new UMShareHelper and a new TaskUtil, so each
     * call creates two extra objects besides the Route itself.
     */
    private Route getRoute() {
        return injectRoute(Route_Factory.newRoute());
    }

    /**
     * Called by both ticket fragments, each getting its own presenter.
     */
    private BookTicketPresenter getBookTicketPresenter() {
        return injectBookTicketPresenter(BookTicketPresenter_Factory.newBookTicketPresenter());
    }

    /**
     * Presenter for the info screen; unlike most presenters it also receives the bus.
     */
    private FindInfoPresenter getFindInfoPresenter() {
        return injectFindInfoPresenter(FindInfoPresenter_Factory.newFindInfoPresenter());
    }

    /**
     * Fully qualified because two PostPresenter classes exist; this one is the find.post type,
     * paired with getPostPresenter2 for the PersonPage.post type.
     */
    private com.fenbemex.inovel.ui.main.find.post.PostPresenter getPostPresenter() {
        return injectPostPresenter(PostPresenter_Factory.newPostPresenter());
    }

    /**
     * Presenter for the personal bookshelf page, separate from BookShelfPresenter.
     */
    private ShelfPresenter getShelfPresenter() {
        return injectShelfPresenter(ShelfPresenter_Factory.newShelfPresenter());
    }

    /**
     * New presenter for each IdeasFragment injection.
     */
    private IdeaPresenter getIdeaPresenter() {
        return injectIdeaPresenter(IdeaPresenter_Factory.newIdeaPresenter());
    }

    /**
     * Presenter for the PersonPage post list, built through that package's own factory class.
     */
    private com.fenbemex.inovel.ui.main.PersonPage.post.PostPresenter getPostPresenter2() {
        return injectPostPresenter2(com.fenbemex.inovel.ui.main.PersonPage.post.PostPresenter_Factory.newPostPresenter());
    }

    /**
     * Each of the community presenters below follows the same build-then-inject pattern and is
     * never shared between fragments.
     */
    private CommunityFocusPresenter getCommunityFocusPresenter() {
        return injectCommunityFocusPresenter(CommunityFocusPresenter_Factory.newCommunityFocusPresenter());
    }

    private ImagePreviewPresenter getImagePreviewPresenter() {
        return injectImagePreviewPresenter(ImagePreviewPresenter_Factory.newImagePreviewPresenter());
    }

    private CommunityPresenter getCommunityPresenter() {
        return injectCommunityPresenter(CommunityPresenter_Factory.newCommunityPresenter());
    }

    private PublishPresenter getPublishPresenter() {
        return injectPublishPresenter(PublishPresenter_Factory.newPublishPresenter());
    }

    private ReceivePresenter getReceivePresenter() {
        return injectReceivePresenter(ReceivePresenter_Factory.newReceivePresenter());
    }

    private EventsPresenter getEventsPresenter() {
        return injectEventsPresenter(EventsPresenter_Factory.newEventsPresenter());
    }

    /**
     * Runs once from the constructor. The three adapters are created before the catalog and mark
     * providers because those factories take them as arguments; the DoubleCheck wrapper defers
     * building the catalog presenter to its first get().
     */
    private void initialize(final Builder builder) {
        this.getDataManagerProvider = new com_fenbemex_inovel_injectors_compontents_AppComponent_getDataManager(builder.appComponent);
        this.getResponseErrorParsingProvider = new com_fenbemex_inovel_injectors_compontents_AppComponent_getResponseErrorParsing(builder.appComponent);
        // Scoped to this component's lifetime: DoubleCheck guards the first build against
        // concurrent callers and afterwards returns the cached presenter.
        this.catalogPresenterProvider = DoubleCheck.provider(CatalogPresenter_Factory.create(getDataManagerProvider, getResponseErrorParsingProvider));
        this.getBusProvider = new com_fenbemex_inovel_injectors_compontents_AppComponent_getBus(builder.appComponent);
        // Not wrapped in DoubleCheck, unlike catalogPresenterProvider, and MarkFragment receives
        // this provider itself rather than a built presenter.
        this.markPresenterProvider = MarkPresenter_Factory.create(MarkPresenter_MembersInjector.create(getDataManagerProvider, getBusProvider));
        // Stored last. The provider adapters above keep their own reference taken from the same
        // builder, so they and the direct calls in the helpers reach the same AppComponent.
        this.appComponent = builder.appComponent;
    }

    /**
     * Injects nothing. Java picks the overload by the argument's static type, so a subclass
     * instance passed as BaseFragment lands here and no field of it is touched.
     */
    @Override
    public void inject(BaseFragment injector) {
    }

    @Override
    public void inject(CateListFragment injector) {
        // Each CateListFragment gets the component's shared CatalogPresenter but a new
        // ChapterListAdapter.
        injectCateListFragment(injector);
    }

    @Override
    public void inject(MineFragment injector) {
        // Receives a new PayUtil and a new MinePresenter.
        injectMineFragment(injector);
    }

    @Override
    public void inject(ConsumptionHistoryFragment injector) {
        // The consumption and reward-history overloads differ only in the adapter type; both build
        // a ConsumptionPresenter.
        injectConsumptionHistoryFragment(injector);
    }

    @Override
    public void inject(RewardConsumptionHistoryFragment injector) {
        injectRewardConsumptionHistoryFragment(injector);
    }

    @Override
    public void inject(RankingFragment injector) {
        injectRankingFragment(injector);
    }

    @Override
    public void inject(HomeSelectedFragment injector) {
        injectHomeSelectedFragment(injector);
    }

    @Override
    public void inject(MainHomeFragment injector) {
        // Receives two presenters, one per presenter field.
        injectMainHomeFragment(injector);
    }

    @Override
    public void inject(StoreFeMaleFragment injector) {
        injectStoreFeMaleFragment(injector);
    }

    @Override
    public void inject(StoreMaleFragment injector) {
        injectStoreMaleFragment(injector);
    }

    @Override
    public void inject(RewardDialog injector) {
        // One RewardDialog injection builds a TaskUtil and a PayUtil.
        injectRewardDialog(injector);
    }

    @Override
    public void inject(BookShelfFragment injector) {
        // Also builds the shelf header, which has its own presenter.
        injectBookShelfFragment(injector);
    }

    @Override
    public void inject(TestFragment injector) {
        injectTestFragment(injector);
    }

    @Override
    public void inject(H5Fragment injector) {
        // H5Fragment uses only the BaseH5Fragment setters and adds no fields of its own.
        injectH5Fragment(injector);
    }

    @Override
    public void inject(BookTicketAvailableFragment injector) {
        // Available and disabled ticket lists are wired the same way.
        injectBookTicketAvailableFragment(injector);
    }

    @Override
    public void inject(BookTicketDisableFragment injector) {
        injectBookTicketDisableFragment(injector);
    }

    @Override
    public void inject(OrdinaryDownDialog injector) {
        // The ordinary download dialog gets a PayUtil; the VIP one below does not.
        injectOrdinaryDownDialog(injector);
    }

    @Override
    public void inject(VipDownDialog injector) {
        injectVipDownDialog(injector);
    }

    @Override
    public void inject(RandomBookDialog injector) {
        injectRandomBookDialog(injector);
    }

    @Override
    public void inject(VipDialog injector) {
        // Data access plus a new VipDialogAdapter.
        injectVipDialog(injector);
    }

    /**
     * The only overload that calls its MembersInjector directly. The dialog's single field gets a
     * new PayUtil, so a null from any of the four PayUtil inputs throws here.
     */
    @Override
    public void inject(SignOutDialog injector) {
        SignOutDialog_MembersInjector.injectMPayUtil(injector, getPayUtil());
    }

    @Override
    public void inject(FindHomeFragment injector) {
        // The find home page gets the base H5 fields plus the bus and user helper.
        injectFindHomeFragment(injector);
    }

    @Override
    public void inject(FindInfoFragment injector) {
        injectFindInfoFragment(injector);
    }

    @Override
    public void inject(PostFragment injector) {
        injectPostFragment(injector);
    }

    @Override
    public void inject(FontDownDialog injector) {
        injectFontDownDialog(injector);
    }

    /**
     * Like the BaseFragment overload, no field is set for the file-browsing fragments; the
     * LocalBookFragment and FileCategoryFragment overloads are the same.
     */
    @Override
    public void inject(BaseFileFragment injector) {

    }

    @Override
    public void inject(LocalBookFragment injector) {

    }

    @Override
    public void inject(FileCategoryFragment injector) {

    }

    @Override
    public void inject(BaseH5Fragment injector) {
        // Direct BaseH5Fragment instances get the five shared web-page fields; subclasses with
        // their own overload get these plus their own fields.
        injectBaseH5Fragment(injector);
    }

    @Override
    public void inject(RecommendBookDialog injector) {
        // Data access only.
        injectRecommendBookDialog(injector);
    }

    @Override
    public void inject(PersonShelfFragment injector) {
        // Personal shelf gets a presenter and list adapter but no header.
        injectPersonShelfFragment(injector);
    }

    @Override
    public void inject(IdeasFragment injector) {
        injectIdeasFragment(injector);
    }

    @Override
    public void inject(com.fenbemex.inovel.ui.main.PersonPage.post.PostFragment injector) {
        // Overload for the PersonPage post fragment, told apart from the find.post PostFragment
        // overload by package.
        injectPostFragment2(injector);
    }

    @Override
    public void inject(CommunityFocusFragment injector) {
        injectCommunityFocusFragment(injector);
    }

    @Override
    public void inject(ImagePreviewFragment injector) {
        injectImagePreviewFragment(injector);
    }

    @Override
    public void inject(CommunityFragment injector) {
        injectCommunityFragment(injector);
    }

    @Override
    public void inject(ParagraphsDialog injector) {
        // The reading dialogs from here on mostly need only the DataManager.
        injectParagraphsDialog(injector);
    }

    @Override
    public void inject(PosterDialog injector) {
        // Also builds a Route for the poster dialog.
        injectPosterDialog(injector);
    }

    @Override
    public void inject(ReportDialog injector) {
        injectReportDialog(injector);
    }

    @Override
    public void inject(CommentEditDialog injector) {
        injectCommentEditDialog(injector);
    }

    @Override
    public void inject(ActivityRechargeFragment injector) {
        // Builds and injects an ActivityPresenter before handing it to the fragment.
        injectActivityRechargeFragment(injector);
    }

    /**
     * Unlike the other screens, the fragment's injector receives the result of
     * MarkGridAdapter_Factory.create() and the unscoped markPresenterProvider as they are; when
     * objects are built from them is decided inside that injector.
     */
    @Override
    public void inject(MarkFragment injector) {
        MarkFragment_MembersInjector.injectMAdapter(injector, MarkGridAdapter_Factory.create());
        MarkFragment_MembersInjector.injectMPresenter(injector, markPresenterProvider);
    }

    @Override
    public void inject(MyPublishFragment injector) {
        injectMyPublishFragment(injector);
    }

    @Override
    public void inject(MyReceiveFragment injector) {
        injectMyReceiveFragment(injector);
    }

    @Override
    public void inject(EventsFragment injector) {
        // An H5 screen that also gets an EventsPresenter.
        injectEventsFragment(injector);
    }

    /**
     * DeleteDialog gets nothing from this component.
     */
    @Override
    public void inject(DeleteDialog injector) {

    }

    @Override
    public void inject(ReadConsumptionDialog injector) {
        injectReadConsumptionDialog(injector);
    }

    @Override
    public void inject(RecommendBookListDialog injector) {
        injectRecommendBookListDialog(injector);
    }

    /**
     * Presenter first, then adapter. On the first injection in this component, get() builds the
     * catalog presenter here, reading DataManager and ResponseErrorParsing from appComponent at
     * that moment.
     */
    private CateListFragment injectCateListFragment(CateListFragment instance) {
        CateListFragment_MembersInjector.injectMPresenter(instance, catalogPresenterProvider.get());
        CateListFragment_MembersInjector.injectMAdapter(instance, new ChapterListAdapter());
        return instance;
    }

    /**
     * Fields are filled in this order and each check throws before the next starts, so a null
     * WxApi leaves a PayUtil with three fields set. That half-filled object never reaches a
     * caller, because the exception propagates out of getPayUtil.
     */
    private PayUtil injectPayUtil(PayUtil instance) {
        PayUtil_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        PayUtil_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        PayUtil_MembersInjector.injectMAliPayUtils(instance, Preconditions.checkNotNull(appComponent.getAliPayUtils(), "Cannot return null from a non-@Nullable component method"));
        PayUtil_MembersInjector.injectMWXAPI(instance, Preconditions.checkNotNull(appComponent.getWxApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The common presenter pattern, repeated for every presenter below that extends BasePresenter:
     * DataManager, then ResponseErrorParsing, both from appComponent. The static setters on
     * BasePresenter_MembersInjector accept any of these subclasses, so one injector class serves
     * them all.
     */
    private MinePresenter injectMinePresenter(MinePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * PayUtil is built before the presenter, so a failing PayUtil input stops the injection before
     * any MinePresenter is created.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        MineFragment_MembersInjector.injectMPayUtil(instance, getPayUtil());
        MineFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
        return instance;
    }

    private ConsumptionPresenter injectConsumptionPresenter(ConsumptionPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Plain consumption history: a ConsumptionListAdapter plus its own presenter.
     */
    private ConsumptionHistoryFragment injectConsumptionHistoryFragment(ConsumptionHistoryFragment instance) {
        ConsumptionHistoryFragment_MembersInjector.injectMAdapter(instance, new ConsumptionListAdapter());
        ConsumptionHistoryFragment_MembersInjector.injectMPresenter(instance, getConsumptionPresenter());
        return instance;
    }

    /**
     * Same presenter type as the plain consumption history, but a RewardHistoryListAdapter.
     */
    private RewardConsumptionHistoryFragment injectRewardConsumptionHistoryFragment(RewardConsumptionHistoryFragment instance) {
        RewardConsumptionHistoryFragment_MembersInjector.injectMAdapter(instance, new RewardHistoryListAdapter());
        RewardConsumptionHistoryFragment_MembersInjector.injectMPresenter(instance, getConsumptionPresenter());
        return instance;
    }

    private RankingPresenter injectRankingPresenter(RankingPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapter before presenter, the reverse of the catalog screen; the order only decides which
     * object is built first and where a null check would stop.
     */
    private RankingFragment injectRankingFragment(RankingFragment instance) {
        RankingFragment_MembersInjector.injectMAdapter(instance, new RankingListAdapter());
        RankingFragment_MembersInjector.injectMPresenter(instance, getRankingPresenter());
        return instance;
    }

    private HomeSelectedPresenter injectHomeSelectedPresenter(HomeSelectedPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * New HomeSecectedAdapter and new presenter per fragment.
     */
    private HomeSelectedFragment injectHomeSelectedFragment(HomeSelectedFragment instance) {
        HomeSelectedFragment_MembersInjector.injectMAdapter(instance, new HomeSecectedAdapter());
        HomeSelectedFragment_MembersInjector.injectMPresenter(instance, getHomeSelectedPresenter());
        return instance;
    }

    private HomePresenter injectHomePresenter(HomePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MainHomePresenter injectMainHomePresenter(MainHomePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This fragment has two presenter fields: mPresenter receives a HomePresenter and
     * mMainHomePresenter a MainHomePresenter, each new.
     */
    private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
        MainHomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
        MainHomeFragment_MembersInjector.injectMMainHomePresenter(instance, getMainHomePresenter());
        return instance;
    }

    private StorePresenter injectStorePresenter(StorePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Female and male store fragments are wired identically, each with its own StoreListAdapter
     * and StorePresenter.
     */
    private StoreFeMaleFragment injectStoreFeMaleFragment(StoreFeMaleFragment instance) {
        StoreFeMaleFragment_MembersInjector.injectMAdapter(instance, new StoreListAdapter());
        StoreFeMaleFragment_MembersInjector.injectMPresenter(instance, getStorePresenter());
        return instance;
    }

    private StoreMaleFragment injectStoreMaleFragment(StoreMaleFragment instance) {
        StoreMaleFragment_MembersInjector.injectMAdapter(instance, new StoreListAdapter());
        StoreMaleFragment_MembersInjector.injectMPresenter(instance, getStorePresenter());
        return instance;
    }

    /**
     * TaskUtil reads the user helper as well as the DataManager.
     */
    private TaskUtil injectTaskUtil(TaskUtil instance) {
        TaskUtil_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        TaskUtil_MembersInjector.injectMUserHelper(instance, Preconditions.checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Worked count: one injection makes 8 appComponent calls, 2 here (bus, DataManager), 2 inside
     * TaskUtil (DataManager, user helper) and 4 inside PayUtil, and builds one TaskUtil and one
     * PayUtil.
     */
    private RewardDialog injectRewardDialog(RewardDialog instance) {
        RewardDialog_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        RewardDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        RewardDialog_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        RewardDialog_MembersInjector.injectMPayUtil(instance, getPayUtil());
        return instance;
    }

    private BookShelfPresenter injectBookShelfPresenter(BookShelfPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Worked through: one call builds two BookShelfPresenters (one here, one inside
     * getBookShelfHeader), one BookShelfListAdapter and one header, with the header built last.
     */
    private BookShelfFragment injectBookShelfFragment(BookShelfFragment instance) {
        BookShelfFragment_MembersInjector.injectMPresenter(instance, getBookShelfPresenter());
        BookShelfFragment_MembersInjector.injectMAdapter(instance, new BookShelfListAdapter());
        BookShelfFragment_MembersInjector.injectMHeader(instance, getBookShelfHeader());
        return instance;
    }

    private PushUtil injectPushUtil(PushUtil instance) {
        PushUtil_MembersInjector.injectMUserHelper(instance, Preconditions.checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * TestPresenter extends the base pattern with a PushUtil, injected after the two base fields.
     */
    private TestPresenter injectTestPresenter(TestPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        TestPresenter_MembersInjector.injectMPushUtil(instance, getPushUtil());
        return instance;
    }

    /**
     * The user helper goes into this fragment's mUser field through injectMUser.
     */
    private TestFragment injectTestFragment(TestFragment instance) {
        TestFragment_MembersInjector.injectMUser(instance, Preconditions.checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
        TestFragment_MembersInjector.injectMTestPresenter(instance, getTestPresenter());
        return instance;
    }

    /**
     * The only dependency of the JavaScript bridge is the bus.
     */
    private JavaScriptInterface injectJavaScriptInterface(JavaScriptInterface instance) {
        JavaScriptInterface_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The DataManager setter here is injectDataManager, with no M prefix, unlike the other
     * injectors.
     */
    private Route injectRoute(Route instance) {
        Route_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        Route_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        Route_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    /**
     * The five BaseH5Fragment fields, in the order every web-page screen uses: DataManager,
     * TaskUtil, JavaScriptInterface, UMShareHelper, Route. Worked count per call: two TaskUtils
     * (one here, one in Route), two UMShareHelpers (one here, one in Route), one
     * JavaScriptInterface and one Route.
     */
    private H5Fragment injectH5Fragment(H5Fragment instance) {
        BaseH5Fragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        BaseH5Fragment_MembersInjector.injectMJSInterface(instance, getJavaScriptInterface());
        BaseH5Fragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        BaseH5Fragment_MembersInjector.injectMRoute(instance, getRoute());
        return instance;
    }

    private BookTicketPresenter injectBookTicketPresenter(BookTicketPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapter built through its factory's static method rather than new; each fragment gets its
     * own.
     */
    private BookTicketAvailableFragment injectBookTicketAvailableFragment(BookTicketAvailableFragment instance) {
        BookTicketAvailableFragment_MembersInjector.injectMPresenter(instance, getBookTicketPresenter());
        BookTicketAvailableFragment_MembersInjector.injectMAdapter(instance, BookTicketListAdapter_Factory.newBookTicketListAdapter());
        return instance;
    }

    private BookTicketDisableFragment injectBookTicketDisableFragment(BookTicketDisableFragment instance) {
        BookTicketDisableFragment_MembersInjector.injectMPresenter(instance, getBookTicketPresenter());
        BookTicketDisableFragment_MembersInjector.injectMAdapter(instance, BookTicketListAdapter_Factory.newBookTicketListAdapter());
        return instance;
    }

    /**
     * Same bus and DataManager as VipDownDialog, plus a new PayUtil.
     */
    private OrdinaryDownDialog injectOrdinaryDownDialog(OrdinaryDownDialog instance) {
        OrdinaryDownDialog_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        OrdinaryDownDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        OrdinaryDownDialog_MembersInjector.injectMPayUtil(instance, getPayUtil());
        return instance;
    }

    /**
     * No PayUtil here, unlike OrdinaryDownDialog.
     */
    private VipDownDialog injectVipDownDialog(VipDownDialog instance) {
        VipDownDialog_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        VipDownDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RandomBookDialog injectRandomBookDialog(RandomBookDialog instance) {
        RandomBookDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * DataManager first, then a new adapter.
     */
    private VipDialog injectVipDialog(VipDialog instance) {
        VipDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        VipDialog_MembersInjector.injectMAdapter(instance, new VipDialogAdapter());
        return instance;
    }

    /**
     * The base H5 fields first, with the same setter calls as injectH5Fragment, then
     * FindHomeFragment's own bus and user helper.
     */
    private FindHomeFragment injectFindHomeFragment(FindHomeFragment instance) {
        BaseH5Fragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        BaseH5Fragment_MembersInjector.injectMJSInterface(instance, getJavaScriptInterface());
        BaseH5Fragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        BaseH5Fragment_MembersInjector.injectMRoute(instance, getRoute());
        FindHomeFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        FindHomeFragment_MembersInjector.injectMUserHelper(instance, Preconditions.checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Base presenter fields plus the bus, set through FindInfoPresenter's own injector.
     */
    private FindInfoPresenter injectFindInfoPresenter(FindInfoPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        FindInfoPresenter_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Base H5 fields, then the presenter and the user helper; one injection builds a Route, two
     * TaskUtils and a FindInfoPresenter.
     */
    private FindInfoFragment injectFindInfoFragment(FindInfoFragment instance) {
        BaseH5Fragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        BaseH5Fragment_MembersInjector.injectMJSInterface(instance, getJavaScriptInterface());
        BaseH5Fragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        BaseH5Fragment_MembersInjector.injectMRoute(instance, getRoute());
        FindInfoFragment_MembersInjector.injectMPresenter(instance, getFindInfoPresenter());
        FindInfoFragment_MembersInjector.injectMUserHelper(instance, Preconditions.checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PostPresenter injectPostPresenter(PostPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the presenter is injected into this PostFragment.
     */
    private PostFragment injectPostFragment(PostFragment instance) {
        PostFragment_MembersInjector.injectMPresenter(instance, getPostPresenter());
        return instance;
    }

    /**
     * Bus before DataManager, the same order as the other download dialogs.
     */
    private FontDownDialog injectFontDownDialog(FontDownDialog instance) {
        FontDownDialog_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        FontDownDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same steps as injectH5Fragment, for a fragment whose static type is BaseH5Fragment.
     */
    private BaseH5Fragment injectBaseH5Fragment(BaseH5Fragment instance) {
        BaseH5Fragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        BaseH5Fragment_MembersInjector.injectMJSInterface(instance, getJavaScriptInterface());
        BaseH5Fragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        BaseH5Fragment_MembersInjector.injectMRoute(instance, getRoute());
        return instance;
    }

    private RecommendBookDialog injectRecommendBookDialog(RecommendBookDialog instance) {
        RecommendBookDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ShelfPresenter injectShelfPresenter(ShelfPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Shares the BookShelfListAdapter type with BookShelfFragment but uses ShelfPresenter and
     * receives no header.
     */
    private PersonShelfFragment injectPersonShelfFragment(PersonShelfFragment instance) {
        PersonShelfFragment_MembersInjector.injectMPresenter(instance, getShelfPresenter());
        PersonShelfFragment_MembersInjector.injectMAdapter(instance, new BookShelfListAdapter());
        return instance;
    }

    private IdeaPresenter injectIdeaPresenter(IdeaPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapter built through PersonIdeaAdapter_Factory rather than new.
     */
    private IdeasFragment injectIdeasFragment(IdeasFragment instance) {
        IdeasFragment_MembersInjector.injectMPresenter(instance, getIdeaPresenter());
        IdeasFragment_MembersInjector.injectMAdapter(instance, PersonIdeaAdapter_Factory.newPersonIdeaAdapter());
        return instance;
    }

    private com.fenbemex.inovel.ui.main.PersonPage.post.PostPresenter injectPostPresenter2(com.fenbemex.inovel.ui.main.PersonPage.post.PostPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * PersonPage post fragment: new presenter, new CommunityListAdapter and new UMShareHelper, the
     * same three-field shape as CommunityFocusFragment.
     */
    private com.fenbemex.inovel.ui.main.PersonPage.post.PostFragment injectPostFragment2(com.fenbemex.inovel.ui.main.PersonPage.post.PostFragment instance) {
        com.fenbemex.inovel.ui.main.PersonPage.post.PostFragment_MembersInjector.injectMPresenter(instance, getPostPresenter2());
        com.fenbemex.inovel.ui.main.PersonPage.post.PostFragment_MembersInjector.injectMAdapter(instance, new CommunityListAdapter());
        com.fenbemex.inovel.ui.main.PersonPage.post.PostFragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        return instance;
    }

    private CommunityFocusPresenter injectCommunityFocusPresenter(CommunityFocusPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same three-field shape as the PersonPage post fragment, with its own presenter type.
     */
    private CommunityFocusFragment injectCommunityFocusFragment(CommunityFocusFragment instance) {
        CommunityFocusFragment_MembersInjector.injectMPresenter(instance, getCommunityFocusPresenter());
        CommunityFocusFragment_MembersInjector.injectMAdapter(instance, new CommunityListAdapter());
        CommunityFocusFragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        return instance;
    }

    private ImagePreviewPresenter injectImagePreviewPresenter(ImagePreviewPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the presenter is injected for image preview.
     */
    private ImagePreviewFragment injectImagePreviewFragment(ImagePreviewFragment instance) {
        ImagePreviewFragment_MembersInjector.injectMPresenter(instance, getImagePreviewPresenter());
        return instance;
    }

    private CommunityPresenter injectCommunityPresenter(CommunityPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the presenter; this fragment gets no adapter or share helper from the component.
     */
    private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
        CommunityFragment_MembersInjector.injectMPresenter(instance, getCommunityPresenter());
        return instance;
    }

    private ParagraphsDialog injectParagraphsDialog(ParagraphsDialog instance) {
        ParagraphsDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Route comes first, and building it already calls appComponent.getDataManager() twice (for
     * Route and its TaskUtil) and getUserHelper() once, before the dialog's own DataManager is
     * set.
     */
    private PosterDialog injectPosterDialog(PosterDialog instance) {
        PosterDialog_MembersInjector.injectMRoute(instance, getRoute());
        PosterDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ReportDialog injectReportDialog(ReportDialog instance) {
        ReportDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CommentEditDialog injectCommentEditDialog(CommentEditDialog instance) {
        CommentEditDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PublishPresenter injectPublishPresenter(PublishPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same shape as the community lists: presenter, adapter and share helper, all new.
     */
    private MyPublishFragment injectMyPublishFragment(MyPublishFragment instance) {
        MyPublishFragment_MembersInjector.injectMPresenter(instance, getPublishPresenter());
        MyPublishFragment_MembersInjector.injectMAdapter(instance, new MinePublishAdapter());
        MyPublishFragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        return instance;
    }

    private ReceivePresenter injectReceivePresenter(ReceivePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Mirror of the publish list with the receive presenter and adapter.
     */
    private MyReceiveFragment injectMyReceiveFragment(MyReceiveFragment instance) {
        MyReceiveFragment_MembersInjector.injectMPresenter(instance, getReceivePresenter());
        MyReceiveFragment_MembersInjector.injectMAdapter(instance, new MineReceiveAdapter());
        MyReceiveFragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        return instance;
    }

    private EventsPresenter injectEventsPresenter(EventsPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * An H5 screen with an extra presenter; the EventsPresenter is built after the five base
     * fields.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
        BaseH5Fragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        BaseH5Fragment_MembersInjector.injectMJSInterface(instance, getJavaScriptInterface());
        BaseH5Fragment_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        BaseH5Fragment_MembersInjector.injectMRoute(instance, getRoute());
        EventsFragment_MembersInjector.injectMPresenter(instance, getEventsPresenter());
        return instance;
    }

    /**
     * Data access is the only dependency of this dialog and the next one.
     */
    private ReadConsumptionDialog injectReadConsumptionDialog(ReadConsumptionDialog instance) {
        ReadConsumptionDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RecommendBookListDialog injectRecommendBookListDialog(RecommendBookListDialog instance) {
        RecommendBookListDialog_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The older presenter's injector takes providers: DataManager comes from appComponent, and the
     * PayUtil is a new one, as for every other screen.
     */
    private ActivityPresenter injectActivityPresenter(ActivityPresenter instance) {
        // Passes the provider, not a DataManager, so the null check runs each time get() is called
        // on it.
        ActivityPresenter_MembersInjector.injectMDataManager(instance, getDataManagerProvider);
        // A method reference serves as the Provider; each get() on it runs getPayUtil, which
        // builds and fills a new PayUtil.
        ActivityPresenter_MembersInjector.injectMPayUtil(instance, this::getPayUtil);
        return instance;
    }

    private ActivityRechargeFragment injectActivityRechargeFragment(ActivityRechargeFragment instance) {
        // The presenter is created with its constructor, not a factory, and injected before it is
        // placed into the fragment, so the fragment receives a presenter already holding both
        // providers.
        ActivityRechargeFragment_MembersInjector.injectMPresenter(instance, injectActivityPresenter(new ActivityPresenter()));
        return instance;
    }

    /**
     * Collects the single required dependency; build() refuses to run without it.
     */
    public static final class Builder {
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        /**
         * Throws IllegalStateException naming AppComponent when appComponent was never set.
         * Otherwise each call returns a new component, and each component holds its own cached
         * CatalogPresenter.
         */
        public DataFragmentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerDataFragmentComponent(this);
            }
        }

        /**
         * Only checks the module for null, throwing NullPointerException on null, and returns the
         * builder; the module is not stored anywhere.
         */
        @Deprecated
        public Builder fragmentModule(FragmentModule fragmentModule) {
            Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Null is rejected at once with NullPointerException; calling this twice keeps the last
         * component passed.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter keeps the AppComponent and forwards every get() to the matching getter,
     * throwing NullPointerException with the shared message on a null result. Nothing is cached,
     * so each call returns whatever the getter returns at that moment.
     */
    private static class com_fenbemex_inovel_injectors_compontents_AppComponent_getResponseErrorParsing implements Provider<ResponseErrorParsing> {
        private final AppComponent appComponent;

        com_fenbemex_inovel_injectors_compontents_AppComponent_getResponseErrorParsing(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ResponseErrorParsing get() {
            return Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern for the DataManager, used by the catalog, mark and activity
     * presenters.
     */
    private static class com_fenbemex_inovel_injectors_compontents_AppComponent_getDataManager implements Provider<DataManager> {
        private final AppComponent appComponent;

        com_fenbemex_inovel_injectors_compontents_AppComponent_getDataManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataManager get() {
            return Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern for the RxBus, used by the mark presenter's injector.
     */
    private static class com_fenbemex_inovel_injectors_compontents_AppComponent_getBus implements Provider<RxBus> {
        private final AppComponent appComponent;

        com_fenbemex_inovel_injectors_compontents_AppComponent_getBus(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxBus get() {
            return Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
