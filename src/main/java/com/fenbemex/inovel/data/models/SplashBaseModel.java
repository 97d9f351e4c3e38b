package com.fenbemex.inovel.data.models;

public class SplashBaseModel extends Response {

    //    {
//        "kind": "启动页控制",
//            "items":
//        {
//            "splash": "启动落地页(plan==254一级渠道)",
//                    "fallback": "启动落地页(plan==255二级渠道)"
//        }
//    }

//    splash	obj	启动一级落地页
//    fallback	obj	启动二级落地页
    public SplashMainModel  splash;
    /**
     * Either splash or fallback may be null when the response omits that object.
     */
    public SplashSecondModel fallback;
}
