/*
 * Runs the ticket requests for either fragment: each call takes an observable from the data
 * manager, ties it to the attached view's lifecycle, does the work on the io scheduler and
 * delivers the result on the main thread. A success goes to setData or setHeaderView. A failure is
 * parsed and then ends in showError. The view must be attached before either call.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import com.fenbemex.inovel.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BookTicketPresenter extends BasePresenter<BookTicketView> {
    @Inject
    public BookTicketPresenter() {

    }

    // Loads one page of 20 tickets; an offset of 0 replaces the current list
    public void getBookTicketList(String status,int offset) {
        mDataManager.getBookTicketList(status,offset,20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Passes true as the refresh flag only when offset is 0, which is how the view
                    // knows to clear its list first.
                    mView.setData(response.data, offset == 0);
                }, throwable -> {
                    // Parses the error before telling the view, so the base handling runs even if
                    // showError changes the screen.
                    parsingError(throwable);
                    mView.showError();
                });
    }

    public void getBookTicketTotal() {
        // Requests the totals with an empty string argument.
        mDataManager.getBookTicketTotal("")
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookTicketTotalModel -> {
                    // Only the two usable totals are passed on; the view shows "0" for either one
                    // if it comes back null or empty.
                    mView.setHeaderView(bookTicketTotalModel.data.usable_common_total,bookTicketTotalModel.data.usable_special_total);
                }, throwable -> {
                    parsingError(throwable);
                    mView.showError();
                });
    }
}
