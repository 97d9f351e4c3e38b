package com.fenbemex.inovel.data.models;

/**
 * Every field is a String and is null when unset. token, version and gender are not among the
 * items listed in the note above.
 */
public class JsHeaderModel {
    //    {
//        "kind": "输出参数",
//            "contracts":
//        {
//            "http":
//            {
//                "request_header:":
//            }
//	},
//        "items":
//        {
//            "platform": "平台",
//                    "platformVersion": "平台版本",
//                    "packageType": "包的类型",
//                    "channelId": "渠道id",
//                    "appName": "应用名称"
//                    "device": "设备名称"
//                    "idfa": "广告标识符"
//                    "uuid": "安装唯一ID"
        public String token;
        public String platform;
        public String platformVersion;
        public String packageType;
        public String channelId;
    public String version;
        public String appName;
        public String device;
        public String idfa;
        public String uuid;
        public String gender;
    }
