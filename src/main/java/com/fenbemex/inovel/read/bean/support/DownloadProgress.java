package com.fenbemex.inovel.read.bean.support;

/**
 * Event payload for the progress text of one book's batch download.
 */
public class DownloadProgress {
    public String bookId;
    /**
     * 进度描述
     */
    public String message;
    /**
     * 是否正在下载
     */
    public boolean isDownloading;

    public DownloadProgress(String bookId, String message, boolean isDownloading) {
        this.bookId = bookId;
        this.message = message;
        this.isDownloading = isDownloading;
    }
}
