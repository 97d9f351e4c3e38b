package com.coloros.mcssdk.mode;

/**
 * Stand-in for OPPO push's SptDataMessage.
 */
public class SptDataMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
