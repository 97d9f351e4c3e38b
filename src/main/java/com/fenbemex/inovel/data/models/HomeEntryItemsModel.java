package com.fenbemex.inovel.data.models;

public class HomeEntryItemsModel  extends Response {
    /**
     * name : 分类
     * icon : static/images/fenlei.png
     * id : 8
     * target : {"type":"inner_link","view":"cate","link":"/cate","novel":null,"topic":null}
     */

    public String name;
    public String icon;
    public String id;
    /**
     * target gives the destination. view names it, for example cate with link /cate.
     */
    public TargetTypeModel target;
    /**
     * type : inner_link
     * view : home
     * link : null
     * novel : null
     * topic : null
     */
}
