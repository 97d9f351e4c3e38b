/*
 * Each callback becomes an ActivityEvent on lifecycleSubject, which RxLifecycle transformers use
 * to end streams. CREATE, START and RESUME are sent after the super call, while PAUSE, STOP and
 * DESTROY are sent before it, so bound streams end while the activity is still intact.
 * ForegroundTracker is told of each push, pop, resume and pause. Transition overrides run after
 * every start or finish call, using the static animation resources.
 */
package com.ap.base.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ap.base.ForegroundTracker;
import com.ap.base.ui.abswipeback.SwipeBackActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Publishes every lifecycle step to lifecycleSubject for RxLifecycle and keeps the activity in
 * ForegroundTracker from onCreate to onDestroy. It also applies the shared transition animations.
 */
public abstract class BaseActivity extends SwipeBackActivity implements LifecycleProvider {

  /**
   * Zero means no override. Being static, one value applies to every instance of every subclass.
   */
  public static int enterAnimation;
  public static int exitAnimation;

  /**
   * A BehaviorSubject replays the latest event, so a transformer created later still sees the
   * current lifecycle state.
   */
  private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

  @CheckResult @NonNull @Override public final Observable<ActivityEvent> lifecycle() {
    // hide() keeps callers from casting back to the subject and pushing events.
    return lifecycleSubject.hide();
  }

  @CheckResult @NonNull @Override public LifecycleTransformer bindUntilEvent(@NonNull Object o) {
    // Any argument that is not an ActivityEvent throws ClassCastException here.
    return bindUntilActivityEvent((ActivityEvent) o);
  }

  @CheckResult @NonNull @Override public final LifecycleTransformer bindToLifecycle() {
    // Ends the stream at the event matching the one current at subscription: subscribing after
    // START ends it at STOP, and after RESUME at PAUSE.
    return RxLifecycleAndroid.bindActivity(lifecycleSubject);
  }

  @CheckResult @NonNull public final <T> LifecycleTransformer<T> bindUntilActivityEvent(@NonNull ActivityEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @CallSuper @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(ActivityEvent.CREATE);
    ForegroundTracker.getInstance().push(this);
  }

  @CallSuper @Override protected void onStart() {
    super.onStart();
    lifecycleSubject.onNext(ActivityEvent.START);
  }

  @CallSuper @Override protected void onResume() {
    super.onResume();
    lifecycleSubject.onNext(ActivityEvent.RESUME);

    ForegroundTracker.getInstance().activityResumed(this);
  }

  @CallSuper @Override protected void onPause() {
    lifecycleSubject.onNext(ActivityEvent.PAUSE);
    super.onPause();

    ForegroundTracker.getInstance().activityPaused(this);
  }

  @CallSuper @Override protected void onStop() {
    lifecycleSubject.onNext(ActivityEvent.STOP);
    super.onStop();
  }

  @CallSuper @Override protected void onDestroy() {
    lifecycleSubject.onNext(ActivityEvent.DESTROY);
    super.onDestroy();

    ForegroundTracker.getInstance().pop(this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A result is delivered before onResume, so the tracker marks the activity resumed before the
    // result is handled.
    ForegroundTracker.getInstance().activityResumed(this);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void startActivity(Intent intent) {
    super.startActivity(intent);
    // overridePendingTransition only takes effect right after startActivity or finish, so the
    // animation must follow the super call.
    applyEnterAnimation();
  }

  @Override public void startActivityForResult(Intent intent, int requestCode) {
    super.startActivityForResult(intent, requestCode);
    applyEnterAnimation();
  }

  @Override public void finish() {
    super.finish();
    applyExitAnimation();
  }

  private void applyEnterAnimation() {
    if (enterAnimation != 0) {
      // A 0 exit animation means the outgoing activity gets none.
      overridePendingTransition(enterAnimation, 0);
    }
  }

  private void applyExitAnimation() {
    if (exitAnimation != 0) {
      overridePendingTransition(0, exitAnimation);
    }
  }
}
