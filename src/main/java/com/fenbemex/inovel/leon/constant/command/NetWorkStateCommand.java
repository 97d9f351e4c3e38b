/*
 * Data-free marker command implementing this package's own BaseCommand; only its type carries
 * meaning.
 */
package com.fenbemex.inovel.leon.constant.command;

/**
 * Des:网络变化信息
 */
public class NetWorkStateCommand implements BaseCommand{

    public NetWorkStateCommand() {
    }
}
