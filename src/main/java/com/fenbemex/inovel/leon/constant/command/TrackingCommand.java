/*
 * Command carrying one payment's order number, payment type, currency type and float amount,
 * implementing the common package's BaseCommand.
 */
package com.fenbemex.inovel.leon.constant.command;

import com.fenbemex.inovel.common.command.BaseCommand;

public class TrackingCommand implements BaseCommand {

    public String transactionId;//订单号
    public String paymentType;//支付方式
    public float currencyAmount;//支付金额
    public String currencyType;

    /**
     * The argument order puts currencyType before currencyAmount, which differs from the order of
     * the fields.
     */
    public TrackingCommand(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        this.transactionId = transactionId;
        this.paymentType = paymentType;
        this.currencyAmount = currencyAmount;
        this.currencyType = currencyType;
    }
}
