/*
 * Data-free marker command implementing this package's own BaseCommand; only its type carries
 * meaning.
 */
package com.fenbemex.inovel.leon.constant.command;

/**
 * Des:登录触发信号
 */
public class LoginCommand implements BaseCommand{

    public LoginCommand() {
    }
}
