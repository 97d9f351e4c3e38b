/*
 * Exercises the app's push handling under Robolectric, against the server AppRunner starts once
 * for the class. A pushed message goes through PushIntentService, which starts
 * NotificationService, which posts the notification. Clicks on that notification, or on the vendor
 * click pages, start MainActivity with a UMessageCommand extra, and MainActivity then starts the
 * routed page. The helpers follow that chain: message builds the payload, push runs both services
 * in order and returns the new notification, appInBackground sets what ActivityManager reports,
 * and mainRoutes builds MainActivity and returns what it started. The tests share the Robolectric
 * application, its notification manager and NotificationService.oldMessage.
 */
package com.fenbemex.inovel;

import static com.fenbemex.inovel.CommunityJobsTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.common.command.UMessageCommand;
import com.fenbemex.inovel.push.MiPushActivity;
import com.fenbemex.inovel.push.NotificationService;
import com.fenbemex.inovel.push.OppoPushReceiverActivity;
import com.fenbemex.inovel.push.PushIntentService;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.ranking.RankingActivity;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity;
import com.fenbemex.inovel.utils.ChannelUtil;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push registration, the notification of a pushed message, the vendor click pages, routing. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String message(String title, String text, String custom) {
        // Builds the payload as JSON. The body holds the title, the text and a ticker that repeats
        // the title, while extra.custom holds the custom JSON quoted as a string. For example,
        // {"view":"rank"} arrives as the string "{\"view\":\"rank\"}", not as a nested object.
        return "{\"body\":{\"title\":\"" + title + "\",\"text\":\"" + text + "\",\"ticker\":\"" + title
                + "\"},\"extra\":{\"custom\":" + org.json.JSONObject.quote(custom) + "}}";
    }

    /** The push SDK hands a message to the app's push service, which has it shown. */
    static Notification push(String message) {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are counted first, so the check below proves that this push added exactly
        // one, whatever earlier steps left in the shadow manager.
        int before = shadowOf(nm).getAllNotifications().size();
        // Robolectric starts no service by itself. The push service is built and its start command
        // run by hand, and the services it starts wait in the shadow application's queue.
        Robolectric.buildService(PushIntentService.class, new Intent(app(), PushIntentService.class).putExtra("body", message))
                .create().startCommand(0, 1);
        Intent show = shadowOf(app()).getNextStartedService();
        // Other services started meanwhile are drained and ignored until the NotificationService
        // intent turns up. An empty queue ends the loop with null, which the assertion below
        // reports.
        while (show != null && !NotificationService.class.getName().equals(show.getComponent().getClassName())) {
            show = shadowOf(app()).getNextStartedService();
        }
        assertNotNull(show);
        // The display service runs with the very intent the push service built, so it receives
        // exactly the extras that service passed on.
        Robolectric.buildService(NotificationService.class, show).create().startCommand(0, 1);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(before + 1, all.size());
        // The last entry of the shadow's list is taken as the notification just posted.
        return all.get(all.size() - 1);
    }

    static void appInBackground(boolean background) {
        // Replaces the reported process list with a single entry for this package. CACHED
        // importance makes the app look backgrounded and FOREGROUND puts it in front. The setting
        // holds until the next call.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(app().getPackageName(), 1, null);
        info.importance = background ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    /** Builds the started MainActivity from intent and returns what its route started. */
    static Intent mainRoutes(Intent intent) {
        // The click must have started MainActivity with the message as a serializable
        // UMessageCommand extra, which is what MainActivity routes from.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getSerializableExtra("UMessage") instanceof UMessageCommand);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Routing happens after setup, so the test waits before reading the activity's start
        // queue.
        AppRunner.idle(1500);
        return shadowOf(main).getNextStartedActivity();
    }


    @Test
    public void pushRegistrationKeepsTheDeviceToken() {
        // Signs in first, so that the debug page has a user token to show.
        login("13816000020");
        AppRunner.startFromLauncher();
        // the push service gives a device token, which is kept; this is no OPPO device, so no OPPO one
        Fragment debug = CommunityJobsWebTest.openDebugPage();
        String device = ((TextView) debug.getView().findViewById(R.id.device_token_view)).getText().toString();
        assertFalse(device.isEmpty());
        // The token on screen must match the one stored under dev_token in preferences.
        assertEquals(device, com.ap.base.utils.PreferenceUtil.getInstance().getString("dev_token", ""));
        assertEquals("", ((TextView) debug.getView().findViewById(R.id.oppo_token_view)).getText().toString());
        // The user token view shows the signed-in account's token.
        assertEquals(CommunityJobsWebTest.token(), ((TextView) debug.getView().findViewById(R.id.user_token_view)).getText().toString());
    }


    @Test
    public void pushedMessageShowsNotificationWhoseClickOpensItsPage() throws Exception {
        MainActivity main = AppRunner.startFromLauncher();
        // In the foreground, the click is handled by the running main page, whose start queue is
        // checked below.
        appInBackground(false);
        Notification n = push(message("排行更新", "本周榜单出炉", "{\"action\":\"navigate\",\"params\":{\"view\":\"rank\"}}"));
        assertEquals("排行更新", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("本周榜单出炉", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification is posted on the channel ChannelUtil names, and the manager holds that
        // channel.
        assertEquals(ChannelUtil.getChannel(app()), n.getChannelId());
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel(ChannelUtil.getChannel(app())));
        // NotificationService keeps the shown message in a static field until a click consumes it.
        assertNotNull(NotificationService.oldMessage);
        // a click with the main page on top: the page routes it
        n.contentIntent.send();
        AppRunner.idle(500);
        assertEquals(RankingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(NotificationService.oldMessage == null);
        // a second, dismissed: nothing opens, and it stays the last message shown
        Notification second = push(message("活动开始", "限时免费", "{\"action\":\"navigate\",\"params\":{\"view\":\"free\"}}"));
        // The deleteIntent is what Android sends when a notification is dismissed, so it simulates
        // a swipe away.
        second.deleteIntent.send();
        AppRunner.idle(300);
        // The application's queue stays empty, because a dismissal starts nothing.
        assertTrue(shadowOf(app()).getNextStartedActivity() == null);
        assertEquals("活动开始", NotificationService.oldMessage.title);
    }

    @Test
    public void pushClickedInTheBackgroundStartsMainWhichRoutesIt() throws Exception {
        AppRunner.startFromLauncher();
        // a message clicked while the app is in the background: the main page starts with it and routes it
        appInBackground(true);
        Notification n = push(message("书城上新", "去看看", "{\"action\":\"navigate\",\"params\":{\"view\":\"webview\",\"url\":\"https://hybrid.novel-web.example/new\"}}"));
        n.contentIntent.send();
        AppRunner.idle(300);
        Intent started = shadowOf(app()).getNextStartedActivity();
        // An activity started from outside an activity context needs FLAG_ACTIVITY_NEW_TASK, and
        // the test checks that the flag is set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent routed = mainRoutes(started);
        assertEquals(H5Activity.class.getName(), routed.getComponent().getClassName());
        assertEquals("https://hybrid.novel-web.example/new", routed.getStringExtra("url"));
        // Restores the foreground state that the other tests expect.
        appInBackground(false);
    }


    @Test
    public void vendorClickPagesForwardToMainWhichRoutesThePush() {
        AppRunner.startFromLauncher();
        // the Xiaomi/Huawei/Meizu click page: the message in "body"
        MiPushActivity mi = Robolectric.buildActivity(MiPushActivity.class, new Intent(app(), MiPushActivity.class)
                .putExtra("body", message("专题", "新专题", "{\"action\":\"navigate\",\"params\":{\"view\":\"topic\",\"id\":\"1\",\"title\":\"冬夜书单\"}}")))
                .setup().get();
        AppRunner.idle(300);
        // The click page finishes itself once it has forwarded the message.
        assertTrue(mi.isFinishing());
        Intent topic = mainRoutes(shadowOf(mi).getNextStartedActivity());
        // a topic opened from a push carries request code 21
        assertEquals(SpecialDetailsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(21, topic.getIntExtra("from_key", 0));
        // the OPPO click page: action and params as extras
        OppoPushReceiverActivity oppo = Robolectric.buildActivity(OppoPushReceiverActivity.class, new Intent(app(), OppoPushReceiverActivity.class)
                .putExtra("action", "navigate").putExtra("params", "{\"view\":\"novel\",\"id\":\"101\"}")).setup().get();
        AppRunner.idle(300);
        Intent book = mainRoutes(shadowOf(oppo).getNextStartedActivity());
        // Here the action and params arrive as separate extras rather than inside a body.
        assertEquals(BookInfoActivity.class.getName(), book.getComponent().getClassName());
        // no action: the push only opens the main page
        OppoPushReceiverActivity bare = Robolectric.buildActivity(OppoPushReceiverActivity.class, new Intent(app(), OppoPushReceiverActivity.class)
                .putExtra("params", "{\"view\":\"rank\"}")).setup().get();
        Intent main = mainRoutes(shadowOf(bare).getNextStartedActivity());
        // The only screen reported is MainActivity itself, so params without an action route to no
        // content page.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // a malformed message still closes the click page and opens nothing
        MiPushActivity bad = Robolectric.buildActivity(MiPushActivity.class, new Intent(app(), MiPushActivity.class).putExtra("body", "{not json"))
                .setup().get();
        AppRunner.idle(300);
        assertTrue(bad.isFinishing());
        // A payload that fails to parse must neither keep the page open nor start anything.
        assertTrue(shadowOf(bad).getNextStartedActivity() == null);
    }


    @Test
    public void analyticsCallsReachTheInHouseRecorder() {
        MainActivity main = AppRunner.startFromLauncher();
        // Events recorded before this point are counted, so that only later ones are searched.
        int before = EventAnalytics.getInstance().getEvents().size();
        // the search page from the store tab; a hot word tapped is reported with the word
        android.view.View search = CommunityJobsTest.withText(main.getWindow().getDecorView(), "搜索");
        // Climbs from the matched text view to the nearest ancestor that has a click listener,
        // since that view handles the tap.
        while (!search.hasOnClickListeners()) {
            search = (android.view.View) search.getParent();
        }
        search.performClick();
        AppRunner.idle(300);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.fenbemex.inovel.ui.main.search.SearchActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(com.fenbemex.inovel.ui.main.search.SearchActivity.class, next).setup().get();
        // Advances the simulated main-looper clock for delayed posts, then waits for the hot words
        // to load.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        AppRunner.idle(1500);
        List<android.view.View> words = CommunityJobsTest.byId(page.getWindow().getDecorView(), R.id.hot_tab);
        assertTrue(AppRunner.visibleTexts(page).toString(), words.size() > 1);
        // Index 1 is used rather than 0, so at least two words must be shown. The tap goes to the
        // word's parent.
        String word = ((TextView) words.get(1)).getText().toString();
        ((android.view.View) words.get(1).getParent()).performClick();
        AppRunner.idle(300);
        List<EventAnalytics.Event> events = EventAnalytics.getInstance().getEvents();
        List<String> keys = new java.util.ArrayList<>();
        // Only the tail of the event list is scanned, so i indexes that tail and the lookup below
        // adds before to it.
        for (EventAnalytics.Event e : events.subList(before, events.size())) {
            keys.add(e.key);
        }
        int i = keys.indexOf("a5dcf88dd2a8fea33257d503689615c3");
        assertTrue(keys.toString(), i >= 0);
        // The event's payload must contain the word that was tapped.
        assertTrue(events.get(before + i).payload, events.get(before + i).payload.contains(word));
    }
}
