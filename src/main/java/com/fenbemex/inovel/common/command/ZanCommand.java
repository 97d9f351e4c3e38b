/*
 * Bus event carrying an id and a like flag, both set by the only constructor and exposed through
 * getters.
 */
package com.fenbemex.inovel.common.command;

public class ZanCommand implements BaseCommand {

    String id;
    boolean islike = false;

    public ZanCommand(String id, boolean islike){
        this.id = id;
        this.islike = islike;
    }

    public String getId(){
        return id;
    }

    public boolean getIsLike(){
        return islike;
    }
}
