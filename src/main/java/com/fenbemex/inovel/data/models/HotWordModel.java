/*
 * Response whose data field is a plain list of hot search words.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 热词
 */
public class HotWordModel extends ResponseModel {

    public List<String> data;


}
