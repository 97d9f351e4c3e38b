/*
 * Fetches a user's profile and counts, and follows or unfollows that user, pushing each result to
 * the attached PersonalView. Every request comes from mDataManager, is bound to the view's
 * lifecycle, runs on an IO thread and reports back on the Android main thread. A follow-state
 * change is also broadcast on mBus as a FocusCommand. Each method dereferences mView, so a view
 * has to be attached before any of them is called.
 */
package com.fenbemex.inovel.ui.main.PersonPage;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.FocusCommand;
import com.fenbemex.inovel.data.models.PersonalInfoModel;
import com.fenbemex.inovel.data.models.PersonalNumModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonalPresenter extends BasePresenter<PersonalView> {

    @Inject
    public PersonalPresenter(){
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);

        registerRxBus();
    }

    private void registerRxBus() {

    }

    public void getProfile(String uid){
        // subscribeOn puts the request on the IO scheduler and observeOn moves both callbacks to
        // the main thread, so setProfile and showError can touch the UI; response.data is cast to
        // PersonalInfoModel.
        mDataManager.getOtherProfile(uid)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{ mView.setProfile((PersonalInfoModel) response.data);}
                ,throwable -> {mView.showError();});
    }

    /**
     * Same threading as getProfile; the payload is cast to PersonalNumModel and handed to
     * setFollowFansNum.
     */
    public void getFollowedNum(String uid){
        mDataManager.getFollowAndFansNum(uid)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.setFollowFansNum((PersonalNumModel) response.data)
                        ,throwable -> mView.showError());
    }

    public void getFollowed(String uid){
        mDataManager.getFollowed(uid)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any successful reply counts as followed and the body is not read. The
                    // FocusCommand carrying uid and true lets other bus subscribers update their
                    // own follow state.
                    mView.setIsFollowed(true);
                    mBus.send(new FocusCommand(uid,true));
                }
                        ,throwable -> mView.showError());
    }

    public void deleteFollowed(String uid){
        // The success callback does nothing. Only a 204 reply on the error path changes state. Any
        // other failure leaves the view as it was and shows an error.
        mDataManager.deleteFollowed(uid)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {}
                        ,throwable -> {
                    // a 204 reply arrives on the error path and means the unfollow succeeded
                    if(parsingError(throwable)==204){
                        // Mirror of getFollowed: the view flips to unfollowed and a FocusCommand
                        // with false goes out on the bus.
                        mView.setIsFollowed(false);
                        mBus.send(new FocusCommand(uid,false));
                    } else {
                        mView.showError();
                    }
                });
    }

}
