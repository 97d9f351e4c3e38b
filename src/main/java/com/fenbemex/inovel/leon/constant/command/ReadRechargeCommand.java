package com.fenbemex.inovel.leon.constant.command;

import com.fenbemex.inovel.main.model.RechargeFromModel;

/**
 * Des: Read 界面充值
 *
 */
public class ReadRechargeCommand implements BaseCommand{

    public RechargeFromModel model;
    /**
     * The model is stored as passed; this class does not check it for null.
     */
    public ReadRechargeCommand(RechargeFromModel model) {
        this.model = model;
    }
}
