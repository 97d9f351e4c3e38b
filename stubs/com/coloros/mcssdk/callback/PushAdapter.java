package com.coloros.mcssdk.callback;

/**
 * Stand-in for OPPO push's PushAdapter: a callback whose methods do
 * nothing unless overridden.
 */
public class PushAdapter {

    public void onRegister(int responseCode, String registerId) {
    }
}
