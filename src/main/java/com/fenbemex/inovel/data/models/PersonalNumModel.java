package com.fenbemex.inovel.data.models;

public class PersonalNumModel extends Response {

    /**
     * Counts are strings; parse them before arithmetic or numeric comparison.
     */
    public String follower_count;//    numeric	粉丝数量
    public String following_count;//    numeric	关注数量
}
