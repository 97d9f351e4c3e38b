/*
 * Relays telephony call-state changes to a PhoneState callback supplied at construction, passing
 * on the state code but dropping the incoming number. With a null callback, call-state updates do
 * nothing, and service-state changes go straight to the base class.
 */
package com.fenbemex.inovel.read.listener;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

public class CustomPhoneStateListener extends PhoneStateListener {

    private PhoneState mPhoneState;

    public CustomPhoneStateListener(PhoneState phoneState) {
        mPhoneState = phoneState;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (mPhoneState != null) {
            mPhoneState.onCallStateChanged(state);
        }
    }

    public interface PhoneState {
        void onCallStateChanged(int state);
    }
}
