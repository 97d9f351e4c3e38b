/*
 * Registers and unregisters the current user id as the push alias under the type "user_id", and
 * only logs each result. mUserHelper is filled by field injection, so both methods need an
 * injected instance.
 */
package com.fenbemex.inovel.push;

import com.ap.base.ForegroundTracker;
import com.umeng.message.PushAgent;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.utils.L;

import javax.inject.Inject;

/**
 * Ties this device's pushes to the signed-in user (alias = user id) and unties them on sign-out.
 */
public class PushUtil {

    private static final String ALIAS_TYPE = "user_id";

    @Inject
    UserHelper mUserHelper;

    @Inject
    public PushUtil() {
    }

    /**
     * The user id is read at call time, so call this after sign-in has set it.
     */
    public void alias() {
        PushAgent.getInstance(ForegroundTracker.getInstance().getContext())
                .addAlias(mUserHelper.userId(), ALIAS_TYPE,
                        (isSuccess, message) -> L.e("push alias " + isSuccess + " " + message));
    }

    public void removeAlias() {
        PushAgent.getInstance(ForegroundTracker.getInstance().getContext())
                .deleteAlias(mUserHelper.userId(), ALIAS_TYPE,
                        (isSuccess, message) -> L.e("push remove alias " + isSuccess + " " + message));
    }
}
