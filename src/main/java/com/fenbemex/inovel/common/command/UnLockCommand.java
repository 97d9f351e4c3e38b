/*
 * Bus event reporting whether an unlock succeeded.
 */
package com.fenbemex.inovel.common.command;

public class UnLockCommand implements BaseCommand {
    public boolean success = false;
    public UnLockCommand(boolean success) {
        this.success = success;
    }
}
