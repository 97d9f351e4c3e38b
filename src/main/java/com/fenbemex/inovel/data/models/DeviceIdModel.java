/*
 * Request body with two device identifiers and a sign, all set through the constructor.
 */
package com.fenbemex.inovel.data.models;

public class DeviceIdModel extends RequestModel {
    public String imei;
    public String androidid;
    public String sign;

    public DeviceIdModel(String imei, String androidid, String sign) {
        this.imei=imei;
        this.androidid=androidid;
        this.sign=sign;
    }
}
