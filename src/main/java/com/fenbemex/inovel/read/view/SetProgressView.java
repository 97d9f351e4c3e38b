/*
 * Drives a reading-screen progress panel where a SeekBar picks a chapter position, with a title
 * label and a percentage label following it. addPageLoader stores the PageLoader and shows the
 * starting chapter title, and initListener wires the SeekBar and the previous/next buttons. While
 * the bar moves, mPagePos and mProgressBtnChange carry state from onProgressChanged to
 * onStopTrackingTouch, which passes the chosen position to the SkipToChapterCallback. The buttons
 * instead ask the PageLoader to skip a chapter directly and show the new page title.
 */
package com.fenbemex.inovel.read.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.read.widget.reader.PageLoader;
import com.fenbemex.inovel.read.widget.reader.TxtPage;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

public class SetProgressView extends ReadBaseView {

    @BindView(R.id.tvChapterTitle)
    TextView tvChapterTitle;
    @BindView(R.id.tvChapterProgress)
    TextView tvChapterProgress;
    @BindView(R.id.seekBarProgress)
    SeekBar seekBarProgress;
    @BindView(R.id.ivProgressMinus)
    TextView ivProgressMinus;
    @BindView(R.id.ivProgressPlus)
    TextView ivProgressPlus;

    BookInfoModel mBookInfoModel;
    /**
     * Set only by the first addPageLoader call; the button handlers dereference it, so
     * addPageLoader has to run before they are clicked.
     */
    PageLoader mPageLoader;
    boolean initSuccess;
    /**
     * Set by the previous/next buttons and cleared after the next non-zero progress change or when
     * a drag starts; it decides how the 1% and 100% edges adjust mPagePos.
     */
    boolean mProgressBtnChange;

    public SetProgressView(Context context) {
        super(context);
    }

    public SetProgressView(Context context,
                           @Nullable
                                   AttributeSet attrs) {
        super(context, attrs);
    }

    public SetProgressView(Context context,
                           @Nullable
                                   AttributeSet attrs,
                           int i) {
        super(context, attrs, i);
    }

    @Override
    public void injectorCompontent() {
        getViewComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.w_view_read_progress_layout;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {
        setProgressEvent();
    }

    @Override
    public void initData() {

    }

    /**
     * 设置进度
     */
    private void setProgressEvent() {
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Zero is handled apart so the label reads exactly 0.0% and the title is the first
                // catalog entry.
                if (progress == 0) {
                    tvChapterProgress.setText("0.0%");
                    mPagePos = 0;
                    setPageTitle(mPagePos);
                } else {
                    // Counts progress and max one-based and rounds to a whole percent: with max 99
                    // and progress 49, 50/100*100 gives 50, shown as 50.0%; progress 99 gives 100.
                    float per = Math.round((float) (progress + 1) / (float) (seekBarProgress.getMax() + 1) * 100 * 1.0f) / 1.0f;
                    tvChapterProgress.setText(per + "%");
                    int pagePos = seekBarProgress.getProgress();
                    Log.e("***", "per=" + per);
                    Log.e("***", "pagePos=" + pagePos);
                    mPagePos = progress;
                    //设置当前的标题
                    setPageTitle(mPagePos);

                    // At the ends, a drag snaps mPagePos to 0 or to max (titled from max-1), while
                    // a button-driven change moves it one step inward, for example from max to
                    // max-1.
                    if (per <= 1.0 && !mProgressBtnChange) {
                        mPagePos = 0;
                        setPageTitle(mPagePos);
                    } else if (per >= 100 && !mProgressBtnChange) {
                        mPagePos = seekBarProgress.getMax();
                        setPageTitle(mPagePos - 1);
                    } else if (per <= 1.0 && mProgressBtnChange) {
                        mPagePos += 1;
                    } else if (per >= 100 && mProgressBtnChange) {
                        mPagePos -= 1;
                    }

                    mProgressBtnChange = false;
                    Log.e("***", "seekBarProgress=" + mPagePos);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mProgressBtnChange = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The stored position is advanced by one and clamped to max before being passed
                // on, so on a bar with max 99 progress 49 requests 50 and progress 99 requests 99.
                if (mSkipToChapterCallback != null && mPagePos != -1) {
                    mPagePos++;
                    if (mPagePos > seekBarProgress.getMax()) mPagePos--;
                    mSkipToChapterCallback.skipToChapter(mPagePos);

                    //上报友盟数据
                    UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_progress_change_chapter);
                    // Reset so a later release with no progress change sends nothing.
                    mPagePos = -1;
                }
            }
        });

        ivProgressMinus.setOnClickListener(v -> {
            // Rapid repeat taps are dropped before any state changes.
            if (CommonUtil.isFastDoubleClick()) return;
            //上一章
            mProgressBtnChange = true;
            // The title changes only when the PageLoader reports that a skip happened and has a
            // current page.
            if (mPageLoader.skipPreChapter()) {
                TxtPage page = mPageLoader.getCurPage();
                if (null != page) tvChapterTitle.setText(page.title);
            }
        });

        ivProgressPlus.setOnClickListener(v -> {
            if (CommonUtil.isFastDoubleClick()) return;
            //下一章
            mProgressBtnChange = true;
            if (mPageLoader.skipNextChapter()) {
                TxtPage page = mPageLoader.getCurPage();
                if (null != page) tvChapterTitle.setText(page.title);
            }
        });
    }

    /**
     * -1 marks no pending seek; onProgressChanged sets a position and onStopTrackingTouch consumes
     * it.
     */
    int mPagePos = -1;

    /**
     * Once initSuccess is set later calls are ignored, so the first PageLoader stays. The title is
     * set only when chaptersPos is below the catalog size.
     */
    public void addPageLoader(PageLoader pageLoader, int chaptersPos) {
        if (!initSuccess) {
            mPageLoader = pageLoader;
            mBookInfoModel = mPageLoader.getCollBook();
            List<Cate_DataModel> catalogDatas = mPageLoader.getChapterCategory();

            if (catalogDatas != null && chaptersPos < catalogDatas.size()) {
                tvChapterTitle.setText(catalogDatas.get(chaptersPos).title);
            }
            initSuccess = true;
        }
    }

    /**
     * Does nothing until a PageLoader is present; the catalog is read when the delayed task runs,
     * and positions outside 0 to size-1 leave the title unchanged.
     */
    public void setPageTitle(int pos) {
        if (mPageLoader != null) {
            // 延时10毫秒后更新章节标题
            ForegroundTracker.postDelayed(() -> {
                List<Cate_DataModel> catalogDatas = mPageLoader.getChapterCategory();
                if (catalogDatas != null && pos > -1 && pos < catalogDatas.size()) {
                    tvChapterTitle.setText(catalogDatas.get(pos).title);
                }
            }, 10L);
        }
    }

    /**
     * The bar's max sets the scale for the percentage and for the clamp in onStopTrackingTouch.
     */
    public SeekBar getSeekBar() {
        return seekBarProgress;
    }

    /**
     * 进度条设置
     */
    public interface SkipToChapterCallback {
        /**
         * Receives the position computed in onStopTrackingTouch, never above the SeekBar max.
         */
        void skipToChapter(int position);
    }

    /**
     * Null until addSkipToChapterCallback runs; while null, releasing the bar leaves mPagePos
     * pending.
     */
    private SkipToChapterCallback mSkipToChapterCallback;

    public void addSkipToChapterCallback(SkipToChapterCallback callback) {
        this.mSkipToChapterCallback = callback;
    }

}
