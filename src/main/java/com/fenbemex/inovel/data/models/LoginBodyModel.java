package com.fenbemex.inovel.data.models;

/**
 * Third-party login request. Every field is a String, and nothing here checks driver against the
 * listed values.
 */
public class LoginBodyModel extends RequestModel {
//    {
//        "kind": "输出参数",
//            "items":
//        {
//            "driver": "驱动方式",
//                    "client_id": "客户端标识",
//                    "access_token": "入站URI"
//        }
//    }

    public String client_id;

    //facebook, twitter, weixin, qq
    public String driver;

    //第三方标识id
    public String openid;
    public String uid;
    public String access_token;
}
