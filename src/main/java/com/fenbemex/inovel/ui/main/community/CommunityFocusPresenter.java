/*
 * Presenter for a community post feed that loads followed, recommended and topic post lists,
 * follows or unfollows members and likes or unlikes posts through mDataManager, then reports
 * results to the attached CommunityFocusView. Every request runs on the io scheduler, is delivered
 * on the main thread and is bound to the view's lifecycle. On attach, it subscribes to bus
 * commands so follow, like, login, network and tab events raised elsewhere are reflected in this
 * view. A successful follow is broadcast back on the bus as a FocusCommand, and so is a successful
 * unfollow.
 */
package com.fenbemex.inovel.ui.main.community;

import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.CommunityTabCommand;
import com.fenbemex.inovel.common.command.FocusCommand;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.common.command.NetWorkStateCommand;
import com.fenbemex.inovel.common.command.ZanCommand;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommunityFocusPresenter extends BasePresenter<CommunityFocusView> {
    @Inject
    public CommunityFocusPresenter() {

    }

    @Override
    public void attachView(@NonNull LifecycleView mvpView) {
        // The base attach runs first because registerBus reads mView for bindToLifecycle on every
        // subscription.
        super.attachView(mvpView);
        registerBus();
    }

    /**
     * Each subscription is composed with bindToLifecycle, so it lasts only as long as the view,
     * and attaching again registers a new set.
     */
    private void registerBus() {
        // 关注或取消关注
        mBus.toObservable(FocusCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribe(updateFocusCommand -> mView.setIsFollowed(updateFocusCommand.getFollowed(), updateFocusCommand.getMemberId()), throwable -> {

                });
        // 点赞或取消赞
        mBus.toObservable(ZanCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribe(updateZanCommand -> mView.setZan(updateZanCommand.getId(), updateZanCommand.getIsLike()), throwable -> {

                });
        // 登录
        mBus.toObservable(LoginCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginCommand -> mView.refreshListData(),
                        throwable -> L.e(throwable.getMessage()));
        // Only events with isConnected true reload the list; disconnect events are received and
        // ignored.
        mBus.toObservable(NetWorkStateCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(netWorkStateCommand -> {
                    if (netWorkStateCommand.isConnected) {
                        mView.refreshListData();
                    }
                });
        //刷新
        mBus.toObservable(CommunityTabCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabCommand -> {
                    // Any CommunityTabCommand triggers refreshView, whatever the command carries.
                    mView.refreshView();
                });
    }

    /**
     * 我关注的帖子列表
     */
    public void getFollowData(String time) {
        // The time value is sent with a page size of 20 and passed unchanged to setData or
        // setFollowedError, so the view can tell which page the result or failure belongs to.
        mDataManager.getPostFollowList(time, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.setData(response.data, time),
                        throwable -> mView.setFollowedError(time));
    }

    /**
     * Same paging as getFollowData, but a failure goes to the generic showError without the time
     * value.
     */
    public void getRecommondData(String time) {
        mDataManager.getPostRecommondList(time, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.setData(response.data, time),
                        throwable -> mView.showError());
    }

    /**
     * 点击话题后的数据
     */
    public void getTopicListData(String topic, String time) {
        // The topic narrows the list; time and the page size of 20 page it as in the other list
        // loaders.
        mDataManager.getPostsTopicList(topic, time, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.setData(response.data, time),
                        throwable -> mView.showError());
    }

    /**
     * 关注
     */
    public void getFollowed(String referenceId) {
        mDataManager.getFollowed(referenceId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view is updated before the FocusCommand is sent, so this screen changes
                    // even when no other subscriber handles the command.
                    mView.setIsFollowed(true, referenceId);
                    mBus.send(new FocusCommand(referenceId, true));
                }, throwable -> {
                    mView.showError();
                });
    }

    /**
     * 取消关注
     */
    public void deleteFollowed(String referenceId) {
        // The success callback is empty, so the result is decided only in the error callback.
        mDataManager.deleteFollowed(referenceId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    // A parsed code of 204 is treated as a completed unfollow: it broadcasts false
                    // for this member and updates the view. Any other code shows the generic
                    // error.
                    if (parsingError(throwable) == 204) {
                        mBus.send(new FocusCommand(referenceId, false));
                        mView.setIsFollowed(false, referenceId);
                    } else {
                        mView.showError();
                    }
                });
    }

    /**
     * 赞
     */
    public void goToZan(String id, int position) {
        // As in deleteFollowed, the outcome comes only from the error path, where 204 counts as
        // success.
        mDataManager.getPostsZan(id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    if (parsingError(throwable) == 204) {
                        // Unlike follow changes, a like is applied only to this view by list
                        // position and is not sent on the bus.
                        mView.setZan(true, position);
                    } else {
                        mView.setZanError(throwable.getMessage());
                    }
                });
    }

    /**
     * 取消赞
     */
    public void cancelZan(String id, int position) {
        mDataManager.cancelPostsZan(id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    // Unliking is applied only on 204; other failures are reported with their message.
                    if (parsingError(throwable) == 204) {
                        mView.setZan(false, position);
                    } else {
                        mView.setZanError(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取话题列表
     */
    public void getTopicData() {
        mDataManager.getPostTopicList()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The topic list is written to preferences under "post_send_topic" on a
                    // separate thread, so the write stays off the main thread this callback runs
                    // on. Failures are ignored, so earlier stored topics remain.
                    new Thread(() -> {
                        PreferenceUtil.getInstance().putObject("post_send_topic", response);
                    }).start();
                }, throwable -> {
                });
    }
}
