/*
 * Bus event carrying a book id and an index; idx is declared as 0, but the only constructor always
 * overwrites it.
 */
package com.fenbemex.inovel.common.command;

/**
 *  切换分类、刷新
 */
public class CateChangeCommand implements BaseCommand {
    public int idx = 0;
    public String bookId;

    public CateChangeCommand(String bookId, int idx) {
        this.bookId = bookId;
        this.idx = idx;
    }
}
