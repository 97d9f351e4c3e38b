package com.fenbemex.inovel.data.models;

/**
 * Where a tap leads. novel and topic are ints, while action is a string even though documented as
 * numeric.
 */
public class TargetTypeModel extends Response {

//    {
//        "kind": "目标类型",
//            "items":
//        {
//            "novel": "小说id",
//                    "topic": "话题id",
//                    "action": "动作",
//                    "link": "链接",
//                    "params": "参数"
//	}
//    }

//    novel	numeric	小说id
//    topic	numeric	话题id
//    action	numeric	动作
//    link	string	外部链接
//    params	obj	参数

        public int novel;//    numeric	小说id
        /**
         * An absent novel or topic reads as 0, so 0 means not set here.
         */
        public int topic;//    numeric	话题id
        public String action;//    numeric	动作
        public String link;//    string	外部链接
        public TargetTypeParamsModel params;//    obj	参数

}
