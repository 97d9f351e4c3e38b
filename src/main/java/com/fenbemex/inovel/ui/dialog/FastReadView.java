/*
 * An overlay panel that offers to resume the most recent book from reading history. setReadHistory
 * takes the first history entry and shows its title. show reveals the panel only while
 * mFastReadStatusCanShow is true and clears that flag, so it shows once until
 * setFastReadStatus(true) reopens the gate. OK opens ReadActivity for the stored book and saves
 * its article count; both buttons hide the panel and log an analytics event.
 */
package com.fenbemex.inovel.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.ReadHistory_DataModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.utils.ArticleCountCacheUtils;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

public class FastReadView extends RelativeLayout {
    public Context context;
    private View dialogView;
    private TextView mOKBtn;
    private TextView mCancelBtn;
    private RelativeLayout rl_fast_read;
    private TextView mBookName;
    /**
     * Holds the first entry passed to setReadHistory; while it is null, OK only hides the panel.
     */
    ReadHistory_DataModel mBookInfoModel;
    /**
     * Gate for show: starts true and is cleared by the first successful show.
     */
    boolean mFastReadStatusCanShow = true;

    public FastReadView(Context context) {
        super(context);
        initView(context);
    }

    public FastReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FastReadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    public void initView(Context context) {

        // The layout is inflated with this view as its root, and all lookups below search that
        // tree.
        this.dialogView = LayoutInflater.from(context).inflate(R.layout.view_dialog_fast_read, this);
        rl_fast_read = ((RelativeLayout) dialogView.findViewById(R.id.rl_fast_read));
        mOKBtn = ((TextView) dialogView.findViewById(R.id.tv_ok));
        mCancelBtn = ((TextView) dialogView.findViewById(R.id.tv_cancel));
        mBookName = ((TextView) dialogView.findViewById(R.id.tv_book_name));
        // The panel starts hidden until show is called.
        hide();
        // An empty click listener makes the panel consume taps, so they do not reach views beneath
        // it.
        rl_fast_read.setOnClickListener(v -> {
        });
        mOKBtn.setOnClickListener(v -> {
            if(mBookInfoModel!=null){
                BookInfoModel bookInfoModel = mBookInfoModel.toBookInfoModel();
                // Chapter and page both being zero is taken to mean the book has no saved
                // position.
                int currChapter = BookHelper.getBookRecord(bookInfoModel.id).getChapter();
                int currPage = BookHelper.getBookRecord(bookInfoModel.id).getPagePos();

                // With no saved position, the chapter index comes from the history entry, parsed
                // as an int; otherwise 0 is passed in that argument.
                if (currChapter == 0 && currPage == 0) {
                    ReadActivity.toActivity(context, bookInfoModel, Integer.parseInt(mBookInfoModel.chapter_idx), 25, 12);
                    ArticleCountCacheUtils.saveArticleCount(bookInfoModel.id, bookInfoModel.article_count);
                } else {
                    ReadActivity.toActivity(context, bookInfoModel, 0, 25, 12);
                    ArticleCountCacheUtils.saveArticleCount(bookInfoModel.id, bookInfoModel.article_count);
                }
            }
            hide();
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommonParams.EVENT_ID_dialog_event_fast_read_enter);

        });
        mCancelBtn.setOnClickListener(v -> {
            hide();
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommonParams.EVENT_ID_dialog_event_fast_read_cancel);
        });
    }

    public void setReadHistory(List<ReadHistory_DataModel> readHistoryDataModels){
        // A null or empty list leaves the previous entry and title unchanged; the title is written
        // inside 《》 only when it is non-empty.
        if(readHistoryDataModels!=null&&readHistoryDataModels.size()>0){
            mBookInfoModel = readHistoryDataModels.get(0);
            if(TextUtils.isNoEmpty(mBookInfoModel.title)){
                mBookName.setText("《"+mBookInfoModel.title+"》");
            }
        }
    }
    public void setmTimer(String stringBuilder){
        mOKBtn.setText(stringBuilder);
    }

    /**
     * @return 弹框是否显示成功
     */
    public boolean show() {
        // When the gate is closed, this returns false and changes nothing.
        if (mFastReadStatusCanShow) {
            setFastReadStatus(false);
            rl_fast_read.setVisibility(View.VISIBLE);
            return true;
        }
        return false;

    }

    public void hide() {
        // INVISIBLE keeps the panel's space in the layout, unlike GONE.
        rl_fast_read.setVisibility(View.INVISIBLE);
    }

    public boolean isShow() {
        // True only while the panel is VISIBLE.
        return rl_fast_read != null && rl_fast_read.getVisibility() == View.VISIBLE;
    }

    public boolean fastReadStatus() {
        return mFastReadStatusCanShow;
    }

    public void setFastReadStatus(boolean canShow) {
        mFastReadStatusCanShow = canShow;
        // Closing the gate also hides the panel; reopening it does not show the panel.
        if (!mFastReadStatusCanShow) hide();
    }


}
