/*
 * Bus event naming a book id and a chapter number, both fixed by the constructor.
 */
package com.fenbemex.inovel.common.command;

public class ReadChapterCommand implements BaseCommand {
    public String bookId;
    public int chapter = 0;

    public ReadChapterCommand(String bookId, int chapter) {
        this.bookId = bookId;
        this.chapter = chapter;
    }
}
