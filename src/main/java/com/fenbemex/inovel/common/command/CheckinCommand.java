package com.fenbemex.inovel.common.command;

/**
 * 签到状态变更或充值状态变更
 */
public class CheckinCommand implements BaseCommand {

}
