package com.fenbemex.inovel.data.models;

/**
 * Request that carries only udid and no other login field.
 */
public class LoginUdIdModel extends RequestModel{

//    {
//        "kind": "输出参数",
//            "items":
//        {
//            "udid": "辨识用户的字符串"
//        }
//    }

    //辨识用户的字符串
    public String udid;
}
