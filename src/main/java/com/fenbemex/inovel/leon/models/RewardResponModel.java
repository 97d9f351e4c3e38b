/*
 * Standalone reward reply whose int code defaults to 0.
 */
package com.fenbemex.inovel.leon.models;

import java.io.Serializable;

/**
 * 打赏后返回信息
 */
public class RewardResponModel  implements Serializable {

    public String message;
    public int code;
    public int status;
}
