/*
 * Wraps one public boolean night flag, set by its constructor, as a command object.
 */
package com.fenbemex.inovel.common.command;

public class NightModeCommand implements BaseCommand{

    public boolean isNight = false;

    public NightModeCommand(boolean isNight) {
        this.isNight = isNight;
    }
}
