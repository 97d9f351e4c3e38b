/*
 * Shows each of the app's prompt dialogs through the activity's support FragmentManager. Most use
 * ConfirmDialog with fixed title, message and button texts, and attach the caller's listeners to
 * the buttons. The rest pass data on to their own dialog classes. showBookshelfRecommendDialog and
 * checkNetState decide at run time whether any dialog appears.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.read.dialog.ParagraphsDialog;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.dialog.DeleteDialog;
import com.fenbemex.inovel.ui.dialog.RandomBookDialog;
import com.fenbemex.inovel.ui.dialog.ReadConsumptionDialog;
import com.fenbemex.inovel.ui.dialog.RecommendBookDialog;
import com.fenbemex.inovel.ui.dialog.RecommendBookListDialog;
import com.fenbemex.inovel.ui.dialog.ReportDialog;
import com.fenbemex.inovel.ui.dialog.UpdateDialog;
import com.fenbemex.inovel.ui.view.PToastView;

/**
 * Opens the app's prompt dialogs. context must be a FragmentActivity, the dialogs are fragments.
 */
public class DialogUtil {

    /**
     * For a context that is not a FragmentActivity, such as an Application, a Service or a plain
     * Activity, this cast throws ClassCastException before any dialog is built.
     */
    private static FragmentManager fm(Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    /**
     * 登录提示
     */
    public static void showLogin(Context context, View.OnClickListener cancelListener, View.OnClickListener loginListener) {
        // Unlike showBindingCheck and showReadUpdate, this prompt passes a cancel listener and
        // calls setDismiss(true).
        ConfirmDialog.Builder()
                .setTitle("友情提示")
                .setContent("您还没有登录，登录后才能继续操作")
                .setCannelText("取消")
                .setConfirmText("去登录")
                .setCannelListener(cancelListener)
                .setConfirmListener(loginListener)
                .setDismiss(true)
                .show(fm(context));
    }

    /**
     * 未登录充值: recharge as a guest, or sign in first.
     */
    public static void showRechargeLogin(Context context, View.OnClickListener rechargeListener, View.OnClickListener loginListener) {
        // The buttons are crossed over. The cancel-side button carries rechargeListener and goes
        // on with a guest recharge, while the confirm button carries loginListener.
        ConfirmDialog.Builder()
                .setTitle("友情提示")
                .setContent("您还没有登录，游客充值的书币只能在本设备使用，建议登录后充值")
                .setCannelText("直接充值")
                .setConfirmText("去登录")
                .setCannelListener(rechargeListener)
                .setConfirmListener(loginListener)
                .setDismiss(true)
                .show(fm(context));
    }

    /**
     * 手机号已绑定其他账号
     */
    public static void showBindingCheck(Context context, View.OnClickListener confirmListener) {
        // Only the confirm button gets caller code. No cancel listener is passed and setDismiss is
        // not called.
        ConfirmDialog.Builder()
                .setTitle("友情提示")
                .setContent("该手机号已绑定其他账号，是否继续绑定到当前账号？")
                .setCannelText("取消")
                .setConfirmText("继续绑定")
                .setConfirmListener(confirmListener)
                .show(fm(context));
    }

    /**
     * 退出登录: a guest account without a phone may be lost, so offer to bind one first.
     */
    public static void showLogOut(Context context, View.OnClickListener logoutListener, View.OnClickListener bindingListener) {
        // The cancel-side button carries logoutListener. The confirm side carries bindingListener,
        // the choice the message recommends.
        ConfirmDialog.Builder()
                .setTitle("友情提示")
                .setContent("您还未绑定手机号，退出后可能无法找回当前账号")
                .setCannelText("退出登录")
                .setConfirmText("绑定手机")
                .setCannelListener(logoutListener)
                .setConfirmListener(bindingListener)
                .setDismiss(true)
                .show(fm(context));
    }

    /**
     * 删除书架书籍
     */
    public static void showDeletePrompt(Context context, View.OnClickListener confirmListener) {
        // Uses DeleteDialog instead of ConfirmDialog and sets no title. Only the delete button
        // gets caller code.
        DeleteDialog.Builder()
                .setContent("确定从书架中删除选中的书籍？")
                .setCannelText("取消")
                .setConfirmText("删除")
                .setConfirmListener(confirmListener)
                .show(fm(context));
    }

    /**
     * 阅读进度同步: the server's progress (chapter read) is ahead of this device.
     */
    public static void showReadUpdate(Context context, View.OnClickListener confirmListener, int read) {
        // read is concatenated into the message with no offset, so 12 shows as chapter 12.
        ConfirmDialog.Builder()
                .setTitle("阅读进度")
                .setContent("您在其他设备上已阅读到第" + read + "章，是否跳转？")
                .setCannelText("取消")
                .setConfirmText("跳转")
                .setConfirmListener(confirmListener)
                .show(fm(context));
    }

    /**
     * 退出阅读: leave, or put the book on the shelf.
     */
    public static void showReadExitPrompt(Context context, View.OnClickListener exitListener, View.OnClickListener addListener) {
        // The decline button carries exitListener and the confirm button carries addListener.
        ConfirmDialog.Builder()
                .setTitle("加入书架")
                .setContent("喜欢这本书就加入书架吧")
                .setCannelText("不了")
                .setConfirmText("加入书架")
                .setCannelListener(exitListener)
                .setConfirmListener(addListener)
                .setDismiss(true)
                .show(fm(context));
    }

    /**
     * 章节解锁
     */
    public static void showReadConsumptionDialog(Context context, String novelId, String novelName, String price,
                                                 int welth, String ableTotal, View.OnClickListener confirmListener) {
        // Only welth is turned into a string here. price and ableTotal are passed on unchanged, so
        // any formatting is up to the caller.
        ReadConsumptionDialog.Builder()
                .setNovelId(novelId)
                .setNovelName(novelName)
                .setPrice(price)
                .setWelth(String.valueOf(welth))
                .setUserAbleTotal(ableTotal)
                .setConfirmListener(confirmListener)
                .show(fm(context));
    }

    public static void showReportDialog(Context context, String id, String type) {
        // ReportDialog is created directly instead of through a builder. It is shown with its
        // class name as the fragment tag, so the FragmentManager can look it up by that tag.
        ReportDialog dialog = new ReportDialog();
        dialog.setReportId(id, type);
        dialog.show(fm(context), ReportDialog.class.getName());
    }

    public static void showRandomBookDialog(Context context, BookInfoModel model) {
        RandomBookDialog.Builder().setBookInfoModel(model).show(fm(context));
    }

    /**
     * Shows the book the bookshelf last cached as its heavy recommendation.
     */
    public static void showBookshelfRecommendDialog(Context context) {
        // When getObject returns null for this preference key, the method ends without showing a
        // dialog.
        BookInfoModel model = PreferenceUtil.getInstance().getObject("bookshelf_heavy_recomment", BookInfoModel.class);
        if (model == null) {
            return;
        }
        // Passes both id and alias_id of the cached book, with a fixed third argument of "0".
        RecommendBookDialog.Builder().setBookId(model.id, model.alias_id, "0").show(fm(context));
    }

    public static void RecommendBookListDialog(Context context, BookListModel bookListModel) {
        RecommendBookListDialog.Builder().setBookListModel(bookListModel).show(fm(context));
    }

    /**
     * 段落评论
     */
    public static void ParagraphsDialog(Context context, String articleId, int paragraphIdx, String chapterInfo) {
        // The arguments are passed on unchanged; paragraphIdx is not range-checked here.
        ParagraphsDialog.Builder()
                .setArticleId(articleId)
                .setParagraphIdx(paragraphIdx)
                .setChapterInfo(chapterInfo)
                .show(fm(context));
    }

    public static void showUpdate(Context context, View.OnClickListener confirmListener) {
        // UpdateDialog receives only a confirm listener.
        UpdateDialog.Builder().setConfirmListener(confirmListener).show(fm(context));
    }

    /**
     * Runs next at once on Wi-Fi; on a mobile network asks first; without a network only says so.
     */
    public static void checkNetState(Context context, Runnable next) {
        // A missing ConnectivityManager is treated the same as having no active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            // When offline, only a toast appears and next never runs.
            PToastView.showCenterToast(context, "当前网络不可用，请检查网络设置");
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            next.run();
        } else {
            ConfirmDialog.Builder()
                    .setTitle("友情提示")
                    .setContent("当前为非WiFi网络，继续下载将消耗手机流量")
                    .setCannelText("取消")
                    .setConfirmText("继续下载")
                    .setConfirmListener(v -> next.run())
                    .show(fm(context));
        }
    }
}
