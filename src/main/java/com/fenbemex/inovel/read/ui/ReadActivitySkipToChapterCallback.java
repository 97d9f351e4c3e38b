/*
 * Adapts ReadActivity to SetProgressView.SkipToChapterCallback. The chapter int from skipToChapter
 * reaches ReadActivity._lambda$initData$0 unchanged, and no range check is made at this point.
 */
package com.fenbemex.inovel.read.ui;

import com.fenbemex.inovel.read.view.SetProgressView;

final class ReadActivitySkipToChapterCallback implements SetProgressView.SkipToChapterCallback
{
    private final ReadActivity activity;
    
    private ReadActivitySkipToChapterCallback(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static SetProgressView.SkipToChapterCallback create(final ReadActivity readActivity) {
        return new ReadActivitySkipToChapterCallback(readActivity);
    }
    
    @Override
    public void skipToChapter(final int n) {
        ReadActivity._lambda$initData$0(this.activity, n);
    }
}
