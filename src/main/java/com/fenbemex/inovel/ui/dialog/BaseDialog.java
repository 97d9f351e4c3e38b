/*
 * Base for translucent, untitled dialog fragments that also publish their lifecycle as an RxJava
 * stream. Each lifecycle callback pushes the matching FragmentEvent into a BehaviorSubject, which
 * lifecycle(), bindUntilEvent and bindToLifecycle expose so that subscriptions can end together
 * with the dialog. onCreateView inflates the subclass layout, binds it with ButterKnife and stacks
 * it under a mode-dependent overlay. onViewCreated then runs the subclass hooks initData, initView
 * and initListener in that order.
 */
package com.fenbemex.inovel.ui.dialog;

import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.injectors.compontents.AppComponent;
import com.fenbemex.inovel.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.injectors.compontents.DataFragmentComponent;
import com.fenbemex.inovel.injectors.modules.FragmentModule;
import com.fenbemex.inovel.utils.ModeManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseDialog extends DialogFragment implements LifecycleProvider<FragmentEvent> {

    Unbinder mUnbinder;
    RelativeLayout mBaseView;
    boolean mDismissed;
    boolean mShownByMe;
    /**
     * Keeps the latest FragmentEvent, so a late subscriber immediately receives the current
     * lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    protected abstract void initView(View mRootView);

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 当前视图布局
     */
    protected abstract int getLayoutId();

    /**
     * The application object must be a ZzyApplication or the cast throws, and getContext() is null
     * before attach and after detach.
     */
    protected AppComponent getAppComponent() {
        return ((ZzyApplication) getContext().getApplicationContext()).getApplicationComponent();
    }

    protected DataFragmentComponent getFragmentComponent() {
        // Builds a new component on every call, so repeated calls give separate component
        // instances tied to this fragment through FragmentModule.
        return DaggerDataFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @NonNull
    @Override
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // hide() wraps the subject, so subscribers can observe events but cannot cast it back and
        // push their own.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Pairs the latest event with its opposite. For example, a subscription made after RESUME
        // ends at PAUSE, and one made after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the way up, events are emitted after super returns, so observers only see states the
        // fragment has already reached.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // setStyle only affects a dialog created after it is called, so it is set here before the
        // dialog exists.
        setStyle(STYLE_NORMAL,android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Subclasses can rely on this order: data is prepared before views are set up, and
        // listeners are attached last.
        initData();
        initView(view);
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // On the way down, events are emitted before super, so bound subscriptions end while the
        // fragment is still in its earlier state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container);
        mUnbinder = ButterKnife.bind(this, view);
        mBaseView = new RelativeLayout(getContext());
        mBaseView.setBackgroundColor(getContext().getResources().getColor(R.color.common_color_00000000));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Content and overlay both fill the wrapper; the overlay is added second, so it draws on
        // top of the content.
        mBaseView.addView(view, layoutParams);
        mBaseView.addView(currentModelView(), layoutParams);
        // 返回键关闭对话框
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            boolean isTouch = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                isTouch = true;
            }
            return isTouch;
        });
        return mBaseView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        // Enter animation slide_right_in and pop exit animation slide_right_out; exit and pop
        // enter have none.
        ft.setCustomAnimations(R.anim.slide_right_in, 0, 0, R.anim.slide_right_out);
        ft.add(this, tag);
        // Commits even after the host's state is saved, which avoids IllegalStateException but
        // means the add can be lost on restore.
        ft.commitAllowingStateLoss();
    }

    //遮罩层
    private View currentModelView() {
        // Model values 1, 2 and 3 each choose a color resource; any other value leaves the overlay
        // with no background, so the content shows through unchanged.
        int model = ModeManager.model();
        View view = new View(getContext());
        if (model == 1) {
            view.setBackgroundResource(R.color.common_color_66000000);
        } else if (model == 2) {
            view.setBackgroundResource(R.color.common_color_60160200);
        } else if (model == 3) {
            view.setBackgroundResource(R.color.common_color_60300000);
        }
        return view;
    }
}
