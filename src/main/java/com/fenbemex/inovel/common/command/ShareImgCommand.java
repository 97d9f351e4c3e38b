/*
 * Bus event carrying three strings, func, shareType and shareThumb, stored as given in public
 * fields.
 */
package com.fenbemex.inovel.common.command;

public class ShareImgCommand implements BaseCommand {
    public String func;
    public String shareType;
    public String shareThumb;

    public ShareImgCommand(String func, String shareType,String shareThumb){
        this.func = func;
        this.shareType = shareType;
        this.shareThumb = shareThumb;
    }
}
