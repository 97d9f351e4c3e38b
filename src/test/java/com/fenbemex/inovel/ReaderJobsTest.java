/*
 * Drives the reading screen end to end under Robolectric, against a local server whose JSON db the
 * tests both seed and read back. A test usually starts the app, signs in, copies a seed book under
 * its own id and opens it through the detail page, then acts through synthetic taps and clicks and
 * checks the loader's pages, the server rows, the toasts and the stored preferences. follow() is
 * the link between screens: it takes the intent an activity queued, passes it through a Parcel and
 * builds the target activity. Settings singletons, preferences and the login carry over from test
 * to test, so each test uses its own phone and book id. The last test builds a PageView by itself
 * and measures every line and page of a local file with a Paint.
 */
package com.fenbemex.inovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.read.dialog.OrdinaryDownDialog;
import com.fenbemex.inovel.read.dialog.ParagraphsDialog;
import com.fenbemex.inovel.read.dialog.VipDownDialog;
import com.fenbemex.inovel.read.ui.paragraphs.idea.ParagraphsIdeaActivity;
import com.fenbemex.inovel.read.ui.recommend.ReadingSealActivity;
import com.fenbemex.inovel.read.ui.system.SystemFileActivity;
import com.fenbemex.inovel.read.manager.CacheManager;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.service.DownFontService;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.widget.reader.PageLoader;
import com.fenbemex.inovel.read.widget.reader.PageMode;
import com.fenbemex.inovel.read.widget.reader.PageStyle;
import com.fenbemex.inovel.read.widget.reader.PageView;
import com.fenbemex.inovel.read.widget.reader.TxtPage;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.dialog.ReadConsumptionDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.paragraphShare.ParagSharePage;
import com.fenbemex.inovel.ui.main.bookshelf.BookShelfFragment;
import com.fenbemex.inovel.utils.ModeManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The reader: its jobs and the page engine's layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderJobsTest {

    /**
     * Runs once for the class, so every test talks to the same server and its db collects members,
     * purchases, logs and comments from all of them.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    // ---------------------------------------------------------------- helpers

    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        // screens opened meanwhile by other parts (the first-start preference page) are passed over
        Intent next = shadowOf(from).getNextStartedActivity();
        // Only queued starts of the preference page are skipped. Any other unexpected screen ends
        // the loop and fails the class check below.
        while (next != null && !cls.getName().equals(next.getComponent().getClassName())
                && "com.fenbemex.inovel.ui.PreferenceActivity".equals(next.getComponent().getClassName())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        // The first assertion fails when nothing is queued, the second when some other screen was
        // started.
        assertNotNull("nothing started from " + from, next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // the system hands the intent over in a parcel
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing and then reading back after rewinding to position 0 makes extras go through the
        // same marshalling as on a device, so an extra that cannot be parcelled fails here.
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // setup() moves the new activity through create, start and resume and makes it visible.
        // The two idles after it give delayed posts on the simulated clock and wall-clock work
        // time to settle before the caller looks at the screen.
        ActivityController<T> c = Robolectric.buildActivity(cls, next).setup();
        idleFor(300);
        AppRunner.idle(600);
        return c;
    }

    static boolean started(Activity a, Class<?> cls) {
        // peek leaves the wanted intent in the queue for follow(). Only preference-page starts are
        // taken out and dropped.
        Intent next = shadowOf(a).peekNextStartedActivity();
        while (next != null && "com.fenbemex.inovel.ui.PreferenceActivity".equals(next.getComponent().getClassName())) {
            shadowOf(a).getNextStartedActivity();
            next = shadowOf(a).peekNextStartedActivity();
        }
        return next != null && cls.getName().equals(next.getComponent().getClassName());
    }

    static ActivityController<ReadActivity> openFromDetail(Activity from, String bookId) {
        // The model carries only the id. The detail page is expected to load the rest from the
        // server.
        BookInfoModel m = new BookInfoModel();
        m.id = bookId;
        BookInfoActivity.start(from, m, 1);
        BookInfoActivity info = follow(from, BookInfoActivity.class).get();
        // Up to three taps on the read button, each after a 520 ms wait that outlasts the
        // double-click guard. The loop stops as soon as a ReadActivity start is queued, and if
        // none ever is, follow() fails.
        for (int i = 0; i < 3 && !started(info, ReadActivity.class); i++) {
            AppRunner.idle(520);
            info.findViewById(R.id.read_button).performClick();
            AppRunner.idle(200);
        }
        ActivityController<ReadActivity> c = follow(info, ReadActivity.class);
        // Waits up to 3 s for the first page to finish laying out, since callers read the page
        // straight away.
        AppRunner.idleUntil(() -> loader(c.get()).getPageStatus() == PageLoader.STATUS_FINISH, 3000);
        return c;
    }

    static PageView pageView(Activity read) {
        return (PageView) read.findViewById(R.id.read_pv_page);
    }

    static PageLoader loader(Activity read) {
        return pageView(read).getPageLoader(null, false);
    }

    static String page(Activity read) {
        // Lines are joined with no separator, so wrapped lines run together and any newline a line
        // carries stays. A first page ["第一章 …", "text"] gives "第一章 …text", which is why tests
        // check with startsWith.
        return String.join("", loader(read).getCurPage().lines);
    }

    static void tap(View v, float xFraction, float yFraction) {
        // Positions are fractions of the current size. For a 720 by 1280 view, 0.9 and 0.9 give x
        // = 648 and y = 1152.
        float x = v.getWidth() * xFraction, y = v.getHeight() * yFraction;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a short tap, not a drag or a long
        // press. The 100 ms idle afterwards lets the page turn or the menu settle.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.idle(100);
    }

    static void next(Activity read) {
        // Bottom-right turns forward, top-left (prev) turns back and the centre (menu) toggles the
        // menus. The tests rely on these three zones of the page view.
        tap(pageView(read), 0.9f, 0.9f);
    }

    static void prev(Activity read) {
        tap(pageView(read), 0.1f, 0.1f);
    }

    /** Pages forward until the chapter at position pos shows. */
    static void nextUntilChapter(Activity read, int pos) {
        // Turns forward at most 40 times and waits up to 2 s after each turn, since a new chapter
        // may have to load from the server. It only pages forward, so a target behind the current
        // chapter or one that is skipped over fails the assertion.
        for (int i = 0; i < 40 && loader(read).getChapterPos() != pos; i++) {
            next(read);
            AppRunner.idleUntil(() -> loader(read).getPageStatus() == PageLoader.STATUS_FINISH, 2000);
        }
        assertEquals(pos, loader(read).getChapterPos());
    }

    /** Pages forward until the dialog of the class shows (the page stays where it was). */
    static <T extends DialogFragment> T nextUntilDialog(FragmentActivity read, Class<T> cls) {
        // At most 20 turns. Each check through dialog() idles another 200 ms, so a missing dialog
        // costs about 10 s before null is returned.
        for (int i = 0; i < 20 && dialog(read, cls) == null; i++) {
            next(read);
            AppRunner.idle(300);
        }
        return dialog(read, cls);
    }

    /** Signs in through the login page and waits for the server's member. */
    static void signIn(Activity main, String phone) {
        // Signing out first makes every login start from a guest session, whoever signed in during
        // an earlier test.
        signOut(main);
        AppRunner.login(phone);
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        // For a phone that was not seeded, the member row exists only once the server has handled
        // the login. hasMember therefore guards member(), which would throw. The wait ends when
        // the app's stored user id equals that row's id, or after 5 s.
        assertTrue(AppRunner.idleUntil(() -> hasMember(phone)
                && member(phone).get("id").getAsString().equals(app.getApplicationComponent().getDataManager().getUserHelper().userId()), 5000));
        AppRunner.idle(300);
    }

    static boolean hasMember(String phone) {
        // Rows without a phone are skipped instead of throwing.
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("phone") && phone.equals(m.get("phone").getAsString())) return true;
        }
        return false;
    }

    /** Signs out through the settings page when someone is signed in (the device keeps its data between tests). */
    static void signOut(Activity main) {
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        // Nothing to do for a guest. Otherwise the logout button on the settings page is used, so
        // the app clears its session the way a user would.
        if (!app.getApplicationComponent().getDataManager().isLogin()) return;
        com.fenbemex.inovel.ui.main.mine.setting.SettingActivity.start(main);
        Activity settings = follow(main, com.fenbemex.inovel.ui.main.mine.setting.SettingActivity.class).get();
        click(settings, R.id.logout);
        assertTrue(AppRunner.idleUntil(() -> !app.getApplicationComponent().getDataManager().isLogin(), 3000));
        settings.finish();
    }

    /** A copy of a seed book under a new id for one test, so records and cached chapters of other tests do not meet it. */
    static String copyBook(String from, String id) {
        com.google.gson.JsonArray books = AppRunner.server.db.getAsJsonArray("books");
        // Calling it again with the same id returns at once, so a test can reopen its copy by id,
        // as the first two tests do.
        for (JsonElement e : books) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return id;
        }
        for (JsonElement e : books) {
            if (!e.getAsJsonObject().get("id").getAsString().equals(from)) continue;
            // The deep copy leaves the seed book untouched for other tests.
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("id", id);
            b.addProperty("alias_id", id);
            for (JsonElement c : b.getAsJsonArray("chapters")) {
                JsonObject ch = c.getAsJsonObject();
                // A chapter id is the new book id plus its idx as three digits. idx 2 of "913801"
                // gives "913801002", the article id the first test expects in its reading log.
                ch.addProperty("id", id + String.format("%03d", ch.get("idx").getAsInt()));
            }
            books.add(b);
            return id;
        }
        throw new AssertionError("no book " + from);
    }

    /** Turns auto-unlock off in the reader's settings, as a person who wants to be asked would. */
    static void autoUnlockOff(Activity read) {
        // Centre tap for the menu, the settings panel, the manual-unlock option, then a centre tap
        // again to close the menu before the check.
        menu(read);
        click(read, R.id.setting_btn);
        click(read, R.id.lock_chapter_mode_2);
        menu(read);
        assertFalse(ModeManager.isAutoUnlockChapter());
    }

    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> cls) {
        // The idle first lets pending fragment transactions commit. The lookup only finds dialogs
        // added with their class name as tag, and the cast throws if that tag holds another type.
        AppRunner.idle(200);
        return cls.cast(a.getSupportFragmentManager().findFragmentByTag(cls.getName()));
    }

    static JsonObject member(String phone) {
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("phone") && phone.equals(m.get("phone").getAsString())) return m;
        }
        // Fails the test instead of returning null, so callers can chain get() on the result.
        throw new AssertionError("no member " + phone);
    }

    static List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> l = new ArrayList<>();
        // A table the server never created gives an empty list, not an error.
        JsonElement arr = AppRunner.server.db.get(table);
        if (arr == null) return l;
        for (JsonElement e : arr.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // Values are compared as strings, so a number stored in the db matches its decimal
            // text. The list holds the db's own objects, not copies.
            if (o.has(field) && value.equals(o.get(field).getAsString())) l.add(o);
        }
        return l;
    }

    static void idleFor(long ms) {
        // Runs what is due on the paused main looper within that many simulated milliseconds. No
        // real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Speech runs on the simulated clock: in steps, with wall-clock idles that let the next chapters load meanwhile. */
    static void listen(long ms) {
        // Whole 5 s steps, rounded up: 60000 ms is 12 steps with 12 short wall-clock idles, and
        // 7000 ms becomes 2 steps, that is 10 s.
        for (long t = 0; t < ms; t += 5000) {
            idleFor(5000);
            AppRunner.idle(100);
        }
    }

    static void click(DialogFragment d, int id) {
        assertNotNull(d);
        // The view is looked up inside the fragment's own layout. Unlike the activity click there
        // is no wait for the double-click guard before the click.
        d.getView().findViewById(id).performClick();
        AppRunner.idle(300);
    }

    static int welth(String phone) {
        // The balance is kept as a string. getAsInt parses it, so "100" reads as 100.
        return member(phone).get("welth").getAsInt();
    }

    /** A member the server knows before the person signs in (a balance, coupons or VIP given by the test). */
    static JsonObject seedMember(String phone, int welth, boolean vip) {
        JsonObject m = new JsonObject();
        // The id is the phone from index 5: "13813000002" gives "000002", and the nickname takes
        // the last two digits, "02".
        m.addProperty("id", phone.substring(5));
        m.addProperty("phone", phone);
        m.addProperty("nickname", "读者" + phone.substring(9));
        m.addProperty("headimgurl", "");
        m.addProperty("sex", "0");
        m.addProperty("welth", String.valueOf(welth));
        // A VIP expiry is one day from now in Unix seconds. An empty string marks a member without
        // VIP.
        m.addProperty("vip_expiry_time", vip ? String.valueOf(System.currentTimeMillis() / 1000 + 86400) : "");
        m.addProperty("is_author", "0");
        // The live object in the db is returned, so a test can change the member later (the
        // paid-chapter test sets welth to 100 this way).
        AppRunner.server.db.getAsJsonArray("members").add(m);
        return m;
    }

    static void coupon(String mid, int amount) {
        JsonObject c = new JsonObject();
        // The id is "c", the member id and the amount joined. Member "000003" with 40 gives
        // "c00000340".
        c.addProperty("id", "c" + mid + amount);
        c.addProperty("member_id", mid);
        // An empty novel_id together with amount and consumed amount as text is the shape this
        // coupon row is given. Nothing in it limits it to one book.
        c.addProperty("novel_id", "");
        c.addProperty("amount", String.valueOf(amount));
        c.addProperty("consumed_amount", "0");
        c.addProperty("source", "test");
        c.addProperty("iso_created_at", "2026-01-01T00:00:00+08:00");
        c.addProperty("iso_expired_at", "2099-01-01T00:00:00+08:00");
        AppRunner.server.db.getAsJsonArray("welth_coupons").add(c);
    }

    /** A tap on a control of the screen; waits out the app's double-click guard (500 ms). */
    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // The failure message names the missing control by its resource entry name.
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        AppRunner.idle(520);
        v.performClick();
        AppRunner.idle(100);
    }

    static void menu(Activity read) {
        tap(pageView(read), 0.5f, 0.5f);
    }

    static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        // isShown also needs every ancestor to be visible, so a control inside a hidden panel
        // counts as not shown.
        return v != null && v.isShown();
    }

    /** The colour the page view paints at a point of its left margin. */
    static int background(Activity read) {
        PageView pv = pageView(read);
        // A full ARGB_8888 render of the page view. Native graphics mode for the class makes
        // draw() paint real pixels.
        Bitmap b = Bitmap.createBitmap(pv.getWidth(), pv.getHeight(), Bitmap.Config.ARGB_8888);
        pv.draw(new Canvas(b));
        // x = 2 at half height is read because no text reaches there, so the pixel is the page
        // background.
        return b.getPixel(2, pv.getHeight() / 2);
    }

    // ---------------------------------------------------------------- 38

    @Test
    public void readChaptersForwardBackAndReopenAtTheRecord() {
        MainActivity main = AppRunner.startFromLauncher();
        signIn(main, "13813000001");
        String mid = member("13813000001").get("id").getAsString();

        // The copy has its own id, so no reading record or cached chapter from another test
        // reopens it somewhere else.
        ActivityController<ReadActivity> c = openFromDetail(main, copyBook("101", "913801"));
        ReadActivity read = c.get();
        assertEquals(0, loader(read).getChapterPos());
        assertTrue(page(read), page(read).startsWith("第一章"));

        nextUntilChapter(read, 1);
        String firstOfTwo = page(read);
        assertTrue(firstOfTwo, firstOfTwo.startsWith("第二章"));
        prev(read);
        assertEquals(0, loader(read).getChapterPos());
        // Going back from chapter 2 lands in chapter 1. A page that starts with that chapter's
        // heading is only accepted at position 0.
        assertFalse(page(read).startsWith("第一章") && loader(read).getCurPage().position > 0);
        next(read);
        // Turning forward again must give exactly the page that was left.
        assertEquals(firstOfTwo, page(read));
        next(read);
        // The position and text of the second page of chapter 2 are what reopening must restore.
        int pagePos = loader(read).getCurPage().position;
        String shown = page(read);

        // back: the exit prompt (book not on the shelf), "不了" leaves
        read.onBackPressed();
        ConfirmDialog prompt = dialog(read, ConfirmDialog.class);
        assertNotNull(prompt);
        prompt.getDialog().findViewById(R.id.cannel_btn).performClick();
        assertTrue(read.isFinishing());
        // Driving the lifecycle to destroy is what makes the reader send its record. The idle
        // gives the request time to reach the server.
        c.pause().stop().destroy();
        AppRunner.idle(800);
        List<JsonObject> logs = rows("readlogs", "member_id", mid);
        // The phone is used only by this test, so exactly one log row belongs to this member,
        // pointing at the chapter with idx 2.
        assertEquals(1, logs.size());
        assertEquals("913801002", logs.get(0).get("article_id").getAsString());

        ReadActivity again = openFromDetail(main, "913801").get();
        // Reopening uses the bare id, without copying again, and must return to chapter position 1
        // at the same page.
        assertEquals(1, loader(again).getChapterPos());
        assertEquals(pagePos, loader(again).getCurPage().position);
        assertEquals(shown, page(again));
    }


    // ---------------------------------------------------------------- 39

    @Test
    public void paidChaptersUnlockByBalanceCouponAndAutoUnlock() {
        String phone = "13813000002";
        JsonObject m = seedMember(phone, 0, false);
        MainActivity main = AppRunner.startFromLauncher();
        signIn(main, phone);
        ReadActivity read = openFromDetail(main, copyBook("102", "913802")).get();
        // With auto-unlock off the consumption dialog appears instead of a silent purchase.
        autoUnlockOff(read);

        // chapter 3 costs 20: the dialog, with no balance its button goes to recharge
        ReadConsumptionDialog d = nextUntilDialog(read, ReadConsumptionDialog.class);
        assertNotNull("consumption dialog", d);
        // The reader stays on chapter position 1 while the dialog asks about the next chapter.
        assertEquals(1, loader(read).getChapterPos());
        TextView confirm = (TextView) d.getView().findViewById(R.id.confirm_btn);
        // A zero balance shows the not-enough text on the button, and the button leads to
        // recharge.
        assertEquals(read.getString(R.string.tip_welth_not_enough), confirm.getText().toString());
        click(d, R.id.confirm_btn);
        follow(read, RechargeActivity.class);

        // with a balance: unlock, the chapter shows, the server took 20
        m.addProperty("welth", "100");
        AppRunner.idle(600);
        d = nextUntilDialog(read, ReadConsumptionDialog.class);
        confirm = (TextView) d.getView().findViewById(R.id.confirm_btn);
        assertEquals(read.getString(R.string.tip_read_immediately), confirm.getText().toString());
        ((CheckBox) d.getView().findViewById(R.id.checkbox)).setChecked(true);
        click(d, R.id.confirm_btn);
        AppRunner.idleUntil(() -> loader(read).getChapterPos() == 2 && loader(read).getPageStatus() == PageLoader.STATUS_FINISH, 3000);
        assertTrue(page(read), page(read).startsWith("第三章"));
        // 100 minus the 20 for chapter 3 leaves 80.
        assertEquals(80, welth(phone));

        // auto-unlock was ticked: chapter 4 opens without the dialog
        nextUntilChapter(read, 3);
        AppRunner.idleUntil(() -> loader(read).getPageStatus() == PageLoader.STATUS_FINISH, 3000);
        assertTrue(page(read), page(read).startsWith("第四章"));
        // Chapter 4 was bought without the dialog: 80 minus 20 gives 60, and two purchase rows
        // exist, one per chapter.
        assertEquals(60, welth(phone));
        assertEquals(2, rows("purchases", "member_id", m.get("id").getAsString()).size());
    }

    @Test
    public void paidChapterByCouponAndTheLoginPromptForGuests() {
        String phone = "13813000003";
        // No balance but a 40 coupon, so the signed-in part below can only pay with the coupon.
        JsonObject m = seedMember(phone, 0, false);
        coupon(m.get("id").getAsString(), 40);
        MainActivity main = AppRunner.startFromLauncher();

        // a guest: the dialog's button goes to recharge; with auto-unlock ticked the next try asks to sign in
        signOut(main);
        ReadActivity guest = openFromDetail(main, copyBook("104", "913803")).get();
        autoUnlockOff(guest);
        ReadConsumptionDialog first = nextUntilDialog(guest, ReadConsumptionDialog.class);
        assertNotNull("consumption dialog", first);
        ((CheckBox) first.getView().findViewById(R.id.checkbox)).setChecked(true);
        click(first, R.id.confirm_btn);
        follow(guest, RechargeActivity.class);
        AppRunner.idle(600);
        ConfirmDialog login = nextUntilDialog(guest, ConfirmDialog.class);
        assertNotNull("login prompt", login);
        click(login, R.id.confirm_btn);
        follow(guest, LoginActivity.class);
        // The guest never got past chapter position 1.
        assertEquals(1, loader(guest).getChapterPos());

        signIn(main, phone);
        ReadActivity read = openFromDetail(main, "913803").get();
        autoUnlockOff(read);
        ReadConsumptionDialog d = nextUntilDialog(read, ReadConsumptionDialog.class);
        // Choosing the coupon instead of the balance turns the button to read-now, even with a
        // zero balance.
        click(d, R.id.ticket_onclick_view);
        TextView confirm = (TextView) d.getView().findViewById(R.id.confirm_btn);
        assertEquals(read.getString(R.string.tip_read_immediately), confirm.getText().toString());
        click(d, R.id.confirm_btn);
        AppRunner.idleUntil(() -> loader(read).getChapterPos() == 2 && loader(read).getPageStatus() == PageLoader.STATUS_FINISH, 3000);
        assertTrue(page(read), page(read).startsWith("第三章"));
        // The balance stays 0 and the coupon row shows 15 consumed of its 40, so the chapter was
        // paid from the coupon alone.
        assertEquals(0, welth(phone));
        assertEquals("15", rows("welth_coupons", "member_id", m.get("id").getAsString()).get(0).get("consumed_amount").getAsString());
    }

    @Test
    public void vipReadsPaidChaptersWithoutTheDialog() {
        String phone = "13813000004";
        seedMember(phone, 0, true);
        MainActivity main = AppRunner.startFromLauncher();
        // The download step below needs the download service that MainActivity queued, so it is
        // created here by hand.
        startServices();
        signIn(main, phone);
        ReadActivity read = openFromDetail(main, copyBook("102", "913804")).get();
        nextUntilChapter(read, 2);
        AppRunner.idleUntil(() -> loader(read).getPageStatus() == PageLoader.STATUS_FINISH, 3000);
        assertTrue(page(read), page(read).startsWith("第三章"));
        // Reaching chapter position 2 without a dialog and without a change in balance is what
        // shows VIP access.
        assertEquals(null, dialog(read, ReadConsumptionDialog.class));
        assertEquals(0, welth(phone));

        // a VIP downloads the chapters after this one without paying
        menu(read);
        click(read, R.id.down);
        // The first confirm answers the network prompt; after it the download dialog appears under
        // the shared tag "DownDialog".
        click(dialog(read, ConfirmDialog.class), R.id.confirm_btn);
        DialogFragment d = (DialogFragment) read.getSupportFragmentManager().findFragmentByTag("DownDialog");
        // The same tag holds either download dialog. For a VIP it must be the VIP type.
        assertTrue(String.valueOf(d), d instanceof VipDownDialog);
        click(d, R.id.read_down_ok);
        // Polls up to 8 s for chapter 4 of the copy to be stored, then checks the balance is still
        // 0.
        assertTrue(AppRunner.idleUntil(() -> CacheManager.getInstance().getChapterFile("913804", 4) != null, 8000));
        assertEquals(0, welth(phone));
    }

    // ---------------------------------------------------------------- 40

    @Test
    public void readerSettingsChangeThePages() {
        MainActivity main = AppRunner.startFromLauncher();
        ReadActivity read = openFromDetail(main, copyBook("101", "913805")).get();
        String firstLine = loader(read).getCurPage().lines.get(1);
        int lines = loader(read).getCurPage().lines.size();

        menu(read);
        assertTrue(shown(read, R.id.read_top_menu));
        click(read, R.id.setting_btn);
        assertTrue(shown(read, R.id.settingView));
        click(read, R.id.size_max);
        click(read, R.id.size_max);
        String bigger = loader(read).getCurPage().lines.get(1);
        // Two size-up clicks give a larger font, so fewer characters fit and the line gets
        // shorter.
        assertTrue(bigger + " / " + firstLine, bigger.length() < firstLine.length());
        // The size label shows the value stored in the settings singleton.
        assertEquals(SettingManager.getInstance().getReadFontSize() + "", ((TextView) read.findViewById(R.id.text_size)).getText().toString());
        int linesBig = loader(read).getCurPage().lines.size();
        assertTrue(linesBig <= lines);
        // Five spacing-up clicks must end at 10. The extra gap between lines must then leave fewer
        // lines on the page.
        for (int i = 0; i < 5; i++) click(read, R.id.spacing_max);
        assertEquals(10, SettingManager.getInstance().getReadSpaceSize());
        assertTrue(loader(read).getCurPage().lines + " after " + linesBig, loader(read).getCurPage().lines.size() < linesBig);

        click(read, R.id.theme_light_green);
        assertEquals(PageStyle.GREEN, SettingManager.getInstance().getPageStyle());
        // Each theme is checked by the pixel painted in the left margin, not just by the stored
        // setting.
        assertEquals(PageStyle.GREEN.getBgColor(), background(read));
        click(read, R.id.theme_leather);
        assertEquals(PageStyle.LEATHER.getBgColor(), background(read));
        click(read, R.id.read_paging_mode_2);
        assertEquals(PageMode.SCROLL, SettingManager.getInstance().getPageMode());

        // night: dark page; again: the day style comes back
        click(read, R.id.night_model_btn);
        assertTrue(SettingManager.getInstance().isNightMode());
        assertEquals(Color.parseColor("#121212"), background(read));
        click(read, R.id.night_model_btn);
        // Leaving night mode restores the last day style, leather, not a default one.
        assertEquals(PageStyle.LEATHER.getBgColor(), background(read));

        // brightness follows the system, eye-care on
        menu(read);
        // The first tap may only have closed a menu that was still open, so a second tap opens it
        // when the top menu is hidden.
        if (!shown(read, R.id.read_top_menu)) menu(read);
        click(read, R.id.light_btn);
        assertTrue(shown(read, R.id.lightView));
        click(read, R.id.light_system);
        assertTrue(ModeManager.isReadLightSystem());
        click(read, R.id.light_eye);
        assertTrue(ModeManager.isEye());
        // A negative window brightness means no override. The assertion requires the window to
        // carry an explicit value.
        assertTrue(read.getWindow().getAttributes().screenBrightness >= 0);
    }

    // ---------------------------------------------------------------- 42

    @Test
    public void autoPagingTurnsPagesPausesAndStopsAtTheEnd() {
        MainActivity main = AppRunner.startFromLauncher();
        ReadActivity read = openFromDetail(main, copyBook("103", "913807")).get();
        menu(read);
        click(read, R.id.setting_btn);
        click(read, R.id.paging_mode_auto);
        AppRunner.idle(200);
        // While auto paging, touches on the page are turned off.
        assertFalse(pageView(read).canTouch());
        String before = page(read);
        int speed = SettingManager.getInstance().getAutoPagingSpeed();
        // The code treats the speed as seconds per page. One interval plus 500 ms of simulated
        // time must turn at least one page.
        idleFor(speed * 1000L + 500);
        AppRunner.idle(100);
        assertFalse(before.equals(page(read)));

        // a tap pauses and shows the panel; nothing turns while paused
        menu(read);
        assertTrue(shown(read, R.id.autoPagingView));
        String paused = page(read);
        // Two full intervals with no change prove the pause.
        idleFor(speed * 2000L);
        assertEquals(paused, page(read));
        menu(read);
        // The second tap resumes. Up to 30 intervals are allowed for the book to run out. Auto
        // paging then ends itself, gives touch back and toasts.
        for (int i = 0; i < 30 && !pageView(read).canTouch(); i++) {
            idleFor(speed * 1000L + 100);
            AppRunner.idle(50);
        }
        assertTrue(pageView(read).canTouch());
        // The end is expected at chapter position 2 of this copy.
        assertEquals(2, loader(read).getChapterPos());
        assertEquals("已退出自动翻页", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- 43

    @Test
    public void listenSpeaksPageByPauseResumeSpeedSpeakerAndStop() {
        MainActivity main = AppRunner.startFromLauncher();
        String id = copyBook("101", "913808");
        // more chapters than the timer below counts, so that only the timer ends the speech
        for (JsonElement b : AppRunner.server.db.getAsJsonArray("books")) {
            com.google.gson.JsonArray chapters = b.getAsJsonObject().getAsJsonArray("chapters");
            // The book id check sits in the loop condition, so only the matching book gets the
            // extra chapters. i = 4 copies chapter index 1 with idx 4 and id "913808004", and so
            // on up to idx 10.
            for (int i = 4; id.equals(b.getAsJsonObject().get("id").getAsString()) && i <= 10; i++) {
                JsonObject ch = chapters.get(i % 3).getAsJsonObject().deepCopy();
                ch.addProperty("idx", String.valueOf(i));
                ch.addProperty("id", id + String.format("%03d", i));
                chapters.add(ch);
            }
        }
        ActivityController<ReadActivity> c = openFromDetail(main, id);
        ReadActivity read = c.get();
        menu(read);
        click(read, R.id.tts);
        // Touch turning off shows that speech has taken over the page.
        AppRunner.idleUntil(() -> !pageView(read).canTouch(), 3000);
        assertFalse(pageView(read).canTouch());
        String first = page(read);
        // Sixty simulated seconds of speech must move to another page.
        listen(60000);
        assertFalse(first.equals(page(read)));

        // a tap pauses and shows the panel; speed and voice are kept
        menu(read);
        assertTrue(shown(read, R.id.ttsView));
        String paused = page(read);
        // While paused, a minute of simulated time leaves the page as it is.
        idleFor(60000);
        assertEquals(paused, page(read));
        click(read, R.id.tts_change_speed_4);
        click(read, R.id.tts_change_voice_boy);
        // The speed and speaker preferences store the id of the chosen button itself.
        assertEquals(R.id.tts_change_speed_4, com.ap.base.utils.PreferenceUtil.getInstance().getInt("speed", 0));
        assertEquals(R.id.tts_change_voice_boy, com.ap.base.utils.PreferenceUtil.getInstance().getInt("speaker", 0));
        // The centre tap resumes with the new speed and voice.
        menu(read);
        listen(60000);
        assertFalse(paused.equals(page(read)));

        menu(read);
        click(read, R.id.read_tts_finish);
        idleFor(100);
        // Stopping speech gives touch back and toasts the exit text.
        assertTrue(pageView(read).canTouch());
        assertEquals("已退出听书", ShadowToast.getTextOfLatestToast());

        // with the timer set to 2 chapters, speech ends by itself at the end of the third chapter from here
        assertTrue(AppRunner.idleUntil(() -> loader(read).getPageStatus() == PageLoader.STATUS_FINISH, 3000));
        menu(read);
        click(read, R.id.tts);
        assertTrue(AppRunner.idleUntil(() -> !pageView(read).canTouch(), 3000));
        menu(read);
        // The timer option is chosen from the panel, and the chapter at that moment is the base
        // for the count.
        click(read, R.id.tts_timing_2);
        int from = loader(read).getChapterPos();
        // Clearing old toasts means the exit text checked below can only come from the timer
        // ending speech.
        ShadowToast.reset();
        menu(read);
        try {
            // At most ten 30 s listening rounds, stopping early once touch is back.
            for (int i = 0; i < 10 && !pageView(read).canTouch(); i++) listen(30000);
            idleFor(100);
            assertTrue(pageView(read).canTouch());
            assertEquals("已退出听书", ShadowToast.getTextOfLatestToast());
            // Speech ends on its own three chapters further on.
            assertEquals(from + 3, loader(read).getChapterPos());
        } finally {
            // The timer choice is a stored preference, so it is reset even when an assertion
            // fails, or later readers would inherit it.
            com.ap.base.utils.PreferenceUtil.getInstance().putInt("timing", R.id.tts_timing_no);
        }
        c.pause().stop().destroy();
    }

    // ---------------------------------------------------------------- 44

    /** Starts the services MainActivity asked for, as the system would. */
    static void startServices() {
        Intent svc;
        boolean started = false;
        // Every queued service start is drained, and only the download service is built and
        // started. Other services are dropped.
        while ((svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (svc.getComponent().getClassName().equals(DownloadBookService.class.getName())) {
                // startCommand with flags 0 and start id 1 delivers the queued intent the way the
                // system would.
                Robolectric.buildService(DownloadBookService.class, svc).create().startCommand(0, 1);
                started = true;
            }
        }
        assertTrue("MainActivity starts the download service", started);
    }

    static List<String> texts(View root) {
        List<String> l = new ArrayList<>();
        // Depth first in child order. Only TextViews that are shown count, which includes buttons
        // and edit fields since they extend TextView.
        if (root instanceof TextView && root.isShown()) l.add(((TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) l.addAll(texts(g.getChildAt(i)));
        }
        return l;
    }

    @Test
    public void batchDownloadBuysTheRestAndStoresItForOfflineReading() {
        String phone = "13813000005";
        // A balance of 100 covers the 40 the download costs.
        JsonObject m = seedMember(phone, 100, false);
        MainActivity main = AppRunner.startFromLauncher();
        startServices();
        signIn(main, phone);
        ActivityController<ReadActivity> reader = openFromDetail(main, copyBook("102", "913809"));
        ReadActivity read = reader.get();
        // Moving to chapter position 1 first sets where the download begins.
        nextUntilChapter(read, 1);
        menu(read);
        click(read, R.id.down);
        // not on Wi-Fi: the app asks first
        click(dialog(read, ConfirmDialog.class), R.id.confirm_btn);
        idleFor(200);
        AppRunner.idle(600);
        DialogFragment d = (DialogFragment) read.getSupportFragmentManager().findFragmentByTag("DownDialog");
        assertTrue(String.valueOf(d), d instanceof OrdinaryDownDialog);
        View v = d.getView();
        // The dialog shows the price in both currencies, and texts() finds it among its shown
        // labels.
        assertTrue(texts(v).toString(), texts(v).contains("需付金额: 40书币 或 40书券"));

        // the rules, then back
        click(d, R.id.read_down_rule);
        AppRunner.idle(500);
        // The rules view is in the same dialog layout, so the same root now shows the chapter
        // ranges.
        assertTrue(texts(v).toString(), texts(v).contains("11章-50章"));
        click(d, R.id.read_down_close);

        ((CheckBox) v.findViewById(R.id.read_down_local)).setChecked(true);
        click(d, R.id.read_down_ok);
        // 100 minus 40 is 60. Two purchase rows mean the download bought two chapters.
        assertTrue(AppRunner.idleUntil(() -> welth(phone) == 60, 3000));
        assertEquals(2, rows("purchases", "member_id", m.get("id").getAsString()).size());
        // The chapter files land in the cache. The wait covers the service writing them.
        assertTrue(AppRunner.idleUntil(() -> CacheManager.getInstance().getChapterFile("913809", 4) != null, 8000));
        assertNotNull(CacheManager.getInstance().getChapterFile("913809", 3));
        // Up to 20 polls, each about 400 ms with the idle inside dialog(), for the finished
        // prompt.
        ConfirmDialog done = null;
        for (int i = 0; i < 20 && done == null; i++) {
            AppRunner.idle(200);
            done = dialog(read, ConfirmDialog.class);
        }
        assertNotNull("download finished prompt", done);

        // offline: the stored chapters open without the server
        AppRunner.server.db.getAsJsonArray("purchases").remove(rows("purchases", "member_id", m.get("id").getAsString()).get(0));
        click(done, R.id.cannel_btn);
        nextUntilChapter(read, 3);
        assertTrue(page(read), page(read).startsWith("第四章"));

        // rebuilt by the system while the dialog is open, as after a turn, the reader comes back without it
        menu(read);
        click(read, R.id.down);
        click(dialog(read, ConfirmDialog.class), R.id.confirm_btn);
        AppRunner.idle(600);
        // recreate() rebuilds the activity while the download dialog is up, and the new instance
        // must not bring it back.
        reader.recreate();
        AppRunner.idle(600);
        assertNull(reader.get().getSupportFragmentManager().findFragmentByTag("DownDialog"));
    }

    // ---------------------------------------------------------------- 45

    static RecyclerView recycler(View v) {
        // Returns the first RecyclerView found depth first, or null when none is in the tree.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = recycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static void longPress(View v, float xFraction, float yFraction) {
        // what the screen shows: the page drawn once, as a frame would
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        // The same fraction scheme as tap(): 0.5 and 0.3 of 720 by 1280 is (360, 384).
        float x = v.getWidth() * xFraction, y = v.getHeight() * yFraction;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The simulated clock runs past the long-press timeout so the view's pending long-press
        // check fires before the up event.
        idleFor(android.view.ViewConfiguration.getLongPressTimeout() + 100);
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.idle(100);
    }

    /** Picks an entry of the list dialog shown last. */
    static void choose(int which) {
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        // The click is handled on the main thread. The idle lets the chosen screen's start be
        // queued before follow() looks for it.
        AppRunner.idle(100);
    }

    /** Pixels of the paragraph comment count badges on the page as drawn. */
    static int badgePixels(Activity read) {
        View v = pageView(read);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                // Only exact matches of this one colour count. A 720 by 1280 view means 921 600
                // pixel reads per call.
                if (b.getPixel(x, y) == Color.parseColor("#3688FF")) n++;
            }
        }
        return n;
    }

    @Test
    public void paragraphCommentsListAndWrite() {
        String phone = "13813000006";
        MainActivity main = AppRunner.startFromLauncher();
        signIn(main, phone);
        String mid = member(phone).get("id").getAsString();
        ReadActivity read = openFromDetail(main, copyBook("103", "913813")).get();

        // Pressing 30 percent down the first page lands on a paragraph of chapter one. Entry 0 of
        // the menu that opens leads to the comments screen.
        longPress(pageView(read), 0.5f, 0.3f);
        choose(0);
        ParagraphsIdeaActivity ideas = follow(read, ParagraphsIdeaActivity.class).get();
        click(ideas, R.id.input);
        ParagraphsDialog d = dialog(ideas, ParagraphsDialog.class);
        assertNotNull(d);
        View send = d.getView().findViewById(R.id.input_send);
        EditText input = (EditText) d.getView().findViewById(R.id.edit_comment);
        input.setText("");
        // The send button tracks the text: disabled while empty, enabled once there is text.
        assertFalse("empty comment cannot be sent", send.isEnabled());
        input.setText("这一段写得真好");
        assertTrue(send.isEnabled());
        send.performClick();
        assertTrue(AppRunner.idleUntil(() -> !rows("paragraph_comments", "member_id", mid).isEmpty(), 3000));
        JsonObject c = rows("paragraph_comments", "member_id", mid).get(0);
        // The comment is tied to chapter idx 1 of the copy, "913813001", and stores the text of
        // the pressed paragraph.
        assertEquals("913813001", c.get("article_id").getAsString());
        assertEquals("这一段写得真好", c.get("content").getAsString());
        assertTrue(c.get("paragraph_content").getAsString(), c.get("paragraph_content").getAsString().length() > 0);
        // the server has stored the comment; its answer reaches the dialog a moment later
        AppRunner.idleUntil(() -> "发表想法成功,审核中".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("发表想法成功,审核中", ShadowToast.getTextOfLatestToast());
        // the same paragraph again lists the new comment
        longPress(pageView(read), 0.5f, 0.3f);
        choose(0);
        ParagraphsIdeaActivity again = follow(read, ParagraphsIdeaActivity.class).get();
        AppRunner.idle(500);
        // The new comments screen builds its list from the server. Its first RecyclerView is taken
        // from the window.
        RecyclerView list = recycler(again.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out at 320 by 4000 makes the list create its rows, so their texts
        // can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        assertTrue(texts(list).toString(), texts(list).contains("这一段写得真好"));
        // its count is drawn after the paragraph's last line, on this page or one after it
        boolean drawn = false;
        // Up to five pages of chapter 0 are tried. On each the test waits up to 1.5 s for badge
        // pixels before turning on.
        for (int i = 0; i < 5 && !drawn && loader(read).getChapterPos() == 0; i++) {
            drawn = AppRunner.idleUntil(() -> badgePixels(read) > 0, 1500);
            if (!drawn) next(read);
        }
        assertTrue(drawn);
        // chapter 2 has no comments, so no count is drawn
        nextUntilChapter(read, 1);
        // Once chapter 2 is on screen, not a single badge pixel may remain.
        assertTrue(AppRunner.idleUntil(() -> badgePixels(read) == 0, 3000));
    }

    // ---------------------------------------------------------------- 47

    @Test
    public void endOfBookPageOpensPastTheLastPage() {
        MainActivity main = AppRunner.startFromLauncher();
        ReadActivity read = openFromDetail(main, copyBook("101", "913811")).get();
        nextUntilChapter(read, 2);
        // Turns until any activity start is queued, at most ten times past the start of chapter
        // position 2.
        for (int i = 0; i < 10 && shadowOf(read).peekNextStartedActivity() == null; i++) {
            next(read);
        }
        ReadingSealActivity seal = follow(read, ReadingSealActivity.class).get();
        AppRunner.idle(800);
        List<String> texts = AppRunner.visibleTexts(seal);
        assertTrue(texts.toString(), texts.contains("山河旧梦"));
        click(seal, R.id.go_bookstore);
        // The bookstore button starts the main screen and finishes the end-of-book page.
        Intent home = shadowOf(seal).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(seal.isFinishing());
    }

    // ---------------------------------------------------------------- 93

    /** Taps the row of a list that shows the text. */
    static void clickRow(RecyclerView list, String text) {
        // A fixed 320 by 4000 layout makes the list bind its rows. Only rows that fit are
        // searched, and the first that shows the text is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                // The wait outlasts the double-click guard before the row is tapped.
                AppRunner.idle(520);
                list.getChildAt(i).performClick();
                AppRunner.idle(300);
                return;
            }
        }
        // The failure lists every text the list shows, to help when a row name does not match.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    @Test
    public void importLocalTxtBooksAndReadThemInTheirEncoding() throws Exception {
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "novels");
        dir.mkdirs();
        String body = "第一章 旧城\n　　城墙下的老槐树开花了，满街都是清甜的香气。\n第二章 远行\n　　天还没亮，他就背起行囊出了城门。\n";
        try (FileOutputStream out = new FileOutputStream(new File(dir, "槐花.txt"))) {
            // The same text is written once in GBK and once in UTF-8, so opening both proves the
            // reader picks each file's encoding.
            out.write(body.getBytes("GBK"));
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "远山.txt"))) {
            out.write(body.replace("旧城", "远山").getBytes(StandardCharsets.UTF_8));
        }
        MainActivity main = AppRunner.startFromLauncher();
        click(main, R.id.main_tab_bookshelf);
        AppRunner.idle(500);
        SystemFileActivity.start(main);
        SystemFileActivity files = follow(main, SystemFileActivity.class).get();
        ((android.support.v4.view.ViewPager) files.findViewById(R.id.fragment_system_page)).setCurrentItem(1);
        AppRunner.idle(300);
        RecyclerView list = (RecyclerView) files.findViewById(R.id.file_category_rv_content);
        // Tapping the folder opens it. Tapping each file then selects it, and the import button
        // counts the selection.
        clickRow(list, "novels");
        clickRow(list, "槐花.txt");
        clickRow(list, "远山.txt");
        TextView add = (TextView) files.findViewById(R.id.import_book_shelf);
        assertEquals("导入书架(2)", add.getText().toString());
        click(files, R.id.import_book_shelf);
        assertEquals(files.getString(R.string.tip_system_import_book_shelf_success), ShadowToast.getTextOfLatestToast());
        // After importing, the selection is cleared and the count goes back to 0.
        assertEquals("导入书架(0)", add.getText().toString());
        files.finish();
        AppRunner.idle(500);

        // both on the shelf; each opens offline, decoded
        RecyclerView shelf = null;
        // The shelf list is found inside the bookshelf fragment of the main screen.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookShelfFragment) shelf = recycler(f.getView());
        }
        for (String[] book : new String[][]{{"槐花", "第一章 旧城"}, {"远山", "第一章 远山"}}) {
            clickRow(shelf, book[0]);
            ReadActivity read = follow(main, ReadActivity.class).get();
            AppRunner.idleUntil(() -> loader(read).getPageStatus() == PageLoader.STATUS_FINISH, 3000);
            // Two chapter headings in the file give two chapters.
            assertEquals(2, loader(read).getChapterCategory().size());
            assertTrue(page(read), page(read).startsWith(book[1]) && page(read).contains("城墙下的老槐树开花了"));
            nextUntilChapter(read, 1);
            assertTrue(page(read), page(read).startsWith("第二章 远行"));
        }
    }

    // ---------------------------------------------------------------- 48

    static List<String> events(String key) {
        List<String> l = new ArrayList<>();
        // Events are filtered by their key, used as it stands. The payload strings are returned in
        // the order recorded.
        for (EventAnalytics.Event e : EventAnalytics.getInstance().getEvents()) if (e.key.equals(key)) l.add(e.payload);
        return l;
    }

    @Test
    public void readingTimeAndPageEvents() {
        String phone = "13813000007";
        MainActivity main = AppRunner.startFromLauncher();
        signIn(main, phone);
        String mid = member(phone).get("id").getAsString();
        // The count before opening, so the check below does not depend on events recorded by
        // earlier tests.
        int opened = events("995277a2fd279155555d1309bb9f0d32").size();
        ActivityController<ReadActivity> c = openFromDetail(main, copyBook("103", "913810"));
        ReadActivity read = c.get();
        assertEquals("opened from the book page", opened + 1, events("995277a2fd279155555d1309bb9f0d32").size());

        // listening is reported with the book, and its length when it stops
        menu(read);
        click(read, R.id.tts);
        AppRunner.idleUntil(() -> !pageView(read).canTouch(), 3000);
        // Either the payload names the book, or exactly one such event was recorded.
        assertTrue(events("38ec733d288e42151d4bd8e0db1bbdf7").toString(),
                events("38ec733d288e42151d4bd8e0db1bbdf7").contains("{\"alias_id\":\"103\",\"novel_id\":\"103\"}")
                || events("38ec733d288e42151d4bd8e0db1bbdf7").size() == 1);
        idleFor(5000);
        menu(read);
        click(read, R.id.read_tts_finish);
        // Stopping speech records exactly one event with the listening time.
        List<String> times = events("595ca9643294b3505a1c9f4a45aba6b3");
        assertEquals(1, times.size());
        idleFor(100);

        // the total carries over from earlier sessions (30 minutes); this one passes it: the 30-minute task
        com.ap.base.utils.PreferenceUtil.getInstance().putLong("readTime" + mid, 30 * 60 * 1000L);
        // Destroying the reader adds this session to the stored total and reports the tasks.
        c.pause().stop().destroy();
        AppRunner.idle(800);
        long total = com.ap.base.utils.PreferenceUtil.getInstance().getLong("readTime" + mid, 0L);
        // The seeded 30 minutes plus this short session must land between 30 and 31 minutes.
        assertTrue(String.valueOf(total), total > 30 * 60 * 1000L && total < 31 * 60 * 1000L);
        assertTrue(AppRunner.idleUntil(() -> rows("task_status", "member_id", mid).size() >= 2, 3000));
        List<String> tasks = new ArrayList<>();
        for (JsonObject t : rows("task_status", "member_id", mid)) tasks.add(t.get("task_id").getAsString());
        // The task ids are checked as they stand against the rows the server stored for this
        // member.
        assertTrue(tasks.toString(), tasks.contains("13") && tasks.contains("6") && !tasks.contains("14"));
    }

    // ---------------------------------------------------------------- 41

    @Test
    public void fontsListDownloadAndApply() {
        MainActivity main = AppRunner.startFromLauncher();
        // the font service the dialog binds to, created as the system would
        org.robolectric.android.controller.ServiceController<DownFontService> fonts = Robolectric.buildService(DownFontService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), DownFontService.class), fonts.get().onBind(null));
        ReadActivity read = openFromDetail(main, copyBook("101", "913806")).get();
        menu(read);
        click(read, R.id.setting_btn);
        click(read, R.id.set_font_style);
        AppRunner.idle(500);
        idleFor(50);
        DialogFragment d = (DialogFragment) read.getSupportFragmentManager().findFragmentByTag("FontDownDialog");
        assertNotNull(d);
        RecyclerView list = (RecyclerView) d.getView().findViewById(R.id.read_font_recycler_view);
        // Three fonts are listed. Rows 1 and 2 are the two that are not yet downloaded.
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        // The list was laid out just above, so getChildAt returns bound rows.
        TextView song = (TextView) list.getChildAt(1).findViewById(R.id.fontStyleAction);
        TextView kai = (TextView) list.getChildAt(2).findViewById(R.id.fontStyleAction);
        assertEquals("下载", song.getText().toString());
        assertEquals("下载", kai.getText().toString());

        File file = new File(com.fenbemex.inovel.common.constants.Constant.SD_PATH + "/fft/宋体.ttf");
        song.performClick();
        // The action text changes from download to use once the file is stored. The test waits up
        // to 5 s and then checks the file is not empty.
        assertTrue(AppRunner.idleUntil(() -> "使用".equals(song.getText().toString()), 5000));
        assertTrue(file.isFile() && file.length() > 0);
        // Downloading one font leaves the other row as it was.
        assertEquals("下载", kai.getText().toString());
        AppRunner.idle(520);
        // A second tap on the downloaded font applies it. The setting, the label and the closed
        // dialog are then checked.
        song.performClick();
        AppRunner.idle(300);
        assertEquals("宋体", SettingManager.getInstance().getReadFontStyle());
        assertTrue(((TextView) read.findViewById(R.id.set_font_style)).getText().toString().contains("宋体"));
        assertFalse(d.isAdded());
    }

    // ---------------------------------------------------------------- 46

    @Test
    public void paragraphSharePosterShowsTheAppLinkAndSharesTheCard() throws Exception {
        MainActivity main = AppRunner.startFromLauncher();
        ReadActivity read = openFromDetail(main, copyBook("101", "913812")).get();
        // The long press and entry 1 of the menu open the share card for the pressed paragraph.
        longPress(pageView(read), 0.5f, 0.3f);
        choose(1);
        ParagSharePage poster = follow(read, ParagSharePage.class).get();
        AppRunner.idle(800);
        ImageView qr = (ImageView) poster.findViewById(R.id.iv_qr_code);
        assertTrue("QR code of the app link", qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // the card quotes the pressed paragraph of this book, and the link names the book and chapter
        String quote = ((TextView) poster.findViewById(R.id.tv_paragraph_style1)).getText().toString();
        assertTrue(quote, quote.length() > 0 && page(read).contains(quote));
        assertEquals("山河旧梦", ((TextView) poster.findViewById(R.id.tv_name_style1)).getText().toString());
        Bitmap code = ((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The QR bitmap's pixels are decoded with ZXing, and the link must end with the book id
        // and the id of chapter idx 1.
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertTrue(link, link.endsWith("novel_id=913812&article_id=913812001"));
        click(poster, R.id.icon_style_two);
        // Choosing the second style selects its icon. Sharing then adds the share panel fragment
        // under its tag.
        assertTrue(poster.findViewById(R.id.icon_style_two).isSelected());
        click(poster, R.id.tv_share);
        assertNotNull(poster.getSupportFragmentManager().findFragmentByTag("share_pannel"));
    }

    // ---------------------------------------------------------------- the page engine

    @Test
    public void pageEngineLinesFitTheWidthAndPagesFitTheHeight() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int p = 0; p < 30; p++) {
            // Thirty paragraphs that mix CJK, Latin words and digits, so line breaking meets
            // glyphs of different widths.
            text.append("第").append(p + 1).append("段：山雨欲来风满楼，少年提着灯笼穿过长长的巷子，Wide words mixed in 123456.\n");
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "engine.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("第一章 长巷\n" + text).getBytes(StandardCharsets.UTF_8));
        }
        BookInfoModel book = new BookInfoModel();
        book.id = "engine";
        book.title = "engine";
        // A local book read from the given path needs no server.
        book.isLocal = true;
        book.path = file.getAbsolutePath();

        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        int width = 720, height = 1280;
        // The margins are 15 dp left and right and 28 dp top and bottom, rounded to pixels. At
        // density 1 that is 720 − 30 = 690 by 1280 − 56 = 1224.
        int visibleWidth = width - 2 * (int) (15 * density + 0.5f);
        int visibleHeight = height - 2 * (int) (28 * density + 0.5f);
        int spacing = SettingManager.getInstance().getReadSpaceSize();
        int lastCount = 0;
        for (int size : new int[]{36, 60}) {
            PageView view = new PageView(RuntimeEnvironment.getApplication());
            // Laying out by hand gives the view its size without a parent, so the loader pages for
            // 720 by 1280.
            view.layout(0, 0, width, height);
            PageLoader loader = view.getPageLoader(book, true);
            loader.setTextSize(size);
            loader.refreshChapterList();
            // For a local file the chapter list and first page are ready as soon as
            // refreshChapterList returns.
            assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus());
            Paint paint = new Paint();
            StringBuilder all = new StringBuilder();
            int pages = 0;
            do {
                TxtPage p = loader.getCurPage();
                float used = 0;
                for (int i = 0; i < p.lines.size(); i++) {
                    String line = p.lines.get(i).replace("\n", "");
                    boolean title = i < p.titleLines;
                    // Heading lines are measured at 5/4 of the size in bold: 36 gives 45 and 60
                    // gives 75.
                    paint.setTextSize(title ? size * 5 / 4 : size);
                    paint.setFakeBoldText(title);
                    assertTrue("'" + line + "' wider than " + visibleWidth, paint.measureText(line) <= visibleWidth);
                    used += title ? size * 5 / 4 : size;
                    // Spacing is added only between lines, as size × spacing / 10. Size 36 with
                    // spacing 10 adds 36 per gap.
                    if (i < p.lines.size() - 1) used += size * spacing / 10;
                    if (!title) all.append(p.lines.get(i));
                }
                assertTrue("page " + pages + " needs " + used + " > " + visibleHeight, used <= visibleHeight);
                pages++;
            } while (loader.skipToNextPage());
            // All body lines joined, without newlines or the U+3000 indent, must equal the source
            // paragraphs. No text may be lost or repeated across pages.
            assertEquals(text.toString().replace("\n", ""), all.toString().replace("\n", "").replace("\u3000", ""));
            // The larger size must need more pages than the smaller one, and more than one page.
            assertTrue(pages + " pages at " + size + " after " + lastCount, pages > lastCount && pages > 1);
            lastCount = pages;
        }
    }
}
