/*
 * Click listener that captures a ReadActivity and a DownloadQueue. On each click it passes both,
 * plus the clicked view, to ReadActivity._lambda$batchDownComplete$6.
 */
package com.fenbemex.inovel.read.ui;

import android.view.View;

import com.fenbemex.inovel.read.bean.support.DownloadQueue;

final class ReadActivityBatchDownloadClick implements View.OnClickListener
{
    private final ReadActivity activity;
    private final DownloadQueue queue;
    
    private ReadActivityBatchDownloadClick(final ReadActivity activity, final DownloadQueue queue) {
        this.activity = activity;
        this.queue = queue;
    }
    
    public static View.OnClickListener create(final ReadActivity readActivity, final DownloadQueue downloadQueue) {
        return new ReadActivityBatchDownloadClick(readActivity, downloadQueue);
    }
    
    @Override
    public void onClick(final View view) {
        // The queue passed is the one captured in create, not one looked up at click time.
        ReadActivity._lambda$batchDownComplete$6(this.activity, this.queue, view);
    }
}
