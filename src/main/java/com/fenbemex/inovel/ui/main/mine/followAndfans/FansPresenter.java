/*
 * Loads fans and follows lists page by page and sends follow and unfollow requests for FansView,
 * using the DataManager and error parsing inherited from BasePresenter. Each request passes
 * through the view's lifecycle binding, runs on the io scheduler and reports to the view on the
 * Android main thread, so attachView must come first. A successful follow or unfollow also posts a
 * FocusCommand on mBus with the member id and the new follow state.
 */
package com.fenbemex.inovel.ui.main.mine.followAndfans;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.FocusCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FansPresenter extends BasePresenter<FansView> {
    @Inject
    public FansPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView lifecycleView) {
        super.attachView(lifecycleView);
        registerRxBus();
    }

    private void registerRxBus() {

    }


    /**
     * 获取粉丝
     *
     * @param member_id
     * @param page
     * @param pageSize
     */
    public void getFans(String member_id, int page, int pageSize) {
        // The page argument is passed through as given. Only the value 0 marks the result as a
        // first page, which makes the view clear its list.
        mDataManager.getFansList(member_id, page, pageSize)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // For example, a refresh passes 0, so isFirst is true. A load-more after 20
                    // rows passes 20, so isFirst is false.
                    mView.setFansData(response.data, page == 0);
                }, throwable -> mView.showError());
    }


    /**
     * 获取关注
     *
     * @param member_id
     * @param page
     * @param pageSize
     */
    public void getFollows(String member_id, int page, int pageSize) {
        mDataManager.getFollowList(member_id, page, pageSize)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.setFollowData(response.data, page == 0);
                }, throwable -> mView.showError());
    }


    /**
     * 关注
     *
     * @param member_id
     * @param position
     */
    public void getFollowed(String member_id, int position) {
        // Any failure only calls showError; the row's status stays as it was.
        mDataManager.getFollowed(member_id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Setting "2" makes the next tap on this row call deleteFollowed. The
                    // FocusCommand carries true for the new follow state.
                    mView.setIsFollowed("2", position);
                    mBus.send(new FocusCommand(member_id,true));
                }, throwable -> mView.showError());
    }


    /**
     * 取消关注
     *
     * @param member_id
     * @param position
     */
    public void deleteFollowed(String member_id, int position) {
        // The success callback is empty, so the row changes only when the error parses to 204;
        // other errors call showError.
        mDataManager.deleteFollowed(member_id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    // 204 (no content) means the unfollow succeeded
                    if (parsingError(throwable) == 204) {
                        mView.setIsFollowed("1", position);
                        // Posts false so that bus listeners see that this member was unfollowed.
                        mBus.send(new FocusCommand(member_id,false));
                    } else {
                        mView.showError();
                    }
                });
    }

}
