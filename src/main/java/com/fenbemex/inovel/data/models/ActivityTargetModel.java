package com.fenbemex.inovel.data.models;

/**
 * 活动模型
 */

public class ActivityTargetModel extends ResponseModel{

    /**
     * view : novel_detail
     * link : null
     * novel : 70
     * topic : null
     */

    public String view;
    /**
     * link and topic may arrive null, as in the sample. novel holds the numeric id as text, such
     * as "70".
     */
    public String link;
    public String novel;
    public String topic;



}
