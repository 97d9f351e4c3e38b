/*
 * Bus event reporting a share result as one of the three status constants below, read back through
 * getShareStatus. The constructor stores any int without checking it against those constants.
 */
package com.fenbemex.inovel.common.command;

/**
 *  分享专属Command
 */
public class ShareCommand implements BaseCommand{

    public static final int SUCCESS = 0x00;
    public static final int CANNEL = 0x01; // 取消
    public static final int FAILE = 0x02;

    private int mStatus;

    public ShareCommand(int status) {
        this.mStatus = status;
    }

    public int getShareStatus() {
        return mStatus;
    }
}
