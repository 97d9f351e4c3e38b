/*
 * Activity record with poster images and start, end and pid kept as strings.
 */
package com.fenbemex.inovel.leon.models;

public class ActivityDateModel extends com.ap.base.net.data.Response {

    public String poster;

    public String sub_poster;

    public String end;

    public String pid;

    public String start;
}
