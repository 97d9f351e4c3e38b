/*
 * A lighter author summary than AuthorDetailModel: id, name, avatar URL, description and a skills
 * array, with no content or novel lists.
 */
package com.fenbemex.inovel.data.models;

/**
 * 作者概要
 */

public class AuthorModel extends com.ap.base.net.data.Response {
    /**
     * id : 539
     * description : 三流勾画，打算重写
     * skills : ["吟唱","杀戮"]
     */

    public String id;
    public String author_name;
    public String headimgurl;
    public String description;
    public String[] skills;
}
