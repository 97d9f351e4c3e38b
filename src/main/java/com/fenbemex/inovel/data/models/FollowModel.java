/*
 * The response for one member in a follow list: id, avatar, nickname, status, vip flag and
 * creation time, all kept as strings.
 */
package com.fenbemex.inovel.data.models;

public class FollowModel extends Response {


    /**
     * member_id : 3096
     * status : followed
     * is_vip : 0
     * iso_created_at : 2018-04-02 15:30:31
     */

    public String member_id;
    public String headimgurl;
    public String nickname;
    public String status;
    public String is_vip;
    public String iso_created_at;


}
