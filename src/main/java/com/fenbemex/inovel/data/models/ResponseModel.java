/*
 * Base response model; code starts at 200 unless parsing overwrites it.
 */
package com.fenbemex.inovel.data.models;

import java.io.Serializable;

/**
 * 网络 返回
 */
public class ResponseModel implements Serializable {
    public int code = 200;
    public boolean isSelect;

}
