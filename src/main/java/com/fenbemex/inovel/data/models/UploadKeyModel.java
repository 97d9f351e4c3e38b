package com.fenbemex.inovel.data.models;

public class UploadKeyModel {
    //    {
//        "kind": "文件输出",
//            "items":
//        {
//            "key": "文件key",
//                    "url": "文件前缀url"
//        }
//    }

    public String key;

    /**
     * url holds a prefix, not a full file address. token is not in the documented output above.
     */
    public String url;

    public String token;
}
