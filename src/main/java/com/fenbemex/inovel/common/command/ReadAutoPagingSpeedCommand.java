/*
 * Carries an auto-paging state for the reader: whether it has finished, and its speed.
 */
package com.fenbemex.inovel.common.command;

public class ReadAutoPagingSpeedCommand implements BaseCommand {
    public boolean isFinish = false;
    public int speed = 0;

    public ReadAutoPagingSpeedCommand(boolean isFinish, int speed) {
        this.isFinish = isFinish;
        this.speed = speed;
    }
}
