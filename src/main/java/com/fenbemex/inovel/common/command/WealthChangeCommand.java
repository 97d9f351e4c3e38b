/*
 * Bus event for a wealth change; the no-argument constructor leaves mContinueRead false.
 */
package com.fenbemex.inovel.common.command;

public class WealthChangeCommand implements BaseCommand {
    public boolean mContinueRead = false;

    public WealthChangeCommand(){}

    public WealthChangeCommand(boolean continueRead){
        this.mContinueRead = continueRead;
    }
}
