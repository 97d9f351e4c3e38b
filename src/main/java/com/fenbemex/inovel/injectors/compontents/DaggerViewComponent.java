/*
 * Fills the dependency fields of view-layer objects from a parent AppComponent. It keeps no
 * providers of its own: each inject call looks up the needed services through AppComponent
 * accessors at that moment, rejects a null result, and hands the value to the view type's members
 * injector. UMShareHelper instances are created new for each injection. A BannerCard also gets a
 * freshly built Route, which in turn gets a freshly built TaskUtil. The Builder must receive the
 * AppComponent before build.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.adapter.holders.card.home.BannerCard;
import com.fenbemex.inovel.adapter.holders.card.home.BannerCard_MembersInjector;
import com.fenbemex.inovel.injectors.modules.ViewModule;
import com.fenbemex.inovel.read.view.AutoPagingView;
import com.fenbemex.inovel.read.view.AutoPagingView_MembersInjector;
import com.fenbemex.inovel.read.view.LightView;
import com.fenbemex.inovel.read.view.LightView_MembersInjector;
import com.fenbemex.inovel.read.view.ReadBaseView;
import com.fenbemex.inovel.read.view.RuleInfoView;
import com.fenbemex.inovel.read.view.RuleInfoView_MembersInjector;
import com.fenbemex.inovel.read.view.SettingLeftView;
import com.fenbemex.inovel.read.view.SettingRightView;
import com.fenbemex.inovel.read.view.SettingRightView_MembersInjector;
import com.fenbemex.inovel.read.view.TtsView;
import com.fenbemex.inovel.read.view.TtsView_MembersInjector;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.ui.Route_Factory;
import com.fenbemex.inovel.ui.Route_MembersInjector;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentHeadView;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentHeadView_MembersInjector;
import com.fenbemex.inovel.ui.main.community.view.PostDetailHeadView;
import com.fenbemex.inovel.ui.main.community.view.PostDetailHeadView_MembersInjector;
import com.fenbemex.inovel.ui.view.PWebView;
import com.fenbemex.inovel.ui.view.PWebView_MembersInjector;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.TaskUtil_Factory;
import com.fenbemex.inovel.utils.TaskUtil_MembersInjector;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.internal.Preconditions;

public final class DaggerViewComponent implements ViewComponent {
  /**
   * Set only from the Builder; every injected service except UMShareHelper, Route and TaskUtil is
   * read from it.
   */
  private AppComponent appComponent;

  private DaggerViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds and injects a new TaskUtil on every call; nothing is cached, so two Routes built here
   * never share a TaskUtil.
   */
  private TaskUtil getTaskUtil() {
    return injectTaskUtil(TaskUtil_Factory.newTaskUtil());
  }

  /**
   * Creates a new Route and injects it, which in turn calls getTaskUtil.
   */
  private Route getRoute() {
    return injectRoute(Route_Factory.newRoute());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * ReadBaseView and SettingLeftView have empty inject methods, so calling them changes nothing on
   * the view.
   */
  @Override
  public void inject(ReadBaseView view) {

  }

  @Override
  public void inject(SettingLeftView view) {

  }

  @Override
  public void inject(SettingRightView view) {
    injectSettingRightView(view);
  }

  @Override
  public void inject(AutoPagingView view) {
    injectAutoPagingView(view);
  }

  @Override
  public void inject(TtsView view) {
    injectTtsView(view);
  }

  @Override
  public void inject(PWebView view) {
    injectPWebView(view);
  }

  @Override
  public void inject(RuleInfoView view) {
    injectRuleInfoView(view);
  }

  @Override
  public void inject(PostDetailHeadView communityHeadView) {
    injectPostDetailHeadView(communityHeadView);
  }

  @Override
  public void inject(PostCommentHeadView postCommentHeadView) {
    injectPostCommentHeadView(postCommentHeadView);
  }

  @Override
  public void inject(BannerCard bannerCard) {
    injectBannerCard(bannerCard);
  }

  @Override
  public void inject(LightView lightView) {
    injectLightView(lightView);
  }

  /**
   * Each inject helper returns the instance it filled, but the public inject methods ignore that
   * result.
   */
  private SettingRightView injectSettingRightView(SettingRightView instance) {
    // If the AppComponent returns a null bus, checkNotNull throws a NullPointerException with this
    // message instead of storing null in the view. The same check guards every AppComponent value
    // below.
    SettingRightView_MembersInjector.injectMBus(
        instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AutoPagingView injectAutoPagingView(AutoPagingView instance) {
    AutoPagingView_MembersInjector.injectMBus(
        instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TtsView injectTtsView(TtsView instance) {
    TtsView_MembersInjector.injectMBus(
        instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PWebView injectPWebView(PWebView instance) {
    // PWebView needs two services, the user helper and the permissions checker, and each is
    // null-checked separately.
    PWebView_MembersInjector.injectMUserHelper(
        instance, Preconditions.checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
    PWebView_MembersInjector.injectMPermissionsChecker(
        instance, Preconditions.checkNotNull(appComponent.getPermissionsChecker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RuleInfoView injectRuleInfoView(RuleInfoView instance) {
    RuleInfoView_MembersInjector.injectMDataManager(
        instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PostDetailHeadView injectPostDetailHeadView(PostDetailHeadView instance) {
    PostDetailHeadView_MembersInjector.injectMDataManager(
        instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    // A new UMShareHelper is made for each injected view rather than taken from the AppComponent.
    PostDetailHeadView_MembersInjector.injectMShareHelper(
        instance, new UMShareHelper());
    PostDetailHeadView_MembersInjector.injectMErrorParsing(
            instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PostCommentHeadView injectPostCommentHeadView(PostCommentHeadView instance) {
    PostCommentHeadView_MembersInjector.injectMDataManager(
        instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    PostCommentHeadView_MembersInjector.injectMShareHelper(
        instance, new UMShareHelper());
    PostCommentHeadView_MembersInjector.injectMErrorParsing(
            instance, Preconditions.checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TaskUtil injectTaskUtil(TaskUtil instance){
    TaskUtil_MembersInjector.injectMDataManager(instance,Preconditions.checkNotNull(appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    TaskUtil_MembersInjector.injectMUserHelper(instance,Preconditions.checkNotNull(appComponent.getUserHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private Route injectRoute(Route instance){
    Route_MembersInjector.injectDataManager(instance,
            Preconditions.checkNotNull(appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"));
    Route_MembersInjector.injectMShareHelper(instance,new UMShareHelper());
    // getTaskUtil builds one more object per Route. Injecting a Route therefore asks the
    // AppComponent for the DataManager twice and the UserHelper once.
    Route_MembersInjector.injectMTaskUtil(instance,getTaskUtil());
    return instance;
  }

  private BannerCard injectBannerCard(BannerCard instance){
    // The Route is built first. Example: one BannerCard injection creates a Route, a UMShareHelper
    // and a TaskUtil. It queries getDataManager three times (for the Route, the TaskUtil and the
    // BannerCard) and getUserHelper once.
    BannerCard_MembersInjector.injectMRoute(instance,getRoute());
    BannerCard_MembersInjector.injectMDataManager(instance,
            Preconditions.checkNotNull(appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * LightView, like SettingRightView, AutoPagingView and TtsView, receives only the bus.
   */
  private LightView injectLightView(LightView instance){
    LightView_MembersInjector.injectMBus(
            instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Without an AppComponent, build fails with an IllegalStateException naming AppComponent.
     */
    public ViewComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewComponent(this);
    }

    /**
     * Only null-checks its argument and never stores it, so the ViewModule has no effect on what
     * gets injected.
     */
    @Deprecated
    public Builder viewModule(ViewModule viewModule) {
      Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * A null argument is rejected here by checkNotNull, so the check in build only fires when this
     * method was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
