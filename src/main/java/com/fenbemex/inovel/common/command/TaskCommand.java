/*
 * Bus event carrying a single action string, stored as mAction.
 */
package com.fenbemex.inovel.common.command;

public class TaskCommand implements BaseCommand {
    public String mAction;

    public TaskCommand(String action){
        this.mAction = action;
    }
}
