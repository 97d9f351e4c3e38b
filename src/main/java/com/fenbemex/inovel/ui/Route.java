/*
 * Turns a TargetTypeModel (an action plus params) into one UI effect: starting a screen, showing a
 * share panel, checking for an update, posting a command on the data manager's RxBus, or dialing a
 * number. route() dispatches on the action, and "navigate" goes on to navigate(), which switches
 * on params.view and reports whether it recognized the view. That boolean becomes route()'s
 * showPoster result. The book, reader and activity-poster branches load data on the io scheduler
 * and act on the main thread. Instances share mutable state across calls: mSharePanne is the last
 * share panel, which the share listener dismisses, and index holds the last parsed article index.
 * scheme() separately converts a deep-link URI into a navigate model wrapped in a UMessageCommand.
 */
package com.fenbemex.inovel.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.ap.base.h.AppVersion;
import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.ShareImgCommand;
import com.fenbemex.inovel.common.command.SignInCommand;
import com.fenbemex.inovel.common.command.TaskCommand;
import com.fenbemex.inovel.common.command.UMessageCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.ActivityModel;
import com.fenbemex.inovel.data.models.AppUpdateModel;
import com.fenbemex.inovel.data.models.AppUpdate_DataModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.data.models.TargetTypeModel;
import com.fenbemex.inovel.data.models.TargetTypeParamsModel;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.PosterDialog;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.find.info.FindInfoFragment;
import com.fenbemex.inovel.ui.main.free.FreeActivity;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionActivity;
import com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity;
import com.fenbemex.inovel.ui.main.mine.message.MessageActivity;
import com.fenbemex.inovel.ui.main.mine.userInfo.UserInfoActivity;
import com.fenbemex.inovel.ui.main.ranking.RankingActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.main.search.SearchActivity;
import com.fenbemex.inovel.ui.main.special.SpecialActivity;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity;
import com.fenbemex.inovel.ui.main.store.BookStoreActivity;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.PosterDialogShowUtils;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.Tool;
import com.fenbemex.inovel.utils.UMShareHelper;
import com.fenbemex.inovel.utils.UpdateManage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 路由控制，根据 {@link com.fenbemex.inovel.data.models.TargetTypeModel}的类型来返回到不同的界面
 */
public class Route {

    /**
     * View name that opens MainActivity, and also the fallback view that scheme() uses when the
     * URI carries no view parameter.
     */
    static final String PAGE_NAME_MAIN = "main";
    public static final String sLink = "hzzy://app.example/novel";

    /**
     * Origin tags callers pass as from; within this class only "splash" and "push" change
     * behavior, by picking the request code for the topic detail screen.
     */
    public static final String FROM_ACTIVITY = "activity",
            FROM_BANNER = "banner",
            FROM_LINK = "link",
            FROM_QUICK_NAVS = "quick_navs",
            FROM_SPLASH = "splash",
            FROM_H5 = "h5",
            FROM_PUSH = "push";


    /**
     * Overwritten with the context of each route() call.
     */
    Context mContext;
    /**
     * Supplies the RxBus, the login state and the book, activity and update requests; since it is
     * field-injected, an instance built with plain new has it null and every branch that uses it
     * fails.
     */
    @Inject
    DataManager dataManager;
    @Inject
    UMShareHelper mShareHelper;
    @Inject
    TaskUtil mTaskUtil;
    /**
     * Share panel most recently created by a share action; each new share replaces it, and
     * umShareListener dismisses whichever panel is current after a successful share.
     */
    SharePannelDialog mSharePanne;

    /**
     * Task id to view name table, static and so shared by every Route; several ids map to the same
     * view, for example "5" and "8" through "11" all map to "home".
     */
    static HashMap<String, String> taskMap = new HashMap<>();

    static {
        taskMap.put("2", "profile");
        taskMap.put("3", "search");
        taskMap.put("4", "bookshelf");
        taskMap.put("5", "home");
        taskMap.put("6", "library");
        taskMap.put("7", "library");
        taskMap.put("8", "home");
        taskMap.put("9", "home");
        taskMap.put("10", "home");
        taskMap.put("11", "home");
        taskMap.put("12", "bindPhone");
        taskMap.put("13", "library");
        taskMap.put("14", "library");
        taskMap.put("15", "library");
        taskMap.put("16", "recharge");
    }


    /**
     * Empty on purpose: every dependency arrives through field injection after construction.
     */
    @Inject
    public Route() {
    }


