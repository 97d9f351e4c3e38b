/*
 * A download option with every value held as a string. It holds amount, discount, price, welth and
 * welth_coupon, plus a start_idx to end_idx range, and all of them need parsing before arithmetic.
 */
package com.fenbemex.inovel.data.models;

public class DownTypeDataModel extends ResponseModel {

    /**
     * amount : 59
     * discount : 10
     * welth_coupon : 8850
     * price : 50
     * start_idx : 1
     */

    public String amount;
    public String discount;
    public String welth_coupon;
    public String price;
    public String start_idx;
    public String end_idx;
    public String welth;

}
