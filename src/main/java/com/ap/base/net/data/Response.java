package com.ap.base.net.data;

/**
 * Common part of the server's answers: status code and message. Serializable, so a model can be
 * handed to a page in its arguments.
 */
public class Response implements java.io.Serializable {
    public int code;
    public String message;
}
