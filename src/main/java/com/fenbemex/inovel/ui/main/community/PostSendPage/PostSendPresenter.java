/*
 * Presenter for the post-sending screen. Each request is started through the data manager on the
 * io scheduler, delivers its result on the Android main thread, and is bound to the view's
 * lifecycle so it ends with the view. Both success and failure go back through the attached view,
 * so attachView must run before either request.
 */
package com.fenbemex.inovel.ui.main.community.PostSendPage;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.UploadKeyModel;
import com.fenbemex.inovel.data.models.UploadTokenModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PostSendPresenter extends BasePresenter<PostSendView> {

    @Inject
    public PostSendPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

    public void publishPost(String posttitle, String postcontent, String[] postimg) {
        // Only completion is reported on success. On failure the throwable is dropped and the view
        // just gets showError.
        mDataManager.publishPost(posttitle, postcontent, postimg)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.publishPost(), throwable -> mView.showError());
    }


    /**
     * The response's data field is cast to a list of upload keys without a check, then handed to
     * the view for the image upload step.
     */
    public void uploadTokens(UploadTokenModel uploadtokenModel) {
        mDataManager.uploadTokens(uploadtokenModel)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.uploadImg((List<UploadKeyModel>) response.data), throwable -> mView.showError());
    }
}
