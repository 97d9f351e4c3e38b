package com.ap.base.net.data;

/**
 * Common part of the server's answers: status code and message.
 */
public class Response {
    public int code;
    public String message;
}
