/*
 * Bus message reporting whether the daily check-in request succeeded.
 */
package com.fenbemex.inovel.common.command;

/**
 * Des:签到结果
 */
public class SignInCommand implements BaseCommand {

    public boolean isSuccess;

    public SignInCommand(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
