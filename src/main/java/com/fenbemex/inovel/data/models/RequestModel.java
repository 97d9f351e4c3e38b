package com.fenbemex.inovel.data.models;

import java.io.Serializable;

/**
 * 网络 请求体
 */
public class RequestModel implements Serializable {
}
