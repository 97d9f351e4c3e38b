/*
 * Holds recharge display settings, all kept as strings, with no parsing or validation here.
 */
package com.fenbemex.inovel.data.models;

public class RechargeConfigModel  extends Response {

    public String is_enabled;
    public String text_color;
    public String background_img;
    public String iso_start_time;
    public String iso_end_time;
    public String banner_img;
}
