/*
 * setReadable(true, false) makes the file readable by all users, not just its owner.
 */
package com.fenbemex.inovel.download.utils;

import java.io.File;

public class SystemManager {
    /**
     * 让安装程序能读取安装包
     */
    public static void setPermission(String path) {
        new File(path).setReadable(true, false);
    }
}
