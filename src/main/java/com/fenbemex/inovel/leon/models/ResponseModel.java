package com.fenbemex.inovel.leon.models;

/**
 * 网络 返回
 */
public class ResponseModel extends BaseModel {
    /**
     * Stays 200 when the payload has no code field. isSelect is serialized too.
     */
    public int code = 200;
    public boolean isSelect;

}
