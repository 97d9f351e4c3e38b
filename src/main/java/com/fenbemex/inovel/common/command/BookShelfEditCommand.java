/*
 * Bus event for bookshelf editing, carrying the local flag passed in at construction.
 */
package com.fenbemex.inovel.common.command;

public class BookShelfEditCommand implements BaseCommand {
    public boolean local = false;

    public BookShelfEditCommand(boolean local) {
        this.local = local;
    }
}
