/*
 * Bus event carrying a font style name; the declared default is always overwritten by the
 * constructor's argument.
 */
package com.fenbemex.inovel.common.command;

/**
 * 字体格式切换
 */
public class ReadCalcFontStyleCommand implements BaseCommand{

    public String style = "系统字体";

    public ReadCalcFontStyleCommand(String style) {
        this.style = style;
    }
}
