package com.fenbemex.inovel.data.models;

public class Gift_DataModel extends ResponseModel {

    /**
     * id : 1
     * title : 咖啡
     * type : expendable
     * img_url :static/images/banner/gift1.png
     * price : 5
     * wealth : 5
     */

    public int id;
    public String title;
    public String type;
    public String img_url;
    /**
     * price and wealth are ints, both 5 in the sample; img_url is a relative path.
     */
    public int price;
    public int wealth;

}
