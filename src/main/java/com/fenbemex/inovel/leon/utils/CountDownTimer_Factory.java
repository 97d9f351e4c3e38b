package com.fenbemex.inovel.leon.utils;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

public final class CountDownTimer_Factory implements e<CountDownTimer> {
    private final g<CountDownTimer> countDownTimerMembersInjector;

    public CountDownTimer_Factory(g<CountDownTimer> countDownTimerMembersInjector) {
        assert countDownTimerMembersInjector != null;
        this.countDownTimerMembersInjector = countDownTimerMembersInjector;
    }

    @Override
    public CountDownTimer get() {
        // Every call builds a new timer and fills its mBus before returning it, so onFinish has a
        // bus to send to.
        return MembersInjectors.a(countDownTimerMembersInjector, new CountDownTimer());
    }

    public static e<CountDownTimer> create(g<CountDownTimer> countDownTimerMembersInjector) {
        return new CountDownTimer_Factory(countDownTimerMembersInjector);
    }
}
