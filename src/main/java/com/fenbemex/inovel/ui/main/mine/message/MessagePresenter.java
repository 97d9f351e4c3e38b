/*
 * Loads the user's message list, claims a compensation tied to a notification and posts a reply to
 * a message. Each method asks the data manager for its data, does the network work on the io
 * scheduler and hands the result to the attached view on the Android main thread. Every request is
 * tied to the view's lifecycle through bindToLifecycle, so a view must be attached before any
 * call. Every failure goes through parsingError and then showError.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.data.models.MessageCompensateModel;
import com.fenbemex.inovel.data.models.MessageItemModel;
import com.fenbemex.inovel.data.models.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageView> {
    @Inject
    public MessagePresenter() {
    }

    // 我的消息
    public void getNotificationsList(String lastId) {
        // Pages hold 20 items, and lastId marks where the next page starts. Whatever
        // EmptyUtil.isEmpty reports for lastId becomes the view's refresh flag.
        mDataManager.getNotifications(lastId,20).compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // response.data is cast to the list type without a check, so a payload of
                    // another shape fails here at runtime.
                    mView.setData((List<MessageItemModel>) response.data,EmptyUtil.isEmpty(lastId));
                }, throwable -> {
                    parsingError(throwable);
                    mView.showError();
                });
    }

    /**
     * position is not sent to the server. It is only handed back so the view knows which row the
     * result belongs to.
     */
    public void getCompensate(String notificationId,int position){
        mDataManager.getCompensate(notificationId).compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.setGetCompensate((MessageCompensateModel) response.data,position);
                }, throwable -> {
                    parsingError(throwable);
                    mView.showError();
                });
    }

    public void replyContent(String msgId,String body,int position) {
        mDataManager.replyMineMsg(msgId,body).compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> mView.replyContent(model,position), throwable -> {
                    parsingError(throwable);
                    mView.showError();
                });
    }


}
