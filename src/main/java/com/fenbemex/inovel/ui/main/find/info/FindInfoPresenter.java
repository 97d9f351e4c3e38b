/*
 * Keeps the post id and title from the fragment arguments, submits comments, and tells the view
 * when a LoginCommand arrives on the bus. sendComment takes one of three paths: empty text, not
 * logged in, or a network post. It reports each outcome through FindInfoView.
 */
package com.fenbemex.inovel.ui.main.find.info;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.TopicsModel;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FindInfoPresenter extends BasePresenter<FindInfoView>{
    @Inject
    RxBus mBus;

    @Inject
    public FindInfoPresenter(){

    }

    public String mPostInfoId;
    public String mPostInfoName;

    @Override
    public void attachView(@NonNull LifecycleView mPView) {
        // The base call runs first, because the subscription below uses mView. It also reads mBus,
        // so the bus must already be injected.
        super.attachView(mPView);
        Observable<LoginCommand> ob= mBus.toObservable(LoginCommand.class);
        ob.compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginCommand -> mView.loginChange(),
                        throwable -> throwable.printStackTrace());

    }

    public void initData(Bundle mArguments){
        // start() stored both values as Strings, so these casts hold for arguments built there.
        mPostInfoId=(String)mArguments.get("id");
        mPostInfoName=(String)mArguments.get("title");
    }

    public void sendComment(String content){
        // Whitespace-only text counts as empty: "  " trims to "" and never reaches the login check
        // or the network.
        if (TextUtils.isEmpty(content.trim())){
            PToastView.showCenterToast(getContext(),"请输入评论内容");
            mView.showError();
        }else if (!mDataManager.isLogin()){
                mView.toLogin();
        }else{
            // The request runs on the io scheduler and results come back on the main thread. On
            // failure the error is parsed first, then the view gets the throwable and showError.
            Observable<Response<TopicsModel>> ob=mDataManager.commentPost(mPostInfoId,content);
            ob.compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(topicsModelResponse -> mView.commentSuccess(topicsModelResponse.data),
                            throwable -> {
                                parsingError(throwable);
                                mView.commentError(throwable);
                                mView.showError();
                            });
        }

    }
}
