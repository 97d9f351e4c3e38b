/*
 * Statistics payload for a recharge holding source, price, channel and position. The fields are
 * package-private, have no getters, and are filled only through the setters.
 */
package com.fenbemex.inovel.data.event;

import java.io.Serializable;

/**
 * Description:充值统计事件
 */
public class RechargeEvent implements Serializable {
    int from;
    String price;
    String channel;
    String pos;

    public void setFrom(int from) {
        this.from = from;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }
}
