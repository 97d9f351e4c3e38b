package com.fenbemex.inovel.data.models;

public class MessageCompensateModel extends ResponseModel{
//  <key>id</key>
//		<number/>  <key>type</key>
//		<string/>
//		<key>welth</key>
//		<string/>
//		<key>coupon</key>
//		<string/>
//		<key>days</key>
//		<string/>
//		<key>title</key>
//		<string/>
    public String type;//    numeric	类型(1鲜花 ，2鸡蛋，3礼包)
    /**
     * welth and coupon are ints, so an absent count reads as 0. type and days stay strings.
     */
    public int welth;//    numeric	鸡蛋数量
    public int coupon;//    numeric	鲜花数量
    public String days;//    numeric	天数
    public String id;//    string	礼包id

}
