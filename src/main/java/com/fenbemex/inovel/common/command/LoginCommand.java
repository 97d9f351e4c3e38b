/*
 * Bus message for a change in sign-in state: where the sign-in was started, the new status flag,
 * and whether the account is new.
 */
package com.fenbemex.inovel.common.command;

/**
 * Des:登录状态变化 (sign-in or sign-out)
 */
public class LoginCommand implements BaseCommand {

    // 从哪里发起的登录, -1 when not known
    public int mLoginActionFrom;
    public boolean mLoginStatus;
    public boolean mIsNewUser;

    public LoginCommand(int loginActionFrom, boolean loginStatus, boolean isNewUser) {
        this.mLoginActionFrom = loginActionFrom;
        this.mLoginStatus = loginStatus;
        this.mIsNewUser = isNewUser;
    }
}
