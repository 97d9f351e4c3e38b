/*
 * Robolectric tests of the book pages: the shelf and its edit page, the shelf recommendation
 * popup, the detail page, sharing, VIP purchase, the catalog and its downloads, comments, replies
 * and tips, plus the signed-out and blank-input rules. They run against the API server that
 * AppRunner starts once for the class. Most tests sign in under their own phone number through the
 * real login page, then seed or read the server's JSON db directly, taking the server lock when
 * they write. Pages are built from intents captured with next, and views are driven by click and
 * tap, which space taps apart. The static lastClick, the server db and the app's device store all
 * outlive a single test, so several tests undo their changes in finally blocks.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.fenbemex.inovel.data.db.models.LockBookRealm;
import com.fenbemex.inovel.helper.LockBookHelper;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.bookshelf.edit.BookShelfEditActivity;
import com.fenbemex.inovel.read.ui.system.SystemFileActivity;
import com.fenbemex.inovel.ui.dialog.DeleteDialog;
import com.fenbemex.inovel.ui.dialog.ReadConsumptionDialog;
import com.fenbemex.inovel.ui.dialog.RewardDialog;
import com.fenbemex.inovel.ui.main.book.reward.RewardHistoryActivity;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.main.book.catalog.BookCatalogActivity;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.helper.DownloadQueueHelper;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.ui.main.book.comment.CommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyCommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.write.WriteCommentActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.dialog.RecommendBookDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookJobsTest {

    /**
     * The server has to be running and BASE_URL pointed at it before Robolectric creates the
     * application.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in through the login page (a second after the last tap) and waits for the app to hold that user. */
    static void login(String phone) {
        // Waits until 600 ms after the last tap; for example, a tap 200 ms ago leads to a 400 ms
        // idle first.
        long wait = lastClick + 600 - System.currentTimeMillis();
        if (wait > 0) AppRunner.idle(wait);
        // whoever a previous test left signed in has signed out (the device store outlives a test)
        com.fenbemex.inovel.helper.UserHelper users = ((ZzyApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().getDataManager().getUserHelper();
        // findMember returns null for a phone the server has not seen yet. In that case, or when
        // the device holds a different member's id, the stored user is removed first.
        JsonObject m = findMember(phone);
        if (m == null || !m.get("id").getAsString().equals(users.userId())) users.deleteUser();
        AppRunner.login(phone);
        lastClick = System.currentTimeMillis();
        // member() waits for the server to record the phone; the first sign-in of a new phone
        // creates its row.
        String id = member(phone).get("id").getAsString();
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        // isLogin can already be true for the earlier account, so the check waits up to 8 s for
        // the stored id to match this phone's member.
        assertTrue("not signed in as " + phone, AppRunner.idleUntil(() ->
                id.equals(app.getApplicationComponent().getDataManager().getUserHelper().userId()), 8000));
    }

    /**
     * Returns null instead of failing, so that login can check for a phone before its first
     * sign-in.
     */
    static JsonObject findMember(String phone) {
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("members")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject member(String phone) {
        // The idleUntil result is ignored; it only waits up to 5 s for the phone to appear
        // anywhere in the db text, and the loop below then checks the members array and throws if
        // the phone is still missing.
        AppRunner.idleUntil(() -> AppRunner.server.db.toString().contains("\"phone\":\"" + phone + "\""), 5000);
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("members")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no member " + phone);
    }

    /**
     * The row id is the two ids joined, so member "7" and novel "101" give "7101". Calling this
     * twice with the same pair adds two rows.
     */
    static void favorite(String mid, String nid) {
        JsonObject f = new JsonObject();
        f.addProperty("id", mid + nid);
        f.addProperty("member_id", mid);
        f.addProperty("novel_id", nid);
        f.addProperty("iso_created_at", "2026-12-01T10:00:00+08:00");
        f.addProperty("created_at", "2026-12-01 10:00:00");
        // The server answers requests on another thread, so db writes are made under its lock.
        synchronized (AppRunner.server) {
            if (!AppRunner.server.db.has("favorites")) AppRunner.server.db.add("favorites", new com.google.gson.JsonArray());
            AppRunner.server.db.getAsJsonArray("favorites").add(f);
        }
    }

    /**
     * Counts favorite rows for the member, and returns 0 when no favorites array exists yet.
     */
    static int favorites(String mid) {
        int n = 0;
        if (!AppRunner.server.db.has("favorites")) return 0;
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("favorites")) {
            if (mid.equals(e.getAsJsonObject().get("member_id").getAsString())) n++;
        }
        return n;
    }

    static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    /**
     * Advances the main looper's clock by 600 ms, then measures and lays out at exactly 1080x1920
     * twice. The second pass covers children that the first pass's idle added or changed, such as
     * RecyclerView rows bound after the first layout.
     */
    static void layout(View d) {
        // lets running item animations end
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        for (int i = 0; i < 2; i++) {
            d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 1080, 1920);
            AppRunner.idle(30);
        }
    }

    /**
     * Depth-first search that returns the first shown TextView whose trimmed text equals s, or
     * null. Because isShown checks ancestors, views under a hidden parent never match.
     */
    static TextView text(View root, String s) {
        if (root.isShown() && root instanceof TextView && s.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    static TextView text(Activity a, String s) {
        return text(a.getWindow().getDecorView(), s);
    }

    /** Taps the nearest clickable view holding the text (a list row, a button). */
    static void tap(Activity a, String s) {
        layout(a);
        tap(a.getWindow().getDecorView(), s);
    }

    /**
     * Climbs from the matched text to the first ancestor that has a click listener. If none has
     * one, the climb stops at the view whose parent is not a View, and that view is clicked.
     */
    static void tap(View root, String s) {
        View v = text(root, s);
        assertNotNull(s + " not on screen", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
        AppRunner.idle(300);
    }

    /** A click a second after the last one (the app drops fast double taps). */
    static long lastClick;

    /**
     * The 1 s of looper time lets posted runnables run, such as the one that turns clicks back on.
     * The wall-clock wait then keeps taps at least 600 ms apart, so the app's guard against fast
     * double taps does not drop them.
     */
    static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        long wait = lastClick + 600 - System.currentTimeMillis();
        if (wait > 0) AppRunner.idle(wait);
        v.performClick();
        lastClick = System.currentTimeMillis();
        AppRunner.idle(300);
    }

    /**
     * Asserts the started activity's class, then returns a parcel round-trip of the intent, so
     * Serializable extras come back as new objects, as they would in a real start.
     */
    static Intent next(Activity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // the system hands the started activity a copy of the extras, not the sender's objects
        android.os.Parcel p = android.os.Parcel.obtain();
        i.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /** The store tab, where the app starts. */
    static MainActivity home() {
        MainActivity main = AppRunner.startFromLauncher();
        layout(main);
        return main;
    }

    /**
     * Each call starts a fresh MainActivity from the Launcher, switches to the shelf tab and waits
     * 1 s for its requests.
     */
    static MainActivity shelf() {
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_bookshelf).performClick();
        AppRunner.idle(1000);
        layout(main);
        return main;
    }

    /** A txt file imported to the shelf earlier (what SystemFileActivity stores on import). */
    static String localBook(String name) throws Exception {
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".txt");
        java.nio.file.Files.write(f.toPath(), "第一章 开始\n正文".getBytes("UTF-8"));
        LockBookRealm lock = new LockBookRealm();
        lock.setId(name);
        lock.setNovel_id(name);
        lock.setTitle(name);
        lock.setPath(f.getAbsolutePath());
        LockBookHelper.addLockBook(lock);
        return name;
    }

    /**
     * Finds a book row in the server db by id and throws when there is none.
     */
    static JsonObject book(String id) {
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("books")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no book " + id);
    }

    /** Everything the page's list shows when scrolled through, row by row. */
    static java.util.Set<String> listTexts(Activity a) {
        // Scrolls to each adapter position in turn and collects the visible texts. The
        // LinkedHashSet keeps them in first-seen order and drops repeats from rows seen more than
        // once.
        android.support.v7.widget.RecyclerView rv = ((com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView)
                a.findViewById(R.id.pull_recycler_view)).getRecyclerView();
        java.util.Set<String> all = new java.util.LinkedHashSet<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            layout(a);
            all.addAll(AppRunner.visibleTexts(a));
        }
        return all;
    }

    /** The row holding the text, scrolled into view. */
    static View row(Activity a, String title) {
        layout(a);
        View p = a.findViewById(R.id.pull_recycler_view);
        // Scrolls only when the text is not already on screen and the page has a pull list,
        // stopping as soon as the text appears.
        if (text(a, title) == null && p instanceof com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView) {
            android.support.v7.widget.RecyclerView rv = ((com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView) p).getRecyclerView();
            for (int i = 0; i < rv.getAdapter().getItemCount() && text(a, title) == null; i++) {
                rv.scrollToPosition(i);
                layout(a);
            }
        }
        List<TextView> found = new ArrayList<>();
        texts(a.getWindow().getDecorView(), title, found);
        assertFalse(title + " not on screen: " + AppRunner.visibleTexts(a), found.isEmpty());
        View v = null;
        // For each match, climbs to the view that is a direct child of a RecyclerView, and stops
        // at the first whose list does not scroll sideways. If every match is in a sideways list,
        // the last one found is returned.
        for (TextView t : found) {
            // a row of the page's list, not of a sideways strip in its header
            v = t;
            while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
            if (!((android.support.v7.widget.RecyclerView) v.getParent()).getLayoutManager().canScrollHorizontally()) break;
        }
        return v;
    }

    /**
     * Collects every shown match, not just the first: a result equal to root means root itself
     * matches; any other non-null result can only come from a ViewGroup's children, so those
     * children are searched one by one.
     */
    static void texts(View root, String s, List<TextView> found) {
        TextView t = text(root, s);
        if (t == root) {
            found.add(t);
        } else if (t != null) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), s, found);
        }
    }

    // ------------------------------------------------------------------ 29

    @Test
    public void bookshelfShowsFavoritesAndLocalBooksAndOpensThem() throws Exception {
        String phone = "13812000001";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        // Favorites are written straight into the server db before the shelf loads, so the shelf
        // shows them on its first request.
        favorite(mid, "101");
        favorite(mid, "104");
        String local = localBook("旧书札记");
        MainActivity main = shelf();
        List<String> texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("山河旧梦", "星河与你", local)));
        assertNotNull(text(row(main, "星河与你"), "未读"));
        assertNotNull(text(row(main, local), "未读"));

        // The shelf passes the book under the "_object_" extra; the local book is flagged isLocal
        // rather than checked by id.
        tap(main, "山河旧梦");
        BookInfoModel book = (BookInfoModel) next(main, ReadActivity.class).getSerializableExtra("_object_");
        assertEquals("101", book.id);
        tap(main, local);
        book = (BookInfoModel) next(main, ReadActivity.class).getSerializableExtra("_object_");
        assertTrue(book.isLocal);
        // the recommendation strip over the shelf opens the detail page
        tap(main, "云端剑歌");
        assertEquals("102", ((BookInfoModel) next(main, BookInfoActivity.class).getSerializableExtra("_data_")).id);

        // a new chapter of a book opened before shows as an update next time
        JsonObject ch = new JsonObject();
        ch.addProperty("id", "101099");
        ch.addProperty("idx", "4");
        ch.addProperty("title", "第四章 新");
        ch.addProperty("welth", "0");
        ch.addProperty("content", "新的一章");
        JsonArray chapters = book("101").getAsJsonArray("chapters");
        // The extra chapter is added under the lock and removed again in the finally block,
        // because the books table is shared by later tests.
        synchronized (AppRunner.server) {
            chapters.add(ch);
        }
        try {
            main = shelf();
            assertTrue(text(row(main, "山河旧梦"), "更新") != null);
            assertTrue(text(row(main, "星河与你"), "更新") == null);
        } finally {
            synchronized (AppRunner.server) {
                chapters.remove(ch);
            }
            // The local book is stored on the device, which outlives the test, so it is deleted
            // here as well.
            LockBookHelper.deleteLockBook(local);
        }
    }

    // ------------------------------------------------------------------ 30

    static View popup() {
        // Returns the content of the app's most recent PopupWindow, after asserting that it is
        // still showing.
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", w);
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    @Test
    public void shelfMoreMenuImportsOrAsksForBooks() {
        // This phone has no favorites and no local books, so the shelf holds only the add tile.
        login("13812000002");
        MainActivity main = shelf();
        // an empty shelf (only the add tile) has nothing to manage
        click(main.findViewById(R.id.icon_more));
        click(popup().findViewById(R.id.manager_btn));
        assertEquals("请先添加书籍再尝试哦～", ShadowToast.getTextOfLatestToast());
        // A null result proves that the manage button started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main.findViewById(R.id.icon_more));
        click(popup().findViewById(R.id.import_btn));
        next(main, SystemFileActivity.class);
        // Choosing import also closes the more-menu popup.
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    // ------------------------------------------------------------------ 31

    @Test
    public void editRemovesSelectedServerAndLocalBooks() throws Exception {
        String phone = "13812000003";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        favorite(mid, "101");
        favorite(mid, "103");
        favorite(mid, "105");
        String local = localBook("本地小说甲");
        MainActivity main = shelf();
        click(main.findViewById(R.id.icon_more));
        click(popup().findViewById(R.id.manager_btn));
        // The edit page is built from the captured intent, since Robolectric does not start
        // activities on its own.
        Activity edit = Robolectric.buildActivity(BookShelfEditActivity.class, next(main, BookShelfEditActivity.class)).setup().get();
        layout(edit);
        List<String> texts = AppRunner.visibleTexts(edit);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("山河旧梦", "长安雪落", "夜行城市", local)));
        // nothing selected: delete does nothing
        click(edit.findViewById(R.id.delete_btn));
        // With nothing selected, no DeleteDialog is added under its class-name tag.
        assertNull(((android.support.v4.app.FragmentActivity) edit).getSupportFragmentManager().findFragmentByTag(DeleteDialog.class.getName()));
        tap(edit, "山河旧梦");
        tap(edit, local);
        assertEquals("删除(2)", ((TextView) edit.findViewById(R.id.delete_btn)).getText().toString());
        click(edit.findViewById(R.id.delete_btn));
        confirmDelete(edit);
        // Three favorites minus the one deleted leaves 2.
        assertEquals(2, favorites(mid));
        assertNull(LockBookHelper.getLockBook(local));
        texts = AppRunner.visibleTexts(edit);
        assertTrue(texts.toString(), !texts.contains("山河旧梦") && !texts.contains(local) && texts.contains("长安雪落"));
        // the shelf follows
        layout(main);
        texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), !texts.contains("山河旧梦") && texts.contains("夜行城市"));

        // select all, delete: the page closes with an empty list
        click(edit.findViewById(R.id.select_all_btn));
        click(edit.findViewById(R.id.delete_btn));
        confirmDelete(edit);
        assertEquals(0, favorites(mid));
        assertTrue(edit.isFinishing());
    }

    /**
     * Finds the DeleteDialog by its class-name tag, checks the prompt text, then climbs from the
     * "删除" text to its first clickable ancestor and clicks it directly, skipping the tap spacing
     * of click.
     */
    static void confirmDelete(Activity a) {
        android.support.v4.app.Fragment d = ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag(DeleteDialog.class.getName());
        assertNotNull("no delete prompt", d);
        View v = ((android.support.v4.app.DialogFragment) d).getDialog().getWindow().getDecorView();
        assertNotNull(text(v, "确定从书架中删除选中的书籍？"));
        View ok = text(v, "删除");
        while (!ok.hasOnClickListeners()) ok = (View) ok.getParent();
        ok.performClick();
        AppRunner.idle(1000);
    }

    // ------------------------------------------------------------------ 32

    static android.support.v4.app.DialogFragment recommendDialog(MainActivity main) {
        // The fragment is looked up under ConfirmDialog's class-name tag and returned only when it
        // is a RecommendBookDialog; any other fragment, or none, gives null.
        android.support.v4.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag(
                com.fenbemex.inovel.ui.dialog.ConfirmDialog.class.getName());
        return f instanceof RecommendBookDialog ? (RecommendBookDialog) f : null;
    }

    @Test
    public void shelfRecommendationPopupOncePerBook() {
        login("13812000004");
        // Each round puts a different book first in the server's popup list, and the finally block
        // sets slot 0 back to "102".
        JsonArray popup = AppRunner.server.db.getAsJsonObject("lists").getAsJsonObject("bookshelf_popup").getAsJsonArray("novels");
        try {
            for (String[] top : new String[][]{{"104", "星河与你"}, {"102", "云端剑歌"}}) {
                synchronized (AppRunner.server) {
                    popup.set(0, new com.google.gson.JsonPrimitive(top[0]));
                }
                MainActivity main = shelf();
                android.support.v4.app.DialogFragment d = recommendDialog(main);
                assertNotNull("no recommendation popup", d);
                View v = d.getDialog().getWindow().getDecorView();
                assertNotNull(text(v, "《" + top[1] + "》"));
                click(v.findViewById(R.id.tvBookDetail));
                assertEquals(top[0], ((BookInfoModel) next(main, ReadActivity.class).getSerializableExtra("_object_")).id);
                // Opening the book from the popup closes it; a fresh shelf after that shows no
                // popup for the same first book.
                assertNull(recommendDialog(main));
                // the same top book is not offered again
                assertNull(recommendDialog(shelf()));
            }
        } finally {
            synchronized (AppRunner.server) {
                popup.set(0, new com.google.gson.JsonPrimitive("102"));
            }
        }
    }

    // ------------------------------------------------------------------ 33

    static BookInfoActivity detail(Activity from, String title) {
        // Taps the title, builds the detail page from the captured intent, and gives its requests
        // 1.5 s before the layout.
        tap(from, title);
        BookInfoActivity a = Robolectric.buildActivity(BookInfoActivity.class, next(from, BookInfoActivity.class)).setup().get();
        AppRunner.idle(1500);
        layout(a);
        return a;
    }

    @Test
    public void bookDetailShowsCardsAndAddsToShelf() {
        String phone = "13812000005";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        MainActivity main = shelf();
        BookInfoActivity info = detail(main, "云端剑歌");
        List<String> texts = AppRunner.visibleTexts(info);
        for (String t : new String[]{"云端剑歌", "作者: 白鹤归", "目录", "共4章", "剑很慢，故事却一点也不慢。", "青灯夜雨", "加入书架", "开始阅读"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        // Adding the book relabels the button to "已在书架" and records exactly one favorite on the
        // server.
        click(info.findViewById(R.id.add_button));
        AppRunner.idle(500);
        assertEquals("已在书架", ((TextView) info.findViewById(R.id.add_button)).getText().toString());
        assertEquals(1, favorites(mid));
        click(info.findViewById(R.id.read_button));
        assertEquals("102", ((BookInfoModel) next(info, ReadActivity.class).getSerializableExtra("_object_")).id);
        // a related book opens its own detail page
        BookInfoActivity other = detail(info, "山河旧梦");
        texts = AppRunner.visibleTexts(other);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("作者: 墨川", "最新", "第三章 离乡", "加入书架")));
        click(other.findViewById(R.id.add_button));
        assertEquals(2, favorites(mid));
        // the shelf shows both
        layout(main);
        texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("云端剑歌") && texts.contains("山河旧梦"));
    }

    /**
     * Returns the dialog only while it is added; a fragment still held by the manager after
     * dismissal gives null.
     */
    static android.support.v4.app.DialogFragment dialog(Activity a, Class<?> tag) {
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag(tag.getName());
        return f instanceof android.support.v4.app.DialogFragment && f.isAdded() ? (android.support.v4.app.DialogFragment) f : null;
    }

    static View dialogView(Activity a, Class<?> tag) {
        android.support.v4.app.DialogFragment d = dialog(a, tag);
        assertNotNull("no " + tag.getSimpleName(), d);
        return d.getDialog().getWindow().getDecorView();
    }

    /**
     * The balance is stored as a string, as the server rows hold it. member() may wait up to 5 s
     * for the row.
     */
    static void setWelth(String phone, int welth) {
        synchronized (AppRunner.server) {
            member(phone).addProperty("welth", String.valueOf(welth));
        }
    }

    /** Coins bought elsewhere: the balance the next sign-in brings to the app. */
    static void signInWithWelth(String phone, int welth) {
        // The server balance is set before signing in, so that the sign-in loads it. The assertion
        // then waits up to 8 s for the app's stored balance to match, and reports the app's value
        // if it does not.
        setWelth(phone, welth);
        login(phone);
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getApplicationComponent().getDataManager().getUserHelper().userWelth(), AppRunner.idleUntil(() -> String.valueOf(welth).equals(
                app.getApplicationComponent().getDataManager().getUserHelper().userWelth()), 8000));
    }

    // ------------------------------------------------------------------ 34

    @Test
    public void shareBookReachesShareStandIn() {
        login("13812000006");
        BookInfoActivity info = detail(shelf(), "云端剑歌");
        click(info.findViewById(R.id.iv_book_right));
        // The share panel is found under the "share_pannel" tag.
        android.support.v4.app.Fragment f = info.getSupportFragmentManager().findFragmentByTag("share_pannel");
        assertTrue(f instanceof SharePannelDialog);
        View panel = ((SharePannelDialog) f).getDialog().getWindow().getDecorView();
        click(panel.findViewById(R.id.wx_share));
        // With no share apps installed, each button only shows a "not installed" toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        click(panel.findViewById(R.id.qq_zone_share));
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        click(panel.findViewById(R.id.wb_share));
        assertEquals("未安装微博", ShadowToast.getTextOfLatestToast());
        // with Weibo present the share goes to the share service, which cannot deliver it here
        android.content.pm.PackageInfo weibo = new android.content.pm.PackageInfo();
        // Once the package that the third button checks for is installed, the same tap gives no
        // toast and the panel stays open.
        weibo.packageName = "com.sina.weibo";
        shadowOf(info.getPackageManager()).installPackage(weibo);
        ShadowToast.reset();
        click(panel.findViewById(R.id.wb_share));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(f.isAdded());
        // The close button removes the panel fragment.
        click(panel.findViewById(R.id.close));
        assertTrue(!f.isAdded());
    }

    // ------------------------------------------------------------------ 35

    @Test
    public void buyVipFromDetailCreatesUnpaidOrder() {
        String phone = "13812000007";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        BookInfoActivity info = detail(shelf(), "云端剑歌");
        // Tapping the VIP entry opens the VipDialog on the detail page itself, not a new activity.
        tap(info, "开通VIP");
        View vip = dialogView(info, VipDialog.class);
        AppRunner.idle(500);
        layout(vip);
        assertNotNull(text(vip, "月度会员"));
        assertNotNull(text(vip, "年度会员"));
        tap(vip, "月度会员");
        click(vip.findViewById(R.id.tv_buy));
        android.app.Dialog pay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(pay);
        assertEquals("VIP会员", ((TextView) pay.findViewById(R.id.welth)).getText().toString());
        ((android.widget.RadioButton) pay.findViewById(R.id.recharge_ali_pay)).setChecked(true);
        click(pay.findViewById(R.id.submit));
        // Waits up to 5 s for the cancel toast, which comes after the order request.
        AppRunner.idleUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        JsonObject order = null;
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("orders")) {
            // If the member has several orders, the last one in the array is the one checked.
            if (mid.equals(e.getAsJsonObject().get("member_id").getAsString())) order = e.getAsJsonObject();
        }
        assertNotNull(order);
        assertEquals("3", order.get("product_id").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // The order stays unpaid, so the member's VIP expiry is still an empty string.
        assertEquals("", member(phone).get("vip_expiry_time").getAsString());
    }

    // ------------------------------------------------------------------ 36

    static BookCatalogActivity catalog(BookInfoActivity info) {
        // Opens the catalog from the detail page, then gives it 1 s of looper time and 1 s of
        // wall-clock idle for its chapter request before the layout.
        click(info.findViewById(R.id.category));
        BookCatalogActivity c = Robolectric.buildActivity(BookCatalogActivity.class, next(info, BookCatalogActivity.class)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRunner.idle(1000);
        layout(c);
        return c;
    }

    /**
     * The coin icon is looked up inside the parent of the chapter title, which is the chapter's
     * row.
     */
    static View welthIcon(Activity a, String chapter) {
        return ((View) text(a, chapter).getParent()).findViewById(R.id.chapter_welth);
    }

    @Test
    public void catalogMarksChaptersAndOpensThem() {
        String phone = "13812000008";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        BookInfoActivity info = detail(shelf(), "云端剑歌");
        BookCatalogActivity cat = catalog(info);
        List<String> texts = AppRunner.visibleTexts(cat);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("第一章 外门弟子", "第二章 试剑台", "第三章 以身为剑", "第四章 云端")));
        // The first chapter shows no coin icon, while the third and fourth show one.
        assertTrue(!welthIcon(cat, "第一章 外门弟子").isShown());
        assertTrue(welthIcon(cat, "第三章 以身为剑").isShown());
        assertTrue(welthIcon(cat, "第四章 云端").isShown());
        // a free chapter opens in the reader
        tap(cat, "第二章 试剑台");
        AppRunner.idle(500);
        Intent read = next(cat, ReadActivity.class);
        // The free chapter's position in the book is passed as "_index_", 2 here.
        assertEquals(2, read.getIntExtra("_index_", -1));
        // a paid chapter with no coins: the unlock prompt sends the user to recharge
        tap(cat, "第三章 以身为剑");
        AppRunner.idle(500);
        View prompt = dialogView(cat, ReadConsumptionDialog.class);
        assertNotNull(text(prompt, "余额不足，去充值"));
        click(prompt.findViewById(R.id.confirm_btn));
        next(cat, RechargeActivity.class);
        // with coins, the prompt unlocks it and the reader opens there
        setWelth(phone, 100);
        tap(cat, "第三章 以身为剑");
        AppRunner.idle(500);
        prompt = dialogView(cat, ReadConsumptionDialog.class);
        assertNotNull(text(prompt, "立即阅读"));
        click(prompt.findViewById(R.id.confirm_btn));
        AppRunner.idle(500);
        assertEquals(3, next(cat, ReadActivity.class).getIntExtra("_index_", -1));
        // The unlock took 100 − 80 = 20 coins, and the purchase row ties this member to chapter
        // 102003 of book 102.
        assertEquals("80", member(phone).get("welth").getAsString());
        assertTrue(AppRunner.server.db.getAsJsonArray("purchases").toString().contains("\"member_id\":\"" + mid + "\",\"novel_id\":\"102\",\"article_id\":\"102003\""));
        // After the purchase, the catalog hides that chapter's coin icon.
        assertTrue(!welthIcon(cat, "第三章 以身为剑").isShown());
    }

    // ------------------------------------------------------------------ 49

    static String comment(String novel, String mid, String content) {
        // The id is the absolute hash of the content, so equal texts get equal ids. An empty
        // parent makes this a top-level comment, and replies name their comment in that field.
        JsonObject c = new JsonObject();
        String id = String.valueOf(Math.abs(content.hashCode()));
        c.addProperty("id", id);
        c.addProperty("novel_id", novel);
        c.addProperty("parent", "");
        c.addProperty("member_id", mid);
        c.addProperty("content", content);
        c.addProperty("star", "5");
        c.addProperty("iso_created_at", "2026-12-01T10:00:00+08:00");
        synchronized (AppRunner.server) {
            AppRunner.server.db.getAsJsonArray("comments").add(c);
        }
        return id;
    }

    /**
     * Compares against the array's JSON text, so it relies on each row holding exactly comment_id
     * followed by member_id. It gives false when the array does not exist yet.
     */
    static boolean liked(String commentId, String mid) {
        JsonArray likes = AppRunner.server.db.getAsJsonArray("comment_likes");
        return likes != null && likes.toString().contains("{\"comment_id\":\"" + commentId + "\",\"member_id\":\"" + mid + "\"}");
    }

    /**
     * Returns the like counter in the list row that holds the comment text.
     */
    static TextView likeOf(Activity a, String content) {
        return (TextView) row(a, content).findViewById(R.id.like);
    }

    @Test
    public void commentListShowsCommentsAndLikes() {
        String phone = "13812000009";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        // Both comments are by member "1001", not by the signed-in user, so any likes on them come
        // from this test.
        String a = comment("104", "1001", "天文台那段写得真好");
        String b = comment("104", "1001", "变星的比喻很妙");
        BookInfoActivity info = detail(home(), "星河与你");
        click(info.findViewById(R.id.rl_comment_more));
        Activity list = Robolectric.buildActivity(CommentActivity.class, next(info, CommentActivity.class)).setup().get();
        AppRunner.idle(1000);
        layout(list);
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("天文台那段写得真好") && texts.contains("变星的比喻很妙"));
        click(likeOf(list, "天文台那段写得真好"));
        click(likeOf(list, "变星的比喻很妙"));
        AppRunner.idle(500);
        layout(list);
        assertTrue(liked(a, mid) && liked(b, mid));
        // Each liked comment now shows a count of "1".
        assertEquals("1", likeOf(list, "天文台那段写得真好").getText().toString());
        assertEquals("1", likeOf(list, "变星的比喻很妙").getText().toString());
        // a second tap takes the like back
        click(likeOf(list, "天文台那段写得真好"));
        AppRunner.idle(500);
        layout(list);
        assertTrue(!liked(a, mid) && liked(b, mid));
        assertEquals("0", likeOf(list, "天文台那段写得真好").getText().toString());
        // the list comes hot first: the liked comment above the newer one without likes
        click(info.findViewById(R.id.rl_comment_more));
        Activity hot = Robolectric.buildActivity(CommentActivity.class, next(info, CommentActivity.class)).setup().get();
        AppRunner.idle(1000);
        layout(hot);
        texts = AppRunner.visibleTexts(hot);
        assertTrue(texts.toString(), texts.indexOf("变星的比喻很妙") < texts.indexOf("天文台那段写得真好"));
    }

    // ------------------------------------------------------------------ 50

    static boolean hasComment(String novel, String content, String star) {
        // A null star matches any rating.
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (novel.equals(c.get("novel_id").getAsString()) && content.equals(c.get("content").getAsString())
                    && (star == null || star.equals(c.get("star").getAsString()))) return true;
        }
        return false;
    }

    @Test
    public void writeCommentPostsToBookAndShowsIt() {
        login("13812000010");
        BookInfoActivity info = detail(home(), "长安雪落");
        int before = AppRunner.server.db.getAsJsonArray("comments").size();
        // The star is stored as the rating's text, so 4 stars is matched as "4.0". Book 103 is the
        // book whose detail page was opened.
        for (String[] c : new String[][]{{"扉页的字让人心软", "4.0"}, {"长安的雪下得真慢", "2.0"}}) {
            click(info.findViewById(R.id.comment_button));
            Activity write = Robolectric.buildActivity(WriteCommentActivity.class, next(info, WriteCommentActivity.class)).setup().get();
            AppRunner.idle(500);
            ((android.widget.RatingBar) write.findViewById(R.id.rating_bar)).setRating(Float.parseFloat(c[1]));
            ((TextView) write.findViewById(R.id.edit_comment)).setText(c[0]);
            tap(write, "发表");
            AppRunner.idle(800);
            assertTrue(ShadowToast.showedToast("评论成功!"));
            assertTrue(write.isFinishing());
            assertTrue(hasComment("103", c[0], c[1]));
        }
        // Exactly the two new comments were added.
        assertEquals(before + 2, AppRunner.server.db.getAsJsonArray("comments").size());
        layout(info);
        List<String> texts = AppRunner.visibleTexts(info);
        assertTrue(texts.toString(), texts.contains("扉页的字让人心软") && texts.contains("长安的雪下得真慢"));
    }

    // ------------------------------------------------------------------ 51

    @Test
    public void repliesToCommentAndLikesReplies() {
        String phone = "13812000011";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        String parent = comment("101", "1001", "林舟的木匣里到底是什么");
        BookInfoActivity info = detail(home(), "山河旧梦");
        tap(info, "林舟的木匣里到底是什么");
        Activity reply = Robolectric.buildActivity(ReplyCommentActivity.class, next(info, ReplyCommentActivity.class)).setup().get();
        AppRunner.idle(1000);
        layout(reply);
        assertNotNull(text(reply, "林舟的木匣里到底是什么"));
        // Each reply is typed into the same field and sent, and must bring the success toast
        // before the next one.
        for (String r : new String[]{"应该是山河图", "我猜是爷爷的信"}) {
            ((TextView) reply.findViewById(R.id.reply_content)).setText(r);
            click(reply.findViewById(R.id.send));
            AppRunner.idle(800);
            assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        }
        // listTexts scrolls the whole list, since replies can sit below the first screen.
        java.util.Set<String> texts = listTexts(reply);
        assertTrue(texts.toString(), texts.contains("应该是山河图") && texts.contains("我猜是爷爷的信"));
        int replies = 0;
        String firstReply = null;
        // Counts this member's replies to the parent and keeps the id of the first reply for the
        // like check.
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (parent.equals(c.get("parent").getAsString()) && mid.equals(c.get("member_id").getAsString())) {
                replies++;
                if ("应该是山河图".equals(c.get("content").getAsString())) firstReply = c.get("id").getAsString();
            }
        }
        assertEquals(2, replies);
        // like a reply, then the comment itself
        click(likeOf(reply, "应该是山河图"));
        AppRunner.idle(500);
        assertTrue(liked(firstReply, mid));
        layout(reply);
        assertEquals("1", likeOf(reply, "应该是山河图").getText().toString());
        ((com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView) reply.findViewById(R.id.pull_recycler_view)).getRecyclerView().scrollToPosition(0);
        layout(reply);
        click(reply.findViewById(R.id.pull_recycler_view).findViewById(R.id.like));
        AppRunner.idle(500);
        assertTrue(liked(parent, mid));
    }

    // ------------------------------------------------------------------ 52

    static int tipsBy(String mid, String giftId) {
        // Counts this member's tips with the given gift id.
        int n = 0;
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("tips")) {
            JsonObject t = e.getAsJsonObject();
            if (mid.equals(t.get("member_id").getAsString()) && giftId.equals(t.get("gift_id").getAsString())) n++;
        }
        return n;
    }

    /**
     * Waits 500 ms, then asserts that the fragment tagged "RewardDialog" is added and lays out its
     * window, so the gift pages are measured.
     */
    static View rewardDialog(Activity a) {
        AppRunner.idle(500);
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("RewardDialog");
        assertTrue("no RewardDialog", f instanceof RewardDialog && f.isAdded());
        View v = ((RewardDialog) f).getDialog().getWindow().getDecorView();
        layout(v);
        return v;
    }

    @Test
    public void tipBookWithGiftsAndShortBalance() {
        String phone = "13812000012";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        // Starting from 700 coins, one coffee (gift "2") brings the balance to 600, so it costs
        // 100.
        signInWithWelth(phone, 700);
        BookInfoActivity info = detail(home(), "云端剑歌");
        click(info.findViewById(R.id.reward_button));
        View gifts = rewardDialog(info);
        assertNotNull(text(gifts, "小红花"));
        assertNotNull(text(gifts, "月饼"));
        tap(gifts, "咖啡");
        click(gifts.findViewById(R.id.ok));
        AppRunner.idle(800);
        assertTrue(ShadowToast.showedToast("打赏成功"));
        assertEquals(1, tipsBy(mid, "2"));
        assertEquals("600", member(phone).get("welth").getAsString());
        // the billboard on the detail page now names the tipper
        layout(info);
        assertTrue(AppRunner.visibleTexts(info).toString(), AppRunner.visibleTexts(info).contains(member(phone).get("nickname").getAsString()));

        // two mooncakes cost more than the balance: the button turns into recharge
        click(info.findViewById(R.id.reward_button));
        gifts = rewardDialog(info);
        tap(gifts, "月饼");
        // One add tap makes the count 2.
        click(gifts.findViewById(R.id.iv_gift_add));
        assertEquals("2", ((TextView) gifts.findViewById(R.id.tv_gift_num)).getText().toString());
        TextView ok = (TextView) gifts.findViewById(R.id.ok);
        // The selected state marks the OK button as a recharge button; clicking it opens
        // RechargeActivity and no mooncake tip is recorded.
        assertTrue(ok.isSelected());
        click(ok);
        next(info, RechargeActivity.class);
        assertEquals(0, tipsBy(mid, "3"));

        // with no gifts to pick, the count and OK buttons ask for a gift and send nothing
        com.fenbemex.inovel.data.models.GiftModel none = new com.fenbemex.inovel.data.models.GiftModel();
        none.data = new java.util.ArrayList<>();
        com.ap.base.utils.PreferenceUtil.getInstance().putObject("gifts", none);
        click(info.findViewById(R.id.reward_button));
        gifts = rewardDialog(info);
        click(gifts.findViewById(R.id.iv_gift_add));
        click(gifts.findViewById(R.id.ok));
        // The stored entry is cleared before the assertions, so a failure here does not leave it
        // for later tests.
        com.ap.base.utils.PreferenceUtil.getInstance().putObject("gifts", null);
        assertTrue(ShadowToast.showedToast("请先选择您要打赏的礼物吧"));
        assertEquals(1, tipsBy(mid, "2"));
    }

    // ------------------------------------------------------------------ 53

    static Activity rewardHistory(BookInfoActivity info) {
        click(info.findViewById(R.id.llRewardCard));
        Activity a = Robolectric.buildActivity(RewardHistoryActivity.class, next(info, RewardHistoryActivity.class)).setup().get();
        AppRunner.idle(1000);
        return a;
    }

    @Test
    public void tipsListAndBillboard() {
        String phone = "13812000013";
        login(phone);
        signInWithWelth(phone, 300);
        String nick = member(phone).get("nickname").getAsString();
        JsonObject t = new JsonObject();
        // The tip row is written by member "1001" for book 104, worth 500 in total, so the list
        // has an entry from someone other than this user.
        t.addProperty("id", "12053");
        t.addProperty("member_id", "1001");
        t.addProperty("novel_id", "104");
        t.addProperty("gift_id", "3");
        t.addProperty("gift_count", "1");
        t.addProperty("gift_total_wealth", "500");
        t.addProperty("tips", "500");
        t.addProperty("day", "2026-12-01");
        t.addProperty("iso_created_at", "2026-12-01T10:00:00+08:00");
        t.addProperty("created_at", "1796090400");
        t.addProperty("gift_name", "月饼");
        t.addProperty("gift_img_url", AppRunner.server.baseUrl() + "/images/gift_3.png");
        t.addProperty("gift_amount", 1);
        synchronized (AppRunner.server) {
            AppRunner.server.db.getAsJsonArray("tips").add(t);
        }
        BookInfoActivity info = detail(home(), "星河与你");
        Activity list = rewardHistory(info);
        java.util.Set<String> texts = listTexts(list);
        assertTrue(texts.toString(), texts.contains("青灯夜雨") && texts.contains("共打赏价值500书币的礼物"));
        // tip from the list page's own button
        tap(list, "打赏");
        View gifts = rewardDialog(list);
        tap(gifts, "咖啡");
        click(gifts.findViewById(R.id.ok));
        AppRunner.idle(800);
        assertTrue(ShadowToast.showedToast("打赏成功"));
        // The history page is opened again so that it loads the new 100-coin coffee tip along with
        // the earlier one.
        list = rewardHistory(info);
        texts = listTexts(list);
        assertTrue(texts.toString(), texts.contains(nick) && texts.contains("共打赏价值100书币的礼物") && texts.contains("青灯夜雨"));
    }

    // ------------------------------------------------------------------ 37

    /** The system runs the download service MainActivity starts. */
    static void runDownloadService() {
        // Takes started services off the queue until DownloadBookService turns up, then creates it
        // and runs one start command. Any other services taken off the queue are dropped, and a
        // queue without it fails the test.
        Intent svc;
        while ((svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (DownloadBookService.class.getName().equals(svc.getComponent().getClassName())) {
                Robolectric.buildService(DownloadBookService.class, svc).create().startCommand(0, 1);
                return;
            }
        }
        throw new AssertionError("download service not started");
    }

    /**
     * Reads the download-state label in the chapter's row.
     */
    static String downState(Activity cat, String chapter) {
        return ((TextView) row(cat, chapter).findViewById(R.id.chapter_down_state)).getText().toString();
    }

    @Test
    public void catalogDownloadShowsProgressAndMarks() {
        login("13812000014");
        MainActivity main = home();
        // MainActivity asks for the download service when it starts, so it is run here before the
        // download.
        runDownloadService();
        BookInfoActivity info = detail(main, "山河旧梦");
        // chapters queued by the batch-download dialog
        List<Cate_DataModel> queued = new java.util.ArrayList<>();
        String[][] chapters = {{"101001", "1", "第一章 雨夜来客"}, {"101002", "2", "第二章 井底木匣"}, {"101003", "3", "第三章 离乡"}};
        for (String[] c : chapters) {
            Cate_DataModel m = new Cate_DataModel();
            m.id = c[0];
            m.idx = c[1];
            m.title = c[2];
            m.welth = "0";
            m.bookId = "101";
            queued.add(m);
        }
        // The three free chapters of book 101 are queued directly; the finally block removes both
        // the chapters and the queue, since the device store outlives the test.
        DownloadQueueHelper.addDownloadQueueChapter("101", queued);
        try {
            BookCatalogActivity cat = catalog(info);
            tap(cat, "下载管理");
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            click(cat.findViewById(R.id.down_manager_down));
            TextView state = (TextView) cat.findViewById(R.id.read_down_state);
            // Waits up to 8 s for the "下载中[" progress text, then up to 10 s for the progress bar
            // to be hidden.
            assertTrue(AppRunner.idleUntil(() -> state.getText().toString().startsWith("下载中["), 8000));
            assertTrue(AppRunner.idleUntil(() -> cat.findViewById(R.id.read_down_state_layout).getVisibility() == View.GONE, 10000));
            // the catalog opened again marks the downloaded chapters
            BookCatalogActivity again = catalog(info);
            for (String[] c : chapters) assertEquals(c[2], "已下载", downState(again, c[2]));
        } finally {
            DownloadQueueHelper.deleteDownloadQueueChapter("101");
            DownloadQueueHelper.deleteDownloadQueue("101");
        }
    }

    // ------------------------------------------------------------------ rules and error paths

    static void nextIsLogin(Activity a) {
        // Asserts that the next started activity is the login page.
        next(a, com.fenbemex.inovel.ui.login.LoginActivity.class);
    }

    @Test
    public void signedOutUserIsSentToLogin() {
        MainActivity main = home();
        // nobody signed in on this device (the device store outlives a test)
        ((ZzyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getDataManager().getUserHelper().deleteUser();
        int favorites = AppRunner.server.db.has("favorites") ? AppRunner.server.db.getAsJsonArray("favorites").size() : 0;
        BookInfoActivity info = detail(main, "云端剑歌");
        // Each signed-in action sends the user to login instead of acting.
        for (int id : new int[]{R.id.add_button, R.id.reward_button, R.id.comment_button}) {
            click(info.findViewById(id));
            nextIsLogin(info);
        }
        tap(info, "开通VIP");
        nextIsLogin(info);
        // The like button sits next to the comment text inside the same parent.
        click(((View) text(info, "剑很慢，故事却一点也不慢。").getParent()).findViewById(R.id.like));
        nextIsLogin(info);
        // The favorites count is the same as before the taps.
        assertEquals(favorites, AppRunner.server.db.has("favorites") ? AppRunner.server.db.getAsJsonArray("favorites").size() : 0);
        // a paid chapter in the catalog asks to sign in first
        BookCatalogActivity cat = catalog(info);
        tap(cat, "第四章 云端");
        AppRunner.idle(500);
        // A paid chapter opens a ConfirmDialog asking to sign in, and its "去登录" button goes to
        // login.
        View prompt = dialogView(cat, com.fenbemex.inovel.ui.dialog.ConfirmDialog.class);
        assertNotNull(text(prompt, "您还没有登录，登录后才能继续操作"));
        tap(prompt, "去登录");
        nextIsLogin(cat);
    }

    @Test
    public void blankCommentAndReplyAreRefused() {
        String phone = "13812000015";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        BookInfoActivity info = detail(home(), "云端剑歌");
        int comments = AppRunner.server.db.getAsJsonArray("comments").size();
        click(info.findViewById(R.id.comment_button));
        Activity write = Robolectric.buildActivity(WriteCommentActivity.class, next(info, WriteCommentActivity.class)).setup().get();
        // Both an empty comment and a spaces-only comment are refused with the same toast, and the
        // page stays open.
        for (String blank : new String[]{"", "   "}) {
            ((TextView) write.findViewById(R.id.edit_comment)).setText(blank);
            tap(write, "发表");
            assertEquals("请输入评分和评论内容", ShadowToast.getTextOfLatestToast());
            assertTrue(!write.isFinishing());
        }
        tap(info, "剑很慢，故事却一点也不慢。");
        Activity reply = Robolectric.buildActivity(ReplyCommentActivity.class, next(info, ReplyCommentActivity.class)).setup().get();
        AppRunner.idle(500);
        ((TextView) reply.findViewById(R.id.reply_content)).setText("  ");
        // A reply of only spaces is refused as well.
        click(reply.findViewById(R.id.send));
        assertEquals("回复内容不能为空!", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server: the comment count is unchanged and no row carries
        // this member's id.
        assertEquals(comments, AppRunner.server.db.getAsJsonArray("comments").size());
        assertTrue(!AppRunner.server.db.getAsJsonArray("comments").toString().contains("\"member_id\":\"" + mid + "\""));
    }

    /**
     * Scrolls the gift pager to its second page, where the crown gift is, and lays out the dialog
     * again.
     */
    static View vipGiftPage(View gifts) {
        android.support.v7.widget.RecyclerView pages = (android.support.v7.widget.RecyclerView) gifts.findViewById(R.id.clever_recycler_view);
        pages.scrollToPosition(1);
        layout(gifts);
        return gifts;
    }

    @Test
    public void vipGiftsNeedVipAndAreFreeOnceADay() {
        String phone = "13812000016";
        login(phone);
        String mid = member(phone).get("id").getAsString();
        BookInfoActivity info = detail(home(), "长安雪落");
        click(info.findViewById(R.id.reward_button));
        View gifts = vipGiftPage(rewardDialog(info));
        // not a VIP: the VIP gift offers membership
        tap(gifts, "金冠");
        // For a non-VIP member, tapping the crown opens the VipDialog and records no tip.
        assertNotNull(dialog(info, VipDialog.class));
        assertEquals(0, tipsBy(mid, "4"));
        // a VIP gives the first crown of the day free, the next one costs its price
        synchronized (AppRunner.server) {
            // Expiry is set in seconds, one day (86400 s) from now.
            member(phone).addProperty("vip_expiry_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
        }
        signInWithWelth(phone, 500);
        info = detail(home(), "长安雪落");
        click(info.findViewById(R.id.reward_button));
        gifts = vipGiftPage(rewardDialog(info));
        tap(gifts, "金冠");
        AppRunner.idle(500);
        // OK is not selected, so the first crown of the day goes through without asking to pay.
        assertTrue(!gifts.findViewById(R.id.ok).isSelected());
        click(gifts.findViewById(R.id.ok));
        AppRunner.idle(800);
        assertTrue(ShadowToast.showedToast("打赏成功"));
        assertEquals(1, tipsBy(mid, "4"));
        // The free crown leaves the balance at 500.
        assertEquals("500", member(phone).get("welth").getAsString());
        click(info.findViewById(R.id.reward_button));
        gifts = vipGiftPage(rewardDialog(info));
        tap(gifts, "金冠");
        AppRunner.idle(500);
        // For the second crown OK is selected, as it was for the too-dear mooncakes above.
        assertTrue(gifts.findViewById(R.id.ok).isSelected());
    }
}
