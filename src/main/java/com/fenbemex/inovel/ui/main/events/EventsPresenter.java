/*
 * Presenter for the events page. When it is attached, it listens on the shared bus for network
 * state commands and asks the view to reload whenever a command reports a connection.
 */
package com.fenbemex.inovel.ui.main.events;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.NetWorkStateCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EventsPresenter extends BasePresenter<EventsView> {

    @Inject
    public EventsPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        // bindToLifecycle ends the subscription along with the view's lifecycle. Events are
        // observed on the main thread because reLoad touches the web view.
        mBus.toObservable(NetWorkStateCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    // Commands that report no connection are ignored, so losing the network leaves
                    // the current page as it is.
                    if(command.isConnected){
                        mView.reLoad();
                    }
                });
    }
}
