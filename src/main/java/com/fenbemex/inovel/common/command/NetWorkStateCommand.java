/*
 * Bus message carrying whether the device is connected after a network change.
 */
package com.fenbemex.inovel.common.command;

/**
 * Des:网络变化信息
 */
public class NetWorkStateCommand implements BaseCommand {

    public boolean isConnected;

    public NetWorkStateCommand(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
