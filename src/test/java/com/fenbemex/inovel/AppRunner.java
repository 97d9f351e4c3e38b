package com.fenbemex.inovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.launcher.Launcher;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.widgets.CodeEditView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * The host's part of a start: the API server stand-in, the app pointed at it, the Launcher started
 * with the permissions granted, and the intent it starts followed to MainActivity.
 */
public final class AppRunner {

    public static ApiServer server;

    private AppRunner() {
    }

    /** Call before the application is created (a @BeforeClass). */
    public static void startServer() {
        if (server == null) {
            server = ApiServer.start();
        }
        AppBuildConfig.BASE_URL = server.baseUrl();
    }

    public static MainActivity startFromLauncher() {
        enableClicks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constant.PERMISSIONS);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 10000;
        while (next == null && System.currentTimeMillis() < end) {
            idle(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(launcher).getNextStartedActivity();
        }
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("Launcher did not go on to MainActivity: " + next);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(1500);
        return main;
    }

    /**
     * Signs in as a person would: phone number, code requested, the code the server printed typed
     * in, submit. Returns the login page after the server answered.
     */
    public static LoginActivity login(String phone) {
        enableClicks();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phoneText = (EditText) ((ViewGroup) login.findViewById(R.id.fragment_login_sms_phone)).getChildAt(0);
        phoneText.setText(phone);
        CodeEditView code = (CodeEditView) login.findViewById(R.id.fragment_login_sms_code);
        code.getCode().performClick();
        if (!idleUntil(() -> server.lastSmsCode(phone) != null, 5000)) {
            throw new AssertionError("no SMS code for " + phone);
        }
        code.getEditText().setText(server.lastSmsCode(phone));
        // the app drops a tap within 500 ms (wall clock) of the one before
        idle(550);
        login.findViewById(R.id.fragment_login_sms_submit).performClick();
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        if (!idleUntil(() -> app.getApplicationComponent().getDataManager().isLogin(), 5000)) {
            throw new AssertionError("not signed in as " + phone);
        }
        return login;
    }

    /**
     * ButterKnife turns its clicks back on by a runnable posted to the clicked view; a view that
     * left the window before that ran keeps them off for the rest of the JVM.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while background requests come back. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(50);
        }
        return condition.getAsBoolean();
    }

    /** The texts a person sees on the activity's window. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
