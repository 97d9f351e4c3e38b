package com.fenbemex.inovel;

import static com.fenbemex.inovel.CommunityJobsTest.all;
import static com.fenbemex.inovel.CommunityJobsTest.byContent;
import static com.fenbemex.inovel.CommunityJobsTest.login;
import static com.fenbemex.inovel.CommunityJobsTest.root;
import static com.fenbemex.inovel.CommunityJobsTest.tap;
import static com.fenbemex.inovel.CommunityJobsTest.str;
import static com.fenbemex.inovel.CommunityJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JsResult;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbemex.inovel.read.js.JavaScriptInterface;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.main.events.EventsFragment;
import com.fenbemex.inovel.ui.main.find.FindHomeFragment;
import com.fenbemex.inovel.ui.main.find.info.FindInfoFragment;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.view.PWebView;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web pages and their bridge. The page itself is the WebView's; the page's calls are its URL loads. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsWebTest {

    /**
     * Runs once before this class's tests, so every test talks to the same server and its data.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /**
     * Takes the first PWebView found under root and throws if the screen holds none.
     */
    static PWebView web(View root) {
        return (PWebView) all(root, PWebView.class).get(0);
    }

    /** The page navigating to a bridge URL, as the WebView hands it to its client. */
    static void page(PWebView web, String url) {
        // The assertion makes each bridge call fail at once if the client lets the WebView load
        // the URL itself instead of claiming it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        AppRunner.idle(200);
    }

    /**
     * Returns true only when the chrome client reports the alert as handled and also completes the
     * JsResult, since completing it is what runs the receiver that sets the flag.
     */
    static boolean jsAlert(PWebView web, String message) {
        boolean[] confirmed = {false};
        JsResult result = new JsResult(r -> confirmed[0] = true);
        boolean handled = shadowOf(web).getWebChromeClient().onJsAlert(web, "https://page", message, result);
        AppRunner.idle(200);
        return handled && confirmed[0];
    }

    /**
     * Reaches the task centre the way a user would: the mine tab, then its wheel entry. It then
     * builds the H5Activity from the exact intent that was started, so the page gets the app's own
     * extras.
     */
    static H5Activity openTaskCenter(MainActivity main) {
        main.findViewById(R.id.main_tab_mine).performClick();
        AppRunner.idle(1000);
        tap(main.findViewById(R.id.wheel));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, next).setup().get();
        AppRunner.idle(500);
        return h5;
    }

    /**
     * Reads the signed-in user's token from the app's user helper, for comparison with what the
     * debug page shows.
     */
    static String token() {
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        return app.getApplicationComponent().getDataManager().getUserHelper().token();
    }

    /**
     * The base64 image data the page hands back through an alert when the app asks for getImage().
     */
    static final String PNG64 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";


    /**
     * One signed-in task-centre page exercises the bridge in order: nav bar, background, share,
     * share image, save image, call, both open forms, and the JS object's unlock callback.
     */
    @Test
    public void webPageLoadsSignedInAndAnswersItsBridge() {
        login("13816000010");
        MainActivity main = AppRunner.startFromLauncher();
        H5Activity h5 = openTaskCenter(main);
        PWebView web = web(root(h5));
        ShadowWebView shadow = shadowOf(web);
        // The page's address comes from the intent's "url" extra, which must be the configured
        // task URL.
        assertEquals(AppBuildConfig.taskUrl(), h5.getIntent().getStringExtra("url"));
        assertTrue(AppRunner.visibleTexts(h5).contains("任务中心"));
        // setNavBar: a right button in the page's colours; the callback answers success
        page(web, "jsbridge://setNavBar?backgroundColor=%2523FF0000&rightText=%E8%A7%84%E5%88%99&callback=cb1");
        // In the setNavBar URL above, the colour's '#' is percent-encoded twice (%25 then %23).
        // The right button's text arrives as the encoded form of 规则 ("rules").
        assertTrue(AppRunner.visibleTexts(h5).contains("规则"));
        // A successful call is answered by loading the named callback with two nulls, the first
        // for the error and the second for the result.
        assertEquals("javascript:(cb1(null,null))", shadow.getLastLoadedUrl());
        withText(root(h5), "规则").performClick();
        // The nav bar's right button does not call back; it publishes 'navbar.right.click' on the
        // page's jsbridge.postal channel.
        assertEquals("javascript:jsbridge.postal.publish('navbar.right.click')", shadow.getLastLoadedUrl());
        // setBackgroundColor
        page(web, "jsbridge://setBackgroundColor?backgroundColor=%252300FF00");
        // Worked example: %252300FF00 comes out as #00FF00, and the assertion expects it as
        // 0xFF00FF00, the same green with full alpha.
        assertEquals(0xFF00FF00, shadow.getBackgroundColor());
        // share a link, then an image the page hands over as base64
        page(web, "jsbridge://share?title=T&content=C&url=https%3A%2F%2Fpage%2Fx&callback=cb2");
        // A share call shows SharePannelDialog under the tag "share_pannel". It is dismissed so
        // that the later lookup finds the panel opened by shareImage, not this one.
        assertTrue(h5.getSupportFragmentManager().findFragmentByTag("share_pannel") instanceof SharePannelDialog);
        ((SharePannelDialog) h5.getSupportFragmentManager().findFragmentByTag("share_pannel")).dismiss();
        AppRunner.idle(200);
        page(web, "jsbridge://shareImage?type=base64&func=getImage&callback=cb3");
        // With type=base64 the image is not in the URL. The app asks the page for it by loading
        // alert(getImage()), naming the function from the func parameter.
        assertEquals("javascript:alert(getImage())", shadow.getLastLoadedUrl());
        // The share path takes the alert's text with its data:image/png;base64, prefix, and the
        // panel appearing again shows the alert was consumed.
        assertTrue(jsAlert(web, "data:image/png;base64," + PNG64));
        assertTrue(h5.getSupportFragmentManager().findFragmentByTag("share_pannel") instanceof SharePannelDialog);
        ((SharePannelDialog) h5.getSupportFragmentManager().findFragmentByTag("share_pannel")).dismiss();
        AppRunner.idle(200);
        // saveImage as base64: the alert's image lands in the pictures folder
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Counts files before saving; a missing pictures folder counts as zero, so the later check
        // still expects exactly one new file.
        int before = pictures.exists() ? pictures.list().length : 0;
        page(web, "jsbridge://saveImage?type=base64&func=getImage");
        // Here the alert carries bare base64 with no data: prefix, and the save still succeeds.
        assertTrue(jsAlert(web, PNG64));
        assertEquals(before + 1, pictures.list().length);
        // call: the dialler opens on the number
        page(web, "jsbridge://call?tel=10086");
        // The call bridge starts an ACTION_DIAL intent with a tel: URI built from the tel
        // parameter, so only the dialler opens.
        Intent dial = shadowOf(h5).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // webview=: a new window on that address
        page(web, "jsbridge://open?webview=https%3A%2F%2Fhybrid.novel-web.example%2Fother&title=%E5%B8%AE%E5%8A%A9");
        Intent window = shadowOf(h5).getNextStartedActivity();
        // open with webview= starts a new H5Activity whose "url" extra is the decoded address.
        assertEquals(H5Activity.class.getName(), window.getComponent().getClassName());
        assertEquals("https://hybrid.novel-web.example/other", window.getStringExtra("url"));
        // view=: a route to a book's page
        page(web, "jsbridge://open?view=recharge&callback=cb4");
        // open with view= maps the route name to a screen, recharge here, and still answers the
        // callback with success.
        assertEquals(RechargeActivity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
        assertEquals("javascript:(cb4(null,null))", shadow.getLastLoadedUrl());
        // the JS object: a failed unlock is told; exit goes to the main page's task handling; a good unlock closes the page
        JavaScriptInterface js = (JavaScriptInterface) shadow.getJavascriptInterface("JavaScriptService");
        js.unblockCallback(false);
        AppRunner.idle(200);
        // A failed unlock shows the toast "account unlock failed, please contact customer service"
        // and leaves the page open.
        assertEquals("帐号解锁失败，请联系客服！", ShadowToast.getTextOfLatestToast());
        assertTrue(!h5.isFinishing());
        js.unblockCallback(true);
        AppRunner.idle(300);
        // A successful unlock finishes the H5Activity.
        assertTrue(h5.isFinishing());
    }

    // ---------------------------------------------------------------- what the bridge refuses, tasks and the login reload

    @Test
    public void bridgeRefusesWhatItCannotDoAndRunsTasks() {
        login("13816000011");
        MainActivity main = AppRunner.startFromLauncher();
        H5Activity h5 = openTaskCenter(main);
        PWebView web = web(root(h5));
        ShadowWebView shadow = shadowOf(web);
        // The tail of every refusal: an error object with code 10001 and the message "feature not
        // supported yet", and a null result. Prefixed with "javascript:(e1" it forms the full
        // loaded URL.
        String refused = "({\"code\":10001,\"message\":\"暂不支持该功能\"},null))";
        // Each URL is something the bridge declines: an unknown method, a notify event it doesn't
        // handle, file-type image share and save, a task without an id, an unknown task id, and an
        // unknown view route.
        for (String url : Arrays.asList("jsbridge://unknown?callback=e1", "jsbridge://notify?event=other&callback=e1",
                "jsbridge://shareImage?type=file&callback=e1", "jsbridge://saveImage?type=file&callback=e1",
                "jsbridge://task?callback=e1", "jsbridge://task?id=999&callback=e1", "jsbridge://open?view=nowhere&callback=e1")) {
            page(web, url);
            // The URL is the assertion message, so a failure names the call that was not refused.
            assertEquals(url, "javascript:(e1" + refused, shadow.getLastLoadedUrl());
        }
        // No refused call may start an activity; one null here covers all seven calls.
        assertTrue(shadowOf(h5).getNextStartedActivity() == null);
        // an http(s) link is left to the page
        assertTrue(!shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://hybrid.novel-web.example/next"));
        // a task the app knows: recharge opens and the page closes
        page(web, "jsbridge://task?id=16&callback=t1");
        assertEquals(RechargeActivity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
        AppRunner.idle(300);
        assertTrue(h5.isFinishing());
    }


    /**
     * The events tab mounts a web fragment; the page's notify events reach the native tab bar, and
     * a sign-in reloads the page.
     */
    @Test
    public void eventsTabLoadsItsPageAndHidesItsBadge() {
        MainActivity main = AppRunner.startFromLauncher();
        main.findViewById(R.id.main_tab_events).performClick();
        AppRunner.idle(1000);
        // The events fragment is found under the tag "3", which is how MainActivity registers this
        // tab.
        EventsFragment events = (EventsFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        assertEquals(AppBuildConfig.eventsUrl(), events.getArguments().getString("url"));
        PWebView web = web(events.getView());
        ShadowWebView shadow = shadowOf(web);
        // The fragment forwards its resume to the WebView, which the shadow records.
        assertTrue(shadow.wasOnResumeCalled());
        assertTrue(AppRunner.visibleTexts(main).contains("活动"));
        // the page's notify: the tab's badge goes, the page hears success; a check-in notice too
        page(web, "jsbridge://notify?event=tabbar.event.badge.hide&callback=n1");
        assertEquals("javascript:(n1(null,null))", shadow.getLastLoadedUrl());
        // The badge-hide event sets the events tab's dot to GONE, not just invisible.
        assertEquals(View.GONE, main.findViewById(R.id.main_dot_events).getVisibility());
        // checkin.success is also accepted, and the page hears success with no visible change
        // checked.
        page(web, "jsbridge://notify?event=checkin.success&callback=n2");
        assertEquals("javascript:(n2(null,null))", shadow.getLastLoadedUrl());
        // signing in reloads the page with the new user
        int reloads = shadow.getReloadInvocations();
        login("13816000012");
        AppRunner.idle(300);
        // Signing in while the page is shown must reload it, so it runs again with the new user's
        // session.
        assertTrue(shadow.getReloadInvocations() > reloads);
    }


    /**
     * Covers the web forum: a bridge link opens a post page where a comment is sent, then the H5
     * forum home names a topic and its post button publishes into that topic.
     */
    @Test
    public void webForumPostPageCommentsAndPublishPage() {
        login("13816000013");
        MainActivity main = AppRunner.startFromLauncher();
        H5Activity h5 = openTaskCenter(main);
        // a page link to a forum post opens the web post page over the page
        page(web(root(h5)), "jsbridge://open?view=post&post_id=202&name=%E4%B9%A6%E5%8F%8B%E9%97%B2%E8%81%8A");
        FindInfoFragment info = (FindInfoFragment) h5.getSupportFragmentManager().findFragmentByTag("FindInfoFragment");
        assertNotNull(info);
        // The post page loads the forum URL with /posts/ and the post_id appended.
        assertEquals(AppBuildConfig.findUrl() + "/posts/202", info.getArguments().getString("url"));
        assertTrue(texts(info).contains("书友闲聊"));
        EditText reply = (EditText) info.getView().findViewById(R.id.reply_content);
        // an empty comment is refused
        reply.setText("  ");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRunner.idle(300);
        // A comment of spaces only must not create a row; byContent returns null when no row has
        // that content.
        assertTrue(byContent("post_comments", "  ") == null);
        // a comment reaches the post
        reply.setText("网页评论 j16");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The send goes to the server in the background, so the test polls up to five seconds for
        // the row.
        assertTrue(AppRunner.idleUntil(() -> byContent("post_comments", "网页评论 j16") != null, 5000));
        AppRunner.idle(300);
        assertEquals("202", str(byContent("post_comments", "网页评论 j16"), "post_id"));
        // "审核中" means "under review". After it the post page's fragment is removed from the
        // activity.
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        assertTrue(h5.getSupportFragmentManager().findFragmentByTag("FindInfoFragment") == null);
        // the H5 forum home (the community slot of the web variant; MainActivity mounts the native one):
        // the page names its topic, then its 发贴 button opens the publish page
        FindHomeFragment home = new FindHomeFragment();
        // commitNow adds the fragment synchronously, so its view and arguments exist before the
        // next lines use them.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, home, "find").commitNow();
        AppRunner.idle(300);
        assertEquals(AppBuildConfig.findUrl(), home.getArguments().getString("url"));
        page(web(home.getView()), "jsbridge://topic?id=2&name=%E6%8E%A8%E4%B9%A6%E4%B8%93%E5%8C%BA");
        withText(home.getView(), "发贴").performClick();
        AppRunner.idle(300);
        android.support.v4.app.Fragment post = main.getSupportFragmentManager().findFragmentByTag("PostFragment");
        assertNotNull(post);
        EditText text = (EditText) post.getView().findViewById(R.id.edit_comment);
        // Publishing with an empty text is refused with the toast "please enter post content", and
        // the page stays.
        withText(post.getView(), "发布").performClick();
        AppRunner.idle(300);
        assertEquals("请输入发帖内容", ShadowToast.getTextOfLatestToast());
        text.setText("网页发帖 j16");
        withText(post.getView(), "发布").performClick();
        assertTrue(AppRunner.idleUntil(() -> byContent("posts", "网页发帖 j16") != null, 5000));
        assertEquals("2", str(byContent("posts", "网页发帖 j16"), "topic_id"));
        AppRunner.idle(300);
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        // After the "under review" toast the publish fragment is gone from MainActivity.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("PostFragment") == null);
    }

    /**
     * Visible texts of a fragment's view, through the shared helper in CommunityJobsTest.
     */
    static java.util.List<String> texts(android.support.v4.app.Fragment f) {
        return CommunityJobsTest.texts(f.getView());
    }

    /** Settings, About, then eight taps on the About page's title (seven do nothing). */
    static android.support.v4.app.Fragment openDebugPage() {
        // A fresh SettingActivity is built directly; its About entry starts an H5Activity, which
        // is then built from that same intent.
        FragmentActivity setting = Robolectric.buildActivity(com.fenbemex.inovel.ui.main.mine.setting.SettingActivity.class).setup().get();
        setting.findViewById(R.id.about).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        H5Activity about = Robolectric.buildActivity(H5Activity.class, next).setup().get();
        AppRunner.idle(300);
        // 关于我们 is the About page's title ("about us"); its text view is the one tapped.
        View title = withText(root(about), "关于我们");
        // On failure the message lists the page's visible texts, to show what title was there
        // instead.
        assertNotNull(AppRunner.visibleTexts(about).toString(), title);
        for (int i = 0; i < 7; i++) {
            title.performClick();
        }
        AppRunner.idle(300);
        // After seven taps the debug fragment must still be absent, which pins the threshold at
        // exactly eight.
        assertTrue(about.getSupportFragmentManager().findFragmentByTag("TestFragment") == null);
        title.performClick();
        AppRunner.idle(500);
        android.support.v4.app.Fragment test = about.getSupportFragmentManager().findFragmentByTag("TestFragment");
        assertNotNull(test);
        return test;
    }


    /**
     * Opens the debug page, checks it shows the current token and environment, opens an address,
     * then switches environment, which signs the user out and sets the next start's base URL.
     */
    @Test
    public void debugPageFromAboutSwitchesEnvironment() {
        String me = login("13816000014");
        android.support.v4.app.Fragment test = openDebugPage();
        H5Activity about = (H5Activity) test.getActivity();
        assertEquals(token(), ((TextView) test.getView().findViewById(R.id.user_token_view)).getText().toString());
        // The environment line starts as "current environment online" while the app points at the
        // test server.
        assertEquals("current environment online", ((TextView) test.getView().findViewById(R.id.environment)).getText().toString());
        // a web address: empty is refused, a given one opens in a page
        test.getView().findViewById(R.id.activity_go).performClick();
        // An empty address is refused with a toast, and no page starts.
        assertEquals("web url is empty", ShadowToast.getTextOfLatestToast());
        AppRunner.idle(100);
        ((EditText) test.getView().findViewById(R.id.activity_view_url)).setText("https://hybrid.novel-web.example/try");
        test.getView().findViewById(R.id.activity_go).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals("https://hybrid.novel-web.example/try", page.getStringExtra("url"));
        // the switch asks first, then names the other environment and signs out
        AppRunner.idle(100);
        // The switch first shows a confirmation dialog; nothing changes until its 确定 ("OK") is
        // tapped.
        test.getView().findViewById(R.id.witching_go).performClick();
        AppRunner.idle(300);
        ((View) withText(CommunityJobsTest.shownDialog(about).getWindow().getDecorView(), "确定")).performClick();
        AppRunner.idle(300);
        assertEquals("current environment dev", ((TextView) test.getView().findViewById(R.id.environment)).getText().toString());
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        // The sign-out after the switch runs in the background, so the test polls up to five
        // seconds for the session to end.
        assertTrue(AppRunner.idleUntil(() -> !app.getApplicationComponent().getDataManager().isLogin(), 5000));
        // After the switch, no entry in the server's tokens object holds the value that login
        // returned.
        assertTrue(!AppRunner.server.db.getAsJsonObject("tokens").entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals(me)));
        // the next start goes to the chosen environment
        try {
            // Re-running onCreate applies the saved environment choice to AppBuildConfig.BASE_URL.
            app.onCreate();
            assertEquals("http://app.test.example/v1", AppBuildConfig.BASE_URL);
        } finally {
            // The finally block clears the saved choice and restores BASE_URL to the local server,
            // so later tests don't start against the switched environment.
            com.ap.base.utils.PreferenceUtil.getInstance().putString("witching_go_environment", "");
            AppBuildConfig.BASE_URL = AppRunner.server.baseUrl();
        }
    }
}
