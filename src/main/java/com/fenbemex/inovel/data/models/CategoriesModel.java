/*
 * Response wrapper whose data holds the list of category entries.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 分类
 */
public class CategoriesModel extends ResponseModel {
    public List<Categories_DataModel> data;
}
