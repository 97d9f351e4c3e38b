package com.fenbemex.inovel.data.models;

public class SplashMainModel extends Response{
//
//    <key>id</key>
//		<number/>  <key>name</key>
//		<string/>
//		<key>image</key>
//		<string/>
//		<key>duration</key>
//		<number/>
//		<key>target</key>

    public String id;//    numeric	id
    public String name;//    string	名称
    public String image;//string	图片
    /**
     * duration is in milliseconds and reads 0 when absent; for example, 3000 shows the page for
     * three seconds.
     */
    public int duration;//numeric	展示持续时间(毫秒)
    public TargetTypeModel target;//   		对应 6.2
}
