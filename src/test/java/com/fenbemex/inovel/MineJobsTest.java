/*
 * Drives the app's mine tab and the screens it opens under Robolectric, as a user would: sign in,
 * launch from the Launcher, tap, then check both the visible texts and the rows in
 * AppRunner.server.db. The helpers fall into three groups: sign-in and navigation (login, mineTab,
 * click, next, openWebPage), view searching (collect, texts, withText, row, fragment,
 * shownDialogFragment) and server-table access (locked, table, rows, add, str). Tests seed rows
 * with add, checkins and newMessage before starting MainActivity, so the tab's first fetch already
 * sees them. Sign-in state and mode settings carry over between tests, so every test first signs
 * in afresh or logs out, and the settings test switches its toggles back.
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
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbemex.inovel.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab and the screens it opens, each reached from
 * the Launcher as a user would, checked on the screen and in the API server stand-in's state.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Runs once before any test in the class, so every test talks to the same server and shares
     * its tables.
     */
    @BeforeClass
    public static void server() {
        // The server must be up before any activity is built, because login and every screen below
        // fetch from it.
        AppRunner.startServer();
    }

    /**
     * Signs in through the login page and waits until the app holds this account (an earlier
     * test's account may still be signed in: the stores outlive a test).
     */
    static void login(String phone) {
        // A previous test's session would make the login page skip or misreport, so an existing
        // sign-in is ended through the real settings flow first.
        if (users().isLogin()) {
            logoutFromSettings();
        }
        // Only starts the sign-in; the app finishes it asynchronously, hence the wait that
        // follows.
        AppRunner.login(phone);
        // idleUntil keeps running the looper until the stored phone equals the requested one or
        // 5000 ms pass, and the assertion fails on timeout.
        assertTrue("not signed in as " + phone, AppRunner.idleUntil(() -> phone.equals(users().userPhone()), 5000));
    }

    /** Logs out as the settings page does it (answering its warning for a device account). */
    static void logoutFromSettings() {
        // A fresh SettingActivity is built and fully set up just for this, independent of any
        // MainActivity the caller holds.
        FragmentActivity setting = Robolectric.buildActivity(com.fenbemex.inovel.ui.main.mine.setting.SettingActivity.class).setup().get();
        setting.findViewById(R.id.logout).performClick();
        // Lets the logout tap post its dialog before the fragment manager is searched.
        AppRunner.idle(200);
        Dialog warning = shownDialogFragment(setting);
        // With no dialog showing, the tap alone logs out; when a warning is up, its confirming
        // button must be clicked as well.
        if (warning != null) clickText(warning.getWindow().getDecorView(), "退出登录");
        // Waits up to 5000 ms for the user helper to report no sign-in, failing the test
        // otherwise.
        assertTrue(AppRunner.idleUntil(() -> !users().isLogin(), 5000));
    }

    /**
     * Reaches the app's user helper through the application component, the same object the screens
     * read sign-in state from.
     */
    static com.fenbemex.inovel.helper.UserHelper users() {
        ZzyApplication app = (ZzyApplication) org.robolectric.RuntimeEnvironment.getApplication();
        return app.getApplicationComponent().getDataManager().getUserHelper();
    }

    /** Signs in, starts from the Launcher and opens the mine tab. */
    static MainActivity mineTab(String phone) {
        login(phone);
        // Started only after login succeeded, so the tab reads the new account on its first load.
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        // One second of idling lets the tab's requests to the server return and fill the views.
        AppRunner.idle(1000);
        return main;
    }

    /** A person's taps are some time apart (the app drops a second tap within 500 ms). */
    static void pause() {
        // Advances the main looper's clock by 600 ms, enough to clear the 500 ms window, and runs
        // whatever became due.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /**
     * Every helper-driven tap is preceded by pause, so successive taps are never dropped as double
     * taps, and followed by 300 ms of idling for the reaction.
     */
    static void click(Activity activity, int id) {
        pause();
        activity.findViewById(id).performClick();
        AppRunner.idle(300);
    }

    /** Opens the activity that the last tap on {@code from} started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Each call consumes one queued started intent, so two calls in a row see two different
        // starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        // Compares by class name because the intent only carries the component, not a class
        // object.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the very intent the app sent, so extras the screen needs arrive as in the
        // running app.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // 800 ms lets the new screen load its data before the caller reads it.
        AppRunner.idle(800);
        return activity;
    }

    static Intent nextIntent(Activity from) {
        // Unlike next, only reads the intent without building the activity; null when nothing was
        // started since the last read.
        return shadowOf(from).getNextStartedActivity();
    }

    static List<String> texts(Activity activity) {
        return AppRunner.visibleTexts(activity);
    }

    static List<String> texts(View root) {
        // Texts are trimmed, and blank or null ones left out, so assertions can match labels
        // exactly.
        List<String> all = new ArrayList<>();
        // Only views that are shown count, so texts on hidden tabs or collapsed layouts are left
        // out.
        collect(root, v -> v instanceof TextView && v.isShown(), new ArrayList<>()).forEach(v -> {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) all.add(t.toString().trim());
        });
        return all;
    }

    /**
     * Walks the tree depth first, parent before its children, starting with the root itself, and
     * appends every match to out, which is also returned.
     */
    static List<View> collect(View view, Predicate<View> test, List<View> out) {
        if (test.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses into every child, so a match inside a matching view is added after its
            // container.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), test, out);
        }
        return out;
    }

    /** The shown text views of {@code root} whose text is exactly {@code text}. */
    static List<View> withText(View root, String text) {
        // Matches the whole trimmed text, so "已领取" does not match a search for "领取"; hidden views
        // are skipped.
        return collect(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString().trim()),
                new ArrayList<>());
    }

    static void clickText(View root, String text) {
        List<View> views = withText(root, text);
        // Fails with the list of shown texts so a missing label can be diagnosed from the message.
        assertFalse("no \"" + text + "\" in " + texts(root), views.isEmpty());
        pause();
        // With several matches the first in tree order is clicked.
        views.get(0).performClick();
        AppRunner.idle(500);
    }

    static void clickText(Activity activity, String text) {
        // Searches the whole window via its decor view, so texts in the action bar count too.
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The dialog fragment showing on the activity, or null. */
    static Dialog shownDialogFragment(FragmentActivity activity) {
        Dialog shown = null;
        // Walks every fragment; when more than one dialog is showing, the last one in the
        // manager's list is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getDialog() is checked for null first, since a dialog fragment without a dialog or
            // one already dismissed must not count.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                shown = ((DialogFragment) f).getDialog();
            }
        }
        return shown;
    }

    static String toast() {
        // Reads the most recent toast of the run, so a stale toast from an earlier step can still
        // be returned if the step shows none.
        return ShadowToast.getTextOfLatestToast();
    }


    // 64
    @Test
    public void mineTabShowsTheAccountAndTurnsToLoginPromptsWhenLoggedOut() {
        // Each test signs in with its own phone, so rows seeded for one account never show up in
        // another test's assertions.
        String phone = "13815000001";
        login(phone);
        // The member row is the live JSON object in the server's table, so changes made through it
        // are what the server answers with.
        JsonObject me = memberByPhone(phone);
        String id = str(me, "id");
        // Written under the server's lock, so no request handling interleaves with the change.
        locked(() -> {
            me.addProperty("welth", "120");
            return null;
        });
        // Three check-in days with the last one today, which the tab is expected to show as 3/7.
        checkins(id, 3, today());
        // A coupon of 30 with nothing consumed, which the tab is expected to count as 30 book
        // tickets.
        add("welth_coupons", "{\"id\":\"7641\",\"member_id\":\"" + id + "\",\"novel_id\":\"\",\"amount\":\"30\",\"consumed_amount\":\"0\","
                + "\"source\":\"task\",\"iso_created_at\":\"2026-12-01T10:00:00+08:00\",\"iso_expired_at\":\"2099-12-31T23:59:59+08:00\"}");
        // A task_status row for task 1 with status 2; the wheel badge is expected to show 1 from
        // it.
        add("task_status", "{\"member_id\":\"" + id + "\",\"task_id\":\"1\",\"status\":\"2\"}");
        // One follower and no followees, matching the asserted fan and following counts.
        add("follows", "{\"from\":\"1001\",\"to\":\"" + id + "\",\"iso_created_at\":\"2026-12-01T10:00:00+08:00\"}");
        add("posts", "{\"id\":\"7642\",\"topic_id\":\"1\",\"member_id\":\"" + id + "\",\"type\":\"post\",\"content\":\"my post\",\"image_urls\":[],"
                + "\"status\":\"1\",\"is_featured\":\"0\",\"iso_created_at\":\"2026-12-02T10:00:00+08:00\"}");
        add("post_comments", "{\"id\":\"7643\",\"post_id\":\"7642\",\"comment_id\":\"\",\"member_id\":\"1001\",\"reply_to_member_id\":\"" + id
                + "\",\"content\":\"nice\",\"image_urls\":[],\"status\":\"1\",\"iso_created_at\":\"2026-12-02T11:00:00+08:00\"}");
        // One unread message, matching the asserted new-message count of 1 and the visible badge.
        newMessage(id, "for you");

        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        // 1.5 s gives the tab time for all its requests: profile, coupons, check-ins, tasks,
        // counts and messages.
        AppRunner.idle(1500);
        List<String> shown = texts(main);
        // The id label is built from a fixed prefix and the member's id.
        assertEquals("ID：" + id, ((TextView) main.findViewById(R.id.user_id)).getText().toString());
        assertEquals("120", ((TextView) main.findViewById(R.id.welth)).getText().toString());
        assertEquals("30", ((TextView) main.findViewById(R.id.tvBookTicketCount)).getText().toString());
        assertEquals("3/7", ((TextView) main.findViewById(R.id.sigin_reward)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tvWheelCount)).getText().toString());
        // The list is printed as the failure message so a wrong label can be seen at once.
        assertTrue(shown.toString(), shown.contains("1名粉丝") && shown.contains("关注0人") && shown.contains("1条新信息"));
        assertTrue(main.findViewById(R.id.tvMessageCount).isShown());
        assertTrue(main.findViewById(R.id.reacharge_vip).isShown());

        // the messages entry clears its badge
        click(main, R.id.mine_message);
        // The badge hides at once on the tap, before anything is loaded on the messages screen.
        assertFalse(main.findViewById(R.id.tvMessageCount).isShown());
        // Consumes the messages intent so the later entry loop reads only its own starts.
        assertNotNull(nextIntent(main));
        // VIP: the offer dialog of the products of type vip
        click(main, R.id.reacharge_vip);
        // The VIP offer opens as a dialog fragment on MainActivity, not as a new activity.
        Dialog vip = shownDialogFragment(main);
        assertTrue(texts(vip.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("月度会员", "年度会员")));
        // Dismissed so the later search for the recharge dialog does not find this one.
        vip.dismiss();

        // logged out through the settings, the tab falls back to its prompts
        click(main, R.id.setting);
        // The settings screen is built here; the main activity stays alive and must refresh itself
        // on logout.
        Activity setting = next(main, com.fenbemex.inovel.ui.main.mine.setting.SettingActivity.class);
        click(setting, R.id.logout);
        // The tab updates asynchronously after logout, so it is given a second before its labels
        // are read.
        AppRunner.idle(1000);
        // Logged out, the id label falls back to the app's default string resource.
        assertEquals(getString(R.string.default_id), ((TextView) main.findViewById(R.id.user_id)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.welth)).getText().toString());
        assertEquals("0/7", ((TextView) main.findViewById(R.id.sigin_reward)).getText().toString());
        // Every one of these entries must send a guest to the login screen instead of its own
        // page.
        for (int entry : new int[]{R.id.bookTicket, R.id.read_history, R.id.mine_message, R.id.wheel, R.id.feedback, R.id.mine_heard}) {
            click(main, entry);
            // Read right after each tap, so every loop turn checks the intent of its own entry.
            Intent intent = nextIntent(main);
            assertEquals(com.fenbemex.inovel.ui.login.LoginActivity.class.getName(), intent.getComponent().getClassName());
        }
        // A guest's recharge tap opens a dialog fragment offering the direct-recharge choice.
        click(main, R.id.recharge);
        Dialog dialog = shownDialogFragment(main);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("直接充值"));
    }

    static String getString(int id) {
        // Reads a string resource through the application, for comparing against shown texts in
        // the app's locale.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    // 65
    @Test
    public void profileEditsAvatarNameSexAndBirthday() throws Exception {
        String phone = "13815000002";
        // mineTab signs in and opens the tab, which is where the profile entry lives.
        MainActivity main = mineTab(phone);
        JsonObject me = memberByPhone(phone);
        click(main, R.id.mine_heard);
        Activity info = next(main, com.fenbemex.inovel.ui.main.mine.userInfo.UserInfoActivity.class);
        // A fresh account shows a default name built from a fixed prefix and its member id.
        assertTrue(texts(info).contains("书友" + str(me, "id")));

        // name
        click(info, R.id.user_name_click);
        Activity name = next(info, com.fenbemex.inovel.ui.main.mine.modify.ModifyNameActivity.class);
        com.fenbemex.inovel.widgets.CustomEditView edit = (com.fenbemex.inovel.widgets.CustomEditView) name.findViewById(R.id.modify_info_edit);
        // Text is set on the inner edit view, which the save button reads.
        edit.getEditView().setText("林间读者");
        clickText(name, "保存");
        AppRunner.idle(1000);
        // A successful save closes the name screen.
        assertTrue(name.isFinishing());
        // Read under the lock, since the server updates this row while handling the save.
        assertEquals("林间读者", locked(() -> str(me, "nickname")));
        // The profile screen reloads after the name screen closes, so it is idled before its label
        // is read.
        AppRunner.idle(800);
        assertEquals("林间读者", ((TextView) info.findViewById(R.id.user_name)).getText().toString());

        // sex
        click(info, R.id.user_sex_click);
        // The sex screen is reached from the same profile page, which stays alive between edits.
        Activity sex = next(info, com.fenbemex.inovel.ui.main.mine.modify.ModifySexActivity.class);
        ((android.widget.RadioButton) sex.findViewById(R.id.sex_group_male)).performClick();
        clickText(sex, "保存");
        AppRunner.idle(1000);
        // The server stores the choice as the string "1" for the male button.
        assertEquals("1", locked(() -> str(me, "sex")));
        AppRunner.idle(800);
        // The profile page then shows the matching label for that value.
        assertEquals("男", ((TextView) info.findViewById(R.id.user_sex)).getText().toString());

        // birthday through the date wheels
        info.findViewById(R.id.user_birthday_click).performClick();
        // The birthday picker is a plain dialog, so it is found as the latest dialog rather than
        // as a fragment.
        AppRunner.idle(300);
        Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View wheels = picker.getWindow().getDecorView();
        ((com.wx.wheelview.widget.WheelView<?>) wheels.findViewById(R.id.wheel_view_year)).setSelection(30);
        // tv_ok confirms whatever the wheels show; only the year wheel was moved, so month and day
        // keep their first entries.
        picker.findViewById(R.id.tv_ok).performClick();
        // The save request and the page refresh both run in these 1.2 s.
        AppRunner.idle(1200);
        // Selecting index 30 on the year wheel is expected to give the current year minus 30; in a
        // year Y the birthday is then (Y-30)-01-01.
        String birthday = (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 30) + "-01-01";
        // The server keeps the birthday as milliseconds since the epoch, written as a string, for
        // local midnight of that date in the default time zone.
        assertEquals(String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(birthday).getTime()), locked(() -> str(me, "birthday")));
        // The page shows the same date back in yyyy-MM-dd form.
        assertEquals(birthday, ((TextView) info.findViewById(R.id.user_birthday)).getText().toString());

        // avatar: a picture picked in the gallery, then saved
        click(info, R.id.user_icon_click);
        Activity avatar = next(info, com.fenbemex.inovel.ui.main.mine.modify.ModifyAvatarActivity.class);
        clickText(avatar, "保存");
        // Saving before any picture is picked only shows a prompt and sends nothing.
        assertEquals(getString(R.string.tip_p_mine_person_info_choose_avatar), toast());
        click(avatar, R.id.mine_modify_avatar_photo);
        // The gallery tap starts an activity for result; its intent is kept to answer it below.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(avatar).getNextStartedActivityForResult();
        // The request must be a pick, or the result below would not match what the app asked for.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picture lives in the activity's cache directory, so the app can open it through the
        // file URI.
        java.io.File picture = new java.io.File(avatar.getCacheDir(), "picked.png");
        // A real 64 by 48 bitmap, compressed to PNG below, gives the app a decodable image rather
        // than an empty file.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pending pick with RESULT_OK and the file's URI, as the gallery would.
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        AppRunner.idle(300);
        clickText(avatar, "保存");
        // The upload and profile update both run in these 1.5 s before the server row is checked.
        AppRunner.idle(1500);
        // The stored address only needs to contain the upload path with the member's id; the host
        // part is left unchecked.
        assertTrue(locked(() -> str(me, "headimgurl")).contains("/files/avatar_" + str(me, "id")));
        // Like the name screen, the avatar screen closes after a successful save.
        assertTrue(avatar.isFinishing());
        // avatar, name and birthday done: the profile task is reported
        assertEquals(1, rows("task_status", t -> str(me, "id").equals(str(t, "member_id")) && "2".equals(str(t, "task_id"))
                && "2".equals(str(t, "status"))).size());
    }

    // 66
    @Test
    public void bookTicketsListAvailableAndUsed() {
        String phone = "13815000003";
        login(phone);
        // The member id ties each seeded coupon to this account.
        String id = str(memberByPhone(phone), "id");
        // 40 with 10 consumed leaves 30 usable, shown in the available list.
        add("welth_coupons", "{\"id\":\"7661\",\"member_id\":\"" + id + "\",\"novel_id\":\"\",\"novel_title\":\"\",\"amount\":\"40\",\"consumed_amount\":\"10\","
                + "\"source\":\"task\",\"iso_created_at\":\"2026-12-01T10:00:00+08:00\",\"iso_expired_at\":\"2099-12-31T23:59:59+08:00\"}");
        // A coupon bound to one novel, with that novel's title, which the list shows in brackets.
        add("welth_coupons", "{\"id\":\"7662\",\"member_id\":\"" + id + "\",\"novel_id\":\"102\",\"novel_title\":\"云端剑歌\",\"novel_app_title\":\"云端剑歌\",\"amount\":\"20\",\"consumed_amount\":\"0\","
                + "\"source\":\"coupon_novel:102\",\"iso_created_at\":\"2026-12-01T10:00:00+08:00\",\"iso_expired_at\":\"2099-12-31T23:59:59+08:00\"}");
        // Fully consumed, 15 of 15, so it is expected only in the used list.
        add("welth_coupons", "{\"id\":\"7663\",\"member_id\":\"" + id + "\",\"novel_id\":\"\",\"novel_title\":\"\",\"amount\":\"15\",\"consumed_amount\":\"15\","
                + "\"source\":\"task\",\"iso_created_at\":\"2026-11-01T10:00:00+08:00\",\"iso_expired_at\":\"2099-12-31T23:59:59+08:00\"}");
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(1200);
        // The total counts what is left across coupons: (40-10) + (20-0) = 50, the used-up one
        // adding 0.
        assertEquals("50", ((TextView) main.findViewById(R.id.tvBookTicketCount)).getText().toString());
        click(main, R.id.bookTicket);
        FragmentActivity tickets = next(main, com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketActivity.class);
        // Both pages of the ticket screen are fragments of the same activity; their views are
        // searched apart.
        View available = fragment(tickets, com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketAvailableFragment.class).getView();
        View used = fragment(tickets, com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketDisableFragment.class).getView();
        List<String> availableTexts = texts(available);
        // "30" and "20" are the remaining amounts, the other two strings the total and used
        // amounts of each coupon.
        assertTrue(availableTexts.toString(), availableTexts.containsAll(java.util.Arrays.asList("30", "20", "共40书券，已使用10", "共20书券，已使用0", "(云端剑歌)")));
        assertFalse(availableTexts.contains("共15书券，已使用15"));
        List<String> usedTexts = texts(used);
        assertTrue(usedTexts.toString(), usedTexts.contains("共15书券，已使用15"));
        assertFalse(usedTexts.contains("共40书券，已使用10"));
        // Tapping the second tab's label moves the pager, checked by its current item below.
        clickText(tickets, "已失效");
        // Index 1 is the second page, which holds the used-up coupons.
        assertEquals(1, ((android.support.v4.view.ViewPager) tickets.findViewById(R.id.ticket_page)).getCurrentItem());
    }

    /** The row of a list that shows {@code text}. */
    static View row(View list, String text) {
        // A list only has child rows after a layout pass, so one is forced before searching.
        layout(list);
        // Only direct children of a RecyclerView count as rows, and only those whose shown texts
        // include the exact text.
        List<View> rows = collect(list, v -> v.getParent() instanceof android.support.v7.widget.RecyclerView
                && !withText(v, text).isEmpty(), new ArrayList<>());
        // Fails with the list's texts so the missing row can be seen.
        assertFalse("no row with " + text + " in " + texts(list), rows.isEmpty());
        // The first matching row in tree order is returned.
        return rows.get(0);
    }

    /** Lays a list out as the screen's next frame would. */
    static void layout(View view) {
        // Measures at a fixed 1080 by 1920 so every list lays out the same way on each run.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Layout places the root at the origin with the measured size, which creates the visible
        // rows.
        view.layout(0, 0, 1080, 1920);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first fragment of the asked type is returned, in the manager's order.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Thrown as an assertion error, so a missing page fails the test rather than erroring out.
        throw new AssertionError("no " + type.getSimpleName());
    }

    // 67
    @Test
    public void readingHistoryOpensDeletesOneAndClears() {
        String phone = "13815000004";
        login(phone);
        String id = str(memberByPhone(phone), "id");
        // Each entry holds a novel id, a chapter id and a read time, one day apart.
        String[][] logs = {{"101", "101002", "2026-12-01 10:00:00"}, {"102", "102001", "2026-12-02 10:00:00"}, {"103", "103003", "2026-12-03 10:00:00"}};
        for (String[] log : logs) {
            // The row id is "767" followed by the novel id, e.g. "767101" for novel 101.
            add("readlogs", "{\"id\":\"767" + log[0] + "\",\"member_id\":\"" + id + "\",\"novel_id\":\"" + log[0] + "\",\"article_id\":\"" + log[1]
                    + "\",\"alias_id\":\"" + log[0] + "\",\"read_at\":\"" + log[2] + "\"}");
        }
        // The activity starts after the log rows exist, so history loads all three.
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(800);
        click(main, R.id.read_history);
        Activity history = next(main, com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity.class);
        // The history list is a ListView, not a RecyclerView, so its rows are reached through
        // getChildAt.
        android.widget.ListView list = (android.widget.ListView) history.findViewById(R.id.activity_mine_read_history_swipe);
        // Forced layout creates the visible rows before their texts are read.
        layout(list);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("长安雪落", "云端剑歌", "山河旧梦")));
        // Three adapter items, one per seeded read log.
        assertEquals(3, list.getAdapter().getCount());

        // open: the row's book in the reader
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The row tap starts the reader, read below as the next intent.
        AppRunner.idle(300);
        Intent read = nextIntent(history);
        assertEquals(com.fenbemex.inovel.read.ui.ReadActivity.class.getName(), read.getComponent().getClassName());

        // delete one through its swipe action
        View row = list.getChildAt(1);
        // Checks that the second row is the one about to be deleted before its delete button is
        // used.
        assertTrue(texts(row).contains("云端剑歌"));
        // The delete action is found by the app's own string resource rather than by a literal.
        clickText(row, getString(R.string.tip_delete));
        AppRunner.idle(800);
        // Only the log for novel 102 is gone from the server.
        assertTrue(rows("readlogs", l -> id.equals(str(l, "member_id")) && "102".equals(str(l, "novel_id"))).isEmpty());
        // The other two logs of this member stay.
        assertEquals(2, rows("readlogs", l -> id.equals(str(l, "member_id"))).size());
        assertEquals(2, list.getAdapter().getCount());
        // Laid out again so the removed row's text is no longer among the children.
        layout(list);
        assertFalse(texts(list).contains("云端剑歌"));

        // clear, after the confirmation
        clickText(history, "清空");
        // The confirmation is a plain dialog, found as the latest one shown.
        Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // tvRightBtn confirms the clearing.
        confirm.findViewById(R.id.tvRightBtn).performClick();
        AppRunner.idle(800);
        // Clearing removes every log of this member on the server.
        assertTrue(rows("readlogs", l -> id.equals(str(l, "member_id"))).isEmpty());
        assertEquals(0, list.getAdapter().getCount());

        // a page that fails (here the server no longer knows the session) ends the loading
        locked(() -> AppRunner.server.db.getAsJsonObject("tokens").entrySet().removeIf(t -> id.equals(t.getValue().getAsString())));
        // Tapped on the mine tab again, which opens a fresh history screen.
        click(main, R.id.read_history);
        history = next(main, com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity.class);
        // After the failed load the spinner is hidden, not left spinning.
        assertFalse(history.findViewById(R.id.base_loading).isShown());
        // The empty view is shown in its place.
        assertTrue(history.findViewById(R.id.base_empty).isShown());
    }

    // 68
    @Test
    public void messagesListCompensationAndReply() {
        String phone = "13815000005";
        MainActivity main = mineTab(phone);
        JsonObject me = memberByPhone(phone);
        // The balance before claiming, read under the lock from the live member row.
        int welth = Integer.parseInt(locked(() -> str(me, "welth")));
        click(main, R.id.mine_message);
        FragmentActivity messages = next(main, com.fenbemex.inovel.ui.main.mine.message.MessageActivity.class);
        List<String> shown = texts(messages);
        // The messages screen lists claimable, replyable and plain messages, each with its action
        // label.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("服务器维护补偿：100书币，点击领取。", "领取",
                "您对最近的阅读体验满意吗？欢迎回复告诉我们。", "回复", "欢迎来到书城，签到、阅读都可以领取书币奖励。")));

        // Claims the 100-coin compensation through its button.
        clickText(messages, "领取");
        AppRunner.idle(800);
        assertEquals("领取成功", toast());
        // Exactly 100 is added to the balance on the server.
        assertEquals(welth + 100, Integer.parseInt(locked(() -> str(me, "welth"))));
        // The button changes its label once claimed.
        assertTrue(texts(messages).contains("已领取"));
        clickText(messages, "已领取");
        // Tapping the claimed button again adds nothing.
        assertEquals(welth + 100, Integer.parseInt(locked(() -> str(me, "welth"))));

        clickText(messages, "回复");
        // The reply box opens as a dialog fragment on the messages screen.
        Dialog edit = shownDialogFragment(messages);
        View send = edit.findViewById(R.id.tv_send);
        // Sent with the box still empty first, which only shows a prompt.
        send.performClick();
        AppRunner.idle(300);
        assertEquals("内容不能为空", toast());
        ((TextView) edit.findViewById(R.id.et_drawback)).setText("很满意，谢谢");
        send.performClick();
        // 800 ms lets the reply reach the server and the toast appear.
        AppRunner.idle(800);
        assertEquals("回复成功", toast());
        // The reply is stored as a row with this member's id and the typed text.
        assertEquals(1, rows("message_replies", x -> str(me, "id").equals(str(x, "member_id")) && "很满意，谢谢".equals(str(x, "content"))).size());
        // The message's reply button then shows its replied label.
        assertTrue(texts(messages).contains("已回复"));
    }

    // 69
    @Test
    public void communityMessagesPublishedAndReceivedWithDeleteAndLikes() {
        String phone = "13815000006";
        login(phone);
        // The id ties the seeded post and both comments to this member.
        String id = str(memberByPhone(phone), "id");
        // The member's own post, id 7691, which member 1001 then comments on.
        add("posts", "{\"id\":\"7691\",\"topic_id\":\"1\",\"member_id\":\"" + id + "\",\"type\":\"post\",\"content\":\"今天读完了山河旧梦\",\"image_urls\":[],"
                + "\"status\":\"1\",\"is_featured\":\"0\",\"view_count\":\"0\",\"iso_created_at\":\"2026-12-02T10:00:00+08:00\"}");
        // The member's comment on post 201, which shows under the published tab.
        add("post_comments", "{\"id\":\"7692\",\"post_id\":\"201\",\"comment_id\":\"\",\"reply_id\":\"\",\"member_id\":\"" + id + "\",\"reply_to_member_id\":\"1001\","
                + "\"content\":\"同意，第三章很好\",\"image_urls\":[],\"status\":\"1\",\"iso_created_at\":\"2026-12-02T11:00:00+08:00\"}");
        // Member 1001's comment on the member's post, which shows under the received tab.
        add("post_comments", "{\"id\":\"7693\",\"post_id\":\"7691\",\"comment_id\":\"\",\"reply_id\":\"\",\"member_id\":\"1001\",\"reply_to_member_id\":\"" + id + "\","
                + "\"content\":\"我也在读\",\"image_urls\":[],\"status\":\"1\",\"iso_created_at\":\"2026-12-02T12:00:00+08:00\"}");
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(800);
        click(main, R.id.ll_mine_community);
        FragmentActivity page = next(main, com.fenbemex.inovel.ui.main.mine.community.CommunityMessagePage.class);
        // Both tabs are fragments of the same page, read separately.
        View received = fragment(page, com.fenbemex.inovel.ui.main.mine.community.receive.MyReceiveFragment.class).getView();
        View published = fragment(page, com.fenbemex.inovel.ui.main.mine.community.publish.MyPublishFragment.class).getView();
        // Both fragment views are laid out so their list rows exist before their texts are read.
        layout(received);
        layout(published);
        List<String> got = texts(received);
        assertTrue(got.toString(), got.containsAll(java.util.Arrays.asList("青灯夜雨", "我也在读", "我的帖子", "今天读完了山河旧梦")));
        // No like was seeded, so no like notice must appear among the received items.
        assertFalse(got.contains("赞了你的帖子"));
        List<String> mine = texts(published);
        assertTrue(mine.toString(), mine.containsAll(java.util.Arrays.asList("同意，第三章很好", "原帖", "今天读完了山河旧梦")));

        // likes: the comment received, and my own post
        View receivedRow = row(received, "我也在读");
        // pause keeps this tap apart from the previous one, since it bypasses the click helper.
        pause();
        receivedRow.findViewById(R.id.tvCommentZan).performClick();
        AppRunner.idle(800);
        // A like of comment 7693 is stored with this member's id and that comment's id as its
        // target.
        assertEquals(1, rows("post_likes", l -> "7693".equals(str(l, "target_id")) && id.equals(str(l, "member_id"))).size());
        View postRow = row(published, "今天读完了山河旧梦");
        pause();
        postRow.findViewById(R.id.Star).performClick();
        AppRunner.idle(800);
        // Liking the post stores a row targeting post 7691.
        assertEquals(1, rows("post_likes", l -> "7691".equals(str(l, "target_id")) && id.equals(str(l, "member_id"))).size());
        // The row is looked up again, so the like count is read from the current view.
        assertEquals("1", ((TextView) row(published, "今天读完了山河旧梦").findViewById(R.id.tvStar)).getText().toString());

        // delete my comment, after the confirmation
        pause();
        // The handle button on the member's own comment opens a confirmation.
        row(published, "同意，第三章很好").findViewById(R.id.ivHandle).performClick();
        AppRunner.idle(300);
        // The confirmation is a dialog fragment, found on the page and confirmed by its continue
        // label.
        clickText(shownDialogFragment(page).getWindow().getDecorView(), "继续");
        AppRunner.idle(800);
        // The comment row is gone from the server.
        assertTrue(rows("post_comments", c -> "7692".equals(str(c, "id"))).isEmpty());
        // Laid out again so the deleted row no longer shows.
        layout(published);
        assertFalse(texts(published).contains("同意，第三章很好"));
    }

    // 71
    @Test
    public void settingsSwitchesCacheRateShareAboutAndLogout() {
        String phone = "13815000008";
        MainActivity main = mineTab(phone);
        click(main, R.id.setting);
        FragmentActivity setting = next(main, com.fenbemex.inovel.ui.main.mine.setting.SettingActivity.class);
        // A phone account shows its bound number in the account label.
        assertTrue(texts(setting).contains("手机已绑定【" + phone + "】"));
        // With a phone bound, the account entry is disabled.
        assertFalse(setting.findViewById(R.id.account_safe).isEnabled());

        // Each switch's state before the test, so it can be restored after; the mode settings
        // outlive the test.
        boolean night = com.fenbemex.inovel.utils.ModeManager.isNight();
        // One tap flips night mode, a second tap flips it back.
        click(setting, R.id.switch_day_night);
        assertEquals(!night, com.fenbemex.inovel.utils.ModeManager.isNight());
        click(setting, R.id.switch_day_night);
        assertEquals(night, com.fenbemex.inovel.utils.ModeManager.isNight());
        // Eye mode is toggled twice in a row, ending in its starting state.
        boolean eye = com.fenbemex.inovel.utils.ModeManager.isEye();
        click(setting, R.id.switch_day_eye);
        assertEquals(!eye, com.fenbemex.inovel.utils.ModeManager.isEye());
        click(setting, R.id.switch_day_eye);
        // These two are flipped here and restored below, after the cache step.
        boolean unlock = com.fenbemex.inovel.utils.ModeManager.isAutoUnlockChapter();
        click(setting, R.id.switch_auto_unlock);
        assertEquals(!unlock, com.fenbemex.inovel.utils.ModeManager.isAutoUnlockChapter());
        boolean screen = com.fenbemex.inovel.utils.ModeManager.isUnlockScreen();
        click(setting, R.id.switch_unlock_screen);
        assertEquals(!screen, com.fenbemex.inovel.utils.ModeManager.isUnlockScreen());
        // switched back: the settings outlive this test
        click(setting, R.id.switch_auto_unlock);
        click(setting, R.id.switch_unlock_screen);
        assertEquals(unlock, com.fenbemex.inovel.utils.ModeManager.isAutoUnlockChapter());
        assertEquals(screen, com.fenbemex.inovel.utils.ModeManager.isUnlockScreen());
        assertEquals(eye, com.fenbemex.inovel.utils.ModeManager.isEye());

        // Clearing the cache ends with a completion toast.
        click(setting, R.id.clear_catch);
        // The clearing runs after the tap, so the toast is read after more idling.
        AppRunner.idle(500);
        assertEquals("清理完成", toast());

        click(setting, R.id.score);
        // Rating the app starts a market intent.
        Intent rate = nextIntent(setting);
        // The market address carries the app's own package name.
        assertEquals("market://details?id=" + setting.getPackageName(), rate.getDataString());

        click(setting, R.id.share_app);
        // Sharing opens the app's share screen.
        Activity share = next(setting, com.fenbemex.inovel.ui.main.mine.share.ShareActivity.class);
        assertTrue(texts(share).contains(getString(R.string.tip_p_mine_share_app)));

        click(setting, R.id.about);
        // The about entry opens the web page at the app's about address, index 1 of the returned
        // pair.
        assertEquals(com.fenbemex.inovel.ui.AppBuildConfig.aboutUrl(), openWebPage(setting)[1]);

        // A phone account logs out on the first tap, without a warning.
        click(setting, R.id.logout);
        AppRunner.idle(800);
        // No warning dialog is showing after the tap.
        assertNull(shownDialogFragment(setting));
        assertFalse(users().isLogin());
        assertEquals(getString(R.string.tip_p_mine_logout_success), toast());
        // The logout button hides once logged out.
        assertFalse(setting.findViewById(R.id.logout).isShown());
        // The account entry then offers phone binding.
        assertEquals("手机绑定", ((TextView) setting.findViewById(R.id.account_safe)).getText().toString());
        click(setting, R.id.account_safe);
        // For a guest, the account entry leads to the login screen.
        assertEquals(com.fenbemex.inovel.ui.login.LoginActivity.class.getName(), nextIntent(setting).getComponent().getClassName());
    }

    static android.webkit.WebView webView(Activity h5) {
        // The first web view in the window, in tree order; the page is expected to hold one.
        List<View> webs = collect(h5.getWindow().getDecorView(), v -> v instanceof android.webkit.WebView, new ArrayList<>());
        assertFalse(webs.isEmpty());
        return (android.webkit.WebView) webs.get(0);
    }

    /**
     * Opens the web page the last tap started; returns it with the address its web view loaded
     * (read before onResume, which sends the page its "onwebviewshow" script).
     */
    static Object[] openWebPage(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Every web page of the app goes through H5Activity.
        assertEquals(com.fenbemex.inovel.ui.H5Activity.class.getName(), intent.getComponent().getClassName());
        // Only create and start run here, so the loaded address can be read before resume.
        org.robolectric.android.controller.ActivityController<com.fenbemex.inovel.ui.H5Activity> controller =
                Robolectric.buildActivity(com.fenbemex.inovel.ui.H5Activity.class, intent).create().start();
        AppRunner.idle(300);
        // The shadow remembers the last address the web view loaded.
        String url = shadowOf(webView(controller.get())).getLastLoadedUrl();
        // The remaining lifecycle steps bring the page to the state a user would see.
        controller.postCreate(null).resume().visible();
        AppRunner.idle(500);
        // Returned as a pair: index 0 the activity, index 1 the loaded address.
        return new Object[]{controller.get(), url};
    }

    // 72, 73
    @Test
    public void taskCenterFeedbackAndHelpPages() {
        String phone = "13815000009";
        MainActivity main = mineTab(phone);
        click(main, R.id.wheel);
        Object[] page = openWebPage(main);
        Activity tasks = (Activity) page[0];
        // The task center loads the app's configured task address.
        assertEquals(com.fenbemex.inovel.ui.AppBuildConfig.taskUrl(), page[1]);
        // The page title comes from a string resource.
        assertTrue(texts(tasks).contains(getString(R.string.wheel_core)));
        // The web view client is read from this view to feed it a link.
        android.webkit.WebView web = webView(tasks);
        // the page's link to the "add a book to the shelf" task leads to the bookshelf tab
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "task?id=4");
        AppRunner.idle(800);
        // The link starts MainActivity again instead of loading in the web view.
        assertEquals(MainActivity.class.getName(), nextIntent(tasks).getComponent().getClassName());
        // The task page closes itself.
        assertTrue(tasks.isFinishing());
        // The main screen then has its bookshelf tab selected.
        assertTrue(main.findViewById(R.id.main_tab_bookshelf).isSelected());

        click(main, R.id.feedback);
        // The feedback entry opens its configured address.
        assertEquals(com.fenbemex.inovel.ui.AppBuildConfig.feedBackUrl(), openWebPage(main)[1]);
        click(main, R.id.customer_service);
        // The help entry opens a page with its own title resource.
        page = openWebPage(main);
        Activity help = (Activity) page[0];
        assertEquals(com.fenbemex.inovel.ui.AppBuildConfig.helpUrl(), page[1]);
        assertTrue(texts(help).contains(getString(R.string.tip_p_mine_bottom_help)));
    }

    // 75
    @Test
    public void memberPageShowsShelfPostsAndIdeasAndFollows() {
        String phone = "13815000012";
        login(phone);
        String id = str(memberByPhone(phone), "id");
        // A favorite of member 1001, so that member's shelf has a book.
        add("favorites", "{\"id\":\"7751\",\"member_id\":\"1001\",\"novel_id\":\"104\",\"iso_created_at\":\"2026-12-01T10:00:00+08:00\",\"created_at\":\"2026-12-01 10:00:00\"}");
        // The member's own post, which member 1001 comments on below.
        add("posts", "{\"id\":\"7752\",\"topic_id\":\"1\",\"member_id\":\"" + id + "\",\"type\":\"post\",\"content\":\"求推荐\",\"image_urls\":[],"
                + "\"status\":\"1\",\"is_featured\":\"0\",\"view_count\":\"0\",\"iso_created_at\":\"2026-12-02T10:00:00+08:00\"}");
        // Member 1001's comment on that post, so the received tab has a row with member 1001's
        // icon.
        add("post_comments", "{\"id\":\"7753\",\"post_id\":\"7752\",\"comment_id\":\"\",\"reply_id\":\"\",\"member_id\":\"1001\",\"reply_to_member_id\":\"" + id + "\","
                + "\"content\":\"看星河与你\",\"image_urls\":[],\"status\":\"1\",\"iso_created_at\":\"2026-12-02T12:00:00+08:00\"}");
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(800);
        click(main, R.id.ll_mine_community);
        FragmentActivity page = next(main, com.fenbemex.inovel.ui.main.mine.community.CommunityMessagePage.class);
        View received = fragment(page, com.fenbemex.inovel.ui.main.mine.community.receive.MyReceiveFragment.class).getView();
        layout(received);
        // The avatar icons shown in the received tab; the first belongs to the one comment seeded.
        List<View> icons = collect(received, v -> v.getId() == R.id.user_icon && v.isShown(), new ArrayList<>());
        icons.get(0).performClick();
        AppRunner.idle(300);
        // The icon tap opens member 1001's personal page.
        FragmentActivity person = next(page, com.fenbemex.inovel.ui.main.PersonPage.PersonalPage.class);
        // The page posts work after a delay, so the clock is moved on before the longer idle.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        AppRunner.idle(1500);
        // The whole window is laid out so its tab lists create their rows.
        layout(person.getWindow().getDecorView());
        List<String> shown = texts(person);
        // The page shows the member's name, tab labels and the shelf, idea and post texts.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("青灯夜雨", "书架", "想法", "帖子",
                "星河与你", "开头就好有画面感。", "推荐《云端剑歌》，慢慢读完的，结尾那句挑水真的让人想哭。")));
        // rebuilt by the system, as after a turn, the page keeps this member's shelf, ideas and posts
        org.robolectric.android.controller.ActivityController<com.fenbemex.inovel.ui.main.PersonPage.PersonalPage> turned =
                Robolectric.buildActivity(com.fenbemex.inovel.ui.main.PersonPage.PersonalPage.class, person.getIntent()).setup();
        // Same clock advance as before, so the built page has loaded before it is rebuilt.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // recreate destroys and rebuilds the activity with its saved state, as after a turn of the
        // device.
        turned.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        AppRunner.idle(1500);
        // The rebuilt window is laid out before its texts are read.
        layout(turned.get().getWindow().getDecorView());
        assertTrue(texts(turned.get()).toString(), texts(turned.get()).containsAll(java.util.Arrays.asList("星河与你", "开头就好有画面感。", "推荐《云端剑歌》，慢慢读完的，结尾那句挑水真的让人想哭。")));
        // The follow button on the first page toggles: the first tap follows.
        person.findViewById(R.id.btn_follow).performClick();
        AppRunner.idle(800);
        // Following stores one row from this member to member 1001.
        assertEquals(1, rows("follows", f -> id.equals(str(f, "from")) && "1001".equals(str(f, "to"))).size());
        // pause keeps the second tap from being dropped as a double tap.
        pause();
        person.findViewById(R.id.btn_follow).performClick();
        AppRunner.idle(800);
        // The second tap unfollows and removes that row.
        assertTrue(rows("follows", f -> id.equals(str(f, "from")) && "1001".equals(str(f, "to"))).isEmpty());
    }

    // 70
    @Test
    public void followingAndFansFollowAndUnfollow() {
        String phone = "13815000007";
        login(phone);
        String id = str(memberByPhone(phone), "id");
        // One follower, member 1001, so the fans list has one row.
        add("follows", "{\"from\":\"1001\",\"to\":\"" + id + "\",\"iso_created_at\":\"2026-12-01T10:00:00+08:00\"}");
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(1000);
        // The tab shows the count of one fan.
        assertTrue(texts(main).contains("1名粉丝"));

        click(main, R.id.ll_mine_fans);
        Activity fans = next(main, com.fenbemex.inovel.ui.main.mine.followAndfans.FansActivity.class);
        assertTrue(texts(fans).containsAll(java.util.Arrays.asList("粉丝", "青灯夜雨", "+ 关注")));
        // Following back from the fans list stores a row from this member to member 1001.
        clickText(fans, "+ 关注");
        AppRunner.idle(800);
        assertEquals(1, rows("follows", f -> id.equals(str(f, "from")) && "1001".equals(str(f, "to"))).size());
        // The row's button then shows its followed label.
        assertTrue(texts(fans).contains("已关注"));

        click(main, R.id.ll_mine_attention);
        // The following list uses the same activity class as the fans list, told apart by its
        // title.
        Activity following = next(main, com.fenbemex.inovel.ui.main.mine.followAndfans.FansActivity.class);
        assertTrue(texts(following).containsAll(java.util.Arrays.asList("关注", "青灯夜雨", "已关注")));
        // Extra idling before the tap, so the list has finished loading.
        AppRunner.idle(1000);
        clickText(following, "已关注");
        AppRunner.idle(800);
        // Unfollowing removes the row.
        assertTrue(rows("follows", f -> id.equals(str(f, "from")) && "1001".equals(str(f, "to"))).isEmpty());
        // The button then turns back to its follow label.
        assertTrue(texts(following).contains("+ 关注"));
    }

    // 71: a device account (made by a guest's recharge) is warned before it logs out
    @Test
    public void logoutOfADeviceAccountWarnsAndOffersPhoneBinding() {
        // The test needs a guest, so any previous account is logged out first.
        if (users().isLogin()) {
            logoutFromSettings();
        }
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(800);
        click(main, R.id.recharge);
        // The recharge choice offers a direct recharge, opened here.
        clickText(shownDialogFragment(main).getWindow().getDecorView(), "直接充值");
        Activity recharge = next(main, com.fenbemex.inovel.ui.main.recharge.RechargeActivity.class);
        // The visible lists on the recharge screen; the first holds the products.
        List<View> lists = collect(recharge.getWindow().getDecorView(), v -> v instanceof android.support.v7.widget.RecyclerView && v.isShown(), new ArrayList<>());
        pause();
        // Taps the product row with the "6元" label, opening the payment dialog.
        row(lists.get(0), "6元").performClick();
        AppRunner.idle(300);
        // The payment dialog is a plain dialog, found as the latest one.
        Dialog pay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Ali pay is chosen before submitting.
        pay.findViewById(R.id.recharge_ali_pay).performClick();
        pay.findViewById(R.id.submit).performClick();
        // Waits up to 5000 ms for the stored login type to become "udid", which marks a device
        // account.
        assertTrue(AppRunner.idleUntil(() -> "udid".equals(com.ap.base.utils.PreferenceUtil.getInstance().getString("login_type", "")), 5000));
        assertTrue(users().isLogin());
        // The token is kept to check later that logout removed it from the server.
        String token = users().token();
        AppRunner.idle(1000);

        click(main, R.id.setting);
        FragmentActivity setting = next(main, com.fenbemex.inovel.ui.main.mine.setting.SettingActivity.class);
        click(setting, R.id.logout);
        Dialog warning = shownDialogFragment(setting);
        // For this account the logout tap shows a warning dialog with this text.
        assertTrue(texts(warning.getWindow().getDecorView()).contains("您还未绑定手机号，退出后可能无法找回当前账号"));
        // The binding button leads to the phone binding screen.
        clickText(warning.getWindow().getDecorView(), "绑定手机");
        assertEquals(com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity.class.getName(), nextIntent(setting).getComponent().getClassName());
        // Choosing to bind does not log out.
        assertTrue(users().isLogin());

        click(setting, R.id.logout);
        // The second logout is confirmed through the warning's logout label.
        clickText(shownDialogFragment(setting).getWindow().getDecorView(), "退出登录");
        assertTrue(AppRunner.idleUntil(() -> !users().isLogin(), 5000));
        // Logout deletes the session token on the server as well.
        assertFalse(locked(() -> AppRunner.server.db.getAsJsonObject("tokens").has(token)));
        // The mine tab then shows the default id again.
        assertEquals(getString(R.string.default_id), ((TextView) main.findViewById(R.id.user_id)).getText().toString());
    }

    // rules of 65 and 67: the name limit, and an empty history has nothing to clear
    @Test
    public void nameLongerThanTenIsRefusedAndEmptyHistoryAsksNothing() {
        String phone = "13815000020";
        MainActivity main = mineTab(phone);
        JsonObject me = memberByPhone(phone);
        // The nickname before the edit, to check a refused save changed nothing.
        String before = locked(() -> str(me, "nickname"));
        click(main, R.id.mine_heard);
        Activity info = next(main, com.fenbemex.inovel.ui.main.mine.userInfo.UserInfoActivity.class);
        click(info, R.id.user_name_click);
        Activity name = next(info, com.fenbemex.inovel.ui.main.mine.modify.ModifyNameActivity.class);
        com.fenbemex.inovel.widgets.CustomEditView edit = (com.fenbemex.inovel.widgets.CustomEditView) name.findViewById(R.id.modify_info_edit);
        // Eleven characters, one more than the limit, so the save is refused.
        edit.getEditView().setText("一二三四五六七八九十一");
        clickText(name, "保存");
        AppRunner.idle(500);
        // The refusal is shown as a toast.
        assertEquals("您输入的昵称太长，请输入10字以内的昵称哦～", toast());
        // A refused save leaves the name screen open.
        assertFalse(name.isFinishing());
        assertEquals(before, locked(() -> str(me, "nickname")));
        // Exactly ten characters, which is accepted.
        edit.getEditView().setText("一二三四五六七八九十");
        clickText(name, "保存");
        AppRunner.idle(800);
        // The accepted save closes the screen.
        assertTrue(name.isFinishing());
        assertEquals("一二三四五六七八九十", locked(() -> str(me, "nickname")));

        click(main, R.id.read_history);
        Activity history = next(main, com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity.class);
        android.widget.ListView list = (android.widget.ListView) history.findViewById(R.id.activity_mine_read_history_swipe);
        // The new account has no history, so the adapter is empty.
        assertEquals(0, list.getAdapter().getCount());
        // The empty view is shown instead of the list.
        assertTrue(collect(history.getWindow().getDecorView(), v -> v instanceof com.fenbemex.inovel.ui.view.PEmptyView && v.isShown(),
                new ArrayList<>()).size() > 0);
        // The latest dialog before the tap, compared below.
        Dialog last = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        clickText(history, "清空");
        // Still the same object: tapping clear on an empty history shows no new confirmation.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == last);
    }

    // rules of 64: the check-in cycle of seven, and the message badge counts what came after the
    // last visit to the messages
    @Test
    public void mineTabCheckinCycleAndMessageBadge() {
        String phone = "13815000021";
        login(phone);
        String id = str(memberByPhone(phone), "id");
        // Yesterday is taken as 86,400,000 ms, 24 hours, before now, formatted in the default time
        // zone.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        // 14 days with the last check-in today, which the tab is expected to show as 7/7.
        checkins(id, 14, today());
        // One unread message, so the badge is shown at first.
        newMessage(id, "welcome");
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(1000);
        TextView progress = (TextView) main.findViewById(R.id.sigin_reward);
        assertEquals("7/7", progress.getText().toString());
        // The same 14 days, but last checked in yesterday, is expected to show 0/7.
        checkins(id, 14, yesterday);
        reopenMineTab(main);
        assertEquals("0/7", progress.getText().toString());
        // 10 days with yesterday as the last day is expected to show 3/7.
        checkins(id, 10, yesterday);
        reopenMineTab(main);
        assertEquals("3/7", progress.getText().toString());
        // No task_status row for this member, so the wheel badge stays hidden.
        assertFalse(main.findViewById(R.id.tvWheelCount).isShown());

        assertTrue(main.findViewById(R.id.tvMessageCount).isShown());
        // Visiting messages marks what has been seen so far.
        click(main, R.id.mine_message);
        reopenMineTab(main);
        // After the visit the badge is hidden.
        assertFalse(main.findViewById(R.id.tvMessageCount).isShown());
        // Two messages arrive after the visit.
        newMessage(id, "news");
        newMessage(id, "more news");
        reopenMineTab(main);
        assertTrue(main.findViewById(R.id.tvMessageCount).isShown());
        // The badge counts both newer messages, showing 2.
        assertEquals("2", ((TextView) main.findViewById(R.id.tvMessageCount)).getText().toString());
    }

    /**
     * Overwrites the member's check-in record with a day count and the last check-in date in
     * yyyy-MM-dd form.
     */
    static void checkins(String memberId, int days, String last) {
        // Done under the lock, since the server reads these records while handling requests.
        locked(() -> {
            AppRunner.server.db.getAsJsonObject("checkins").add(memberId,
                    JsonParser.parseString("{\"days\":" + days + ",\"last\":\"" + last + "\"}"));
            return null;
        });
    }

    /** A message to one member, newer than every message so far (as the server would number it). */
    static void newMessage(String memberId, String content) {
        // The largest id is found and the new one added under a single lock, so no other message
        // can be inserted in between.
        locked(() -> {
            long max = 0;
            // Ids are parsed as numbers, so "10" ranks above "9"; with an empty table max stays 0
            // and the new id is 1.
            for (JsonElement m : table("messages")) max = Math.max(max, Long.parseLong(str(m.getAsJsonObject(), "id")));
            // The new id is max plus 1, e.g. with ids 3 and 7 the new message gets 8.
            table("messages").add(JsonParser.parseString("{\"id\":\"" + (max + 1) + "\",\"member_id\":\"" + memberId
                    + "\",\"message_type\":\"0\",\"content\":\"" + content + "\",\"iso_created_at\":\"2026-12-05T09:00:00+08:00\"}"));
            return null;
        });
    }

    static void reopenMineTab(MainActivity main) {
        // Switching to home and back makes the mine tab load again.
        click(main, R.id.main_tab_home);
        click(main, R.id.main_tab_mine);
        // The reload's requests are given 800 ms to return.
        AppRunner.idle(800);
    }

    // ------------------------------------------------------------------ server state

    static <T> T locked(java.util.function.Supplier<T> step) {
        // Holds the server object's monitor while the step runs, so any code that also locks on it
        // sees the step as one unit.
        synchronized (AppRunner.server) {
            return step.get();
        }
    }

    static JsonArray table(String name) {
        // Missing tables are created empty and stored, so reading a table never returns null.
        if (!AppRunner.server.db.has(name)) AppRunner.server.db.add(name, new JsonArray());
        return AppRunner.server.db.getAsJsonArray(name);
    }

    static List<JsonObject> rows(String name, Predicate<JsonObject> test) {
        // The whole scan runs under one lock, so the result comes from one state of the table.
        return locked(() -> {
            List<JsonObject> out = new ArrayList<>();
            // The returned objects are the live rows, not copies, so later reads through them see
            // the server's changes.
            for (JsonElement e : table(name)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
            return out;
        });
    }

    static JsonObject memberByPhone(String phone) {
        // Exactly one member must have this phone; none or several fails the test.
        List<JsonObject> l = rows("members", m -> phone.equals(str(m, "phone")));
        assertEquals(1, l.size());
        // The live row is returned, which is why tests read its fields again under the lock after
        // each change.
        return l.get(0);
    }

    static String str(JsonObject o, String key) {
        // A missing key and a JSON null both give "", so comparisons never meet null.
        JsonElement e = o.get(key);
        // Numbers and booleans come back in their string form, since getAsString converts
        // primitives.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Adds a row to a table of the server (test data that other jobs would have made). */
    static JsonObject add(String name, String json) {
        // Parsed outside the lock, so a malformed string fails before the table is touched.
        JsonObject row = JsonParser.parseString(json).getAsJsonObject();
        locked(() -> {
            // Appended at the end of the table, under the server's lock.
            table(name).add(row);
            return null;
        });
        // The same object now held in the table is returned, so later changes to it reach the
        // server.
        return row;
    }

    static String today() {
        // The current date in yyyy-MM-dd form in the default time zone, matching the format of the
        // check-in dates.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
