/*
 * Reads the novel id from the launching intent, makes sure a gift list is cached, and posts the
 * user's comment and rating through the data manager. Results arrive on the main thread, bound to
 * the view's lifecycle. On success the page closes and a CommentCommand goes out on the bus. On
 * failure the error is parsed, its message is shown as a toast and the loading state is cleared.
 */
package com.fenbemex.inovel.ui.main.book.comment.write;

import android.content.Intent;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.common.command.CommentCommand;
import com.fenbemex.inovel.data.models.GiftModel;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WritePresenter extends BasePresenter<WriteView> {

    @Inject
    public WritePresenter() {
    }

    String mNid;

    public String getNid() {
        return mNid;
    }

    public void initData(Intent intent) {
        // sendComment later posts against the id read here, so initData must run before
        // sendComment.
        mNid = intent.getStringExtra("novel_id");

        GiftModel gs = (GiftModel) PreferenceUtil.getInstance().getObject("gifts", GiftModel.class);
        // Gifts are fetched only when nothing is cached under "gifts".
        if (gs == null)
            getGifts();

        // A user who is not logged in is sent to login at once, before typing anything.
        if (!isLogin())
            mView.toLogin();
    }

    public void getGifts() {
        mDataManager.getGifts(1).compose(mView.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).
                subscribe(model -> {
                    // Only a response that carries data is cached. A failed or empty fetch leaves
                    // the cache empty, so the next initData fetches again.
                    if (model != null && model.data != null) {
                        PreferenceUtil.getInstance().putObject("gifts", model);
                    }
                }, throwable -> parsingError(throwable));
    }

    public void sendComment(String content, float level) {
        // Whitespace-only text counts as empty: the toast is shown and the loading view hidden
        // without any request. The rating itself is not checked.
        if (TextUtils.isEmpty(content.trim())) {
            PToastView.showCenterToast(getContext(), "请输入评分和评论内容");
            mView.showError();
            return;
        }

        mDataManager.postComment(mNid, content, level).compose(mView.bindToLifecycle()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(model -> {
                    mView.finishPage();
                    mView.finishTask();
                    mBus.send(new CommentCommand());

                }, throwable -> {
                    parsingError(throwable);
                    PToastView.showCenterToast(getContext(), throwable.getMessage());
                    mView.showError();
                    mView.finishTask();
                });
    }
}
