/*
 * Command carrying a single int, performClick, and implementing this package's own BaseCommand.
 */
package com.fenbemex.inovel.leon.constant.command;

public class TurnPageCommand implements BaseCommand{


    public int performClick;

    public TurnPageCommand(int performClick) {
        this.performClick = performClick;
    }
}
