/*
 * Command carrying one RechargeFromModel, stored by reference exactly as passed with no null
 * check, and implementing the common package's BaseCommand.
 */
package com.fenbemex.inovel.leon.constant.command;

import com.fenbemex.inovel.common.command.BaseCommand;
import com.fenbemex.inovel.data.models.RechargeFromModel;

/**
 * Des: Read 界面充值
 *
 */
public class ReadRechargeCommand implements BaseCommand{

    public RechargeFromModel model;
    public ReadRechargeCommand(RechargeFromModel model) {
        this.model = model;
    }
}
