package com.fenbemex.inovel.data.models;

/**
 * 网络 返回 我的书签
 */
public class MarkModel extends ResponseModel {
}
