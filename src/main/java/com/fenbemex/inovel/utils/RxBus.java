/*
 * In-memory event bus. toSerialized lets send be called from several threads, and toObservable
 * filters events by class. A PublishSubject replays nothing, so subscribers see only events sent
 * after they subscribe.
 */
package com.fenbemex.inovel.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：send 发送，toObservable 按类型订阅
 */
public class RxBus {
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public void send(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType checks isInstance, so subscribing to a supertype also delivers its subclasses'
        // events.
        return mBus.ofType(eventType);
    }
}
