package com.fenbemex.inovel.data.models;

public class CommunityTopModel extends Response {

    /**
     * id : 2
     * name : 男频
     * logo : static/images/happy_scoial_new.png
     */

    public String id;
    public String name;
    /**
     * In the sample, logo is a relative path with no leading slash.
     */
    public String logo;

}
