package com.fenbemex.inovel.common.command;

/**
 * Asks the main page to switch tab: page 0 is the bookshelf, any other the home tab.
 */
public class TurnPageCommand implements BaseCommand {

    public int fromPage;
    public int page;

    public TurnPageCommand(int fromPage, int page) {
        this.fromPage = fromPage;
        this.page = page;
    }
}
