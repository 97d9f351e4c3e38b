/*
 * A chapter entry for a book. downState starts as the string "0", while the other strings start
 * null and the long start and end values start at 0.
 */
package com.fenbemex.inovel.data.models;

public class Cate_DataModel extends com.ap.base.net.data.Response {

    public String downState="0";
    public String bookId;
    public String id;// 章节id
    public String idx;// 章节序号
    public String title;
    public long start;
    public long end;
    public String welth;
    public String consumed;// 是否购买


}
