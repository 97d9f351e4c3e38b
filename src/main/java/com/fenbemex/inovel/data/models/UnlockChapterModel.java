package com.fenbemex.inovel.data.models;

/**
 * Chapter unlock result. Both flags are numeric strings, not booleans, so parse them or compare
 * them as text.
 */
public class UnlockChapterModel extends com.ap.base.net.data.Response {
//    {
//        "kind": "解锁章节",
//            "items":
//        {
//            "expire_time": "过期时间",
//                    "consume_confirm": "是否需要确认消耗",
//                    "use_welth_coupon": "是否使用钻石购买",
//                    "vip_expire_time": "用户会员过期时间"
//        }
//    }

//    expire_time	numeric	过期时间
//    consume_confirm	numeric	是否需要确认消耗
//    use_welth_coupon	numeric	是否使用钻石购买
//    vip_expire_time	numeric	用户会员过期时间
//    alias_id	string	该小说别名

    public String consume_confirm;//    numeric	是否需要确认消耗
    /**
     * An absent flag is null, which is different from "0".
     */
    public String use_welth_coupon;//    numeric	是否使用钻石购买
    public String alias_id;//    string	该小说别名
}
