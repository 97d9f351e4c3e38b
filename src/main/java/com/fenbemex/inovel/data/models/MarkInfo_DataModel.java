/*
 * One bookmark entry, identified by article_id and alias_id.
 */
package com.fenbemex.inovel.data.models;

public class MarkInfo_DataModel extends ResponseModel {
    public String article_id;
    public String alias_id;
}
