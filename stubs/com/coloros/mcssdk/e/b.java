package com.coloros.mcssdk.e;

/**
 * Stand-in for OPPO push's CommandMessage under its shrunk name e.b.
 */
public class b {
}
