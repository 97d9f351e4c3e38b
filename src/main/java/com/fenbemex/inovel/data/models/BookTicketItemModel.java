/*
 * The response row for one book ticket. Amounts, flags and timestamps are all strings, so
 * arithmetic or comparison needs parsing first, and an absent value is null rather than zero.
 */
package com.fenbemex.inovel.data.models;

public class BookTicketItemModel extends Response {
    /**
     * id : 24
     * novel_id : 87
     * novel_title : 白月光男朋友
     * novel_app_title : 白月光男朋友享受UC优先推荐
     * amount : 5000
     * consumed_amount : 0
     * usable_amount : 5000
     * is_usable : 1
     * is_expired : 0
     * iso_created_at : 2018-08-05 16:18:15
     * iso_expired_at : 2660-06-22 23:30:18
     */

    public String id;
    public String novel_id;
    public String novel_title;
    public String novel_app_title;
    public String amount;
    public String consumed_amount;
    public String usable_amount;
    public String is_usable;
    public String is_expired;
    public String iso_created_at;
    public String iso_expired_at;
}
