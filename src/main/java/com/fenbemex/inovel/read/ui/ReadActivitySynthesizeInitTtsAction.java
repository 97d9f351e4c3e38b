package com.fenbemex.inovel.read.ui;

import rx.functions.Action1;

/**
 * Raw Action1 that carries a flag fixed at creation. The emitted value is passed on as an uncast
 * Object.
 */
final class ReadActivitySynthesizeInitTtsAction implements Action1
{
    private final ReadActivity activity;
    private final boolean flag;
    
    private ReadActivitySynthesizeInitTtsAction(final ReadActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }
    
    public static Action1 create(final ReadActivity readActivity, final boolean b) {
        return new ReadActivitySynthesizeInitTtsAction(readActivity, b);
    }
    
    @Override
    public void call(final Object o) {
        ReadActivity._lambda$synthesizeInitTTS$9(this.activity, this.flag, o);
    }
}
