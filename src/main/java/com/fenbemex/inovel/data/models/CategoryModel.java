package com.fenbemex.inovel.data.models;

/**
 * 小说分类
 */

public class CategoryModel {


    /**
     * name : 悬疑
     * id : 1
     * gender : male
     */

    public String name;
    /**
     * id is an int here, such as 1, while gender is text such as male.
     */
    public int id;
    public String gender;

}
