/*
 * Holds the book shown by the fragment and acts on the view's requests. setBookInfo stores the
 * model, records its chapter count in SettingManager and pushes it to the view; opening the reader
 * or the catalog later uses that stored model. attachView registers with EventBus so onEvent can
 * close the view on two event types, and detachView unregisters.
 */
package com.fenbemex.inovel.leon.ui.book;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.catalog.BookCateFragment;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.ui.ReadActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookPersenter implements BookContract.Persenter {

    @Inject
    DataManager mDataManager;
    BookContract.View mView;
    BookInfoModel mBookInfoModel;

    @Inject
    public BookPersenter() {
    }

    @Override
    public void getBookInfo() {

    }

    public void setBookInfo(BookInfoModel infoModel) {
        // The count is saved only when both count and book id are non-empty; a count that is not
        // an integer makes parseInt throw here, before the model is stored.
        if (infoModel != null && EmptyUtil.isNotEmpty(infoModel.article_count) && EmptyUtil.isNotEmpty(infoModel.id)) {
            SettingManager.getInstance().setArticleCount(infoModel.id, Integer.parseInt(infoModel.article_count));
        }
        mBookInfoModel = infoModel;
        mView.setData(infoModel);
    }

    @Override
    public void attachView(@NonNull BookContract.View view) {
        mView = view;
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
    }

    public void startReadActivity() {
        // Falls back to 20 chapters when the count is empty or fails to parse; a count of "35"
        // opens with 35.
        int count = 20;
        try {
            if (EmptyUtil.isNotEmpty(mBookInfoModel.article_count))
                count = Integer.parseInt(mBookInfoModel.article_count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ReadActivity.toActivity(mDataManager.getContext(), mBookInfoModel.title, mBookInfoModel.id, count, 0);
    }

    public void startBookCate(Context context) {
        BookCateFragment fragment = new BookCateFragment();
        Bundle args = new Bundle();
        args.putSerializable("book_info", mBookInfoModel);
        fragment.setArguments(args);
        fragment.startFragment(context, R.anim.activity_open_from_right, R.anim.activity_close_from_right);
    }

    @Subscribe
    public void onEvent(MsgEvent event) {
        // Both type strings close the view; getType() must not return null or equals throws.
        if (event.getType().equals("_turn_recharge_")) {
            mView.finish();
        } else if (event.getType().equals("_turn_recharge__")) {
            mView.finish();
        }
    }
}
