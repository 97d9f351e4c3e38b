package com.fenbemex.inovel.read.ui;

import com.ap.base.ForegroundTracker;
import com.fenbemex.inovel.read.util.AutoPagingUtils;

class ReadActivityAutoPagingCallback implements AutoPagingUtils.AutoPagingCallback
{
    final ReadActivity readActivity;

    ReadActivityAutoPagingCallback(final ReadActivity readActivity1) {
        this.readActivity = readActivity1;
    }

    @Override
    public void progress(final int n) {
        // The bar updates at once, while the end check is posted 13 ms later with the same n.
        this.readActivity.mAutoPagingProgressBar.setProgress(n);
        ForegroundTracker.postDelayed(ReadActivityAutoPagingProgressRunnable.create(this, n), 13L);
    }

    // Turns the page once the progress bar reaches its end while auto paging is running
    static void checkAutoPagingEnd(ReadActivityAutoPagingCallback autoPagingCallback, int n) {
        // Only the exact value 450 triggers this. A progress stream that skips it never turns the
        // page.
        // At the last page of the last chapter auto paging stops instead of starting again.
        if (n == 450 && "start".equals(autoPagingCallback.readActivity.mAutoPagingUtils.autoStatus)) {
            ReadActivity read = autoPagingCallback.readActivity;
            if (!read.mPageView.autoNextPage() && read.mPresenter.mReadCurrentChapter == read.mPresenter.mChapterList.size()) {
                read.stopAutoPaging();
            } else {
                read.mAutoPagingUtils.finish();
            }
        }
    }
    
    @Override
    public void finish() {
    }
}
