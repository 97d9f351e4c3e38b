/*
 * Response whose data field holds the books of one ranking list.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 推荐榜单
 */
public class RankingModel extends ResponseModel {

    public List<BookInfoModel> data;


}
