/*
 * Fetches a member's ideas in pages of 20 from the data manager, running the request on an IO
 * thread and handing the result or the error to the attached view on the main thread.
 */
package com.fenbemex.inovel.ui.main.PersonPage.Ideas;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class IdeaPresenter extends BasePresenter<IdeasView> {

    @Inject
    public IdeaPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

    public void getIdeasList(String member_id, int offset) {
        // The view is read as soon as this runs, so it must already be attached, as the fragment
        // does in injectorCompontent.
        mDataManager.getPersonIdeaList(member_id, offset, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                        // Offset 0 marks a first page, which tells the view to replace its list
                        // rather than append to it.
                        mView.setData(response.data, offset == 0);
                }, throwable -> {
                    mView.showError();
                });
    }

}
