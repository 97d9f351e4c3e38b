package com.fenbemex.inovel.data.models;

public class TaskInfoModel extends ResponseModel {

    //    id	numeric	任务id
//    name	string	名称
//    description	string	描述
//    type	number	类型
//    status	numeric	状态
    public String id;//	numeric	任务id
    public String name;//	string	名称
    public String description;//	string	描述
    /**
     * welth_coupon is not in the documented list above; like the rest it is a string.
     */
    public String welth_coupon;
    public String status;//	numeric	状态
    public String type;//	number	类型
}
