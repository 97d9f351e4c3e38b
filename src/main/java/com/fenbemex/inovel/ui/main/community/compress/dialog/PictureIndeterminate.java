/*
 * Lets an animated loading indicator have its animation speed scaled.
 */
package com.fenbemex.inovel.ui.main.community.compress.dialog;

/**
 * 会动的loading图标要实现的接口
 */

public interface PictureIndeterminate {
    void setAnimationSpeed(float scale);
}
