/*
 * Handles page-view touch events for ReadActivity. onTouch returns the opposite of what
 * hideReadMenu returns, and a center tap toggles the menu. A forward page gesture passes a chain
 * of guards, and a running auto paging or TTS session is stopped by the tap instead of acting on
 * the page. For books that are not local, ReadActivityTouchListenerRunnable opens the reading seal
 * screen after a delay of 10. Previous-page, cancel and paragraph-comment events do nothing, and
 * long presses are only logged.
 */
package com.fenbemex.inovel.read.ui;

import android.util.Log;

import com.ap.base.ForegroundTracker;
import com.fenbemex.inovel.read.bean.support.ParagraphsComments;
import com.fenbemex.inovel.read.ui.recommend.ReadingSealActivity;
import com.fenbemex.inovel.read.widget.reader.PageView;
import com.fenbemex.inovel.utils.CommonUtil;

class ReadActivityTouchListener implements PageView.TouchListener
{
    final ReadActivity readActivity;

    ReadActivityTouchListener(final ReadActivity readActivity1) {
        this.readActivity = readActivity1;
    }

    @Override
    public boolean onTouch() {
        return !this.readActivity.hideReadMenu();
    }
    
    @Override
    public void center() {
        this.readActivity.toggleMenu(true);
    }
    
    @Override
    public void prePage() {
    }
    
    @Override
    public void nextPage() {
        // Taps that come in quick succession are dropped before any reader state is read.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        // A page status of 1 ends handling at once.
        if (this.readActivity.mPageLoader.getPageStatus() == 1) {
            return;
        }
        // Nothing happens while the loader reports hasNextChapterLastPage.
        if (this.readActivity.mPageLoader != null && this.readActivity.mPageLoader.hasNextChapterLastPage()) {
            return;
        }
        // Auto paging is checked before TTS, so if both are "start" only auto paging is stopped by
        // this tap; either stop ends handling without further page action.
        if ("start".equals(this.readActivity.mAutoPagingUtils.autoStatus)) {
            this.readActivity.stopAutoPaging();
            return;
        }
        if ("start".equals(this.readActivity.mTTSUtils.ttsStatus)) {
            this.readActivity.stopTts();
            return;
        }
        // Past the last page of an online book: open the reading seal screen shortly after
        if (!this.readActivity.mPresenter.mIsLocal && this.readActivity.mPageLoader.getPageStatus() != 1) {
            ForegroundTracker.postDelayed(ReadActivityTouchListenerRunnable.create(this), 10L);
        }
    }
    
    @Override
    public void cancel() {
    }

    /**
     * Opens ReadingSealActivity for the presenter's book with its id and alias_id; mBookInfoModel
     * must be set by the time the posted runnable fires.
     */
    static void startReadingSeal(ReadActivityTouchListener readActivityTouchListener) {
        ReadingSealActivity.start(readActivityTouchListener.readActivity, readActivityTouchListener.readActivity.mPresenter.mBookInfoModel.id, readActivityTouchListener.readActivity.mPresenter.mBookInfoModel.alias_id);
    }
    
    @Override
    public void longPressCenter(int x, int y) {
        // Long presses are only logged at error level; no page or menu action is taken.
        Log.e("****", "长按屏幕了");
    }
    
    @Override
    public void longPressCenterUp() {
        Log.e("****", "长按抬起了");
    }
    
    @Override
    public void clickParagraphsComment(ParagraphsComments comment) {
    }
}