    /**
     * Returns false when the model or its params are null, or when the action is empty. For
     * "navigate" it returns navigate()'s result. Every other action returns true, including
     * unknown ones, so "share" gives true while "navigate" with view "xyz" gives false.
     */
    public boolean route(Context context, String from, TargetTypeModel targetTypeModel) {

        mContext = context;
        boolean showPoster =true;
        // Both the model and its params must be non-null; otherwise nothing is started and the
        // caller gets false.
        if (targetTypeModel == null||targetTypeModel.params==null) {
            return false;
        }
        // An empty action still opens the main screen but reports false, so the caller treats it
        // as not routed.
        if (EmptyUtil.isEmpty(targetTypeModel.action)) {
            context.startActivity(new Intent(context, MainActivity.class));
            return false;
        }
        switch (targetTypeModel.action) {
            case "share":
                actionShareLink(context, targetTypeModel);
                break;
            case "shareImage":
                actionShareImg(context, targetTypeModel);
                break;
            case "navigate":
                showPoster = navigate(context, targetTypeModel, from);

                break;
            case "upgrade":
                upgrade(context, targetTypeModel);
                break;
            case "notify":
                notify(context, targetTypeModel);
                break;
            case "call":
                call(context, targetTypeModel);
                break;

            default:
                break;
        }

        return showPoster;
    }

    /**
     * Returns false only for an empty view or an unrecognized one. Every recognized view returns
     * true at once, even the asynchronous ones whose later load may fail.
     */
    private boolean navigate(Context context, TargetTypeModel targetTypeModel, String from) {
        if (targetTypeModel.params == null) {
            targetTypeModel.params = new TargetTypeParamsModel();
        }
        // A switch on a null String throws NullPointerException, so an empty view is replaced with
        // the placeholder that lands on the false branch.
        if (EmptyUtil.isEmpty(targetTypeModel.params.view)) {
            targetTypeModel.params.view = "unKnow";
        }
        boolean status=true;
        switch (targetTypeModel.params.view) {
            case "consumption":
                ConsumptionActivity.start(context);
                break;
            case "webview":
                // The navbar is shown unless the param is exactly "0", so null or any other value
                // shows it; request code 16.
                H5Activity.start(context, 16, targetTypeModel.params.title, targetTypeModel.params.url, !"0".equals(targetTypeModel.params.navbar));
                break;
            case "msg":
                MessageActivity.start(context);
                break;
            case "readHistory":
                ReadHistoryActivity.start(context);
                break;
            case "vip":
                // startActivity returns immediately, so the TaskCommand naming the target tab is
                // posted before the new main screen is created; the same pattern is used for
                // bookshelf, mine, home and find.
                context.startActivity(new Intent(context, MainActivity.class));
                dataManager.getRxBus().send(new TaskCommand("goVip"));
                break;
            case "recharge":
                RechargeActivity.start(context, 1);
                break;
            case "special":
                SpecialActivity.start(context);
                break;
            case "topics":
                SpecialActivity.start(context);
                break;
            case "free":
                FreeActivity.start(context);
                break;
            case "limit":
                FreeActivity.start(context);
                break;
            case "rank":
                RankingActivity.start(context);
                break;
            case "topic":
                // A non-numeric id is logged and leaves speciaModel.id at its default; an empty
                // title is replaced with a default title and written back into the params.
                SpeciaModel speciaModel = new SpeciaModel();

                if (EmptyUtil.isNotEmpty(targetTypeModel.params.id)) {
                    try {
                        speciaModel.id = Integer.parseInt(targetTypeModel.params.id);
                    } catch (NumberFormatException ex) {
                        L.e(ex.getMessage());
                    }
                }
                if (EmptyUtil.isEmpty(targetTypeModel.params.title)) {
                    targetTypeModel.params.title = "专题";
                }
                // The start call below uses request code 20 when from is "splash", 21 for "push"
                // and 1 otherwise, so a route with from "banner" uses 1.
                speciaModel.title = targetTypeModel.params.title;

                // request code depends on where the route came from
                SpecialDetailsActivity.start(context, "splash".equals(from) ? 20 : ("push".equals(from) ? 21 : 1), speciaModel);
                break;
            case "novel":
                // The book detail screen opens only after the book info request returns; see
                // actionBookInfo.
                actionBookInfo(context, dataManager, targetTypeModel.params.id);
                break;
            case "novel_search":

                // "novel_search" and "novelList" behave the same, passing gender, category and
                // status to the store.
                BookStoreActivity.start(context, targetTypeModel.params.gender, targetTypeModel.params.category, targetTypeModel.params.status);
                break;
            case "novelList":

                BookStoreActivity.start(context, targetTypeModel.params.gender, targetTypeModel.params.category, targetTypeModel.params.status);
                break;
            case "bookshelf":
                context.startActivity(new Intent(context, MainActivity.class));
                dataManager.getRxBus().send(new TaskCommand("goBookShelfPage"));
                break;
            case "search":
                SearchActivity.start(context);
                break;
            case "mine":
                context.startActivity(new Intent(context, MainActivity.class));
                dataManager.getRxBus().send(new TaskCommand("goMinePage"));
                break;
            case "bindPhone":
                // Opens phone binding with no extra argument and request code 17.
                PhoneBindingActivity.start(context, null, 17);
                break;
            case "home":

                context.startActivity(new Intent(context, MainActivity.class));
                dataManager.getRxBus().send(new TaskCommand("goHomePage"));
                break;
            case "library":
                // Unlike the novel list cases, the library view passes only the gender.
                BookStoreActivity.start(context, targetTypeModel.params.gender);
                break;
            case "find":
                context.startActivity(new Intent(context, MainActivity.class));
                dataManager.getRxBus().send(new TaskCommand("goFindPage"));

                break;
            case PAGE_NAME_MAIN:
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case "login":
                context.startActivity(new Intent(context, LoginActivity.class));
                break;
            case "profile":
                // Logged-out users are sent to login instead of their profile.
                if (dataManager.isLogin()) {
                    UserInfoActivity.start(context);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case "post":

                // Opens the post detail with request code 26, using the post id and post_name from
                // the params.
                FindInfoFragment.start(context, 26, targetTypeModel.params.id, targetTypeModel.params.post_name, true);

                break;
            case "reader":
                // The article index arrives as a string and is parsed in actionReaderInfo.
                actionReaderInfo(context, dataManager, targetTypeModel.params.novel_id, targetTypeModel.params.article_idx);
                break;
            case "activity":
                actionActivityPoster(context, dataManager);
                break;

            // The placeholder set above and any unlisted view both report false.
            case "unKnow":
                status =false;
                break;
            default:
                status =false;
                break;
        }
        return status;
    }


    /**
     * Reset and rewritten on every actionReaderInfo call; the value a request uses is first copied
     * into a final local.
     */
    int index = 0;



    /**
     * Requests book info with an empty second argument. On success it opens BookInfoActivity with
     * request code 16. On failure it shows the error message as a toast only when the message is
     * non-empty, and always logs it.
     */
    private void actionBookInfo(final Context context, DataManager dataManager, String id) {
        dataManager.getBookInfo(id, "")

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<BookInfoModel>>() {
                    @Override
                    public void accept(Response<BookInfoModel> bookInfoModelResponse) throws Exception {
                        BookInfoActivity.start(context, bookInfoModelResponse.data, 16);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (EmptyUtil.isNotEmpty(throwable.getMessage())) {
                            ToastUtils.showToast(throwable.getMessage());
                        }
                        L.e(throwable.getMessage());
                    }
                })
        ;
    }

