/*
 * Wraps a dropdown popup with two actions for the bookshelf: managing books, which opens the edit
 * screen with the current shelf list, and importing a book, which opens the system file screen.
 * The shelf list must be passed in through setBookshelfPopView before the manage action can open
 * anything; both actions log an analytics event and close the popup.
 */
package com.fenbemex.inovel.ui.main.bookshelf.pop;

import android.content.Context;
import android.view.View;

import com.ap.widget.a.EasyPopup;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.FavoriteDataModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;
import com.fenbemex.inovel.read.ui.system.SystemFileActivity;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.main.bookshelf.edit.BookShelfEditActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

public class BookshelfPopView {
    EasyPopup mEasyPopup;
    View mPopView;
    /**
     * Holds the caller's list itself; null until setBookshelfPopView is called.
     */
    List<Favorite_DataModel> mList;

    public BookshelfPopView(final Context context) {
        if (mPopView == null) {
            mPopView = View.inflate(context, R.layout.view_book_shelf_pop_layout, null);
            mPopView.findViewById(R.id.manager_btn).setOnClickListener(v -> {
                UmengEventUtil.getInstance().event(context, UmengEventUtil.PageEventBookShelfParams.EVENT_ID_main_tab_bookShelf_event_edit);
                if (mList == null) {
                    ToastUtils.showToast("请先添加书籍再尝试哦～");
                    hideDropDown();
                } else {
                    // At least two entries are needed to open the edit screen; with zero or one
                    // the same toast shows as for a missing list.
                    if (mList.size() > 1) {
                        FavoriteDataModel data = new FavoriteDataModel();
                        data.list = mList;
                        BookShelfEditActivity.start(context, data);
                    } else {
                        ToastUtils.showToast("请先添加书籍再尝试哦～");
                    }
                    hideDropDown();
                }

            });
            mPopView.findViewById(R.id.import_btn).setOnClickListener(v -> {
                SystemFileActivity.start(context);
                UmengEventUtil.getInstance().event(context, UmengEventUtil.PageEventBookShelfParams.EVENT_ID_main_tab_bookShelf_event_import_book);
                hideDropDown();
            });

            mEasyPopup = EasyPopup.create().setContentView(mPopView).setFocusAndOutsideEnable(true).apply();
        }
    }

    public void setBookshelfPopView(List<Favorite_DataModel> list) {
        mList = list;
    }

    public void showAsDropDown(View anchor) {
        // Both show and hide do nothing if the popup was never created.
        if (mEasyPopup != null) {
            mEasyPopup.showAsDropDown(anchor);
        }
    }

    public void hideDropDown() {
        if (mEasyPopup != null) {
            mEasyPopup.dismiss();
        }
    }

}
