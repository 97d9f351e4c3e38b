/*
 * Response wrapper whose data field carries one activity date record.
 */
package com.fenbemex.inovel.data.models;

/**
 * 网络 返回 活动数据
 */
public class ActivityModel extends com.ap.base.net.data.Response {

    public ActivityDateModel data;

}
