/*
 * Describes one queued book download as a chapter range from start to end, plus strings that
 * identify the book. It is Serializable so instances can be serialized, and the empty constructor
 * leaves every field at its default.
 */
package com.fenbemex.inovel.read.bean.support;

import java.io.Serializable;

public class DownloadQueue implements Serializable {

    public DownloadQueue() {
    }

    /**
     * bookId
     */
    public String bookId;

    public String aliasId;

    public String amount;

    public String bookName;
    /**
     * 起始章节
     */
    public int start;

    /**
     * 结束章节
     */
    public int end;

    /**
     * The parameter order puts bookName before amount, unlike the field order, so callers passing
     * positional strings must follow this signature.
     */
    public DownloadQueue(String bookId, String aliasId, String bookName, String amount, int start, int end) {
        this.bookId = bookId;
        this.aliasId = aliasId;
        this.bookName = bookName;
        this.amount = amount;
        this.start = start;
        this.end = end;
    }
}
