package com.fenbemex.inovel.data.models;

/**消费记录
 */

public class Consumption_DataModel extends com.ap.base.net.data.Response {

    /**
     * id : 7
     * alias_id : 505
     * novel_id : 86
     * novel_title : 祖师爷每天都在岩浆直播
     * member_id : 1630
     * buy_mode : article
     * start_article_idx :
     * end_article_idx : null
     * article_id : 1161
     * article_count : 1
     * article_idx : 1
     * article_title : 岩浆直接阅读人数突破二十亿！！！
     * paid_welth_used : 0
     * welth_coupon_used : 1
     * original_price: 1
     * consume_method: buy
     * created_at : 2017-10-19 08:41:24
     */
    public String novel_avatar;
    public String id;
    public String alias_id;
    public String novel_id;
    public String novel_title;
    public String member_id;
    public String buy_mode;
    /**
     * start_article_idx may be empty and end_article_idx null, as in the sample.
     */
    public String start_article_idx;
    public String end_article_idx;
    public String article_id;
    public String article_count;
    public String article_idx;
    public String article_title;
    /**
     * Both are strings. In the sample, 0 paid welth plus 1 coupon matches original_price 1.
     */
    public String paid_welth_used;
    public String welth_coupon_used;
    public String original_price;
    public String consume_method;  // 消耗内容 buy 购买， rent 租借， rent_again 重租
    public String created_at;
}
