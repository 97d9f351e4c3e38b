package com.fenbemex.inovel.data.models;

/**
 * One user who liked a post. member_id and is_vip are strings even though they are numeric.
 */
public class MinePublishZanModel extends ResponseModel{


//    <key>member_id</key>
//		<number/>  <key>is_vip</key>
//		<string/>
//		<key>headimgurl</key>
//		<string/>
//		<key>nickname</key>
//		<string/>

    public String member_id;//	numeric	用户id
    public String is_vip;//	numeric	是否会员（0,未激活，1，为激活）
    public String headimgurl;//	string	用户头像
    public String nickname;//	string	用户昵称

}
