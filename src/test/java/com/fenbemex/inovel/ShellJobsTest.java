/*
 * Robolectric tests that drive the app's shell end to end against a local test server started once
 * for the class: the launcher splash, the permission flow, main tabs, deep links and pushes,
 * posters, the update dialog, exit and VIP dialogs, and page overlays. Each test builds activities
 * with Robolectric and acts through clicks or commands sent on the app's RxBus. It then checks
 * started intents, fragments found by tag, view visibility and rows in the server's JSON tables.
 * The server's database, the preference store and the in-memory Realm persist from test to test.
 * So tests reset the preference keys and sign-in state they rely on, and put back edited server
 * rows in finally blocks.
 */
package com.fenbemex.inovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.common.command.BadgeHideCommand;
import com.fenbemex.inovel.common.command.MineRoddotCommand;
import com.fenbemex.inovel.common.command.TaskCommand;
import com.fenbemex.inovel.common.command.TurnPageCommand;
import com.fenbemex.inovel.common.command.WheelCommand;
import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.PreferenceActivity;
import com.fenbemex.inovel.ui.dialog.PosterDialog;
import com.fenbemex.inovel.ui.dialog.SignOutDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.launcher.Launcher;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.mine.setting.SettingActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The runner gives each test a simulated Android whose application is the app's ZzyApplication,
 * which app() relies on when it casts.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Runs once before any test, so every test shares the one server and its database; that is why
     * each test signs in with its own phone number.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** Lets ButterKnife re-enable clicks (its guard is static and is reset by a posted runnable). */
    @org.junit.After
    public void settle() {
        AppRunner.idle(50);
    }

    // ------------------------------------------------------------------ helpers of this class

    private static ZzyApplication app() {
        // The cast holds because the runner creates the app's own application. Its component hands
        // out the DataManager that send, signIn and signOut use.
        return (ZzyApplication) RuntimeEnvironment.getApplication();
    }

    private static void send(Object command) {
        // Commands go on the same RxBus the app's own code sends on, so subscribers react exactly
        // as they would to a real sender.
        app().getApplicationComponent().getDataManager().getRxBus().send(command);
        // The 300 ms idle lets subscribers that post work to the main looper finish before the
        // caller asserts.
        AppRunner.idle(300);
    }

    private static Intent next(Activity activity) {
        // Pops one intent from the shadow's record of startActivity calls; null once the record is
        // empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void drainStarted(Activity activity) {
        // Empties the record so a later nextOf or next only sees intents started after this point;
        // otherwise an intent from an earlier step could satisfy an assertion.
        while (next(activity) != null) {
        }
    }

    /** The started activity of this class, waiting up to millis (Robolectric hands out the newest first). */
    private static Intent nextOf(Activity activity, Class<?> cls, long millis) {
        // Wall-clock deadline. The do-while runs the body at least once even for a very small
        // millis.
        long end = System.currentTimeMillis() + millis;
        do {
            AppRunner.idle(50);
            Intent i;
            // Every popped intent that does not match is dropped, not put back. So looking for one
            // class can consume an intent a later lookup for another class would have needed.
            while ((i = next(activity)) != null) {
                // Implicit intents, such as the dial or settings intents, have no component and
                // never match here.
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
        } while (System.currentTimeMillis() < end);
        // Null means no matching intent appeared before the deadline; callers use assertNull for
        // "did not start".
        return null;
    }

    private static Launcher launcher() {
        // setup() runs create, start, postCreate, resume and makes the window visible, so the
        // launcher's start-up work has already begun when this returns.
        return Robolectric.buildActivity(Launcher.class).setup().get();
    }

    private static View dialogView(MainActivity main, String tag) {
        // Dialog fragments are looked up by the tag they were shown with; every caller passes the
        // dialog's class name.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null both when no fragment has the tag and when it is no longer added, so a
        // dismissed dialog reads as null.
        return f == null || !f.isAdded() ? null : f.getView();
    }

    private static boolean shown(MainActivity main, int dotId) {
        // The dot view must exist in the layout; a wrong id throws rather than returning false.
        return main.findViewById(dotId).getVisibility() == View.VISIBLE;
    }

    private static int selectedTab(MainActivity main) {
        // The array's order fixes the tab numbers used across the tests: 0 bookshelf, 1 home, 2
        // community, 3 events, 4 mine. These match the fragment tags "0" to "4".
        int[] ids = {R.id.main_tab_bookshelf, R.id.main_tab_home, R.id.main_tab_community, R.id.main_tab_events, R.id.main_tab_mine};
        for (int i = 0; i < ids.length; i++) {
            if (main.findViewById(ids[i]).isSelected()) {
                return i;
            }
        }
        // -1 when no tab view reports itself selected.
        return -1;
    }

    /** Signs in and waits for the server's answer (a sign-in left from an earlier test reads as signed in at once). */
    private static void signIn(String phone) {
        // The user helper holds the locally stored member; its userId() is compared with the
        // server's member id below.
        com.fenbemex.inovel.helper.UserHelper user = app().getApplicationComponent().getDataManager().getUserHelper();
        user.deleteUser(); // the in-memory Realm outlives the test's application: sign the last member out first
        com.fenbemex.inovel.ui.login.LoginActivity login = Robolectric.buildActivity(com.fenbemex.inovel.ui.login.LoginActivity.class).setup().get();
        ((android.widget.EditText) ((android.view.ViewGroup) login.findViewById(R.id.fragment_login_sms_phone)).getChildAt(0)).setText(phone);
        com.fenbemex.inovel.widgets.CodeEditView code = (com.fenbemex.inovel.widgets.CodeEditView) login.findViewById(R.id.fragment_login_sms_code);
        // Remembers the last code sent to this phone before the tap, so the wait below passes only
        // for a fresh code and not for one left by an earlier test.
        String before = AppRunner.server.lastSmsCode(phone);
        code.getCode().performClick();
        // The test server records each code it sends; the code typed next is read back from it.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server.lastSmsCode(phone) != null && !AppRunner.server.lastSmsCode(phone).equals(before), 5000));
        code.getEditText().setText(AppRunner.server.lastSmsCode(phone));
        AppRunner.idle(550); // a tap within 500 ms of the code button counts as a double tap
        login.findViewById(R.id.fragment_login_sms_submit).performClick();
        // Signed in means both that the server has a member with this phone and that the app's
        // stored user id equals that member's id. The failure message shows both and the latest
        // toast for diagnosis.
        if (!AppRunner.idleUntil(() -> findMember(phone) != null && findMember(phone).get("id").getAsString().equals(user.userId()), 5000)) {
            throw new AssertionError("not signed in as " + phone + ": " + findMember(phone) + " / " + user.userId() + " / " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** A guest: the in-memory Realm outlives the test's application, so the last member is signed out. */
    private static void signOut() {
        // Clears the locally stored member, so the next start acts as a guest.
        app().getApplicationComponent().getDataManager().getUserHelper().deleteUser();
    }

    /**
     * Returns null when the phone has no member, which suits polling inside idleUntil.
     */
    private static JsonObject findMember(String phone) {
        for (JsonElement m : AppRunner.server.db.getAsJsonArray("members")) {
            if (phone.equals(m.getAsJsonObject().get("phone").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject member(String phone) {
        for (JsonElement m : AppRunner.server.db.getAsJsonArray("members")) {
            if (phone.equals(m.getAsJsonObject().get("phone").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        // Unlike findMember, a missing member fails at once and prints the whole members table,
        // for direct use after a sign-in.
        throw new AssertionError("no member " + phone + " in " + AppRunner.server.db.get("members"));
    }

    /**
     * Counts rows whose field is present and not JSON null and, when value is non-null, whose
     * field equals value as a string. A table the database lacks counts 0. For example,
     * count("devices", "imei", null) counts every device row that has any IMEI.
     */
    private static int count(String table, String field, String value) {
        if (!AppRunner.server.db.has(table)) {
            return 0;
        }
        int n = 0;
        for (JsonElement x : AppRunner.server.db.getAsJsonArray(table)) {
            JsonElement v = x.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && (value == null || value.equals(v.getAsString()))) {
                n++;
            }
        }
        return n;
    }

    private static com.google.gson.JsonArray table(String name) {
        // Creates the table as an empty array on first use, so tests can add rows to tables the
        // seeded data does not have.
        if (!AppRunner.server.db.has(name)) {
            AppRunner.server.db.add(name, new com.google.gson.JsonArray());
        }
        return AppRunner.server.db.getAsJsonArray(name);
    }

    /**
     * The offset from nanoTime % 1000 lies between -999 and 999, so ids differ between runs.
     * newPoster pre-increments, so each call hands out a value never used before in this run.
     */
    private static int posterId = 7000 + (int) (System.nanoTime() % 1000);

    /** Gives the server's activity poster a new id, so the shown-once rules start afresh; returns the old id. */
    private static JsonElement newPoster() {
        // The old id is read before it is overwritten so the caller can put it back.
        JsonElement old = config().getAsJsonObject("activity").get("id");
        config().getAsJsonObject("activity").addProperty("id", ++posterId);
        return old;
    }

    private static void restorePoster(JsonElement old) {
        // add replaces the property, restoring the seeded id so later tests see the original
        // poster.
        config().getAsJsonObject("activity").add("id", old);
    }

    private static void closePoster(MainActivity main) {
        // Closes the poster only if one is showing, so callers need not know whether the start
        // showed one.
        View poster = dialogView(main, PosterDialog.class.getName());
        if (poster != null) {
            poster.findViewById(R.id.close).performClick();
            AppRunner.idle(200);
        }
    }

    private static JsonObject config() {
        // The config object holds the splash, activity and app_latest sections these tests edit.
        return AppRunner.server.db.getAsJsonObject("config");
    }

    // ------------------------------------------------------------------ the jobs

    /** The server splash counts down; skip, the end of the countdown and a tap each go on. */
    @Test
    public void splashShowsServerImageCountsDownSkipsAndTapsThrough() {
        // Granting every permission up front lets the launcher skip the request and go straight to
        // the splash.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constant.PERMISSIONS);
        Launcher skip = launcher();
        // NetSplash turns visible once the server's splash is shown; the wait covers the request.
        assertTrue(AppRunner.idleUntil(() -> skip.findViewById(R.id.NetSplash).getVisibility() == View.VISIBLE, 5000));
        AppRunner.idle(100);
        TextView countDown = (TextView) skip.findViewById(R.id.CountDownView);
        // The label starts at 3 seconds.
        assertEquals("跳过 3s", countDown.getText().toString());
        // Advancing the main looper by one second ticks the countdown once, from 3 s to 2 s.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("跳过 2s", countDown.getText().toString());
        // Tapping the countdown label skips: MainActivity is started and the launcher finishes.
        countDown.performClick();
        assertNotNull(nextOf(skip, MainActivity.class, 200));
        assertTrue(skip.isFinishing());

        Launcher wait = launcher();
        assertTrue(AppRunner.idleUntil(() -> wait.findViewById(R.id.NetSplash).getVisibility() == View.VISIBLE, 5000));
        // Without a tap nothing starts within 100 ms. After 4 seconds, past the 3-second
        // countdown, the launcher starts MainActivity by itself.
        assertNull(nextOf(wait, MainActivity.class, 100));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(nextOf(wait, MainActivity.class, 200));

        Launcher tap = launcher();
        assertTrue(AppRunner.idleUntil(() -> tap.findViewById(R.id.NetSplash).getVisibility() == View.VISIBLE, 5000));
        // Tapping the image opens the splash's target book page instead of the main screen.
        tap.findViewById(R.id.ivSplash).performClick();
        Intent book = nextOf(tap, BookInfoActivity.class, 5000);
        assertNotNull(book);
        assertTrue(tap.isFinishing());
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, book).setup().get();
        // Gives the book page's request time to answer before its visible texts are checked for
        // the served title.
        AppRunner.idle(1500);
        assertTrue(AppRunner.visibleTexts(info).contains("云端剑歌"));
    }

    /** Rules: without a server splash (or when the request fails) the local splash leads on. */
    @Test
    public void splashFallsBackToLocalWhenServerHasNone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constant.PERMISSIONS);
        // Kept so the finally block can put the seeded splash back.
        JsonElement splash = config().get("splash");
        try {
            // An empty splash object stands for a server with no splash to show.
            config().add("splash", new JsonObject());
            Launcher none = launcher();
            assertTrue(AppRunner.idleUntil(() -> none.findViewById(R.id.splash_rl).getVisibility() == View.VISIBLE, 5000));
            // The local splash shows while NetSplash stays gone, and the launcher still moves on
            // after the countdown time.
            assertEquals(View.GONE, none.findViewById(R.id.NetSplash).getVisibility());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNotNull(nextOf(none, MainActivity.class, 500));

            String base = com.fenbemex.inovel.ui.AppBuildConfig.BASE_URL;
            // BASE_URL is a static field; pointing it at loopback port 1 makes the splash request
            // fail. The inner finally restores it so later launches reach the test server again.
            com.fenbemex.inovel.ui.AppBuildConfig.BASE_URL = "http://127.0.0.1:1/v1";
            try {
                Launcher failed = launcher();
                assertTrue(AppRunner.idleUntil(() -> failed.findViewById(R.id.splash_rl).getVisibility() == View.VISIBLE, 5000));
            } finally {
                com.fenbemex.inovel.ui.AppBuildConfig.BASE_URL = base;
            }
        } finally {
            config().add("splash", splash);
        }
    }

    /** Permissions asked; a denial shows Quit/Settings; granted in Settings, the start goes on. */
    @Test
    public void permissionsDeniedShowQuitOrSettingsThenGrantedGoOn() {
        Launcher launcher = launcher();
        // The launcher asks for all of Constant.PERMISSIONS in one request.
        assertEquals(Constant.PERMISSIONS.length, shadowOf(launcher).getLastRequestedPermission().requestedPermissions.length);
        int[] denied = new int[Constant.PERMISSIONS.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Simulates the user denying every permission, which raises the Quit/Settings dialog.
        launcher.onRequestPermissionsResult(0, Constant.PERMISSIONS, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("设置", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive button is the settings choice.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle(100);
        Intent settings = next(launcher);
        // Other intents may come first; they are skipped until the app-details settings intent
        // turns up.
        while (settings != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = next(launcher);
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data must be package: followed by the app's own package so the system opens this
        // app's details page.
        assertEquals("package:" + launcher.getPackageName(), settings.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constant.PERMISSIONS);
        // Grants first, then delivers the settings result as if the user came back; the launcher
        // checks again and goes on to the splash.
        shadowOf(launcher).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(AppRunner.idleUntil(() -> launcher.findViewById(R.id.NetSplash).getVisibility() == View.VISIBLE, 5000));
        launcher.findViewById(R.id.CountDownView).performClick();
        assertNotNull(nextOf(launcher, MainActivity.class, 100));
        assertTrue(launcher.isFinishing());
        // Clears this launcher's intents before the quit case.
        drainStarted(launcher);

        // The grant above is still in effect, so it is withdrawn for the quit case.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Constant.PERMISSIONS);
        Launcher quit = launcher();
        quit.onRequestPermissionsResult(0, Constant.PERMISSIONS, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.idle(100);
        // Quit finishes the launcher without starting MainActivity.
        assertTrue(quit.isFinishing());
        assertNull(nextOf(quit, MainActivity.class, 100));
    }

    /** The channel and the install's package params are stored and go with the sign-in. */
    @Test
    public void channelAndPackageParamsAreStoredAndSentWithSignIn() {
        PreferenceUtil.getInstance().putBoolean("is_first_install", true); // a fresh install (the store outlives the test's application)
        // Cleared so the assertion below sees only values written by this start.
        PreferenceUtil.getInstance().putString("header_clipboard_params", "");
        MainActivity main = AppRunner.startFromLauncher();
        // The default -1 would mean no channel was stored by the start.
        assertEquals("17", PreferenceUtil.getInstance().getString("channel", "-1"));
        // The install's package params are stored as one comma-separated string.
        assertEquals("28331,00001,2,272411", PreferenceUtil.getInstance().getString("header_clipboard_params", ""));

        // still the first install: the params are not sent yet
        signIn("13810000001");
        // While is_first_install is still true the sign-in sends no package params, so the server
        // stores JSON null; the channel is sent anyway.
        assertTrue(member("13810000001").get("package_params").isJsonNull());
        assertEquals("17", member("13810000001").get("channel_id").getAsString());

        // Picking a reading preference ends the first install (readingPreferencePickIsKept checks
        // the flag turns false), so the next sign-in carries the params.
        PreferenceActivity.start(main);
        PreferenceActivity pick = Robolectric.buildActivity(PreferenceActivity.class, nextOf(main, PreferenceActivity.class, 100)).setup().get();
        // Waits past the 500 ms window in which a tap counts as a double tap (see signIn) before
        // the pick.
        AppRunner.idle(600);
        pick.findViewById(R.id.boy).performClick();
        assertTrue(pick.isFinishing());
        signIn("13810000002");
        assertEquals("28331,00001,2,272411", member("13810000002").get("package_params").getAsString());
    }

    /** The hzzy:// link opens the page it names. */
    @Test
    public void deepLinkOpensTheNamedPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constant.PERMISSIONS);
        // view=novel with an id opens the book page for that id.
        MainActivity book = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hzzy://app.example/novel?view=novel&id=103"))).setup().get();
        Intent info = nextOf(book, BookInfoActivity.class, 5000);
        assertNotNull(info);
        BookInfoActivity page = Robolectric.buildActivity(BookInfoActivity.class, info).setup().get();
        AppRunner.idle(1500);
        assertTrue(AppRunner.visibleTexts(page).contains("长安雪落"));

        MainActivity mine = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hzzy://app.example/novel?view=mine"))).setup().get();
        AppRunner.idle(500);
        // view=mine selects tab 4, with no activity started.
        assertEquals(4, selectedTab(mine));

        MainActivity web = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("hzzy://app.example/novel?view=webview&title=活动&url=" + Uri.encode(AppRunner.server.baseUrl() + "/files/a.html")))).setup().get();
        Intent h5 = nextOf(web, com.fenbemex.inovel.ui.H5Activity.class, 1000);
        assertNotNull(h5);
        // the app's own page gets the app's headers, a page elsewhere none of them
        assertEquals("android", webHeaders(h5).get("x-platform"));
        MainActivity other = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("hzzy://app.example/novel?view=webview&title=活动&url=" + Uri.encode("https://www.example.org/a.html")))).setup().get();
        // For a host other than the app's, the web view gets no extra headers, so the recorded
        // header map is null.
        assertNull(webHeaders(nextOf(other, com.fenbemex.inovel.ui.H5Activity.class, 1000)));
    }

    /** The headers the page's web view loaded its address with (read before onResume sends its script). */
    private static java.util.Map<String, String> webHeaders(Intent h5) {
        // Only create and start run, so the headers are read before onResume.
        Activity page = Robolectric.buildActivity(com.fenbemex.inovel.ui.H5Activity.class, h5).create().start().get();
        AppRunner.idle(300);
        return shadowOf(MineJobsTest.webView(page)).getLastAdditionalHttpHeaders();
    }

    /** Five tabs by tap, and by the bus commands Route, the H5 pages and the reader send. */
    @Test
    public void fiveTabsSwitchByTapAndByCommands() {
        MainActivity main = AppRunner.startFromLauncher();
        // A start selects the home tab, index 1.
        assertEquals(1, selectedTab(main));
        String[] tags = {"0", "1", "2", "3", "4"};
        int[] ids = {R.id.main_tab_bookshelf, R.id.main_tab_home, R.id.main_tab_community, R.id.main_tab_events, R.id.main_tab_mine};
        // Clicks run from the last tab down, so every tab, including home which starts selected,
        // is clicked after a different one.
        for (int i = ids.length - 1; i >= 0; i--) {
            main.findViewById(ids[i]).performClick();
            AppRunner.idle(300);
            assertEquals(i, selectedTab(main));
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertTrue(tab.isVisible());
        }
        // TaskCommand names select tabs: goMinePage 4, goFindPage 2, goBookShelfPage 0, goHomePage
        // 1.
        send(new TaskCommand("goMinePage"));
        assertEquals(4, selectedTab(main));
        send(new TaskCommand("goFindPage"));
        assertEquals(2, selectedTab(main));
        send(new TaskCommand("goBookShelfPage"));
        assertEquals(0, selectedTab(main));
        send(new TaskCommand("goHomePage"));
        assertEquals(1, selectedTab(main));
        // TurnPageCommand's second argument names the tab index to select.
        send(new TurnPageCommand(4, 0));
        assertEquals(0, selectedTab(main));
        send(new TurnPageCommand(4, 1));
        assertEquals(1, selectedTab(main));
        // Switching tabs hides the fragment of the tab left.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
    }

    /** Red dots from updates_check; a visit clears one; the H5 badge and the mine dot follow their commands. */
    @Test
    public void redDotsAndBadgeFollowUpdatesAndCommands() {
        signIn("13810000006");
        // A favorite of book 101 for this member puts a book on the shelf, giving the update check
        // something to flag.
        String mid = member("13810000006").get("id").getAsString();
        JsonObject fav = new JsonObject();
        fav.addProperty("id", "j10fav");
        fav.addProperty("member_id", mid);
        fav.addProperty("novel_id", "101");
        table("favorites").add(fav);
        PreferenceUtil.getInstance().putString("update_checks_time", ""); // no check yet (the store outlives the test's application)
        MainActivity main = AppRunner.startFromLauncher();
        // The first start's update check lights the bookshelf and community dots but not the
        // events dot.
        assertTrue(shown(main, R.id.main_dot_bookshelf));
        assertTrue(shown(main, R.id.main_dot_community));
        assertFalse(shown(main, R.id.main_dot_events));
        // Visiting the bookshelf clears only its own dot.
        main.findViewById(R.id.main_tab_bookshelf).performClick();
        AppRunner.idle(200);
        assertFalse(shown(main, R.id.main_dot_bookshelf));
        assertTrue(shown(main, R.id.main_dot_community));

        // BadgeHideCommand(false) shows the events dot and BadgeHideCommand(true) hides it.
        send(new BadgeHideCommand(false));
        assertTrue(shown(main, R.id.main_dot_events));
        send(new BadgeHideCommand(true));
        assertFalse(shown(main, R.id.main_dot_events));
        // The mine dot is forced visible so the command's hiding can be seen.
        main.findViewById(R.id.main_dot_mine).setVisibility(View.VISIBLE);
        send(new MineRoddotCommand());
        assertFalse(shown(main, R.id.main_dot_mine));

        // the next start shows only what changed after the last check: a new chapter of the shelf's book
        MainActivity again = AppRunner.startFromLauncher();
        // The previous start recorded its check time and nothing changed since, so no dots show.
        assertFalse(shown(again, R.id.main_dot_bookshelf));
        assertFalse(shown(again, R.id.main_dot_community));
        JsonObject book = table("books").get(0).getAsJsonObject();
        String updated = book.get("updated_at").getAsString();
        // Sets the first book row's update time to now in ISO-8601 form with offset, so it counts
        // as after the last check. The finally block restores the old value.
        book.addProperty("updated_at", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new java.util.Date()));
        try {
            assertTrue(shown(AppRunner.startFromLauncher(), R.id.main_dot_bookshelf));
        } finally {
            book.addProperty("updated_at", updated);
        }
    }

    /** The activity poster shows on start; a tap opens its target and it is not shown again. */
    @Test
    public void activityPosterShowsOnStartAndOpensItsTarget() {
        // A fresh poster id means records from earlier starts cannot hide it; the seeded id is put
        // back afterwards.
        JsonElement old = newPoster();
        try {
            posterOpensTarget();
        } finally {
            restorePoster(old);
        }
    }

    private static void posterOpensTarget() {
        MainActivity main = AppRunner.startFromLauncher();
        View poster = dialogView(main, PosterDialog.class.getName());
        assertNotNull(poster);
        // Cleared so only intents started by the poster tap are seen.
        drainStarted(main);
        poster.findViewById(R.id.poster).performClick();
        AppRunner.idle(300);
        // This poster's target is the recharge page, and the tap also dismisses the poster.
        assertNotNull(nextOf(main, RechargeActivity.class, 500));
        assertNull(dialogView(main, PosterDialog.class.getName()));

        MainActivity again = AppRunner.startFromLauncher();
        // A poster that was tapped is not shown again for the same id.
        assertNull(dialogView(again, PosterDialog.class.getName()));
    }

    /** Rules: closed twice, the same poster stops; a new activity id shows again. */
    @Test
    public void posterClosedTwiceStopsUntilANewActivity() {
        JsonElement old = newPoster();
        try {
            posterClosedTwice();
        } finally {
            restorePoster(old);
        }
    }

    private static void posterClosedTwice() {
        // Two starts, each closing the same poster with its close button.
        for (int i = 0; i < 2; i++) {
            MainActivity main = AppRunner.startFromLauncher();
            dialogView(main, PosterDialog.class.getName()).findViewById(R.id.close).performClick();
            AppRunner.idle(200);
        }
        // After two closes the third start shows no poster.
        assertNull(dialogView(AppRunner.startFromLauncher(), PosterDialog.class.getName()));
        // A new id shows the poster again. The old id returned here is dropped because the caller
        // already saved the seeded one.
        newPoster();
        assertNotNull(dialogView(AppRunner.startFromLauncher(), PosterDialog.class.getName()));
    }

    /** A newer version shows the update dialog; confirming downloads through DownloadService. */
    @Test
    public void newerVersionShowsUpdateDialogAndDownloads() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        com.fenbemex.inovel.download.DownloadService service =
                Robolectric.buildService(com.fenbemex.inovel.download.DownloadService.class).create().get();
        // Binding to DownloadService hands back this real service's binder, so the dialog's
        // bindService reaches a working service.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(application, com.fenbemex.inovel.download.DownloadService.class),
                service.onBind(null));
        JsonObject latest = config().getAsJsonObject("app_latest");
        try {
            MainActivity same = AppRunner.startFromLauncher();
            // With the seeded app_latest the app sees no newer version and shows no update dialog.
            assertNull(dialogView(same, com.fenbemex.inovel.ui.dialog.UpdateDialog.class.getName()));

            // Raising the version code to 209 makes the server report a newer version than the
            // app's.
            latest.addProperty("version_code", 209);
            latest.addProperty("version", "2.0.9");
            latest.addProperty("release_notes", "新增听书定时");
            latest.addProperty("force_update", 1);
            MainActivity main = AppRunner.startFromLauncher();
            View update = dialogView(main, com.fenbemex.inovel.ui.dialog.UpdateDialog.class.getName());
            assertNotNull(update);
            assertEquals("新增听书定时", ((TextView) update.findViewById(R.id.update_content)).getText().toString());
            // force_update set to 1 hides the close button, so the dialog cannot be dismissed.
            assertEquals(View.GONE, update.findViewById(R.id.close).getVisibility());
            update.findViewById(R.id.confirm_btn).performClick();
            AppRunner.idle(300);
            android.app.DownloadManager dm = (android.app.DownloadManager) application.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
            // Confirming queues exactly one DownloadManager request, whose URI must be the
            // server's download_url.
            assertEquals(1, shadowOf(dm).getRequestCount());
            android.database.Cursor cursor = dm.query(new android.app.DownloadManager.Query());
            assertTrue(cursor.moveToFirst());
            assertEquals(latest.get("download_url").getAsString(), cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_URI)));
        } finally {
            // Restores fixed values rather than a saved copy; they must stay the seeded ones so
            // later starts see no newer version.
            latest.addProperty("version_code", 1);
            latest.addProperty("version", "2.0.8");
            latest.addProperty("release_notes", "修复已知问题");
            latest.addProperty("force_update", 0);
        }
    }

    /** The Android id on every start, the IMEI once where the phone permission is granted. */
    @Test
    public void deviceIdsAreReported() {
        // Counts taken first, since the devices table is shared by every test.
        int ids = count("devices", "androidid", null);
        int imeis = count("devices", "imei", null);
        PreferenceUtil.getInstance().putBoolean("update_imei", false); // a fresh install (the store outlives the test's application)
        AppRunner.startFromLauncher();
        // The first start after the flag reset adds exactly one IMEI row and at least one Android
        // id row.
        assertTrue(AppRunner.idleUntil(() -> count("devices", "imei", null) == imeis + 1, 3000));
        assertTrue(count("devices", "androidid", null) > ids);
        int ids2 = count("devices", "androidid", null);
        AppRunner.startFromLauncher();
        assertTrue(AppRunner.idleUntil(() -> count("devices", "androidid", null) > ids2, 3000));
        // The second start reports the Android id again but no second IMEI.
        assertEquals(imeis + 1, count("devices", "imei", null));
    }

    /** A push (intent or bus) goes through Route: every view name and action it knows. */
    @Test
    public void pushAndLinkCommandsOpenEveryRoute() throws Exception {
        // Starts as a guest; the vip view then leads to LoginActivity.
        signOut();
        MainActivity main = AppRunner.startFromLauncher();
        // Each view name is paired with the activity class it must start; several names share one
        // target.
        String[][] views = {
                {"consumption", "com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionActivity"},
                {"webview", "com.fenbemex.inovel.ui.H5Activity"},
                {"msg", "com.fenbemex.inovel.ui.main.mine.message.MessageActivity"},
                {"readHistory", "com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity"},
                {"recharge", RechargeActivity.class.getName()},
                {"special", "com.fenbemex.inovel.ui.main.special.SpecialActivity"},
                {"topics", "com.fenbemex.inovel.ui.main.special.SpecialActivity"},
                {"free", "com.fenbemex.inovel.ui.main.free.FreeActivity"},
                {"limit", "com.fenbemex.inovel.ui.main.free.FreeActivity"},
                {"rank", "com.fenbemex.inovel.ui.main.ranking.RankingActivity"},
                {"topic", "com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity"},
                {"novel", BookInfoActivity.class.getName()},
                {"novel_search", "com.fenbemex.inovel.ui.main.store.BookStoreActivity"},
                {"novelList", "com.fenbemex.inovel.ui.main.store.BookStoreActivity"},
                {"search", "com.fenbemex.inovel.ui.main.search.SearchActivity"},
                {"bindPhone", "com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity"},
                {"library", "com.fenbemex.inovel.ui.main.store.BookStoreActivity"},
                {"login", "com.fenbemex.inovel.ui.login.LoginActivity"},
                {"profile", "com.fenbemex.inovel.ui.login.LoginActivity"},
                {"reader", ReadActivity.class.getName()},
                {"main", MainActivity.class.getName()},
        };
        for (String[] v : views) {
            drainStarted(main);
            // One payload carries every parameter any view may need (id, novel_id, article_idx,
            // url), so the same string serves all views.
            push(main, "{\"action\":\"navigate\",\"params\":{\"view\":\"" + v[0] + "\",\"id\":\"102\",\"novel_id\":\"102\",\"article_idx\":\"1\",\"url\":\"http://127.0.0.1/x\"}}");
            // Class.forName throws for an unknown class name, failing the test before the
            // assertion.
            Intent started = nextOf(main, Class.forName(v[1]), 3000);
            assertNotNull(v[0] + " opens " + v[1], started);
        }
        // These view names switch tabs instead of starting activities.
        String[][] tabs = {{"mine", "4"}, {"bookshelf", "0"}, {"find", "2"}, {"home", "1"}};
        for (String[] t : tabs) {
            push(main, "{\"action\":\"navigate\",\"params\":{\"view\":\"" + t[0] + "\"}}");
            assertEquals(t[0], Integer.parseInt(t[1]), selectedTab(main));
        }
        push(main, "{\"action\":\"navigate\",\"params\":{\"view\":\"post\",\"id\":\"1\"}}");
        boolean post = false;
        // view=post adds a FindInfoFragment somewhere in the fragment manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            post |= f instanceof com.fenbemex.inovel.ui.main.find.info.FindInfoFragment;
        }
        assertTrue(post);
        // The activity view shows the poster, which needs a fresh id to be shown.
        JsonElement old = newPoster();
        try {
            push(main, "{\"action\":\"navigate\",\"params\":{\"view\":\"activity\"}}");
            assertNotNull(dialogView(main, PosterDialog.class.getName()));
        } finally {
            restorePoster(old);
        }
        push(main, "{\"action\":\"navigate\",\"params\":{\"view\":\"vip\"}}");
        assertNotNull(nextOf(main, com.fenbemex.inovel.ui.login.LoginActivity.class, 500));

        drainStarted(main);
        // The call action starts an ACTION_DIAL intent with a tel: URI; the drain above makes it
        // the next intent.
        push(main, "{\"action\":\"call\",\"params\":{\"tel\":\"4000000000\"}}");
        Intent dial = next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        push(main, "{\"action\":\"share\",\"params\":{\"title\":\"t\",\"url\":\"http://127.0.0.1/s\"}}");
        // The share action adds a fragment with the tag "share_pannel".
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("share_pannel"));

        // The array lets the lambda record the result. The subscription is made before the push so
        // the SignInCommand cannot be missed.
        final boolean[] signed = {false};
        app().getApplicationComponent().getDataManager().getRxBus().toObservable(com.fenbemex.inovel.common.command.SignInCommand.class)
                .subscribe(c -> signed[0] = c.isSuccess);
        // A notify push with the checkin.success event sends a SignInCommand with isSuccess true.
        push(main, "{\"action\":\"notify\",\"params\":{\"event\":\"checkin.success\"}}");
        assertTrue(signed[0]);

        // The upgrade action shows the update dialog built from the push's own params.
        push(main, "{\"action\":\"upgrade\",\"params\":{\"version_code\":\"300\",\"download_url\":\"http://127.0.0.1/a.apk\",\"release_notes\":\"新版\"}}");
        assertNotNull(dialogView(main, com.fenbemex.inovel.ui.dialog.UpdateDialog.class.getName()));

        // The second path: the command rides as the "UMessage" extra of a fresh MainActivity,
        // without toPage set.
        com.fenbemex.inovel.common.command.UMessageCommand command = new com.fenbemex.inovel.common.command.UMessageCommand();
        command.model = new com.google.gson.Gson().fromJson("{\"action\":\"navigate\",\"params\":{\"view\":\"rank\"}}",
                com.fenbemex.inovel.data.models.TargetTypeModel.class);
        drainStarted(main);
        MainActivity fromPush = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class).putExtra("UMessage", command)).setup().get();
        assertNotNull(nextOf(fromPush, Class.forName("com.fenbemex.inovel.ui.main.ranking.RankingActivity"), 1000));
    }

    private static void push(MainActivity main, String target) {
        com.fenbemex.inovel.common.command.UMessageCommand command = new com.fenbemex.inovel.common.command.UMessageCommand();
        // The bus path sets toPage, which the intent path in pushAndLinkCommandsOpenEveryRoute
        // leaves unset.
        command.toPage = "MainActivity";
        command.model = new com.google.gson.Gson().fromJson(target, com.fenbemex.inovel.data.models.TargetTypeModel.class);
        send(command);
    }

    /** The last book read is offered after the poster closes; OK opens the reader. */
    @Test
    public void continueReadingPromptOpensTheLastBook() {
        signIn("13810000011");
        String mid = member("13810000011").get("id").getAsString();
        // A read log for book 104 and one of its chapters makes it this member's last book read.
        JsonObject log = new JsonObject();
        log.addProperty("id", "j10log");
        log.addProperty("member_id", mid);
        log.addProperty("novel_id", "104");
        log.addProperty("article_id", "104002");
        log.addProperty("alias_id", "");
        log.addProperty("read_at", "2026-12-10 10:00:00");
        table("readlogs").add(log);
        // A fresh poster makes the start show one; the seeded id is restored as soon as the start
        // returns.
        JsonElement old = newPoster();
        MainActivity main;
        try {
            main = AppRunner.startFromLauncher();
        } finally {
            restorePoster(old);
        }
        View prompt = main.findViewById(R.id.rl_fast_read);
        // The prompt stays invisible while the poster is up and becomes visible once it closes.
        assertEquals(View.INVISIBLE, prompt.getVisibility());
        closePoster(main);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertTrue(AppRunner.visibleTexts(main).contains("《星河与你》"));
        drainStarted(main);
        // OK opens ReadActivity and hides the prompt again.
        main.findViewById(R.id.tv_ok).performClick();
        assertNotNull(nextOf(main, ReadActivity.class, 500));
        assertEquals(View.INVISIBLE, prompt.getVisibility());
    }

    /** A new member's first sign-in shows the gift poster; its tap opens the mine tab. */
    @Test
    public void newUserGiftAfterFirstSignIn() {
        MainActivity main = AppRunner.startFromLauncher();
        // Any start poster is closed first, so the only PosterDialog left is the gift.
        closePoster(main);
        signIn("13810000012");
        // A new member's first sign-in shows the gift as a PosterDialog on the open main page.
        View gift = dialogView(main, PosterDialog.class.getName());
        assertNotNull(gift);
        gift.findViewById(R.id.poster).performClick();
        AppRunner.idle(300);
        // Tapping the gift selects the mine tab and dismisses the gift.
        assertEquals(4, selectedTab(main));
        assertNull(dialogView(main, PosterDialog.class.getName()));

        // Signing in again as the same member shows no gift.
        signIn("13810000012");
        assertNull(dialogView(main, PosterDialog.class.getName()));
    }

    /** goVip offers the VIP products and orders one; back asks before leaving. */
    @Test
    public void vipUpsellOrdersAndExitDialogRetains() {
        signIn("13810000013");
        String mid = member("13810000013").get("id").getAsString();
        MainActivity main = AppRunner.startFromLauncher();
        // For a signed-in member goVip shows the VipDialog; the 1000 ms idle lets its products
        // load.
        send(new TaskCommand("goVip"));
        AppRunner.idle(1000);
        View vip = dialogView(main, VipDialog.class.getName());
        assertNotNull(vip);
        // Buy opens a plain dialog, taken as the latest one ShadowDialog recorded.
        vip.findViewById(R.id.tv_buy).performClick();
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertTrue(recharge.isShowing());
        // Counted before submitting, so exactly one new order must appear.
        int orders = count("orders", "member_id", mid);
        recharge.findViewById(R.id.submit).performClick();
        assertTrue(AppRunner.idleUntil(() -> count("orders", "member_id", mid) == orders + 1, 5000));

        // Back shows the exit dialog instead of leaving. Cancel keeps the page, and the sign-out
        // button finishes it.
        main.onBackPressed();
        AppRunner.idle(200);
        View exit = dialogView(main, SignOutDialog.class.getName());
        assertNotNull(exit);
        exit.findViewById(R.id.tv_cancel).performClick();
        AppRunner.idle(200);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        AppRunner.idle(200);
        dialogView(main, SignOutDialog.class.getName()).findViewById(R.id.tv_sign_out).performClick();
        assertTrue(main.isFinishing());
    }

    /** Rules: the exit dialog's one-day VIP orders; without a login goVip asks to sign in; the wheel exits. */
    @Test
    public void exitOfferAndWheelCommands() {
        signOut();
        MainActivity guest = AppRunner.startFromLauncher();
        drainStarted(guest);
        // For a guest goVip opens LoginActivity instead of the VIP offer.
        send(new TaskCommand("goVip"));
        assertNotNull(nextOf(guest, com.fenbemex.inovel.ui.login.LoginActivity.class, 300));
        // A WheelCommand carrying exit_wheel finishes the activity.
        send(new WheelCommand("0", "exit_wheel"));
        assertTrue(guest.isFinishing());

        // A one-day VIP product is appended to the server's products; the finally block removes
        // the last element, so nothing else may be appended meanwhile.
        JsonObject day = new JsonObject();
        day.addProperty("id", "j10day");
        day.addProperty("type", "vip");
        day.addProperty("valid_days", 1);
        day.addProperty("price", "100");
        day.addProperty("welth", "0");
        AppRunner.server.db.getAsJsonArray("products").add(day);
        try {
            signIn("13810000014");
            String mid = member("13810000014").get("id").getAsString();
            MainActivity main = AppRunner.startFromLauncher();
            main.findViewById(R.id.main_tab_mine).performClick(); // the mine tab keeps the VIP products
            AppRunner.idle(1000);
            main.onBackPressed();
            AppRunner.idle(200);
            // ll_center in the exit dialog opens the recharge dialog for the one-day product.
            dialogView(main, SignOutDialog.class.getName()).findViewById(R.id.ll_center).performClick();
            Dialog recharge = ShadowDialog.getLatestDialog();
            assertTrue(recharge.isShowing());
            recharge.findViewById(R.id.submit).performClick();
            assertTrue(AppRunner.idleUntil(() -> count("orders", "product_id", "j10day") == 1, 5000));
            // Ordering from the exit dialog keeps the app open.
            assertFalse(main.isFinishing());
        } finally {
            AppRunner.server.db.getAsJsonArray("products").remove(AppRunner.server.db.getAsJsonArray("products").size() - 1);
        }
    }

    /** A finished batch download asks to read; OK opens the reader at the first chapter downloaded. */
    @Test
    public void batchDownloadFinishedOffersToRead() {
        MainActivity main = AppRunner.startFromLauncher();
        closePoster(main);
        // The service is created before a queue entry is posted to it.
        Robolectric.buildService(DownloadBookService.class).create();
        // Queues a batch download of book 105 with its title.
        DownloadBookService.post(new DownloadQueue("105", "", "夜行城市", "3", 2, 4));
        assertTrue(AppRunner.idleUntil(() -> dialogView(main, com.fenbemex.inovel.ui.dialog.ConfirmDialog.class.getName()) != null, 5000));
        View confirm = dialogView(main, com.fenbemex.inovel.ui.dialog.ConfirmDialog.class.getName());
        // When the batch finishes, a ConfirmDialog titled with the book's name in book-title
        // brackets appears.
        assertEquals("《夜行城市》", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        drainStarted(main);
        confirm.findViewById(R.id.confirm_btn).performClick();
        // OK opens the reader.
        Intent read = nextOf(main, ReadActivity.class, 3000);
        assertNotNull(read);
    }

    /** Leaving a book page on a first install asks the reading preference; the pick is kept and asked once. */
    @Test
    public void readingPreferencePickIsKept() {
        PreferenceUtil.getInstance().putBoolean("is_first_install", true); // a fresh install (the store outlives the test's application)
        MainActivity main = AppRunner.startFromLauncher();
        closePoster(main);
        // Two rounds: the first leave of a book page asks for the preference, the second must not.
        for (int round = 0; round < 2; round++) {
            drainStarted(main);
            // Round 0 opens book 101 and round 1 opens book 102.
            push(main, "{\"action\":\"navigate\",\"params\":{\"view\":\"novel\",\"id\":\"10" + (round + 1) + "\"}}");
            Intent book = nextOf(main, BookInfoActivity.class, 3000);
            // Running the page through destroy counts as leaving it, which triggers the preference
            // prompt.
            Robolectric.buildActivity(BookInfoActivity.class, book).setup().pause().stop().destroy();
            AppRunner.idle(300);
            Intent intent = nextOf(main, PreferenceActivity.class, 300);
            if (round == 1) {
                assertNull(intent);
                break;
            }
            PreferenceActivity pick = Robolectric.buildActivity(PreferenceActivity.class, intent).setup().get();
            // Back does not close the picker; a pick is needed.
            pick.onBackPressed();
            assertFalse(pick.isFinishing());
            AppRunner.idle(550);
            pick.findViewById(R.id.girl).performClick();
            assertTrue(pick.isFinishing());
            // The pick is stored as female, and the first install ends.
            assertEquals("female", PreferenceUtil.getInstance().getString("read_preference_key`", ""));
            assertFalse(PreferenceUtil.getInstance().getBoolean("is_first_install", true));
        }
    }

    /** Night and eye-care overlays on every open page follow the settings switches. */
    @Test
    public void nightAndEyeOverlayOnEveryPage() {
        MainActivity main = AppRunner.startFromLauncher();
        // The settings page is open alongside the main page, so the switches must reach both.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((android.widget.Switch) settings.findViewById(R.id.switch_day_night)).setChecked(true);
        AppRunner.idle(300);
        // Night mode adds an overlay of 0x66000000, which is black at alpha 0x66, about 40
        // percent.
        assertEquals(0x66000000, overlay(main));
        assertEquals(0x66000000, overlay(settings));
        ((android.widget.Switch) settings.findViewById(R.id.switch_day_night)).setChecked(false);
        AppRunner.idle(300);
        ((android.widget.Switch) settings.findViewById(R.id.switch_day_eye)).setChecked(true);
        AppRunner.idle(300);
        // ModeManager reports mode 2 while eye care is on, and the overlay takes the eye-care
        // color.
        assertEquals(2, com.fenbemex.inovel.utils.ModeManager.model());
        assertEquals(main.getResources().getColor(R.color.common_color_60160200), overlay(main));
        ((android.widget.Switch) settings.findViewById(R.id.switch_day_eye)).setChecked(false);
        AppRunner.idle(300);
        // With both switches off no colored overlay is found, so overlay returns 0.
        assertEquals(0, overlay(main));
        assertEquals(0, overlay(settings));
    }

    /** When the network comes back the open tabs reload (the mine tab shows the new follow count). */
    @Test
    public void networkStateChangeReloadsTheTabs() {
        signIn("13810000094");
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(1000);
        // Before the follow is added the mine tab shows a follow count of 0.
        assertTrue(AppRunner.visibleTexts(main).contains("关注0人"));
        JsonObject follow = new JsonObject();
        follow.addProperty("from", member("13810000094").get("id").getAsString());
        follow.addProperty("to", "1001");
        table("follows").add(follow);
        Intent change = new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        RuntimeEnvironment.getApplication().sendBroadcast(change);
        AppRunner.idle(600);
        // The first connectivity broadcast leaves the count unchanged.
        assertTrue(AppRunner.visibleTexts(main).contains("关注0人"));
        RuntimeEnvironment.getApplication().sendBroadcast(change);
        // The second broadcast reloads the tabs, and the new follow count appears.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.visibleTexts(main).contains("关注1人"), 3000));
    }

    private static int overlay(Activity activity) {
        // The window manager shadow lists every view added to windows. The first one owned by this
        // activity with a ColorDrawable background gives the overlay color.
        org.robolectric.shadows.ShadowWindowManagerImpl wm = org.robolectric.shadow.api.Shadow.extract(activity.getWindowManager());
        for (View v : wm.getViews()) {
            if (v.getContext() == activity && v.getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        // 0 means no overlay was found; it also equals a fully transparent color.
        return 0;
    }
}