    /**
     * Parses articleIdx into index, falling back to 0 for empty or non-numeric input: "12" gives
     * 12 and "abc" gives 0. The reader opens only when the response data is non-null; errors are
     * only logged.
     */
    private void actionReaderInfo(final Context context, DataManager dataManager, String novelId, String articleIdx) {
        index = 0;
        if (EmptyUtil.isNotEmpty(articleIdx)) {
            try {
                index = Integer.parseInt(articleIdx);
            } catch (NumberFormatException ex) {
                L.e(ex.getMessage());
            }
        }
        // An anonymous callback can capture only effectively final locals. The copy also keeps a
        // later call that rewrites index from changing this pending request.
        final int articleIndex = index;
        dataManager.getBookInfo(novelId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<BookInfoModel>>() {
                    @Override
                    public void accept(Response<BookInfoModel> bookInfoModelResponse) throws Exception {
                        if (bookInfoModelResponse.data != null) {
                            ReadActivity.toActivity(context, bookInfoModelResponse.data, articleIndex, 25, 25);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                    }
                });
    }

    /**
     * The context must be a FragmentActivity, since it is cast both to Activity and to
     * FragmentActivity. Lint is suppressed for isDestroyed, which needs API 17. Fetched activity
     * data is cached in preferences under "activity_model". The cache is cleared when data is null
     * or the activity is already destroyed, and load errors are ignored.
     */
    @SuppressLint("NewApi")
    private void actionActivityPoster(final Context context, final DataManager dataManager) {

        dataManager.getAcitvityInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActivityModel>() {
                    @Override
                    public void accept(ActivityModel activityModel) throws Exception {
                        // Showing a dialog on a destroyed activity would fail, so that case skips
                        // the dialog and falls into the branch that clears the cached model.
                        if (activityModel.data != null && !((Activity) context).isDestroyed()) {
                            PreferenceUtil.getInstance().putObject("activity_model", activityModel);
                            // The poster appears only if PosterDialogShowUtils allows it for this
                            // activity id; the model is cached either way.
                            if (PosterDialogShowUtils.isShowPosterDialog(activityModel.data.id)) {
                                PosterDialog.show(((FragmentActivity) context).getSupportFragmentManager(), activityModel.data,"_poster_activity");
                            }

                        } else {
                            PreferenceUtil.getInstance().putObject("activity_model", (Object) null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })

        ;}

    /**
     * Compares the server's version_code with the installed one. A newer build hands off to
     * UpdateManage with the activity's fragment manager; otherwise a toast says the feature is not
     * yet available. The context must be a FragmentActivity.
     */
    private void actionUpdate(final Context context, DataManager dataManager) {
        dataManager.chekUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppUpdateModel>() {
                    @Override
                    public void accept(AppUpdateModel appUpdateModel) throws Exception {
                        if (appUpdateModel.data.version_code > AppVersion.getVersionCode(context)) {
                            UpdateManage.getInstance().check(context, ((FragmentActivity) context).getSupportFragmentManager(), appUpdateModel.data);

                        } else {
                            ToastUtils.showToast("功能暂未开放");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })

        ;

    }


    /**
     * Title and description fall back to the app name when empty, while thumb and url pass through
     * unchanged. The share payload is a BookInfoModel flagged shareLink, and the context must be a
     * FragmentActivity to host the panel.
     */
    private void actionShareLink(Context context, TargetTypeModel model) {

        if (model.params == null) {
            model.params = new TargetTypeParamsModel();
        }
        String title = model.params.title, des = model.params.content;
        String thumb = model.params.thumb;
        String url = model.params.url;
        if (EmptyUtil.isEmpty(title)) {
            title = com.ap.base.g.ResUtil.getString(context, R.string.app_name);
        }

        if (EmptyUtil.isEmpty(des)) {
            des = com.ap.base.g.ResUtil.getString(context, R.string.app_name);
        }

        // The listener is registered on the shared helper before the panel is built, so a
        // successful share dismisses this panel and reports task "8".
        mShareHelper.setLintener(umShareListener);
        mSharePanne = new SharePannelDialog(mShareHelper);
        BookInfoModel bookInfoModel = new BookInfoModel();
        bookInfoModel.avatar = thumb;
        bookInfoModel.title = title;
        bookInfoModel.summary = des;
        bookInfoModel.shareLink = true;
        mSharePanne.setShareObject(bookInfoModel);
        mSharePanne.setShareLink_(url);
        mSharePanne.show(((FragmentActivity) context).getSupportFragmentManager(), "share_pannel");

    }

    /**
     * A type of "base64" posts a ShareImgCommand carrying func, type and thumb on the RxBus and
     * shows no panel. A type of "url" shows the share panel with the image url. Any other type,
     * including null, does nothing.
     */
    private void actionShareImg(Context context, TargetTypeModel model) {

        if (model.params == null) {
            model.params = new TargetTypeParamsModel();
        }

        String thumb = model.params.thumb;
        String url = model.params.url;
        String shareImageType = model.params.type;
        String func = model.params.func;
        if ("base64".equals(shareImageType)) {
            dataManager.getRxBus().send(new ShareImgCommand(func, shareImageType, thumb));
        } else if ("url".equals(shareImageType)) {
            mShareHelper.setLintener(umShareListener);
            mSharePanne = new SharePannelDialog(mShareHelper);
            BookInfoModel bookInfoModel = new BookInfoModel();
            bookInfoModel.shareImageType = shareImageType;
            bookInfoModel.avatar = thumb;
            mSharePanne.setShareObject(bookInfoModel);
            mSharePanne.setShareImage(url);
            mSharePanne.show(((FragmentActivity) context).getSupportFragmentManager(), "share_pannel");
        }

    }

    /**
     * Same panel flow as the "url" branch above, but it takes its values directly and does not
     * check the type.
     */
    public void actionShareImg(Context context, String url, String shareImageType, String thumb) {

        mShareHelper.setLintener(umShareListener);
        mSharePanne = new SharePannelDialog(mShareHelper);
        BookInfoModel bookInfoModel = new BookInfoModel();
        bookInfoModel.shareImageType = shareImageType;
        bookInfoModel.avatar = thumb;
        mSharePanne.setShareObject(bookInfoModel);
        mSharePanne.setShareImage(url);
        mSharePanne.show(((FragmentActivity) context).getSupportFragmentManager(), "share_pannel");
    }

    /**
     * Prefers version_code. Without it, the dots are stripped from version and the rest parsed, so
     * "2.1.3" gives 213, and an unparseable version leaves the default. A non-numeric version_code
     * or force_update throws NumberFormatException out to the caller, since only the version parse
     * is caught.
     */
    private void upgrade(Context context, TargetTypeModel targetTypeModel) {
        if (targetTypeModel.params == null) {
            targetTypeModel.params = new TargetTypeParamsModel();
        }
        AppUpdate_DataModel update_dataModel = new AppUpdate_DataModel();
        update_dataModel.version = targetTypeModel.params.version;
        update_dataModel.download_url = targetTypeModel.params.download_url;
        update_dataModel.release_notes = targetTypeModel.params.release_notes;
        if (EmptyUtil.isNotEmpty(targetTypeModel.params.version_code)) {
            update_dataModel.version_code = Integer.parseInt(targetTypeModel.params.version_code);
        } else if (EmptyUtil.isNotEmpty(targetTypeModel.params.version)) {
            String version = targetTypeModel.params.version.replace(".", "");
            try {
                update_dataModel.version_code = Integer.parseInt(version);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (EmptyUtil.isNotEmpty(targetTypeModel.params.force_update)) {
            update_dataModel.force_update = Integer.parseInt(targetTypeModel.params.force_update);
        }

        // Together the two checks mean strictly newer: with the installed code at 212, a target of
        // 213 triggers the update check, while 212 or 200 do nothing.
        if (update_dataModel.version_code != AppVersion.getVersionCode(context)){
            if (AppVersion.getVersionCode(context) <=  update_dataModel.version_code) {
                UpdateManage.getInstance().check(context, ((FragmentActivity) context).getSupportFragmentManager(), update_dataModel);
            }
        }
    }


    /**
     * Only the "checkin.success" event acts, posting a successful SignInCommand on the RxBus;
     * other events and empty events are ignored.
     */
    private void notify(Context context, TargetTypeModel targetTypeModel) {

        if (targetTypeModel.params == null) {
            targetTypeModel.params = new TargetTypeParamsModel();
        }
        if (EmptyUtil.isNotEmpty(targetTypeModel.params.event)) {
            if ("checkin.success".equals(targetTypeModel.params.event)) {
                dataManager.getRxBus().send(new SignInCommand(true));
            }

        }


    }

    /**
     * Passes params.tel straight to Tool.diallPhone, even when it is null.
     */
    private void call(Context context, TargetTypeModel targetTypeModel) {
        if (targetTypeModel.params == null) {
            targetTypeModel.params = new TargetTypeParamsModel();
        }
        Tool.diallPhone(context, targetTypeModel.params.tel);
    }


    /**
     * Static and needs no injection. Only the view, id, title and url query parameters are
     * carried, and an empty view becomes "main". For example, ?view=novel&id=42 becomes a navigate
     * model for novel 42, wrapped with notification type 1001.
     */
    public static UMessageCommand scheme(Uri uri) {
        String view = uri.getQueryParameter("view");
        String id = uri.getQueryParameter("id");
        String title = uri.getQueryParameter("title");
        String url = uri.getQueryParameter("url");
        if (EmptyUtil.isEmpty(view)) {
            view = PAGE_NAME_MAIN;
        }

        TargetTypeModel targetTypeModel = new TargetTypeModel();
        targetTypeModel.action = "navigate";
        TargetTypeParamsModel paramsModel = new TargetTypeParamsModel();
        paramsModel.view = view;
        paramsModel.id = id;
        paramsModel.title = title;
        paramsModel.url = url;
        targetTypeModel.params = paramsModel;

        UMessageCommand data = new UMessageCommand();
        data.setNotification_type(1001);
        data.model = targetTypeModel;
        return data;
    }


    /**
     * Only onResult acts: it shows a success toast, reports task "8" through mTaskUtil when
     * injected, and dismisses the current share panel. Start, error and cancel are ignored.
     * mTaskUtil is read at callback time, so injection after construction is enough.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showSingleToast("分享成功");
            if (mTaskUtil != null) {
                mTaskUtil.actionFinish("8");
            }
            if (mSharePanne != null) {
                mSharePanne.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Returns the shared static map itself, so a caller's changes are seen by every Route.
     */
    public HashMap<String, String> task() {
        return taskMap;
    }


}
