/*
 * Builds the object graphs for the app's screens. Each public inject call passes an activity or
 * page to a private inject method, which sets that screen's fields and returns it. Shared services
 * come from the single AppComponent field; presenters, helpers and adapters are built on demand. A
 * presenter comes from its factory and then goes through its own inject method: the two
 * BasePresenter fields first, then any extras. Only then is it handed to the screen. Nothing is
 * cached here, so every request goes back to a factory or to new, and every AppComponent getter
 * result is null-checked before use.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.adapter.AuthorDetailListAdapter;
import com.fenbemex.inovel.adapter.AuthorListAdapter;
import com.fenbemex.inovel.adapter.BestSellingAdatper;
import com.fenbemex.inovel.adapter.BookShelfListAdapter;
import com.fenbemex.inovel.adapter.FollowFansAdapter;
import com.fenbemex.inovel.adapter.FreeListAdapter;
import com.fenbemex.inovel.adapter.GeneralListAdapter;
import com.fenbemex.inovel.adapter.GridListAdapter;
import com.fenbemex.inovel.adapter.InovelCommentListAdapter;
import com.fenbemex.inovel.adapter.MessageListAdapter_Factory;
import com.fenbemex.inovel.adapter.PostDetailAdapter_Factory;
import com.fenbemex.inovel.adapter.RechargeListAdapter;
import com.fenbemex.inovel.adapter.RechargeProductsAdapter;
import com.fenbemex.inovel.adapter.ReplyCommentListAdapter;
import com.fenbemex.inovel.adapter.RewardListAdapter;
import com.fenbemex.inovel.adapter.SearchAutoCompleAdatper;
import com.fenbemex.inovel.adapter.SearchListAdapter;
import com.fenbemex.inovel.adapter.SpecialTopicListAdapter;
import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.common.pay.PayUtil_Factory;
import com.fenbemex.inovel.common.pay.PayUtil_MembersInjector;
import com.fenbemex.inovel.injectors.modules.ActivityModule;
import com.fenbemex.inovel.push.PushUtil;
import com.fenbemex.inovel.push.PushUtil_Factory;
import com.fenbemex.inovel.push.PushUtil_MembersInjector;
import com.fenbemex.inovel.read.adapter.ParagraphsAdapter;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.ui.ReadActivity_MembersInjector;
import com.fenbemex.inovel.read.ui.ReadPresenter;
import com.fenbemex.inovel.read.ui.ReadPresenter_Factory;
import com.fenbemex.inovel.read.ui.ReadPresenter_MembersInjector;
import com.fenbemex.inovel.read.ui.paragraphs.idea.ParagraphsIdeaActivity;
import com.fenbemex.inovel.read.ui.paragraphs.idea.ParagraphsIdeaActivity_MembersInjector;
import com.fenbemex.inovel.read.ui.paragraphs.idea.ParagraphsIdeaPresenter;
import com.fenbemex.inovel.read.ui.paragraphs.idea.ParagraphsIdeaPresenter_Factory;
import com.fenbemex.inovel.read.ui.recommend.ReadingSealActivity;
import com.fenbemex.inovel.read.ui.recommend.ReadingSealActivity_MembersInjector;
import com.fenbemex.inovel.read.ui.recommend.ReadingSealPresenter;
import com.fenbemex.inovel.read.ui.recommend.ReadingSealPresenter_Factory;
import com.fenbemex.inovel.read.ui.system.SystemFileActivity;
import com.fenbemex.inovel.read.ui.system.SystemFileActivity_MembersInjector;
import com.fenbemex.inovel.read.util.AutoPagingUtils;
import com.fenbemex.inovel.read.util.TTSUtils;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.H5Activity_MembersInjector;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.MainActivity_MembersInjector;
import com.fenbemex.inovel.ui.MainPresenter;
import com.fenbemex.inovel.ui.MainPresenter_Factory;
import com.fenbemex.inovel.ui.MainPresenter_MembersInjector;
import com.fenbemex.inovel.ui.PreferenceActivity;
import com.fenbemex.inovel.ui.PreferenceActivity_MembersInjector;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.ui.Route_Factory;
import com.fenbemex.inovel.ui.Route_MembersInjector;
import com.fenbemex.inovel.ui.launcher.Launcher;
import com.fenbemex.inovel.ui.launcher.LauncherPresenter;
import com.fenbemex.inovel.ui.launcher.LauncherPresenter_Factory;
import com.fenbemex.inovel.ui.launcher.Launcher_MembersInjector;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.login.LoginActivity_MembersInjector;
import com.fenbemex.inovel.ui.login.LoginPresenter;
import com.fenbemex.inovel.ui.login.LoginPresenter_Factory;
import com.fenbemex.inovel.ui.login.LoginPresenter_MembersInjector;
import com.fenbemex.inovel.ui.login.binding.BindingPresnter;
import com.fenbemex.inovel.ui.login.binding.BindingPresnter_Factory;
import com.fenbemex.inovel.ui.login.binding.BindingPresnter_MembersInjector;
import com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity;
import com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage_MembersInjector;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPresenter;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPresenter_Factory;
import com.fenbemex.inovel.ui.main.author.AuthorListPage;
import com.fenbemex.inovel.ui.main.author.AuthorListPage_MembersInjector;
import com.fenbemex.inovel.ui.main.author.AuthorPresenter;
import com.fenbemex.inovel.ui.main.author.AuthorPresenter_Factory;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPage;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPage_MembersInjector;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPresenter;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPresenter_Factory;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.book.BookPresenter;
import com.fenbemex.inovel.ui.main.book.BookPresenter_Factory;
import com.fenbemex.inovel.ui.main.book.BookPresenter_MembersInjector;
import com.fenbemex.inovel.ui.main.book.catalog.BookCatalogActivity;
import com.fenbemex.inovel.ui.main.book.catalog.BookCatalogActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.book.comment.CommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.CommentActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.book.comment.CommentPresenter;
import com.fenbemex.inovel.ui.main.book.comment.CommentPresenter_Factory;
import com.fenbemex.inovel.ui.main.book.comment.CommentPresenter_MembersInjector;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyCommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyCommentActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyPresenter;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyPresenter_Factory;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyPresenter_MembersInjector;
import com.fenbemex.inovel.ui.main.book.comment.write.WriteCommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.write.WriteCommentActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.book.comment.write.WritePresenter;
import com.fenbemex.inovel.ui.main.book.comment.write.WritePresenter_Factory;
import com.fenbemex.inovel.ui.main.book.reward.RewardHistoryActivity;
import com.fenbemex.inovel.ui.main.book.reward.RewardHistoryActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.book.reward.RewardPresenter;
import com.fenbemex.inovel.ui.main.book.reward.RewardPresenter_Factory;
import com.fenbemex.inovel.ui.main.bookshelf.edit.BookShelfEditActivity;
import com.fenbemex.inovel.ui.main.bookshelf.edit.BookShelfEditActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.bookshelf.edit.BookShelfEditPresenter;
import com.fenbemex.inovel.ui.main.bookshelf.edit.BookShelfEditPresenter_Factory;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPage;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPage_MembersInjector;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPresenter;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPresenter_Factory;
import com.fenbemex.inovel.ui.main.community.PostSendPage.PostSendPage;
import com.fenbemex.inovel.ui.main.community.PostSendPage.PostSendPage_MembersInjector;
import com.fenbemex.inovel.ui.main.community.PostSendPage.PostSendPresenter;
import com.fenbemex.inovel.ui.main.community.PostSendPage.PostSendPresenter_Factory;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentPresenter;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentPresenter_Factory;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentsPage;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentsPage_MembersInjector;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.currency.GeneralListPresenter;
import com.fenbemex.inovel.ui.main.currency.GeneralListPresenter_Factory;
import com.fenbemex.inovel.ui.main.free.FreeActivity;
import com.fenbemex.inovel.ui.main.free.FreeActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.free.FreePresenter;
import com.fenbemex.inovel.ui.main.free.FreePresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketActivity;
import com.fenbemex.inovel.ui.main.mine.community.CommunityMessagePage;
import com.fenbemex.inovel.ui.main.mine.followAndfans.FansActivity;
import com.fenbemex.inovel.ui.main.mine.followAndfans.FansActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.followAndfans.FansPresenter;
import com.fenbemex.inovel.ui.main.mine.followAndfans.FansPresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionActivity;
import com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity;
import com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryPresenter;
import com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryPresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.history.recharge.RechargeHistoryActivity;
import com.fenbemex.inovel.ui.main.mine.history.recharge.RechargeHistoryActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.message.MessageActivity;
import com.fenbemex.inovel.ui.main.mine.message.MessageActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.message.MessagePresenter;
import com.fenbemex.inovel.ui.main.mine.message.MessagePresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyAvatarActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyAvatarActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyNameActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyNameActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyPresenter;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyPresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.modify.ModifySexActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifySexActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.setting.SettingActivity;
import com.fenbemex.inovel.ui.main.mine.setting.SettingActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.setting.SettingPresenter;
import com.fenbemex.inovel.ui.main.mine.setting.SettingPresenter_Factory;
import com.fenbemex.inovel.ui.main.mine.setting.SettingPresenter_MembersInjector;
import com.fenbemex.inovel.ui.main.mine.share.ShareActivity;
import com.fenbemex.inovel.ui.main.mine.userInfo.UserInfoActivity;
import com.fenbemex.inovel.ui.main.mine.userInfo.UserInfoActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.novelList.NovelListActivity;
import com.fenbemex.inovel.ui.main.novelList.NovelListActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.novelList.NovelListPresenter;
import com.fenbemex.inovel.ui.main.novelList.NovelListPresenter_Factory;
import com.fenbemex.inovel.ui.main.paragraphShare.ParagSharePage;
import com.fenbemex.inovel.ui.main.paragraphShare.ParagSharePage_MembersInjector;
import com.fenbemex.inovel.ui.main.paragraphShare.ParagSharePresenter;
import com.fenbemex.inovel.ui.main.paragraphShare.ParagSharePresenter_Factory;
import com.fenbemex.inovel.ui.main.ranking.RankingActivity;
import com.fenbemex.inovel.ui.main.ranking.RankingActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.recharge.RechargePresenter;
import com.fenbemex.inovel.ui.main.recharge.RechargePresenter_Factory;
import com.fenbemex.inovel.ui.main.recharge.RechargePresenter_MembersInjector;
import com.fenbemex.inovel.ui.main.search.SearchActivity;
import com.fenbemex.inovel.ui.main.search.SearchActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.search.SearchPresenter;
import com.fenbemex.inovel.ui.main.search.SearchPresenter_Factory;
import com.fenbemex.inovel.ui.main.search.SearchPresenter_MembersInjector;
import com.fenbemex.inovel.ui.main.special.SpecialActivity;
import com.fenbemex.inovel.ui.main.special.SpecialActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity_MembersInjector;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsHeader;
import com.fenbemex.inovel.ui.main.special.SpecialPresenter;
import com.fenbemex.inovel.ui.main.special.SpecialPresenter_Factory;
import com.fenbemex.inovel.ui.main.store.BookStoreActivity;
import com.fenbemex.inovel.ui.main.store.BookStoreActivity_MembersInjector;
import com.fenbemex.inovel.utils.CountDownTimer;
import com.fenbemex.inovel.utils.CountDownTimer_Factory;
import com.fenbemex.inovel.utils.CountDownTimer_MembersInjector;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.TaskUtil_Factory;
import com.fenbemex.inovel.utils.TaskUtil_MembersInjector;
import com.fenbemex.inovel.utils.UMShareHelper;
import com.fenbemex.inovel.wxapi.WXEntryActivity;
import com.fenbemex.inovel.wxapi.WXPayEntryActivity;
import com.fenbemex.inovel.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.internal.Preconditions;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Implements every ActivityComponent inject overload with one pattern. The public method forwards
 * to a private inject method for the same type. That method fills the fields through the type's
 * MembersInjector setters, resolving each value just in time, and returns the instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * The component's only state. initialize assigns it once from the Builder and nothing
     * reassigns it. build refuses a null one, so a failure in the inject methods can only come
     * from a getter on it returning null. Every shared service is read through it at the moment of
     * injection.
     */
    private AppComponent appComponent;

    /**
     * The supplier pattern behind every get*Presenter: a bare instance from the factory, then the
     * matching inject method, so fields are set before anyone sees the object. No result is
     * stored, so a second call goes to the factory again.
     */
    private LauncherPresenter getLauncherPresenter() {
        return injectLauncherPresenter(LauncherPresenter_Factory.newLauncherPresenter());
    }

    /**
     * Reached from Route, ReadPresenter, SearchPresenter, CommentPresenter, ReplyPresenter and
     * BookPresenter, and directly from several screens. Each call re-runs the factory and
     * re-injects the data manager and user helper. The component holds no shared TaskUtil, so a
     * screen and its presenter get the results of separate calls.
     */
    private TaskUtil getTaskUtil() {
        return injectTaskUtil(TaskUtil_Factory.newTaskUtil());
    }

    /**
     * One Route costs three AppComponent reads: the data manager in injectRoute, plus the data
     * manager and user helper inside the TaskUtil it pulls in.
     */
    private Route getRoute() {
        return injectRoute(Route_Factory.newRoute());
    }

    /**
     * Requested by MainPresenter, RechargeActivity and BookInfoActivity, each through its own
     * call. Every call reads four AppComponent services in injectPayUtil.
     */
    private PayUtil getPayUtil() {
        return injectPayUtil(PayUtil_Factory.newPayUtil());
    }

    /**
     * The deepest chain in this component: the presenter needs a PayUtil and a Route, and the
     * Route in turn needs a TaskUtil. See injectMainPresenter.
     */
    private MainPresenter getMainPresenter() {
        return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
    }

    /**
     * Used by LoginActivity and PhoneBindingActivity; each call gets its own result, with only the
     * bus set on it.
     */
    private CountDownTimer getCountDownTimer() {
        return injectCountDownTimer(CountDownTimer_Factory.newCountDownTimer());
    }

    /**
     * A dependency of LoginPresenter, RechargePresenter, SettingPresenter and BindingPresnter;
     * only the user helper is set on it.
     */
    private PushUtil getPushUtil() {
        return injectPushUtil(PushUtil_Factory.newPushUtil());
    }

    private LoginPresenter getLoginPresenter() {
        return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
    }

    /**
     * Unlike most presenters, this one also receives a TaskUtil, so one call runs the TaskUtil
     * factory once on top of its own.
     */
    private ReadPresenter getReadPresenter() {
        return injectReadPresenter(ReadPresenter_Factory.newReadPresenter());
    }

    private FreePresenter getFreePresenter() {
        return injectFreePresenter(FreePresenter_Factory.newFreePresenter());
    }

    /**
     * Shared by SpecialActivity and SpecialDetailsActivity, but each screen's inject makes its own
     * call, so the two screens never receive the same presenter from here.
     */
    private SpecialPresenter getSpecialPresenter() {
        return injectSpecialPresenter(SpecialPresenter_Factory.newSpecialPresenter());
    }

    /**
     * The only object built here through a constructor argument rather than field setters, because
     * the header takes the AppComponent context when it is created. A null context stops the call
     * with the quoted message before any header exists.
     */
    private SpecialDetailsHeader getSpecialDetailsHeader() {
        return new SpecialDetailsHeader(checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Also pulls in a TaskUtil through injectSearchPresenter, so one search presenter costs four
     * AppComponent reads.
     */
    private SearchPresenter getSearchPresenter() {
        return injectSearchPresenter(SearchPresenter_Factory.newSearchPresenter());
    }

    /**
     * The imported RechargePresenter used by the recharge screen. A second class with the same
     * simple name is handled by getRechargePresenter2.
     */
    private RechargePresenter getRechargePresenter() {
        return injectRechargePresenter(RechargePresenter_Factory.newRechargePresenter());
    }

    private SettingPresenter getSettingPresenter() {
        return injectSettingPresenter(SettingPresenter_Factory.newSettingPresenter());
    }

    /**
     * The name is spelled as the class is spelled. The presenter receives a PushUtil besides the
     * base fields.
     */
    private BindingPresnter getBindingPresnter() {
        return injectBindingPresnter(BindingPresnter_Factory.newBindingPresnter());
    }

    /**
     * Asked for by the avatar, name and sex screens. Each inject call obtains its own presenter,
     * so those screens do not share one through this component.
     */
    private ModifyPresenter getModifyPresenter() {
        return injectModifyPresenter(ModifyPresenter_Factory.newModifyPresenter());
    }

    private MessagePresenter getMessagePresenter() {
        return injectMessagePresenter(MessagePresenter_Factory.newMessagePresenter());
    }

    /**
     * Fully qualified because its simple name clashes with the imported recharge presenter. The 2
     * suffix on both the getter and the inject method keeps the pairs apart. The MembersInjector
     * setters are typed per class, so the two presenters cannot be swapped.
     */
    private com.fenbemex.inovel.ui.main.mine.history.recharge.RechargePresenter getRechargePresenter2() {
        return injectRechargePresenter2(com.fenbemex.inovel.ui.main.mine.history.recharge.RechargePresenter_Factory.newRechargePresenter());
    }

    /**
     * A plain presenter: only the two base fields are set. The same holds for the general list,
     * reward, write, reading seal and most of the page presenters below.
     */
    private ReadHistoryPresenter getReadHistoryPresenter() {
        return injectReadHistoryPresenter(ReadHistoryPresenter_Factory.newReadHistoryPresenter());
    }

    private GeneralListPresenter getGeneralListPresenter() {
        return injectGeneralListPresenter(GeneralListPresenter_Factory.newGeneralListPresenter());
    }

    private RewardPresenter getRewardPresenter() {
        return injectRewardPresenter(RewardPresenter_Factory.newRewardPresenter());
    }

    /**
     * Gets a TaskUtil as well as the base fields, like ReplyPresenter and BookPresenter.
     */
    private CommentPresenter getCommentPresenter() {
        return injectCommentPresenter(CommentPresenter_Factory.newCommentPresenter());
    }

    private WritePresenter getWritePresenter() {
        return injectWritePresenter(WritePresenter_Factory.newWritePresenter());
    }

    private ReplyPresenter getReplyPresenter() {
        return injectReplyPresenter(ReplyPresenter_Factory.newReplyPresenter());
    }

    private ReadingSealPresenter getReadingSealPresenter() {
        return injectReadingSealPresenter(ReadingSealPresenter_Factory.newReadingSealPresenter());
    }

    /**
     * Reads four AppComponent services: two base fields, plus two inside its TaskUtil.
     */
    private BookPresenter getBookPresenter() {
        return injectBookPresenter(BookPresenter_Factory.newBookPresenter());
    }

    private ParagSharePresenter getParagSharePresenter() {
        return injectParagSharePresenter(ParagSharePresenter_Factory.newParagSharePresenter());
    }

    private PersonalPresenter getPersonalPresenter() {
        return injectPersonalPresenter(PersonalPresenter_Factory.newPersonalPresenter());
    }

    private FansPresenter getFansPresenter() {
        return injectFansPresenter(FansPresenter_Factory.newFansPresenter());
    }

    private ParagraphsIdeaPresenter getParagraphsIdeaPresenter() {
        return injectParagraphsIdeaPresenter(ParagraphsIdeaPresenter_Factory.newParagraphsIdeaPresenter());
    }

    /**
     * Each of the three community presenters is a plain presenter, built and filled in the same
     * way as the others.
     */
    private PostSendPresenter getPostSendPresenter() {
        return injectPostSendPresenter(PostSendPresenter_Factory.newPostSendPresenter());
    }

    private PostDetailPresenter getPostDetailPresenter() {
        return injectPostDetailPresenter(PostDetailPresenter_Factory.newPostDetailPresenter());
    }

    private PostCommentPresenter getPostCommentPresenter() {
        return injectPostCommentPresenter(PostCommentPresenter_Factory.newPostCommentPresenter());
    }

    private BookShelfEditPresenter getBookShelfEditPresenter() {
        return injectBookShelfEditPresenter(BookShelfEditPresenter_Factory.newBookShelfEditPresenter());
    }

    private AuthorPresenter getAuthorPresenter() {
        return injectAuthorPresenter(AuthorPresenter_Factory.newAuthorPresenter());
    }

    private AuthorDetailPresenter getAuthorDetailPresenter() {
        return injectAuthorDetailPresenter(AuthorDetailPresenter_Factory.newAuthorDetailPresenter());
    }

    /**
     * Used only by NovelListActivity; a plain presenter.
     */
    private NovelListPresenter getNovelListPresenter() {
        return injectNovelListPresenter(NovelListPresenter_Factory.newNovelListPresenter());
    }

    /**
     * Private, so the only way in is Builder.build, which has already rejected a missing
     * appComponent. All setup happens in initialize.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);

    }

    /**
     * Entry point for callers. Each call returns an empty Builder, so settings never carry over
     * from one component to the next.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies the reference out of the builder. Calling appComponent on the same builder later does
     * not change a component that is already built.
     */
    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;

    }

    /**
     * Each public override is a thin bridge: it forwards to the private method and drops the
     * returned instance, since the caller already holds it. Fields are set on the passed object
     * itself. This one reaches seven AppComponent reads: permissions checker, data manager, two
     * for the presenter and three for the Route.
     */
    @Override
    public void inject(Launcher launcher) {
        injectLauncher(launcher);
    }

    @Override
    public void inject(MainActivity activity) {
        // The activity gets one field, yet resolving it reads ten AppComponent services.
        // MainPresenter itself reads three, PayUtil four, the Route one, and the Route's TaskUtil
        // two.
        injectMainActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        // Five AppComponent reads: the bus for the CountDownTimer, then the data manager, error
        // parser, user helper (through PushUtil) and WX API for the presenter.
        injectLoginActivity(activity);
    }

    @Override
    public void inject(ReadActivity activity) {
        // Six AppComponent reads and two TaskUtil factory runs: one TaskUtil for ReadPresenter and
        // one set directly on the activity.
        injectReadActivity(activity);
    }

    /**
     * The body is empty, so this call sets nothing and the activity keeps its current field
     * values. ShareActivity, ConsumptionActivity, BookTicketActivity and CommunityMessagePage are
     * handled the same way.
     */
    @Override
    public void inject(WXEntryActivity activity) {

    }

    @Override
    public void inject(WXPayEntryActivity activity) {
        // Sets the WX API and the bus, both taken straight from AppComponent; nothing is built
        // here.
        injectWXPayEntryActivity(activity);
    }

    @Override
    public void inject(BookStoreActivity activity) {
        // Bus only. RankingActivity, SystemFileActivity, BookCatalogActivity, PreferenceActivity
        // and H5Activity also receive nothing but the bus.
        injectBookStoreActivity(activity);
    }

    @Override
    public void inject(RankingActivity activity) {
        injectRankingActivity(activity);
    }

    @Override
    public void inject(FreeActivity activity) {
        // A fresh FreeListAdapter plus a plain presenter.
        injectFreeActivity(activity);
    }

    @Override
    public void inject(SpecialActivity activity) {
        injectSpecialActivity(activity);
    }

    @Override
    public void inject(SpecialDetailsActivity activity) {
        // Three fields, and the header is the one that needs the AppComponent context.
        injectSpecialDetailsActivity(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
        // Three adapters from new plus a presenter carrying a TaskUtil.
        injectSearchActivity(activity);
    }

    @Override
    public void inject(RechargeActivity activity) {
        // Seven AppComponent reads: three for the presenter (two base, one in PushUtil) and four
        // for PayUtil.
        injectRechargeActivity(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    @Override
    public void inject(ShareActivity activity) {

    }

    @Override
    public void inject(PhoneBindingActivity activity) {
        // Presenter first, then the CountDownTimer. A null bus therefore fails only after the
        // presenter has already been stored on the activity.
        injectPhoneBindingActivity(activity);
    }

    @Override
    public void inject(UserInfoActivity activity) {
        // Four AppComponent reads. The user helper and data manager are set directly and then read
        // again inside getTaskUtil.
        injectUserInfoActivity(activity);
    }

    @Override
    public void inject(ModifyAvatarActivity activity) {
        // The avatar and name screens get a TaskUtil besides the presenter; the sex screen gets
        // only the presenter.
        injectModifyAvatarActivity(activity);
    }

    @Override
    public void inject(ModifyNameActivity activity) {
        injectModifyNameActivity(activity);
    }

    @Override
    public void inject(ModifySexActivity activity) {
        injectModifySexActivity(activity);
    }

    @Override
    public void inject(MessageActivity activity) {
        // The adapter comes from its factory method rather than from new.
        injectMessageActivity(activity);
    }

    @Override
    public void inject(RechargeHistoryActivity activity) {
        // Routes to the history RechargePresenter through getRechargePresenter2, not to the
        // recharge screen's presenter.
        injectRechargeHistoryActivity(activity);
    }

    @Override
    public void inject(ReadHistoryActivity activity) {
        injectReadHistoryActivity(activity);
    }

    @Override
    public void inject(ConsumptionActivity activity) {

    }

    @Override
    public void inject(BookTicketActivity activity) {

    }

    @Override
    public void inject(GeneralListActivity activity) {
        // Uses GeneralListAdapter, the same adapter type SpecialDetailsActivity receives. Each
        // screen gets its own instance from new.
        injectGeneralListActivity(activity);
    }

    @Override
    public void inject(RewardHistoryActivity activity) {
        injectRewardHistoryActivity(activity);
    }

    @Override
    public void inject(CommentActivity activity) {
        injectCommentActivity(activity);
    }

    @Override
    public void inject(WriteCommentActivity activity) {
        injectWriteCommentActivity(activity);
    }

    @Override
    public void inject(ReplyCommentActivity activity) {
        injectReplyCommentActivity(activity);
    }

    @Override
    public void inject(SystemFileActivity activity) {
        injectSystemFileActivity(activity);
    }

    @Override
    public void inject(ReadingSealActivity activity) {
        injectReadingSealActivity(activity);
    }

    @Override
    public void inject(BookInfoActivity activity) {
        // Ten AppComponent reads: four for the presenter and its TaskUtil, two for a second
        // TaskUtil, four for PayUtil. The TaskUtil factory runs twice.
        injectBookInfoActivity(activity);
    }

    @Override
    public void inject(BookCatalogActivity activity) {
        injectBookCatalogActivity(activity);
    }

    @Override
    public void inject(PreferenceActivity activity) {
        injectPreferenceActivity(activity);
    }

    @Override
    public void inject(H5Activity activity) {
        injectH5Activity(activity);
    }

    @Override
    public void inject(ParagSharePage page) {
        // Sets the presenter, a fresh UMShareHelper and a TaskUtil.
        injectParagSharePage(page);
    }

    @Override
    public void inject(PersonalPage page) {
        injectPersonalPage(page);
    }

    @Override
    public void inject(FansActivity activity) {
        injectFansActivity(activity);
    }

    @Override
    public void inject(ParagraphsIdeaActivity activity) {
        injectParagraphsIdeaActivity(activity);
    }

    @Override
    public void inject(PostSendPage page) {
        injectPostSendPage(page);
    }

    @Override
    public void inject(PostDetailPage page) {
        // Sets the presenter, an adapter from the PostDetailAdapter factory and a fresh share
        // helper.
        injectPostDetailPage(page);
    }

    @Override
    public void inject(PostCommentsPage page) {
        // Reuses the PostDetailAdapter type through the same factory method as PostDetailPage.
        // Each page gets the result of its own factory call.
        injectPostCommentsPage(page);
    }

    @Override
    public void inject(CommunityMessagePage page) {

    }

    @Override
    public void inject(BookShelfEditActivity activity) {
        // The presenter is set before the adapter.
        injectBookShelfEditActivity(activity);
    }

    @Override
    public void inject(AuthorListPage page) {
        // The adapter is set before the presenter.
        injectAuthorListPage(page);
    }

    @Override
    public void inject(AuthorDetailPage page) {
        injectAuthorDetailPage(page);
    }

    @Override
    public void inject(NovelListActivity activity) {
        // Receives a FreeListAdapter, the same adapter type as FreeActivity, from a separate new.
        injectNovelListActivity(activity);
    }

    /**
     * The base presenter wiring, repeated in every presenter inject method: data manager first,
     * then error parser. A null from either getter throws before the presenter is returned, so a
     * caller of this method never gets a half-filled presenter.
     */
    private LauncherPresenter injectLauncherPresenter(LauncherPresenter instance) {
        // checkNotNull hands back its argument unchanged when it is non-null, so the setter
        // receives the exact object AppComponent returned.
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the data manager and user helper are set. Every TaskUtil produced here needs both
     * services available.
     */
    private TaskUtil injectTaskUtil(TaskUtil instance) {
        TaskUtil_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        TaskUtil_MembersInjector.injectMUserHelper(instance, checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private Route injectRoute(Route instance) {
        Route_MembersInjector.injectDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        // Built with new, so every Route holds a distinct UMShareHelper.
        Route_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        // A nested chain: getTaskUtil fully injects its TaskUtil before this setter stores it.
        Route_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    /**
     * The two AppComponent services go first, then the presenter, then the Route. A null
     * permissions checker stops the call before anything is built. A later failure can leave the
     * Launcher with some fields set and others not.
     */
    private Launcher injectLauncher(Launcher instance) {
        Launcher_MembersInjector.injectMPermissionsChecker(instance, checkNotNull(appComponent.getPermissionsChecker(), "Cannot return null from a non-@Nullable component method"));
        Launcher_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        Launcher_MembersInjector.injectMPresenter(instance, getLauncherPresenter());
        Launcher_MembersInjector.injectMRoute(instance, getRoute());
        return instance;
    }

    /**
     * Four services, all from AppComponent: data manager, bus, AliPay utils and WX API. Any one of
     * them being null aborts the whole PayUtil.
     */
    private PayUtil injectPayUtil(PayUtil instance) {
        PayUtil_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        PayUtil_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        PayUtil_MembersInjector.injectMAliPayUtils(instance, checkNotNull(appComponent.getAliPayUtils(), "Cannot return null from a non-@Nullable component method"));
        PayUtil_MembersInjector.injectMWXAPI(instance, checkNotNull(appComponent.getWxApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The two base fields come first, then the permissions checker, then two built helpers.
     * getPayUtil and getRoute each finish their own inject chain before returning, so both helpers
     * are complete when stored.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectMPermissionsChecker(instance, checkNotNull(appComponent.getPermissionsChecker(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectMPayUtil(instance, getPayUtil());
        MainPresenter_MembersInjector.injectMRoute(instance, getRoute());
        return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        // The presenter is fully built by getMainPresenter before this single setter runs.
        MainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
        return instance;
    }

    private CountDownTimer injectCountDownTimer(CountDownTimer instance) {
        // Only the bus is set; the timer receives nothing else here.
        CountDownTimer_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PushUtil injectPushUtil(PushUtil instance) {
        // Only the user helper; the presenters that depend on PushUtil rely on this single field
        // being set.
        PushUtil_MembersInjector.injectMUserHelper(instance, checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        // Builds a fresh PushUtil for this presenter; it is not shared with the recharge, setting
        // or binding presenters.
        LoginPresenter_MembersInjector.injectMPushUtil(instance, getPushUtil());
        LoginPresenter_MembersInjector.injectMWxapi(instance, checkNotNull(appComponent.getWxApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // The timer is set before the presenter, so a null bus fails before the presenter chain
        // starts.
        LoginActivity_MembersInjector.injectMCountDownTimer(instance, getCountDownTimer());
        LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        return instance;
    }

    private ReadPresenter injectReadPresenter(ReadPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        // The TaskUtil here comes from a separate call from the one injectReadActivity stores on
        // the activity.
        ReadPresenter_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private ReadActivity injectReadActivity(ReadActivity instance) {
        // Three of the five fields are made with new: the share helper, TTSUtils and
        // AutoPagingUtils.
        ReadActivity_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        ReadActivity_MembersInjector.injectMPresenter(instance, getReadPresenter());
        ReadActivity_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        ReadActivity_MembersInjector.injectMTTSUtils(instance, new TTSUtils());
        ReadActivity_MembersInjector.injectMAutoPagingUtils(instance, new AutoPagingUtils());
        return instance;
    }

    private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
        // WX API first, then the bus. A null bus fails after the API has already been set.
        WXPayEntryActivity_MembersInjector.injectMApi(instance, checkNotNull(appComponent.getWxApi(), "Cannot return null from a non-@Nullable component method"));
        WXPayEntryActivity_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private BookStoreActivity injectBookStoreActivity(BookStoreActivity instance) {
        BookStoreActivity_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RankingActivity injectRankingActivity(RankingActivity instance) {
        RankingActivity_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private FreePresenter injectFreePresenter(FreePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private FreeActivity injectFreeActivity(FreeActivity instance) {
        // The adapter is set before the presenter, so the activity holds an adapter even if the
        // presenter chain later throws.
        FreeActivity_MembersInjector.injectMAdapter(instance, new FreeListAdapter());
        FreeActivity_MembersInjector.injectMPresenter(instance, getFreePresenter());
        return instance;
    }

    private SpecialPresenter injectSpecialPresenter(SpecialPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SpecialActivity injectSpecialActivity(SpecialActivity instance) {
        // A fresh SpecialTopicListAdapter, then a presenter from its own getSpecialPresenter call.
        SpecialActivity_MembersInjector.injectMAdapter(instance, new SpecialTopicListAdapter());
        SpecialActivity_MembersInjector.injectMPresenter(instance, getSpecialPresenter());
        return instance;
    }

    private SpecialDetailsActivity injectSpecialDetailsActivity(SpecialDetailsActivity instance) {
        SpecialDetailsActivity_MembersInjector.injectMAdapter(instance, new GeneralListAdapter());
        SpecialDetailsActivity_MembersInjector.injectMPresenter(instance, getSpecialPresenter());
        // The header is resolved last. getSpecialDetailsHeader is the only place AppComponent's
        // context is read.
        SpecialDetailsActivity_MembersInjector.injectMHeader(instance, getSpecialDetailsHeader());
        return instance;
    }

    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        // The TaskUtil is resolved after both base fields are set.
        SearchPresenter_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
        // The setter name is spelled as the class defines it. All three adapters are built with
        // new on each inject.
        SearchActivity_MembersInjector.injectAutoCompleAdatper(instance, new SearchAutoCompleAdatper());
        SearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
        SearchActivity_MembersInjector.injectMAdapter(instance, new SearchListAdapter());
        SearchActivity_MembersInjector.injectMBestSellingAdapter(instance, new BestSellingAdatper());
        return instance;
    }

    private RechargePresenter injectRechargePresenter(RechargePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        // Receives its own PushUtil, distinct from the one LoginPresenter gets.
        RechargePresenter_MembersInjector.injectMPushUtil(instance, getPushUtil());
        return instance;
    }

    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
        RechargeActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
        RechargeActivity_MembersInjector.injectMAdapter(instance, new RechargeProductsAdapter());
        // Resolved last, so its four service reads happen after the presenter and adapter are
        // already stored.
        RechargeActivity_MembersInjector.injectMPayUtil(instance, getPayUtil());
        return instance;
    }

    private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        // Gets a PushUtil from its own call; otherwise wired like the plain presenters.
        SettingPresenter_MembersInjector.injectMPushUtil(instance, getPushUtil());
        return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
        SettingActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
        return instance;
    }

    private BindingPresnter injectBindingPresnter(BindingPresnter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        // Same shape as SettingPresenter: base fields plus a PushUtil.
        BindingPresnter_MembersInjector.injectMPushUtil(instance, getPushUtil());
        return instance;
    }

    private PhoneBindingActivity injectPhoneBindingActivity(PhoneBindingActivity instance) {
        PhoneBindingActivity_MembersInjector.injectMPresenter(instance, getBindingPresnter());
        PhoneBindingActivity_MembersInjector.injectMCountDownTimer(instance, getCountDownTimer());
        return instance;
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
        UserInfoActivity_MembersInjector.injectMUserHelper(instance, checkNotNull(appComponent.getUserHelper(), "Cannot return null from a non-@Nullable component method"));
        UserInfoActivity_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        // Set after the direct user helper and data manager, which this TaskUtil then reads again.
        UserInfoActivity_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private ModifyPresenter injectModifyPresenter(ModifyPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ModifyAvatarActivity injectModifyAvatarActivity(ModifyAvatarActivity instance) {
        ModifyAvatarActivity_MembersInjector.injectMPresenter(instance, getModifyPresenter());
        ModifyAvatarActivity_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private ModifyNameActivity injectModifyNameActivity(ModifyNameActivity instance) {
        ModifyNameActivity_MembersInjector.injectMPresenter(instance, getModifyPresenter());
        // The presenter comes from its own getModifyPresenter call, separate from the avatar and
        // sex screens.
        ModifyNameActivity_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private ModifySexActivity injectModifySexActivity(ModifySexActivity instance) {
        // Only the presenter; unlike its siblings, this screen gets no TaskUtil.
        ModifySexActivity_MembersInjector.injectMPresenter(instance, getModifyPresenter());
        return instance;
    }

    private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
        // One of two adapters obtained through a factory method; the other is PostDetailAdapter.
        // The rest use new.
        MessageActivity_MembersInjector.injectMAdapter(instance, MessageListAdapter_Factory.newMessageListAdapter());
        MessageActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
        return instance;
    }

    /**
     * Wires the history presenter the same way as any plain presenter, under the suffixed name.
     */
    private com.fenbemex.inovel.ui.main.mine.history.recharge.RechargePresenter injectRechargePresenter2(com.fenbemex.inovel.ui.main.mine.history.recharge.RechargePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RechargeHistoryActivity injectRechargeHistoryActivity(RechargeHistoryActivity instance) {
        RechargeHistoryActivity_MembersInjector.injectMAdapter(instance, new RechargeListAdapter());
        // getRechargePresenter2 returns the history presenter class, not the recharge screen's
        // one.
        RechargeHistoryActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter2());
        return instance;
    }

    private ReadHistoryPresenter injectReadHistoryPresenter(ReadHistoryPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ReadHistoryActivity injectReadHistoryActivity(ReadHistoryActivity instance) {
        ReadHistoryActivity_MembersInjector.injectMPresenter(instance, getReadHistoryPresenter());
        return instance;
    }

    private GeneralListPresenter injectGeneralListPresenter(GeneralListPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private GeneralListActivity injectGeneralListActivity(GeneralListActivity instance) {
        GeneralListActivity_MembersInjector.injectMAdapter(instance, new GeneralListAdapter());
        GeneralListActivity_MembersInjector.injectMPresenter(instance, getGeneralListPresenter());
        return instance;
    }

    private RewardPresenter injectRewardPresenter(RewardPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RewardHistoryActivity injectRewardHistoryActivity(RewardHistoryActivity instance) {
        // A fresh RewardListAdapter, then the plain reward presenter.
        RewardHistoryActivity_MembersInjector.injectMAdapter(instance, new RewardListAdapter());
        RewardHistoryActivity_MembersInjector.injectMPresenter(instance, getRewardPresenter());
        return instance;
    }

    private CommentPresenter injectCommentPresenter(CommentPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        // The TaskUtil is the only field beyond the base two.
        CommentPresenter_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private CommentActivity injectCommentActivity(CommentActivity instance) {
        // A fresh InovelCommentListAdapter per inject.
        CommentActivity_MembersInjector.injectMAdapter(instance, new InovelCommentListAdapter());
        CommentActivity_MembersInjector.injectMPresenter(instance, getCommentPresenter());
        return instance;
    }

    private WritePresenter injectWritePresenter(WritePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private WriteCommentActivity injectWriteCommentActivity(WriteCommentActivity instance) {
        WriteCommentActivity_MembersInjector.injectMPresenter(instance, getWritePresenter());
        // The TaskUtil is resolved after the presenter.
        WriteCommentActivity_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private ReplyPresenter injectReplyPresenter(ReplyPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        ReplyPresenter_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private ReplyCommentActivity injectReplyCommentActivity(ReplyCommentActivity instance) {
        // A fresh reply adapter, then a presenter carrying a TaskUtil.
        ReplyCommentActivity_MembersInjector.injectMAdapter(instance, new ReplyCommentListAdapter());
        ReplyCommentActivity_MembersInjector.injectMPresenter(instance, getReplyPresenter());
        return instance;
    }

    private SystemFileActivity injectSystemFileActivity(SystemFileActivity instance) {
        SystemFileActivity_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ReadingSealPresenter injectReadingSealPresenter(ReadingSealPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ReadingSealActivity injectReadingSealActivity(ReadingSealActivity instance) {
        ReadingSealActivity_MembersInjector.injectMPresenter(instance, getReadingSealPresenter());
        // The same GridListAdapter type BookInfoActivity uses; each screen gets its own instance
        // from new.
        ReadingSealActivity_MembersInjector.injectMAdapter(instance, new GridListAdapter());
        return instance;
    }

    private BookPresenter injectBookPresenter(BookPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        BookPresenter_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private BookInfoActivity injectBookInfoActivity(BookInfoActivity instance) {
        // Presenter first; its chain includes a TaskUtil separate from the one set at the end of
        // this method.
        BookInfoActivity_MembersInjector.injectMPresenter(instance, getBookPresenter());
        BookInfoActivity_MembersInjector.injectMAdapter(instance, new GridListAdapter());
        BookInfoActivity_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        BookInfoActivity_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        // Resolved last, so the four PayUtil service reads come after the other four fields are
        // stored.
        BookInfoActivity_MembersInjector.injectMPayUtil(instance, getPayUtil());
        return instance;
    }

    private BookCatalogActivity injectBookCatalogActivity(BookCatalogActivity instance) {
        BookCatalogActivity_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PreferenceActivity injectPreferenceActivity(PreferenceActivity instance) {
        PreferenceActivity_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private H5Activity injectH5Activity(H5Activity instance) {
        H5Activity_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ParagSharePresenter injectParagSharePresenter(ParagSharePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ParagSharePage injectParagSharePage(ParagSharePage instance) {
        ParagSharePage_MembersInjector.injectMPresenter(instance, getParagSharePresenter());
        ParagSharePage_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        ParagSharePage_MembersInjector.injectMTaskUtil(instance, getTaskUtil());
        return instance;
    }

    private PersonalPresenter injectPersonalPresenter(PersonalPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PersonalPage injectPersonalPage(PersonalPage instance) {
        // Only the presenter; the page gets no adapter or helper here.
        PersonalPage_MembersInjector.injectMPresenter(instance, getPersonalPresenter());
        return instance;
    }

    private FansPresenter injectFansPresenter(FansPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private FansActivity injectFansActivity(FansActivity instance) {
        // A fresh FollowFansAdapter is set before the presenter.
        FansActivity_MembersInjector.injectMAdapter(instance, new FollowFansAdapter());
        FansActivity_MembersInjector.injectMPresenter(instance, getFansPresenter());
        return instance;
    }

    private ParagraphsIdeaPresenter injectParagraphsIdeaPresenter(ParagraphsIdeaPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ParagraphsIdeaActivity injectParagraphsIdeaActivity(ParagraphsIdeaActivity instance) {
        // A fresh ParagraphsAdapter, then a plain presenter.
        ParagraphsIdeaActivity_MembersInjector.injectMAdapter(instance, new ParagraphsAdapter());
        ParagraphsIdeaActivity_MembersInjector.injectMPresenter(instance, getParagraphsIdeaPresenter());
        return instance;
    }

    private PostSendPresenter injectPostSendPresenter(PostSendPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PostSendPage injectPostSendPage(PostSendPage instance) {
        // Only the presenter is set on the send page.
        PostSendPage_MembersInjector.injectMPresenter(instance, getPostSendPresenter());
        return instance;
    }

    private PostDetailPresenter injectPostDetailPresenter(PostDetailPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PostDetailPage injectPostDetailPage(PostDetailPage instance) {
        PostDetailPage_MembersInjector.injectMPresenter(instance, getPostDetailPresenter());
        PostDetailPage_MembersInjector.injectMAdapter(instance, PostDetailAdapter_Factory.newPostDetailAdapter());
        PostDetailPage_MembersInjector.injectMShareHelper(instance, new UMShareHelper());
        return instance;
    }

    private PostCommentPresenter injectPostCommentPresenter(PostCommentPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PostCommentsPage injectPostCommentsPage(PostCommentsPage instance) {
        PostCommentsPage_MembersInjector.injectMPresenter(instance, getPostCommentPresenter());
        PostCommentsPage_MembersInjector.injectMAdapter(instance, PostDetailAdapter_Factory.newPostDetailAdapter());
        return instance;
    }

    private BookShelfEditPresenter injectBookShelfEditPresenter(BookShelfEditPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private BookShelfEditActivity injectBookShelfEditActivity(BookShelfEditActivity instance) {
        BookShelfEditActivity_MembersInjector.injectMPresenter(instance, getBookShelfEditPresenter());
        BookShelfEditActivity_MembersInjector.injectMAdapter(instance, new BookShelfListAdapter());
        return instance;
    }

    private AuthorPresenter injectAuthorPresenter(AuthorPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AuthorListPage injectAuthorListPage(AuthorListPage instance) {
        AuthorListPage_MembersInjector.injectMAdapter(instance, new AuthorListAdapter());
        AuthorListPage_MembersInjector.injectMPresenter(instance, getAuthorPresenter());
        return instance;
    }

    private AuthorDetailPresenter injectAuthorDetailPresenter(AuthorDetailPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AuthorDetailPage injectAuthorDetailPage(AuthorDetailPage instance) {
        AuthorDetailPage_MembersInjector.injectMPresenter(instance, getAuthorDetailPresenter());
        // The adapter setter is named injectBookInfoAdapter, not injectMAdapter like the other
        // screens, and takes an AuthorDetailListAdapter.
        AuthorDetailPage_MembersInjector.injectBookInfoAdapter(instance, new AuthorDetailListAdapter());
        return instance;
    }

    private NovelListPresenter injectNovelListPresenter(NovelListPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMErrorParsing(instance, checkNotNull(appComponent.getResponseErrorParsing(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private NovelListActivity injectNovelListActivity(NovelListActivity instance) {
        NovelListActivity_MembersInjector.injectMAdapter(instance, new FreeListAdapter());
        NovelListActivity_MembersInjector.injectMPresenter(instance, getNovelListPresenter());
        return instance;
    }

    /**
     * Collects the single required input. The field starts null and build checks it. A builder can
     * be built more than once, and each build makes a new component that holds the same
     * AppComponent.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent is called; build reads it to decide whether to proceed.
         */
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        /**
         * Throws IllegalStateException if appComponent was never set. Because AppComponent sits in
         * this package, the message reads
         * "com.fenbemex.inovel.injectors.compontents.AppComponent must be set".
         */
        public ActivityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself; initialize reads only appComponent from it.
            return new DaggerActivityComponent(this);
        }

        /**
         * Checks the module is non-null and then ignores it. Nothing is stored, so the built
         * component never uses the module. A null argument still throws even though the method is
         * marked deprecated.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws on null right away, so build's own null check only catches the
            // case where this setter was never called. Calling it again replaces the earlier
            // value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }
}
