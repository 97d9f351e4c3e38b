/*
 * Data-free marker command implementing this package's own BaseCommand; only its type carries
 * meaning.
 */
package com.fenbemex.inovel.leon.constant.command;

/**
 * Des:绑定手机
 */
public class BindingCommand implements BaseCommand{


    public BindingCommand() {

    }
}
