package com.gyf.barlibrary;

/**
 * Stand-in for ImmersionBar's bar-hiding choice.
 */
public enum BarHide {
    FLAG_HIDE_BAR, FLAG_HIDE_NAVIGATION_BAR
}
