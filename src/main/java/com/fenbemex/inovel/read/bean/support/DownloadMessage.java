/*
 * Holds one status update about a book download. The four-argument constructor also attaches the
 * queue entry the update belongs to; the three-argument one leaves downloadQueue null, so readers
 * must check it before use.
 */
package com.fenbemex.inovel.read.bean.support;

/**
 * isComplete is always overwritten by both constructors, so its false initializer only shows
 * through when a subclass skips them.
 */
public class DownloadMessage {
    public String bookId;
    /**
     * 下载状态
     */
    public String message;
    /**
     * 是够完成
     */
    public boolean isComplete = false;
    /**
     * 下载的队列信息
     */
    public DownloadQueue downloadQueue;

    public DownloadMessage(String bookId, String message, boolean isComplete) {
        this.bookId = bookId;
        this.message = message;
        this.isComplete = isComplete;
    }

    public DownloadMessage(String bookId, String message, boolean isComplete, DownloadQueue downloadQueue) {
        this.bookId = bookId;
        this.message = message;
        this.isComplete = isComplete;
        this.downloadQueue = downloadQueue;
    }
}
