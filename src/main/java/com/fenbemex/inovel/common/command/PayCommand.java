/*
 * Command object carrying one status string, stored exactly as given with no checks.
 */
package com.fenbemex.inovel.common.command;

/**
 * Des:支付结果
 */
public class PayCommand implements BaseCommand{

    public String mStatus;

    public PayCommand(String status) {
        this.mStatus = status;
    }
}
