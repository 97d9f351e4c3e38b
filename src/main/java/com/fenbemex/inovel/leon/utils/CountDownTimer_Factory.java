/*
 * Builds a CountDownTimer with its no-argument constructor, then passes it through the given
 * members injector so its injected fields are set before it is returned. Each get call yields a
 * new instance.
 */
package com.fenbemex.inovel.leon.utils;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class CountDownTimer_Factory implements Factory<CountDownTimer> {
    private final MembersInjector<CountDownTimer> countDownTimerMembersInjector;

    public CountDownTimer_Factory(MembersInjector<CountDownTimer> countDownTimerMembersInjector) {
        assert countDownTimerMembersInjector != null;
        this.countDownTimerMembersInjector = countDownTimerMembersInjector;
    }

    @Override
    public CountDownTimer get() {
        // Construction comes first and injection second, so injected fields are still unset while
        // the constructor runs.
        return MembersInjectors.injectMembers(countDownTimerMembersInjector, new CountDownTimer());
    }

    public static Factory<CountDownTimer> create(MembersInjector<CountDownTimer> countDownTimerMembersInjector) {
        return new CountDownTimer_Factory(countDownTimerMembersInjector);
    }
}
