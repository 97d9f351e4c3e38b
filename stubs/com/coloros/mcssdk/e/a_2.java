package com.coloros.mcssdk.e;

/**
 * Stand-in for OPPO push's AppMessage under its shrunk name e.a_2; a() = its content.
 */
public class a_2 {
    private String content;

    public String a() {
        return content;
    }
}
