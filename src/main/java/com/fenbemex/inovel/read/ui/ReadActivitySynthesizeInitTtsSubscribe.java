package com.fenbemex.inovel.read.ui;

import rx.Observable;
import rx.Subscriber;

/**
 * Raw OnSubscribe. call() casts its argument to Subscriber, so it must only receive one.
 */
final class ReadActivitySynthesizeInitTtsSubscribe implements Observable.OnSubscribe
{
    private final ReadActivity activity;
    
    private ReadActivitySynthesizeInitTtsSubscribe(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static Observable.OnSubscribe create(final ReadActivity readActivity) {
        return new ReadActivitySynthesizeInitTtsSubscribe(readActivity);
    }
    
    @Override
    public void call(final Object o) {
        // Any argument that is not a Subscriber throws ClassCastException here.
        ReadActivity._lambda$synthesizeInitTTS$8(this.activity, (Subscriber)o);
    }
}
