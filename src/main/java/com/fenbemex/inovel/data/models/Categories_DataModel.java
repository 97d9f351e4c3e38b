/*
 * One category entry with its display name, ctype and gender.
 */
package com.fenbemex.inovel.data.models;

public class Categories_DataModel extends ResponseModel {
    public String name;
    public String ctype;
    public String gender;
}
