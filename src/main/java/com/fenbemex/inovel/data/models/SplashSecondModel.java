package com.fenbemex.inovel.data.models;

public class SplashSecondModel extends Response{


//    <key>image</key>
//		<string/>
//		<key>duration</key>

    public String image;//    string	图片
    /**
     * Milliseconds, like the main splash. This page has no target field.
     */
    public int duration;//    numeric	持续时间(毫秒)
}
