/*
 * Bus event pairing an id with an action string, both public and set once.
 */
package com.fenbemex.inovel.common.command;

public class WheelCommand implements BaseCommand {
    public String mId;
    public String mAction;

    public WheelCommand(String id, String action){
        this.mId = id;
        this.mAction = action;
    }
}
