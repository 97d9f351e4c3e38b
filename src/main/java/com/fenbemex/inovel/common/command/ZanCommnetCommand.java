/*
 * Bus event carrying an id, a like flag and an optional reply id. The two-argument constructor
 * leaves replyId null, so getReplyId returns null for instances built that way.
 */
package com.fenbemex.inovel.common.command;

public class ZanCommnetCommand implements BaseCommand {

    String id;
    String replyId;
    boolean islike = false;

    public ZanCommnetCommand(String id, String replyId, boolean islike){
        this.id = id;
        this.islike = islike;
        this.replyId = replyId;
    }

    public ZanCommnetCommand(String id, boolean islike){
        this.id = id;
        this.islike = islike;
    }

    public String getId(){
        return id;
    }

    public boolean getIsLike(){
        return islike;
    }

    public String getReplyId(){
        return replyId;
    }
}
