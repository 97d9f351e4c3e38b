/*
 * Dagger component scoped @PerActivity that builds on AppComponent and ActivityModule to inject
 * the app's screens. Each inject method fills the @Inject fields of one screen type, using
 * bindings from ActivityModule or those exposed by AppComponent. Building it needs an AppComponent
 * instance as its dependency. A screen calls its matching inject overload, normally early in its
 * setup, before it uses any injected field.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.injectors.modules.ActivityModule;
import com.fenbemex.inovel.injectors.scopes.PerActivity;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.ui.paragraphs.idea.ParagraphsIdeaActivity;
import com.fenbemex.inovel.read.ui.recommend.ReadingSealActivity;
import com.fenbemex.inovel.read.ui.system.SystemFileActivity;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.PreferenceActivity;
import com.fenbemex.inovel.ui.launcher.Launcher;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.ui.main.author.AuthorListPage;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPage;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.book.catalog.BookCatalogActivity;
import com.fenbemex.inovel.ui.main.book.comment.CommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyCommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.write.WriteCommentActivity;
import com.fenbemex.inovel.ui.main.book.reward.RewardHistoryActivity;
import com.fenbemex.inovel.ui.main.bookshelf.edit.BookShelfEditActivity;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPage;
import com.fenbemex.inovel.ui.main.community.PostSendPage.PostSendPage;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentsPage;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.ui.main.free.FreeActivity;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketActivity;
import com.fenbemex.inovel.ui.main.mine.community.CommunityMessagePage;
import com.fenbemex.inovel.ui.main.mine.followAndfans.FansActivity;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionActivity;
import com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity;
import com.fenbemex.inovel.ui.main.mine.history.recharge.RechargeHistoryActivity;
import com.fenbemex.inovel.ui.main.mine.message.MessageActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyAvatarActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyNameActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifySexActivity;
import com.fenbemex.inovel.ui.main.mine.setting.SettingActivity;
import com.fenbemex.inovel.ui.main.mine.share.ShareActivity;
import com.fenbemex.inovel.ui.main.mine.userInfo.UserInfoActivity;
import com.fenbemex.inovel.ui.main.novelList.NovelListActivity;
import com.fenbemex.inovel.ui.main.paragraphShare.ParagSharePage;
import com.fenbemex.inovel.ui.main.ranking.RankingActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.main.search.SearchActivity;
import com.fenbemex.inovel.ui.main.special.SpecialActivity;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity;
import com.fenbemex.inovel.ui.main.store.BookStoreActivity;
import com.fenbemex.inovel.wxapi.WXEntryActivity;
import com.fenbemex.inovel.wxapi.WXPayEntryActivity;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {
    //=================memberInjections========================================================================================

    void inject(ReadActivity readActivity);
    void inject(ParagraphsIdeaActivity paragraphsIdeaActivity);
    void inject(ReadingSealActivity readingSealActivity);
    void inject(SystemFileActivity systemFileActivity);
    void inject(H5Activity h5Activity);
    void inject(MainActivity mainActivity);
    void inject(PreferenceActivity preferenceActivity);
    void inject(Launcher launcher);
    void inject(LoginActivity loginActivity);
    void inject(PhoneBindingActivity phoneBindingActivity);
    void inject(PersonalPage personalPage);
    void inject(AuthorListPage authorListPage);
    /**
     * Only the parameter type AuthorDetailPage matters to Dagger; the parameter name has no effect
     * on what is injected.
     */
    void inject(AuthorDetailPage authorDetailBaseActivity);
    void inject(BookInfoActivity bookInfoActivity);
    void inject(BookCatalogActivity bookCatalogActivity);
    void inject(CommentActivity commentActivity);
    void inject(ReplyCommentActivity replyCommentActivity);
    void inject(WriteCommentActivity writeCommentActivity);
    void inject(RewardHistoryActivity rewardHistoryActivity );
    void inject(BookShelfEditActivity bookShelfEditActivity);
    void inject(PostDetailPage postDetailPage);
    void inject(PostSendPage postSendPage);
    void inject(PostCommentsPage postCommentsPage );
    void inject(GeneralListActivity generalListActivity);
    void inject(FreeActivity freeActivity);
    void inject(BookTicketActivity bookTicketActivity);
    void inject(CommunityMessagePage communityMessagePage);
    void inject(FansActivity fansActivity);
    /**
     * Each listed screen may request only types that ActivityModule provides or AppComponent
     * exposes; a request for any other type fails at build time, not at runtime.
     */
    void inject(ConsumptionActivity consumptionActivity);
    void inject(ReadHistoryActivity readHistoryActivity);
    void inject(RechargeHistoryActivity rechargeHistoryActivity);
    void inject(MessageActivity messageActivity);
    void inject(ModifyAvatarActivity modifyAvatarActivity);
    void inject(ModifyNameActivity modifyNameActivity);
    void inject(ModifySexActivity modifySexActivity);
    void inject(SettingActivity settingActivity);
    void inject(ShareActivity shareActivity);
    void inject(UserInfoActivity userInfoActivity);
    void inject(NovelListActivity novelListActivity);
    void inject(ParagSharePage paragSharePage);
    void inject(RankingActivity rankingActivity);
    void inject(RechargeActivity rechargeActivity );
    void inject(SearchActivity searchActivity);
    void inject(SpecialActivity specialActivity);
    void inject(SpecialDetailsActivity specialDetailsActivity);
    void inject(BookStoreActivity bookStoreActivity);
    void inject(WXEntryActivity wxEntryActivity);
    /**
     * A new screen needs its own overload here; calling inject with a type that has no matching
     * overload or listed supertype does not compile.
     */
    void inject(WXPayEntryActivity wxPayEntryActivity);
}
