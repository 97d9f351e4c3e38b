package com.coloros.mcssdk.e;

/**
 * Stand-in for OPPO push's SptDataMessage under its shrunk name e.g; b() = its content.
 */
public class g {
    private String content;

    public String b() {
        return content;
    }
}
