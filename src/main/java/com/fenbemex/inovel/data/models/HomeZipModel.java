/*
 * A plain holder, not a response, that pairs a HomeRealm and a HomeModel with a list of
 * SpeciaModel topics.
 */
package com.fenbemex.inovel.data.models;

import com.fenbemex.inovel.data.db.models.HomeRealm;

import java.util.List;

/**
 * 首页使用,包含首页模型和首页轮播图模型,以及专题推荐图
 */

public class HomeZipModel {
    public HomeRealm homeRealm;
    public HomeModel homeModel;
    public List<SpeciaModel> speciaModels;
}
