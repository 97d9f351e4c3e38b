package com.coloros.mcssdk.d;

/**
 * Stand-in for OPPO push's PushAdapter under its shrunk name d.b: a callback whose methods do
 * nothing unless overridden.
 */
public class b {

    public void onRegister(int responseCode, String registerId) {
    }
}
