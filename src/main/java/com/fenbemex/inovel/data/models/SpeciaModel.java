package com.fenbemex.inovel.data.models;

public class SpeciaModel extends Response {
//    {
//        "kind": "专题输出",
//            "items":
//        {
//            "description": "描述",
//                    "id": "专题id",
//                    "cover": "背景图",
//                    "title": "名字"
//        }
//    }

//    description	string	描述
//    id	numeric	专题id
//    cover	string	背景图
//    title	string	名字

    public String description;
    /**
     * id is an int here while most ids in these models are strings; an absent id reads as 0.
     */
    public int id;
    public String cover;
    public String title;

}
