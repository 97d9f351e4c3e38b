/*
 * Bus event carrying a member id and whether that member is followed, both set by the only
 * constructor and read through getters.
 */
package com.fenbemex.inovel.common.command;

public class FocusCommand implements BaseCommand {

    String memberId;
    boolean isFollowed = false;

    public FocusCommand(String memberId, boolean isFollowed){
        this.memberId = memberId;
        this.isFollowed = isFollowed;
    }

    public String getMemberId(){
        return memberId;
    }

    public boolean getFollowed(){
        return isFollowed;
    }
}
