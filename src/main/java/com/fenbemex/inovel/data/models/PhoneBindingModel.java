package com.fenbemex.inovel.data.models;

public class PhoneBindingModel extends RequestModel {

//    {
//        "kind": "验证码赋值",
//            "items":
//        {
//            "phone": "手机号",
//                    "code": "验证码",
//                    "force": "是否强制执行(如果用户已存在)"
//        }
//    }

    public String phone;
    public String code;
    /**
     * force is a Boolean object, so it can be null, which is not the same as false.
     */
    public Boolean force;
}
