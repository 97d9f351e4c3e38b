/*
 * Drives the app's community screens under Robolectric against the in-process server that
 * AppRunner starts, and checks both the rendered views and the rows written to the server's JSON
 * db. The screens covered are the feeds, post detail, comment threads, reports, image comments,
 * post publishing and guest handling. The static helpers walk the view tree by id, text or class
 * to find list rows, scrolling RecyclerViews when needed, and count db rows that match up to two
 * fields. The server and its db live for the whole class and the app's stores outlive each test,
 * so each test signs in its own phone number through login, which first signs out whoever is still
 * held. After an action a test polls the db with idleUntil and then idles briefly so the UI has
 * applied the server's answer before its text is asserted.
 */
package com.fenbemex.inovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.dialog.CommentEditDialog;
import com.fenbemex.inovel.ui.dialog.ReportDialog;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPage;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentsPage;
import com.fenbemex.inovel.ui.main.community.PostSendPage.PostSendPage;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewFragment;
import com.fenbemex.inovel.ui.main.community.pictureSelector.ImageSelectorPage;
import com.fenbemex.inovel.ui.main.community.service.UploadImgService;
import com.fenbemex.inovel.ui.main.mine.setting.SettingActivity;
import com.fenbemex.inovel.ui.main.community.CommunityFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the app's activities, fragments and main looper on the JVM, so taps and network
 * callbacks only progress while the test idles the looper through AppRunner.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /**
     * Row lookups compare this text with the trimmed text of each row, so it has to match the
     * seeded post 201 exactly.
     */
    static final String POST_201 = "推荐《云端剑歌》，慢慢读完的，结尾那句挑水真的让人想哭。";
    /**
     * This is the seeded comment 301 on post 201, which the detail, report and thread tests find
     * by its text.
     */
    static final String COMMENT_301 = "补充一句：第三章以后需要订阅，但很值。";
    /**
     * Post 202 has the same author as post 201, so the follow feed shows it once that author is
     * followed, and the topic chooser later brings it into the recommend feed.
     */
    static final String POST_202 = "冬天晚上大家都在读什么？我在重读《长安雪落》。";

    /**
     * The server starts once for the class, and its db keeps every like, follow, report and
     * comment the earlier tests wrote.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    // ---------------------------------------------------------------- helpers

    static String memberId(String phone) {
        // Scans the members table linearly and returns the id of the first member with this phone.
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("phone") && phone.equals(m.get("phone").getAsString())) {
                return m.get("id").getAsString();
            }
        }
        // Returns null while the member does not exist yet; login polls until this becomes
        // non-null.
        return null;
    }

    /**
     * Counts the rows of a table that match up to two field equalities, and a null field name
     * drops that condition. For example, count("post_likes", "target_id", "201", null, null)
     * counts the likes of post 201 by every member.
     */
    static int count(String table, String f1, String v1, String f2, String v2) {
        int n = 0;
        // A table that nothing has written yet counts as zero instead of being iterated.
        if (!AppRunner.server.db.has(table)) {
            return 0;
        }
        for (JsonElement e : AppRunner.server.db.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            // When a field name is given, its value must be non-null, because it is the receiver
            // of equals. A row that lacks the field reads as "" and so never matches a non-empty
            // value.
            if ((f1 == null || v1.equals(str(o, f1))) && (f2 == null || v2.equals(str(o, f2)))) {
                n++;
            }
        }
        return n;
    }

    static String str(JsonObject o, String k) {
        // Reads a field as a string, and a missing or JSON-null field gives "". Numeric ids come
        // back in their string form, which is why the tests compare ids such as "201" as strings.
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /**
     * Unlike findViewById, which returns the first match even when it is hidden, this returns
     * every shown view with the id, in pre-order.
     */
    static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // isShown is false when the view or any ancestor is not visible, so rows on hidden pager
        // pages or in collapsed layouts are skipped.
        if (v.getId() == id && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** A tap over half a second after the last one (the app drops fast double taps by wall clock). */
    static void tap(View v) {
        // Idles for 550 ms first, so consecutive taps in a test are always more than half a second
        // apart and none is dropped.
        AppRunner.idle(550);
        // performClick returns true only when a click listener ran, so the assertion also proves
        // that the view reacts to taps.
        assertTrue(v.performClick());
    }

    /**
     * Collects the trimmed, non-empty texts of shown TextViews in pre-order, EditTexts included.
     * Tests use the list for contains checks and as failure messages.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden view ends the walk for its whole subtree, because children of a hidden view are
        // not shown either.
        if (!v.isShown()) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first shown TextView in pre-order whose trimmed text equals the argument, or
     * null. Callers often click its parent, which holds the click listener of a topic or dialog
     * item.
     */
    static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The list row (within root) showing content, scrolled to if it is off screen. */
    static View row(View root, String content) {
        View found = shownRow(root, content);
        if (found == null) {
            for (View v : all(root, RecyclerView.class)) {
                RecyclerView rv = (RecyclerView) v;
                // The condition re-reads found and the adapter at each step, so the scan ends at
                // the first hit and skips lists that have no adapter.
                for (int i = 0; found == null && rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                    rv.scrollToPosition(i);
                    AppRunner.idle(0);
                    found = shownRow(rv, content);
                }
            }
        }
        return found;
    }

    /**
     * Finds a shown expandable text view whose texts contain the content, then climbs from it to
     * the ancestor whose parent is the RecyclerView, which is the row's item view. Row-scoped
     * findViewById calls then reach that row's own like, follow and menu buttons.
     */
    private static View shownRow(View root, String content) {
        for (View t : byId(root, R.id.tvExpandableTextView)) {
            if (texts(t).contains(content)) {
                View v = t;
                while (v.getParent() != null && !(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                // When the climb ends at a view with no parent, the text view itself is returned
                // instead of an item view.
                return v.getParent() == null ? t : v;
            }
        }
        return null;
    }

    /**
     * Collects every shown view that is an instance of the type, root included, in pre-order. For
     * example, it gives the RecyclerViews for row scrolling and the ImageViews inside a
     * multi-image layout.
     */
    static List<View> all(View v, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(v) && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Signs in and waits until the app holds this member (a member of an earlier test may still be held). */
    static String login(String phone) {
        logout();
        AppRunner.login(phone);
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        assertTrue(AppRunner.idleUntil(() -> memberId(phone) != null
                && memberId(phone).equals(app.getApplicationComponent().getDataManager().getUserHelper().userId()), 5000));
        return memberId(phone);
    }

    /** Signs out from the settings page when someone is signed in (the stores outlive a test). */
    static void logout() {
        // The logout path goes through the settings screen and its confirmation dialog, the same
        // way a user signs out.
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        if (app.getApplicationComponent().getDataManager().isLogin()) {
            // setup() takes the activity through create, start and resume, so its views and click
            // listeners are ready.
            FragmentActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            setting.findViewById(R.id.logout).performClick();
            AppRunner.idle(200);
            // The confirmation is a DialogFragment. Each fragment that has a dialog gets its
            // confirm button, found by text, clicked.
            for (Fragment f : setting.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    ((View) withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), "退出登录")).performClick();
                }
            }
            // The test fails when the data manager still reports a login after 5 s.
            assertTrue(AppRunner.idleUntil(() -> !app.getApplicationComponent().getDataManager().isLogin(), 5000));
        }
    }

    /**
     * Taps the community tab and waits 1.5 s for the feeds to load. The cast relies on the main
     * activity keeping the community fragment under tag "2".
     */
    static CommunityFragment openCommunity(MainActivity main) {
        main.findViewById(R.id.main_tab_community).performClick();
        AppRunner.idle(1500);
        return (CommunityFragment) main.getSupportFragmentManager().findFragmentByTag("2");
    }


    @Test
    public void communityTabFeedsLikesFollowsAndTopics() {
        // Each test uses its own phone number, so counts filtered by member id only see what this
        // test did.
        String me = login("13816000001");
        MainActivity main = AppRunner.startFromLauncher();
        CommunityFragment community = openCommunity(main);
        View root = community.getView();
        ViewPager pager = (ViewPager) root.findViewById(R.id.fragment_community_page);
        // recommend feed: the featured post
        View post = row(root, POST_201);
        // On a miss, the failure message lists everything visible in the main activity.
        assertNotNull(AppRunner.visibleTexts(main).toString(), post);
        post.findViewById(R.id.tvStar).performClick();
        // The outcome of idleUntil is not asserted here; the next line checks the count.
        AppRunner.idleUntil(() -> count("post_likes", "target_id", "201", "member_id", me) == 1, 3000);
        assertEquals(1, count("post_likes", "target_id", "201", "member_id", me));
        AppRunner.idle(300);
        // The star label shows the total like count of post 201, including likes from earlier
        // tests, so it is compared with the count over all members.
        assertEquals(String.valueOf(count("post_likes", "target_id", "201", null, null)), ((TextView) row(root, POST_201).findViewById(R.id.tvStar)).getText().toString());
        // follow the author from the recommend feed
        tap(row(root, POST_201).findViewById(R.id.tvFocus));
        // Follows are stored with from and to member ids; 1001 is the author of posts 201 and 202.
        AppRunner.idleUntil(() -> count("follows", "from", me, "to", "1001") == 1, 3000);
        assertEquals(1, count("follows", "from", me, "to", "1001"));
        AppRunner.idle(300);
        // The follow button changes its label once the server has recorded the follow.
        assertEquals("已关注", ((TextView) row(root, POST_201).findViewById(R.id.tvFocus)).getText().toString().trim());
        // the follow feed holds both posts of the followed author; like the other one there
        ((ViewGroup) root.findViewById(R.id.fragment_community_indicator)).getChildAt(1).performClick();
        AppRunner.idle(1500);
        assertEquals(1, pager.getCurrentItem());
        // This assumes that the child fragment list keeps the pager's order, with index 1 being
        // the follow page.
        View follow = community.getChildFragmentManager().getFragments().get(1).getView();
        assertNotNull(texts(follow).toString(), row(follow, POST_202));
        tap(row(follow, POST_202).findViewById(R.id.tvStar));
        AppRunner.idleUntil(() -> count("post_likes", "target_id", "202", "member_id", me) == 1, 3000);
        AppRunner.idle(200);
        // Only this member likes post 202, so the label reads "1".
        assertEquals("1", ((TextView) row(follow, POST_202).findViewById(R.id.tvStar)).getText().toString());
        // unlike and unfollow there
        tap(row(follow, POST_202).findViewById(R.id.tvStar));
        AppRunner.idleUntil(() -> count("post_likes", "target_id", "202", "member_id", me) == 0, 3000);
        AppRunner.idle(200);
        // With no likes left, the label goes back to its zero-like text instead of a number.
        assertEquals("点赞", ((TextView) row(follow, POST_202).findViewById(R.id.tvStar)).getText().toString());
        tap(row(follow, POST_202).findViewById(R.id.tvFocus));
        AppRunner.idleUntil(() -> count("follows", "from", me, "to", "1001") == 0, 3000);
        AppRunner.idle(1000);
        assertEquals(0, count("follows", "from", me, "to", "1001"));
        // After the unfollow, the follow feed holds neither post of that author.
        assertTrue(texts(follow).toString(), row(follow, POST_202) == null && row(follow, POST_201) == null);
        // the topic chooser on a repeat tap of the recommend tab retargets the recommend page
        ((ViewGroup) root.findViewById(R.id.fragment_community_indicator)).getChildAt(0).performClick();
        AppRunner.idle(500);
        ((ViewGroup) root.findViewById(R.id.fragment_community_indicator)).getChildAt(0).performClick();
        AppRunner.idle(500);
        assertEquals(View.VISIBLE, root.findViewById(R.id.converView).getVisibility());
        // The topic label's parent holds the click listener, and performClick returning true
        // confirms that it ran.
        assertTrue(((View) withText(root.findViewById(R.id.CommunityShowType), "书友闲聊").getParent()).performClick());
        AppRunner.idle(1500);
        View recommend = community.getChildFragmentManager().getFragments().get(0).getView();
        assertNotNull(row(recommend, POST_202));
        // In the chosen topic post 202 is listed and post 201 is not.
        assertTrue(row(recommend, POST_201) == null);
        // The recommend tab's title becomes the name of the chosen topic.
        assertEquals("书友闲聊", ((TextView) ((ViewGroup) root.findViewById(R.id.fragment_community_indicator)).getChildAt(0)).getText().toString());
    }

    /** Opens the detail page of a post from the recommend feed, as a tap on its row does. */
    static PostDetailPage openPost(MainActivity main, String content) {
        CommunityFragment community = openCommunity(main);
        View post = row(community.getView(), content);
        assertNotNull(texts(community.getView()).toString(), post);
        tap(post);
        // getNextStartedActivity consumes the recorded intent, so a later call sees only
        // activities started after this one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailPage.class.getName(), next.getComponent().getClassName());
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, next).setup().get();
        AppRunner.idle(1500);
        return page;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Types a comment into the edit dialog the reply bar opened and sends it. */
    static CommentEditDialog sendComment(FragmentActivity page, String text) {
        // The reply bar opens the comment edit dialog, which is found under its class name as the
        // tag.
        tap(page.findViewById(R.id.tvReplyComments));
        AppRunner.idle(300);
        CommentEditDialog dialog = (CommentEditDialog) page.getSupportFragmentManager().findFragmentByTag(CommentEditDialog.class.getName());
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.et_drawback)).setText(text);
        // The dialog is returned so that a caller can check whether it is still attached after a
        // refused send.
        dialog.getView().findViewById(R.id.tv_send).performClick();
        return dialog;
    }


    @Test
    public void postDetailShowsCommentsLikesCommentsAndShares() {
        String me = login("13816000002");
        MainActivity main = AppRunner.startFromLauncher();
        PostDetailPage page = openPost(main, POST_201);
        // The texts are captured once, right after opening, and are reused as failure messages.
        List<String> shown = texts(root(page));
        assertTrue(shown.toString(), shown.contains(POST_201));
        // like the post in the header and the comment in its row
        tap(root(page).findViewById(R.id.tvPostStar));
        AppRunner.idleUntil(() -> count("post_likes", "target_id", "201", "member_id", me) == 1, 3000);
        assertEquals(1, count("post_likes", "target_id", "201", "member_id", me));
        AppRunner.idle(200);
        // The header's star label equals the total like count of post 201 across all members.
        assertEquals(String.valueOf(count("post_likes", "target_id", "201", null, null)), ((TextView) root(page).findViewById(R.id.tvPostStar)).getText().toString());
        assertNotNull(shown.toString(), row(root(page), COMMENT_301));
        tap(row(root(page), COMMENT_301).findViewById(R.id.tvCommentZan));
        AppRunner.idleUntil(() -> count("post_likes", "target_id", "301", "member_id", me) == 1, 3000);
        AppRunner.idle(200);
        assertEquals(1, count("post_likes", "target_id", "301", "member_id", me));
        // The comment's like view may hold more than the number, so the test checks that one of
        // its texts equals the total like count of comment 301.
        assertTrue(texts(row(root(page), COMMENT_301)).toString(), texts(row(root(page), COMMENT_301).findViewById(R.id.tvCommentZan)).contains(
                String.valueOf(count("post_likes", "target_id", "301", null, null))));
        // two comments on the post show in the list and reach the server
        sendComment(page, "第一条评论 j16");
        // The first comment is matched by content and member, the second by content and post id,
        // which also shows that it was stored against post 201.
        AppRunner.idleUntil(() -> count("post_comments", "content", "第一条评论 j16", "member_id", me) == 1, 3000);
        AppRunner.idle(800);
        sendComment(page, "第二条评论 j16");
        AppRunner.idleUntil(() -> count("post_comments", "content", "第二条评论 j16", "post_id", "201") == 1, 3000);
        AppRunner.idle(800);
        // The latest toast is the one from the second send, telling the user that the comment is
        // under review.
        assertEquals("评论成功,审核中！", ShadowToast.getTextOfLatestToast());
        assertNotNull(texts(root(page)).toString(), row(root(page), "第二条评论 j16"));
        // share: the panel opens over the page
        tap(root(page).findViewById(R.id.tvPostShare));
        AppRunner.idle(300);
        // The share panel is a dialog fragment added under the tag "share_pannel".
        SharePannelDialog share = (SharePannelDialog) page.getSupportFragmentManager().findFragmentByTag("share_pannel");
        assertNotNull(share);
        // no WeChat or QQ on this device: the panel says so
        share.getView().findViewById(R.id.wx_share).performClick();
        // The device has neither sharing app installed, so each button shows its "not installed"
        // string resource as a toast.
        assertEquals(page.getString(R.string.toast_uninstalled_wx), ShadowToast.getTextOfLatestToast());
        AppRunner.idle(100);
        share.getView().findViewById(R.id.qq_share).performClick();
        assertEquals(page.getString(R.string.toast_uninstalled_qq), ShadowToast.getTextOfLatestToast());
        AppRunner.idle(100);
    }


    @Test
    public void reportPostAndComment() {
        String me = login("13816000003");
        MainActivity main = AppRunner.startFromLauncher();
        PostDetailPage page = openPost(main, POST_201);
        // the post, from the header's menu
        tap(root(page).findViewById(R.id.ivHandle));
        AppRunner.idle(300);
        ReportDialog dialog = (ReportDialog) page.getSupportFragmentManager().findFragmentByTag(ReportDialog.class.getName());
        // The list of reasons stays hidden until "report" is chosen.
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.ll_report_reason).getVisibility());
        dialog.getView().findViewById(R.id.report).performClick();
        AppRunner.idle(100);
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.ll_report_reason).getVisibility());
        // Choosing a reason sends the report right away, with no further confirmation.
        dialog.getView().findViewById(R.id.tv_report_2).performClick();
        AppRunner.idleUntil(() -> count("reports", "member_id", me, "target_id", "201") == 1, 3000);
        AppRunner.idle(200);
        assertEquals("举报成功！", ShadowToast.getTextOfLatestToast());
        // The server stores the kind of target with each report: "post" for the header and
        // "comment" for a row.
        assertEquals("post", reportOf(me, "201"));
        // the comment, from its row's menu
        tap(row(root(page), COMMENT_301).findViewById(R.id.ivHandle));
        AppRunner.idle(300);
        dialog = (ReportDialog) page.getSupportFragmentManager().findFragmentByTag(ReportDialog.class.getName());
        dialog.getView().findViewById(R.id.report).performClick();
        AppRunner.idle(100);
        dialog.getView().findViewById(R.id.tv_report_5).performClick();
        AppRunner.idleUntil(() -> count("reports", "member_id", me, "target_id", "301") == 1, 3000);
        assertEquals("comment", reportOf(me, "301"));
        // cancel sends nothing
        tap(row(root(page), COMMENT_301).findViewById(R.id.ivHandle));
        AppRunner.idle(300);
        dialog = (ReportDialog) page.getSupportFragmentManager().findFragmentByTag(ReportDialog.class.getName());
        dialog.getView().findViewById(R.id.cancel).performClick();
        AppRunner.idle(300);
        // Cancel sends nothing, so this member still has exactly the two reports made above.
        assertEquals(2, count("reports", "member_id", me, null, null));
    }

    /**
     * Returns the type of the first report by this member on this target, or null. It expects the
     * reports table to exist, which the earlier count polls have shown.
     */
    static String reportOf(String me, String id) {
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("reports")) {
            JsonObject o = e.getAsJsonObject();
            if (me.equals(str(o, "member_id")) && id.equals(str(o, "target_id"))) {
                return str(o, "type");
            }
        }
        return null;
    }


    @Test
    public void commentThreadRepliesAndLikes() {
        String me = login("13816000004");
        MainActivity main = AppRunner.startFromLauncher();
        PostDetailPage page = openPost(main, POST_201);
        // Tapping the comment row opens its thread page, which is again built from the recorded
        // intent.
        tap(row(root(page), COMMENT_301));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PostCommentsPage.class.getName(), next.getComponent().getClassName());
        PostCommentsPage thread = Robolectric.buildActivity(PostCommentsPage.class, next).setup().get();
        AppRunner.idle(1500);
        assertTrue(texts(root(thread)).contains(COMMENT_301));
        // two replies to the comment
        assertEquals("点击回复评论", ((TextView) thread.findViewById(R.id.tvReplyComments)).getText().toString());
        // like the comment in the header
        tap(thread.findViewById(R.id.tvCommentZan));
        AppRunner.idleUntil(() -> count("post_likes", "target_id", "301", "member_id", me) == 1, 3000);
        assertEquals(1, count("post_likes", "target_id", "301", "member_id", me));
        AppRunner.idle(200);
        assertEquals(String.valueOf(count("post_likes", "target_id", "301", null, null)), ((TextView) thread.findViewById(R.id.tvCommentZan)).getText().toString());
        // two replies to the comment
        sendComment(thread, "回复一 j16");
        // Replies are stored as post_comments whose comment_id is the parent comment, 301.
        AppRunner.idleUntil(() -> count("post_comments", "content", "回复一 j16", "comment_id", "301") == 1, 3000);
        AppRunner.idle(800);
        sendComment(thread, "回复二 j16");
        AppRunner.idleUntil(() -> count("post_comments", "content", "回复二 j16", "comment_id", "301") == 1, 3000);
        AppRunner.idle(1000);
        // The reply toast differs from the comment toast shown on the post page.
        assertEquals("回复成功，审核中！", ShadowToast.getTextOfLatestToast());
        assertNotNull(row(root(thread), "回复一 j16"));
        assertNotNull(row(root(thread), "回复二 j16"));
        // like a reply in its row, then take the like back
        String replyId = idOf("post_comments", "回复二 j16");
        View reply = row(root(thread), "回复二 j16");
        tap(reply.findViewById(R.id.tvCommentZan));
        AppRunner.idleUntil(() -> count("post_likes", "target_id", replyId, "member_id", me) == 1, 3000);
        assertEquals(1, count("post_likes", "target_id", replyId, "member_id", me));
        AppRunner.idle(300);
        // The row is looked up again rather than reusing the view found before the first tap.
        tap(row(root(thread), "回复二 j16").findViewById(R.id.tvCommentZan));
        AppRunner.idleUntil(() -> count("post_likes", "target_id", replyId, "member_id", me) == 0, 3000);
        assertEquals(0, count("post_likes", "target_id", replyId, "member_id", me));
    }

    /**
     * Returns the id of the first row in the table whose content matches, or "" when that row has
     * no id, or null when no row matches.
     */
    static String idOf(String table, String content) {
        for (JsonElement e : AppRunner.server.db.getAsJsonArray(table)) {
            if (content.equals(str(e.getAsJsonObject(), "content"))) {
                return str(e.getAsJsonObject(), "id");
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- host: the device's photos and the bound service

    /** Two photos in the device's gallery (a tiny PNG each), as the media store lists them. */
    static List<String> galleryPhotos() throws Exception {
        // Writes two PNG files into the app's cache dir, each named with a nanoTime prefix so that
        // repeated calls across tests do not overwrite each other.
        List<String> paths = new ArrayList<>();
        // Flag 0 is Base64.DEFAULT.
        byte[] png = android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);
        for (String name : new String[]{"photo_a.png", "photo_b.png"}) {
            java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + name);
            java.nio.file.Files.write(f.toPath(), png);
            paths.add(f.getPath());
        }
        android.content.ContentProvider media = new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Every query, whatever its projection or selection, returns one DATA column holding
            // the two file paths, so the selector lists exactly these photos.
            @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
                android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
                for (String path : paths) {
                    c.addRow(new Object[]{path});
                }
                return c;
            }
            @Override public String getType(android.net.Uri uri) { return null; }
            @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
            @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
            @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
        };
        // The provider is registered under the "media" authority, which MediaStore content URIs
        // use, so the app's gallery queries reach it.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", media);
        return paths;
    }

    /** Robolectric does not run a bound service by itself: the upload service is created and its binder handed out. */
    static void uploadServiceRuns() {
        // create() runs the service's onCreate. Its binder is then returned to any bindService
        // call for that component, so the app's upload path works.
        UploadImgService service = Robolectric.buildService(UploadImgService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), UploadImgService.class), service.onBind(null));
    }

    /** Picks every gallery photo in the image selector that opener started, and hands its answer back. */
    static void pickPhotos(FragmentActivity opener) {
        // The selector is started for a result, so its intent is taken from the recorded
        // for-result requests.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(opener).getNextStartedActivityForResult();
        assertEquals(ImageSelectorPage.class.getName(), request.intent.getComponent().getClassName());
        ImageSelectorPage selector = Robolectric.buildActivity(ImageSelectorPage.class, request.intent).setup().get();
        AppRunner.idle(300);
        RecyclerView grid = (RecyclerView) all(root(selector), RecyclerView.class).get(0);
        // Each laid-out grid cell is tapped once, which selects it; this assumes that every
        // photo's cell is laid out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).performClick();
        }
        // The confirm label counts the selection against a limit of 9; with the two gallery photos
        // it reads "确定(2/9)".
        View confirm = withText(root(selector), "确定(" + grid.getChildCount() + "/9)");
        assertNotNull(texts(root(selector)).toString(), confirm);
        confirm.performClick();
        assertTrue(selector.isFinishing());
        // Robolectric does not route the result by itself, so the selector's result code and
        // intent are handed to the opener's onActivityResult here.
        shadowOf(opener).receiveResult(request.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        AppRunner.idle(300);
    }

    static int files() {
        // The server keeps its uploads in a JSON object, so the number of its entries is the
        // number of stored files; a missing object counts as 0.
        return AppRunner.server.db.has("files") ? AppRunner.server.db.getAsJsonObject("files").size() : 0;
    }

    /**
     * Returns the first row of the table with this content, or null. The test changes this object
     * in place to change what the server serves.
     */
    static JsonObject byContent(String table, String content) {
        for (JsonElement e : AppRunner.server.db.getAsJsonArray(table)) {
            if (content.equals(str(e.getAsJsonObject(), "content"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }


    @Test
    public void commentWithImagesThenViewThem() throws Exception {
        // The gallery and the bound upload service must be in place before the dialog's photo
        // button starts the selector and before the send uploads the images.
        galleryPhotos();
        uploadServiceRuns();
        login("13816000005");
        MainActivity main = AppRunner.startFromLauncher();
        PostDetailPage page = openPost(main, POST_201);
        tap(page.findViewById(R.id.tvReplyComments));
        AppRunner.idle(300);
        CommentEditDialog dialog = (CommentEditDialog) page.getSupportFragmentManager().findFragmentByTag(CommentEditDialog.class.getName());
        ((EditText) dialog.getView().findViewById(R.id.et_drawback)).setText("带图评论 j16");
        dialog.getView().findViewById(R.id.ivPhoto).performClick();
        pickPhotos(page);
        // The dialog's image list holds just the two picked photos, unlike the post page's grid,
        // which adds a slot.
        assertEquals(2, ((RecyclerView) dialog.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The file count before sending lets the check below require exactly two new uploads.
        int before = files();
        dialog.getView().findViewById(R.id.tv_send).performClick();
        // The wait is longer here because both images are uploaded before the comment is posted.
        assertTrue(AppRunner.idleUntil(() -> byContent("post_comments", "带图评论 j16") != null, 8000));
        AppRunner.idle(800);
        // both images went through the upload service to the server, and the comment names them
        assertEquals(before + 2, files());
        JsonObject comment = byContent("post_comments", "带图评论 j16");
        assertEquals(2, comment.getAsJsonArray("image_urls").size());
        // Uploaded images are stored under the forum images path that the server assigns.
        assertTrue(comment.getAsJsonArray("image_urls").get(0).getAsString().contains("/images/forum/forum_"));
        assertEquals("评论成功,审核中！", ShadowToast.getTextOfLatestToast());
        View row = row(root(page), "带图评论 j16");
        assertNotNull(row);
        List<View> images = all(row.findViewById(R.id.multiimageviewlayout), android.widget.ImageView.class);
        assertEquals(2, images.size());
        // the viewer opens on the tapped image, pages to the other, saves it, closes on a tap
        images.get(1).performClick();
        AppRunner.idle(500);
        ImagePreviewFragment preview = (ImagePreviewFragment) page.getSupportFragmentManager().findFragmentByTag("ImagePreviewFragment");
        assertNotNull(preview);
        assertEquals("2/2", ((TextView) preview.getView().findViewById(R.id.tvImageIndex)).getText().toString());
        ViewPager pager = (ViewPager) preview.getView().findViewById(R.id.pager);
        // Paging to index 0 updates the index label to "1/2".
        pager.setCurrentItem(0);
        AppRunner.idle(200);
        assertEquals("1/2", ((TextView) preview.getView().findViewById(R.id.tvImageIndex)).getText().toString());
        preview.getView().findViewById(R.id.tvDownLoad).performClick();
        String first = comment.getAsJsonArray("image_urls").get(0).getAsString();
        // The saved file is matched by the last path segment of the first image's URL.
        String name = first.substring(first.lastIndexOf('/') + 1);
        assertTrue(AppRunner.idleUntil(() -> scanned(name), 5000));
        pager.findFocus();
        // Tapping the shown PhotoView closes the viewer, which removes its fragment.
        all(pager, com.bm.library.PhotoView.class).get(0).performClick();
        AppRunner.idle(500);
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("ImagePreviewFragment") == null);

        // a post's photo is kept at the address the server gave for its upload: saving it works the same
        com.fenbemex.inovel.data.models.UploadTokenModel upload = new com.fenbemex.inovel.data.models.UploadTokenModel();
        upload.files.add(new com.fenbemex.inovel.data.models.UploadTokenDataModel());
        upload.files.get(0).name = "j81.png";
        String url = ((ZzyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getDataManager()
                .uploadTokens(upload).blockingFirst().data.get(0).url;
        JsonObject post = byContent("posts", POST_201);
        JsonElement seeded = post.get("image_urls");
        // The seeded post object in the db is edited in place, so the next detail load serves this
        // image URL.
        post.add("image_urls", new com.google.gson.Gson().toJsonTree(new String[]{url}));
        try {
            PostDetailPage detail = openPost(main, POST_201);
            all(detail.findViewById(R.id.ivMultiImageViewLayout), android.widget.ImageView.class).get(0).performClick();
            AppRunner.idle(500);
            ((ImagePreviewFragment) detail.getSupportFragmentManager().findFragmentByTag("ImagePreviewFragment")).getView().findViewById(R.id.tvDownLoad).performClick();
            assertTrue(url, AppRunner.idleUntil(() -> scanned(url.substring(url.lastIndexOf('/') + 1)), 5000));
        } finally {
            // The seeded image list is put back even when an assertion fails, so later tests see
            // the original post.
            post.add("image_urls", seeded);
        }
    }

    static boolean scanned(String name) {
        // Broadcasts that the app has sent stay recorded, so a scan request for this file counts
        // whenever it was sent.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // The app asks the media scanner to index each saved image, and the request's data URI
            // path ends with the file name.
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && i.getData().getPath().endsWith(name)) {
                return true;
            }
        }
        return false;
    }


    /**
     * The compose button on the community page starts the post page, which is then built from the
     * recorded intent.
     */
    static PostSendPage openPostSend(MainActivity main, CommunityFragment community) {
        tap(community.getView().findViewById(R.id.iv_send_post));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostSendPage.class.getName(), next.getComponent().getClassName());
        PostSendPage send = Robolectric.buildActivity(PostSendPage.class, next).setup().get();
        AppRunner.idle(300);
        return send;
    }

    /**
     * Returns the dialog of the first dialog fragment that is currently showing, or null.
     */
    static Dialog shownDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    @Test
    public void publishPostWithImagesKeepingTheDraft() throws Exception {
        galleryPhotos();
        String me = login("13816000006");
        MainActivity main = AppRunner.startFromLauncher();
        CommunityFragment community = openCommunity(main);
        PostSendPage send = openPostSend(main, community);
        EditText text = (EditText) send.findViewById(R.id.et_content);
        // The publish button is found by its text because the test holds no id for it.
        View publish = withText(root(send), "发布");
        // nothing typed: refused; typed but no topic: refused
        publish.performClick();
        // Empty content is refused before the topic is checked, so the two refusals appear in this
        // order.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        text.setText("带图新帖 j16");
        publish.performClick();
        // With content but no topic, publishing is refused with a request to pick a topic.
        assertEquals("请选择话题", ShadowToast.getTextOfLatestToast());
        // leaving keeps the draft when asked to
        send.onBackPressed();
        AppRunner.idle(300);
        ((View) withText(shownDialog(send).getWindow().getDecorView(), "保留")).performClick();
        assertTrue(send.isFinishing());
        AppRunner.idle(500);
        send = openPostSend(main, community);
        text = (EditText) send.findViewById(R.id.et_content);
        // The reopened page is filled from the kept draft.
        assertEquals("带图新帖 j16", text.getText().toString());
        // a topic, two photos, publish
        ((View) withText(send.findViewById(R.id.CommunityShowType), "推书专区").getParent()).performClick();
        RecyclerView grid = (RecyclerView) send.findViewById(R.id.recycler_view);
        // The last cell of the grid is the slot that adds photos, so tapping it starts the image
        // selector.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        pickPhotos(send);
        // Two photos plus the add slot make three items.
        assertEquals(3, grid.getAdapter().getItemCount());
        withText(root(send), "发布").performClick();
        assertTrue(AppRunner.idleUntil(() -> byContent("posts", "带图新帖 j16") != null, 8000));
        AppRunner.idle(300);
        JsonObject post = byContent("posts", "带图新帖 j16");
        assertEquals(me, str(post, "member_id"));
        assertEquals("2", str(post, "topic_id"));
        assertEquals(2, post.getAsJsonArray("image_urls").size());
        for (JsonElement url : post.getAsJsonArray("image_urls")) {
            String key = url.getAsString().substring(url.getAsString().lastIndexOf('/') + 1);
            // For each image URL, the test expects a file named by its last path segment in that
            // folder of the JVM temp directory.
            assertTrue(key, new java.io.File(System.getProperty("java.io.tmpdir"), "qiniu-standin/" + key).isFile());
        }
        // The success toast begins with a space, and the comparison is exact.
        assertEquals(" 发布成功，审核中！", ShadowToast.getTextOfLatestToast());
        // A published post finishes the page.
        assertTrue(send.isFinishing());
        // without images and with the draft dropped on leaving
        send = openPostSend(main, community);
        ((EditText) send.findViewById(R.id.et_content)).setText("不保留的草稿 j16");
        send.onBackPressed();
        AppRunner.idle(300);
        ((View) withText(shownDialog(send).getWindow().getDecorView(), "不保留")).performClick();
        AppRunner.idle(500);
        send = openPostSend(main, community);
        assertEquals("", ((EditText) send.findViewById(R.id.et_content)).getText().toString());
    }

    // ---------------------------------------------------------------- what a guest and empty input get

    @Test
    public void guestsAreSentToLoginAndEmptyCommentsRefused() {
        // With nobody signed in, each action that needs an account starts the login activity
        // instead.
        logout();
        MainActivity main = AppRunner.startFromLauncher();
        CommunityFragment community = openCommunity(main);
        View root = community.getView();
        // The like count of post 201 before the guest taps; it must be unchanged afterwards.
        int likes = count("post_likes", "target_id", "201", null, null);
        // Both the star and the follow button of a guest's row lead to the login page.
        for (int id : new int[]{R.id.tvStar, R.id.tvFocus}) {
            tap(row(root, POST_201).findViewById(id));
            AppRunner.idle(300);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        tap(root.findViewById(R.id.iv_send_post));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(likes, count("post_likes", "target_id", "201", null, null));
        PostDetailPage page = openPost(main, POST_201);
        tap(page.findViewById(R.id.tvReplyComments));
        // On the detail page, the reply bar also sends a guest to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // signed in, a blank comment is refused and the dialog stays
        login("13816000007");
        // A new main activity is started after sign-in, so the detail page opens with the member
        // in place.
        page = openPost(AppRunner.startFromLauncher(), POST_201);
        int comments = AppRunner.server.db.getAsJsonArray("post_comments").size();
        // Text of only spaces counts as blank.
        CommentEditDialog dialog = sendComment(page, "   ");
        AppRunner.idle(300);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // After a refused send the dialog stays attached, so the user can go on typing.
        assertTrue(dialog.isAdded());
        // A refused comment adds no row to post_comments.
        assertEquals(comments, AppRunner.server.db.getAsJsonArray("post_comments").size());
    }
}
