/*
 * Holds the post screen's logic: initData reads the topic id and two reply values from the
 * fragment arguments, and sendComment checks the text, checks login and sends the post for the
 * stored topic. The request runs on an IO thread, reports on the main thread and is tied to the
 * view's lifecycle. Results reach the view only through PostView callbacks.
 */
package com.fenbemex.inovel.ui.main.find.post;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ap.base.element.PageParamBase;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.TopicsModel;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PostPresenter extends BasePresenter<PostView> {

    @Inject
    public PostPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

    public String mTopicsId;
    public String mPostInfoId;
    public String mPostInfoUrl;

    public static class Params extends PageParamBase {
        /**
         * 话题的id
         */
        public static final String PAGER_TOPICS_ID = "topics_id";
        /**
         * 评论回复原布局的id
         */
        public static final String PAGER_POST_INFO_ID = "post_info_id";
        /**
         * 评论回复url
         */
        public static final String PAGER_POST_INFO_URL = "post_info_url";
    }

    public void initData(Bundle bundle) {
        // A missing key leaves its field null, and a non-String value under a key throws
        // ClassCastException.
        mTopicsId = (String) bundle.get(Params.PAGER_TOPICS_ID);
        mPostInfoId = (String) bundle.get(Params.PAGER_POST_INFO_ID);
        mPostInfoUrl = (String) bundle.get(Params.PAGER_POST_INFO_URL);
    }

    /**
     * 发布回复
     */
    public void sendComment(String content) {
        // Whitespace-only text counts as empty; for example, "  " trims to "". The content itself
        // must not be null.
        if (TextUtils.isEmpty(content.trim())) {
            PToastView.showCenterToast(getContext(), "请输入发帖内容");
            mView.showError();
            return;
        }
        // Login is checked only after the text passes, so an empty post never opens the login
        // screen.
        if (!mDataManager.isLogin()) {
            mView.toLogin();
            return;
        }
        // compose ends the subscription with the view's lifecycle, and on success only the
        // response's data field goes on to the view.
        mDataManager.topicsPost(mTopicsId, content).compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<TopicsModel>>() {
                               @Override
                               public void accept(Response<TopicsModel> topicsModelResponse) throws Exception {
                                   mView.commentSuccess(topicsModelResponse.data);
                               }
                           }

                        , new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // parsingError runs first, then the view shows the message and
                                   // clears its loading state.
                                   parsingError(throwable);
                                   mView.commentError(throwable);
                                   mView.showError();
                               }
                           }
                );
    }
}
