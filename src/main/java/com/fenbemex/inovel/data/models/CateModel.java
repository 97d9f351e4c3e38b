/*
 * Response wrapper whose data holds the catalog entries as Cate_DataModel items.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 目录
 */
public class CateModel extends ResponseModel {
    public List<Cate_DataModel> data;
}
