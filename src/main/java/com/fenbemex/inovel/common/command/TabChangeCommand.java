/*
 * Bus event carrying the position of the tab to switch to.
 */
package com.fenbemex.inovel.common.command;

/**
 *  切换Tab
 */
public class TabChangeCommand implements BaseCommand {
    public int position;

    public TabChangeCommand(int position){
        this.position = position;
    }
}
