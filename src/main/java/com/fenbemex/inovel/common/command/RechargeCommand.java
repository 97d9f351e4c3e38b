/*
 * Command object carrying one boolean flag; its only constructor always overwrites the false
 * initializer.
 */
package com.fenbemex.inovel.common.command;

public class RechargeCommand implements BaseCommand{

    public boolean isTurnRecharge = false;

    public RechargeCommand(boolean isTurnRecharge) {
        this.isTurnRecharge = isTurnRecharge;
    }
}
