package com.coloros.mcssdk.mode;

/**
 * Stand-in for OPPO push's AppMessage.
 */
public class AppMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
