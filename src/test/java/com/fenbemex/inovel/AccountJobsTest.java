/*
 * Robolectric tests drive the app's recharge, VIP, pay-callback, history, login, phone-binding and
 * guest flows from the Mine tab, checking toasts and screens on one side and the JSON db of the
 * server AppRunner starts on the other. Tests tap views, idle the looper through AppRunner and
 * follow started intents with next(), which builds the target activity itself. The db lives in
 * AppRunner.server.db, and changes to it are made while holding the server object's monitor,
 * because the app's requests reach it concurrently; gatewayPaid marks orders paid there as a
 * gateway would. The db outlives each test, so the tests that sign in use distinct phone numbers
 * and find orders by member id, while @Before resets only the app's local sign-in.
 */
package com.fenbemex.inovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionActivity;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionHistoryFragment;
import com.fenbemex.inovel.ui.main.mine.history.consumption.RewardConsumptionHistoryFragment;
import com.fenbemex.inovel.ui.main.mine.history.recharge.RechargeHistoryActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.widgets.CodeEditView;
import com.fenbemex.inovel.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharge and pay, login and account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs once for the class, so members, orders and tokens from earlier tests are still in the
     * db when a later test runs.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** Every test starts signed out, as on a fresh start of the app. */
    @Before
    public void signedOut() throws Exception {
        // Only the app's local sign-in is cleared; the server keeps every member and token created
        // so far.
        dataManager().getUserHelper().deleteUser();
        PreferenceUtil.getInstance().putString("login_type", "");
        // ButterKnife ignores clicks until a runnable it posted has run; one left on the looper of
        // an earlier test never runs.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // setAccessible allows the write whatever the field's access modifier, and the null target
        // works because the field is static.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void settle() {
        // Idles 100 ms after each test so that work it posted can run before the next test's
        // setup.
        AppRunner.idle(100);
    }

    // ------------------------------------------------------------------ 54 recharge coins

    @Test
    public void rechargeCoinsFromMineCreatesOrdersThatStayUnpaid() {
        // Signed in, the recharge entry opens RechargeActivity directly, without the ConfirmDialog
        // that signed-out tests must answer.
        AppRunner.login("13814000001");
        String mid = userHelper().userId();
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.recharge));
        RechargeActivity recharge = next(main, RechargeActivity.class);
        // listTexts scrolls each row into view, so products below the first screen are read too.
        List<String> texts = listTexts(recharge.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("6元", "600+送0书币", "30元", "3000+送300书币")));

        // Alipay: the order is created, the pay stand-in answers unpaid and the app says so.
        Dialog dialog = tapProduct(recharge, "6元");
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("600书币", "¥ 6.00")));
        tap(dialog.findViewById(R.id.recharge_ali_pay));
        tap(dialog.findViewById(R.id.submit));
        // The cancel toast arrives after a round trip, so the test polls for up to 5000 ms instead
        // of idling a fixed time.
        assertTrue(AppRunner.idleUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
        List<JsonObject> orders = orders(mid);
        assertEquals(1, orders.size());
        // On this server the 6元 product is product_id 1 and the recharge_ali_pay choice records
        // gateway 6; the WeChat order in the callback test records gateway 1.
        assertEquals("1", str(orders.get(0), "product_id"));
        assertEquals("6", str(orders.get(0), "payment_gateway"));
        assertEquals("unpaid", str(orders.get(0), "status"));

        // WeChat (the default choice): no WeChat here, so the app stops before any order.
        dialog = tapProduct(recharge, "30元");
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("3300书币", "3000+送300书币", "¥ 30.00")));
        tap(dialog.findViewById(R.id.submit));
        AppRunner.idle(500);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(1, orders(mid).size());
        // welth, spelled as the server stores it, stays "0" because no order was marked paid.
        assertEquals("0", str(member(mid), "welth"));
    }

    @Test
    public void rechargePageTakesItsColoursFromTheServerOnlyWhileItsTimeWindowHolds() {
        JsonObject page;
        JsonObject seeded;
        // deepCopy keeps the seeded config so that finally can put it back; otherwise the edited
        // colours would reach later tests that share the db.
        synchronized (AppRunner.server) {
            page = AppRunner.server.db.getAsJsonObject("config").getAsJsonObject("recharge_page");
            seeded = page.deepCopy();
        }
        MainActivity main = mineTab();
        try {
            synchronized (AppRunner.server) {
                // The live db object is edited under the server lock, so the app's next request
                // for the page sees the change.
                page.addProperty("is_enabled", "1");
                page.addProperty("text_color", "FF6600");
            }
            // The activity is started directly, skipping the Mine entry; listRow then finds the
            // footer by scanning from the end of the list.
            RechargeActivity.start(main, 3);
            TextView footer = (TextView) listRow(next(main, RechargeActivity.class).getWindow().getDecorView(), R.id.tvTextFooter);
            // The server holds the colour as six hex digits without alpha; the footer shows it
            // fully opaque as 0xFFFF6600.
            assertEquals(0xFFFF6600, footer.getCurrentTextColor());

            synchronized (AppRunner.server) {
                // With a start and end time that the current time lies outside of, the app must
                // ignore the colours, so the footer falls back to white 0xFFFFFFFF.
                page.addProperty("iso_start_time", "2020-01-01T00:00:00+08:00");
                page.addProperty("iso_end_time", "2020-02-01T00:00:00+08:00");
            }
            RechargeActivity.start(main, 3);
            footer = (TextView) listRow(next(main, RechargeActivity.class).getWindow().getDecorView(), R.id.tvTextFooter);
            assertEquals(0xFFFFFFFF, footer.getCurrentTextColor());
        } finally {
            synchronized (AppRunner.server) {
                // Replacing recharge_page with the copy restores it even when an assertion above
                // failed.
                AppRunner.server.db.getAsJsonObject("config").add("recharge_page", seeded);
            }
        }
    }

    @Test
    public void signedOutAccountEntriesLeadToLoginFirst() {
        MainActivity main = mineTab();
        // Signed out, the VIP and spending-history entries open LoginActivity straight away, while
        // recharge asks first through a ConfirmDialog.
        tap(main.findViewById(R.id.reacharge_vip));
        next(main, LoginActivity.class).finish();
        tap(main.findViewById(R.id.counsumpion_history));
        next(main, LoginActivity.class).finish();

        tap(main.findViewById(R.id.recharge));
        // confirm_btn on that dialog leads to login; cannel_btn below opens the recharge screen
        // without signing in.
        tap(dialog(main, ConfirmDialog.class.getName()).getDialog().findViewById(R.id.confirm_btn));
        next(main, LoginActivity.class).finish();
        tap(main.findViewById(R.id.recharge));
        tap(dialog(main, ConfirmDialog.class.getName()).getDialog().findViewById(R.id.cannel_btn));
        RechargeActivity recharge = next(main, RechargeActivity.class);
        // The 明细 entry and the row holding iv_explain_tag on the recharge screen also lead to
        // login while signed out.
        click(recharge.getWindow().getDecorView(), "明细");
        next(recharge, LoginActivity.class).finish();
        tap(listRow(recharge.getWindow().getDecorView(), R.id.iv_explain_tag));
        next(recharge, LoginActivity.class);
        // Opening the recharge screen through cannel_btn does not sign in by itself; in
        // guestRecharge the sign-in comes only after paying.
        assertFalse(dataManager().isLogin());
    }

    // ------------------------------------------------------------------ 55 WeChat pay callback

    @Test
    public void wechatPayAnswerIsShownAndAPaidOneRefreshesTheBalance() {
        AppRunner.login("13814000002");
        String mid = userHelper().userId();
        // Without a WeChat package the app stops at 未安装微信; installing this PackageInfo with its
        // metadata lets the OpenSDK find a pay entry screen.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // WeChat's manifest names the screen that takes pay requests
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.recharge));
        RechargeActivity recharge = next(main, RechargeActivity.class);
        Dialog dialog = tapProduct(recharge, "30元");
        tap(dialog.findViewById(R.id.submit));
        // Polling on the order count waits for the app's order request to reach the server.
        assertTrue(AppRunner.idleUntil(() -> orders(mid).size() == 1, 5000));
        JsonObject order = orders(mid).get(0);
        assertEquals("1", str(order, "payment_gateway"));
        // the pay request goes to WeChat, for the app id the app registers with
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent targets the class named in the metadata above and carries the
        // server's order_no as the prepay id.
        assertEquals("com.tencent.mm.PayEntry", pay.getComponent().getClassName());
        assertEquals("YOUR_WECHAT_APP_ID", pay.getStringExtra("_wxapi_payreq_appid"));
        assertEquals(str(order, "order_no"), pay.getStringExtra("_wxapi_payreq_prepayid"));

        // In the OpenSDK, -2 is the user-cancel code and -1 the general error; neither answer
        // changes the balance, which stays "0".
        WXPayEntryActivity answer = wechatAnswers(-2);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // The answer screen finishes itself once it has handled the response.
        assertTrue(answer.isFinishing());
        wechatAnswers(-1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0", userHelper().userWelth());

        // The order is marked paid before the success answer so that the balance refresh after it
        // finds the payment; with welth 3000 and reward_welth 300 on the order, paid() turns 0
        // into 3300.
        gatewayPaid(order);
        wechatAnswers(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.idleUntil(() -> "3300".equals(userHelper().userWelth()), 5000));
        AppRunner.idle(500);
        // Mine shows the refreshed balance, while the recharge screen stays open behind it.
        assertEquals("3300", ((TextView) main.findViewById(R.id.welth)).getText().toString());
        assertFalse(recharge.isFinishing());
    }

    // ------------------------------------------------------------------ 56 VIP membership

    @Test
    public void vipMembershipFromMineOrdersTheChosenProduct() {
        AppRunner.login("13814000003");
        String mid = userHelper().userId();
        MainActivity main = mineTab();

        VipDialog vip = openVipDialog(main);
        // texts reads the dialog's whole view tree rather than a RecyclerView, so only items that
        // are shown count.
        List<String> texts = texts(vip.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("月度会员", "25元", "年度会员", "198元")));
        // click climbs from the 月度会员 label to the nearest parent with a click listener, which
        // selects that product.
        click(vip.getView(), "月度会员");
        tap(vip.getView().findViewById(R.id.tv_buy));
        AppRunner.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("VIP会员", "30天畅读", "¥ 25.00")));
        tap(dialog.findViewById(R.id.recharge_ali_pay));
        tap(dialog.findViewById(R.id.submit));
        assertTrue(AppRunner.idleUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // getObject is non-null only if the first load stored the products under vip_products.
        assertNotNull(PreferenceUtil.getInstance().getObject("vip_products", com.fenbemex.inovel.data.models.RechargeModel.class));

        // The second time the list comes from the stored products; the last one is preselected.
        vip = openVipDialog(main);
        // No product is clicked this time, so tv_buy orders the preselected one.
        tap(vip.getView().findViewById(R.id.tv_buy));
        AppRunner.idle(300);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("VIP会员", "365天畅读", "¥ 198.00")));
        tap(dialog.findViewById(R.id.recharge_ali_pay));
        tap(dialog.findViewById(R.id.submit));
        assertTrue(AppRunner.idleUntil(() -> orders(mid).size() == 2, 5000));
        List<JsonObject> orders = orders(mid);
        // Orders keep their creation order in the db: the monthly product is id 3 and the yearly
        // one id 4.
        assertEquals("3", str(orders.get(0), "product_id"));
        assertEquals("4", str(orders.get(1), "product_id"));
        assertEquals("vip", str(orders.get(1), "product_type"));
        assertEquals("unpaid", str(orders.get(1), "status"));
        // An unpaid vip order leaves the member without VIP.
        assertFalse(userHelper().userIs_vip());

        // paid: a member whose VIP still runs is told so instead of getting the dialog again
        gatewayPaid(orders.get(1));
        // paid() gives any vip order an expiry of now plus 365 days; Mine is opened again and the
        // test waits until the app's user reports VIP.
        main = mineTab();
        assertTrue(AppRunner.idleUntil(() -> userHelper().userIs_vip(), 5000));
        tap(main.findViewById(R.id.reacharge_vip));
        AppRunner.idle(500);
        assertEquals("您已经是VIP用户，无需重复充值!", ShadowToast.getTextOfLatestToast());
        // No VipDialog is attached under its class-name tag; the member only gets the toast.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(VipDialog.class.getName()));
    }

    // ------------------------------------------------------------------ 57 recharge history

    @Test
    public void rechargeHistoryListsThePaidOrders() throws Exception {
        AppRunner.login("13814000004");
        String token = userHelper().token();
        // Orders are created straight through the HTTP API with the member's token, skipping the
        // pay dialog.
        JsonObject coins = api("POST", "orders", token, "{\"product_id\":\"2\",\"payment_gateway\":\"6\"}");
        JsonObject year = api("POST", "orders", token, "{\"product_id\":\"4\",\"payment_gateway\":\"1\"}");
        // This third order, product 1, stays unpaid, so its 600书币 must not appear in the history.
        api("POST", "orders", token, "{\"product_id\":\"1\",\"payment_gateway\":\"6\"}");
        // api returns the created order under data.id, which order() looks up in the db so it can
        // be marked paid.
        gatewayPaid(order(str(coins.getAsJsonObject("data"), "id")));
        gatewayPaid(order(str(year.getAsJsonObject("data"), "id")));

        MainActivity main = mineTab();
        tap(main.findViewById(R.id.recharge));
        RechargeActivity recharge = next(main, RechargeActivity.class);
        click(recharge.getWindow().getDecorView(), "明细");
        RechargeHistoryActivity history = next(recharge, RechargeHistoryActivity.class);
        // A fixed second of idling gives the history list time to fill before it is read.
        AppRunner.idle(1000);
        List<String> texts = listTexts(history.getWindow().getDecorView());
        // Only the two paid orders are listed: the yearly VIP at ¥198 and the 3300-coin product at
        // ¥30.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("年费会员", "¥198", "3300书币", "¥30")));
        assertFalse(texts.toString(), texts.contains("600书币"));
    }

    // ------------------------------------------------------------------ 58 spending history

    @Test
    public void spendingHistoryShowsChaptersBoughtAndTips() throws Exception {
        AppRunner.login("13814000005");
        String mid = userHelper().userId();
        String token = userHelper().token();
        synchronized (AppRunner.server) {
            // The balance is set to 1000 under the lock so the chapter reads and the tip below can
            // be paid for.
            member(mid).addProperty("welth", "1000");
        }
        // The purchases go through the API before the history screen opens, so the screen only has
        // to show them.
        api("GET", "read/102003", token, null);
        api("GET", "read/104003", token, null);
        api("POST", "novels/102/tips", token, "{\"gift_id\":\"2\"}");

        MainActivity main = mineTab();
        tap(main.findViewById(R.id.counsumpion_history));
        ConsumptionActivity history = next(main, ConsumptionActivity.class);
        AppRunner.idle(1000);
        ViewPager pages = (ViewPager) history.findViewById(R.id.consumption_page);
        // The screen opens on page 0, the chapter purchases; the indicator's 打赏记录 tab switches it
        // to page 1, the tips.
        assertEquals(0, pages.getCurrentItem());
        // fragment() picks the first attached fragment of that class, so each page's list is read
        // from its own view.
        List<String> texts = listTexts(fragment(history, ConsumptionHistoryFragment.class).getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("云端剑歌", "星河与你", "第3章", "支付：20书币", "支付：15书币")));

        click(history.findViewById(R.id.consumption_indicator), "打赏记录");
        AppRunner.idle(1000);
        assertEquals(1, pages.getCurrentItem());
        texts = listTexts(fragment(history, RewardConsumptionHistoryFragment.class).getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("咖啡", "《云端剑歌》", "100")));
    }

    // ------------------------------------------------------------------ 59 login expired

    @Test
    public void expiredLoginOnAnOrderSignsTheUserOutOfMine() {
        AppRunner.login("13814000006");
        String mid = userHelper().userId();
        MainActivity main = mineTab();
        // visibleTexts confirms that the Mine header shows this member before the sign-in is
        // broken.
        assertTrue(AppRunner.visibleTexts(main).contains("ID：" + mid));
        // The server forgets the sign-in, as when it expires.
        synchronized (AppRunner.server) {
            AppRunner.server.db.getAsJsonObject("tokens").entrySet().removeIf(t -> t.getValue().getAsString().equals(mid));
        }

        // tv_buy orders the preselected VIP product with a token the server no longer knows.
        VipDialog vip = openVipDialog(main);
        tap(vip.getView().findViewById(R.id.tv_buy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.recharge_ali_pay));
        tap(dialog.findViewById(R.id.submit));
        // The wait's result is not asserted; the checks after the extra idle judge the outcome.
        AppRunner.idleUntil(() -> !dataManager().isLogin(), 5000);
        AppRunner.idle(500);
        assertFalse(dataManager().isLogin());
        // The stored token is emptied, and Mine falls back to its signed-out header.
        assertEquals("", userHelper().token());
        List<String> texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("ID：未登录", "点击登录")));
        assertFalse(texts.toString(), texts.contains("ID：" + mid));
        // The latest toast is still the one left by AppRunner.login, so the expiry itself showed
        // no toast.
        assertEquals("no message toast for an expired sign-in", "登录成功", ShadowToast.getTextOfLatestToast());
        // The refused request created no order for the member.
        assertEquals(0, orders(mid).size());
    }

    // ------------------------------------------------------------------ 60 SMS login

    @Test
    public void smsLoginFromMineStoresTokenAndShowsTheUser() {
        MainActivity main = mineTab();
        // While signed out, the mine_heard header opens LoginActivity.
        tap(main.findViewById(R.id.mine_heard));
        LoginActivity login = next(main, LoginActivity.class);
        // phoneField takes the EditText inside the container with this id.
        phoneField(login, R.id.fragment_login_sms_phone).setText("13814000007");
        CodeEditView code = (CodeEditView) login.findViewById(R.id.fragment_login_sms_code);
        // getCode() is the send-code view of CodeEditView; the server records the code it sends,
        // and the test reads it back with lastSmsCode.
        code.getCode().performClick();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server.lastSmsCode("13814000007") != null, 5000));
        AppRunner.idle(300);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        code.getEditText().setText(AppRunner.server.lastSmsCode("13814000007"));
        tap(login.findViewById(R.id.fragment_login_sms_submit));
        assertTrue(AppRunner.idleUntil(() -> dataManager().isLogin(), 5000));
        AppRunner.idle(500);

        JsonObject m = memberByPhone("13814000007");
        assertEquals(str(m, "id"), userHelper().userId());
        // token() maps the stored token back to a member id on the server, which shows that the
        // token belongs to the new member.
        assertEquals(str(m, "id"), token(userHelper().token()));
        assertEquals("sms", PreferenceUtil.getInstance().getString("login_type", ""));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login finishes LoginActivity, and Mine then shows the member's nickname and
        // id.
        assertTrue(login.isFinishing());
        List<String> texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(str(m, "nickname")));
        assertTrue(texts.toString(), texts.contains("ID：" + str(m, "id")));
    }

    @Test
    public void smsLoginRefusesAMissingPhoneAndAWrongCode() {
        // LoginActivity is built directly here rather than reached from Mine.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = phoneField(login, R.id.fragment_login_sms_phone);
        CodeEditView code = (CodeEditView) login.findViewById(R.id.fragment_login_sms_code);
        View submit = login.findViewById(R.id.fragment_login_sms_submit);
        // With an empty phone, both the send-code view and submit start disabled.
        assertFalse(code.getCode().isEnabled());
        assertFalse(submit.isEnabled());
        // performClick runs the click listener even on a disabled view, so the app's own phone
        // check answers with its toast.
        code.getCode().performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // A seven-digit number keeps send-code disabled; eleven digits enable it.
        phone.setText("1381400");
        assertFalse(code.getCode().isEnabled());
        phone.setText("13814000010");
        assertTrue(code.getCode().isEnabled());
        code.getCode().performClick();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server.lastSmsCode("13814000010") != null, 5000));
        String sent = AppRunner.server.lastSmsCode("13814000010");
        // Picks a six-digit code that differs from the one sent, whichever that was.
        code.getEditText().setText(sent.equals("000000") ? "111111" : "000000");
        assertTrue(submit.isEnabled());
        submit.performClick();
        AppRunner.idle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(dataManager().isLogin());
        // A refused code creates no member for the phone and leaves the screen open.
        assertNull(memberByPhone("13814000010"));
        assertFalse(login.isFinishing());
    }

    // ------------------------------------------------------------------ 61 social login

    @Test
    public void socialLoginReportsClientsNotInstalledOrFailing() {
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.mine_heard));
        LoginActivity login = next(main, LoginActivity.class);
        // The member count is taken first so the end can show that no attempt created a member.
        int members = members();

        // Each button checks for its client app and toasts when it is missing.
        tap(login.findViewById(R.id.wx_login));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.qq_login));
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.wb_login));
        assertEquals("未安装微博", ShadowToast.getTextOfLatestToast());

        // With the Weibo app present the sign-in starts, and the share SDK reports it failed.
        installApp("com.sina.weibo");
        // installApp sets only the package name, which is enough to get past the client check.
        tap(login.findViewById(R.id.wb_login));
        AppRunner.idle(300);
        assertEquals("网络连接不可用，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(dataManager().isLogin());
        assertFalse(login.isFinishing());
        assertEquals(members, members());
    }

    // ------------------------------------------------------------------ 62 bind phone

    @Test
    public void guestBindsAPhoneFromMine() {
        // Each guest test uses its own device id, which becomes the new member's udid.
        newDevice("j14-device-bind");
        MainActivity main = mineTab();
        // guestRecharge leaves the app signed in as a guest member with no phone, so Mine shows
        // bindingPhone.
        guestRecharge(main, "6元");
        String mid = userHelper().userId();
        AppRunner.idle(500);
        View bind = main.findViewById(R.id.bindingPhone);
        assertTrue(bind.isShown());

        bind.performClick();
        PhoneBindingActivity binding = next(main, PhoneBindingActivity.class);
        // A wrong code is refused and nothing is bound.
        requestCode(binding, "13814000011");
        ((CodeEditView) binding.findViewById(R.id.binding_sms_code)).getEditText().setText("x");
        // The wrong code "x" leaves the member's phone empty.
        tap(binding.findViewById(R.id.binding_sms_submit));
        AppRunner.idle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", str(member(mid), "phone"));

        ((CodeEditView) binding.findViewById(R.id.binding_sms_code)).getEditText()
                .setText(AppRunner.server.lastSmsCode("13814000011"));
        // The code last recorded for this phone is the one requestCode waited for.
        tap(binding.findViewById(R.id.binding_sms_submit));
        AppRunner.idleUntil(binding::isFinishing, 5000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Both the server member and the local user hold the phone afterwards, and the bind entry
        // is hidden.
        assertEquals("13814000011", str(member(mid), "phone"));
        assertEquals("13814000011", userHelper().userPhone());
        AppRunner.idle(300);
        assertFalse(bind.isShown());
    }

    @Test
    public void bindingAPhoneOfAnotherAccountAsksFirst() {
        // Signing in by phone creates the other member that owns this phone; deleteUser then signs
        // out only locally.
        AppRunner.login("13814000012");
        String other = userHelper().userId();
        dataManager().getUserHelper().deleteUser();
        newDevice("j14-device-takeover");
        MainActivity main = mineTab();
        guestRecharge(main, "6元");
        String mid = userHelper().userId();
        AppRunner.idle(500);
        tap(main.findViewById(R.id.bindingPhone));
        PhoneBindingActivity binding = next(main, PhoneBindingActivity.class);
        requestCode(binding, "13814000012");
        ((CodeEditView) binding.findViewById(R.id.binding_sms_code)).getEditText()
                .setText(AppRunner.server.lastSmsCode("13814000012"));
        tap(binding.findViewById(R.id.binding_sms_submit));
        AppRunner.idle(1000);
        // The phone is already taken, so the app asks through a ConfirmDialog before moving it.
        DialogFragment ask = dialog(binding, ConfirmDialog.class.getName());
        assertTrue(texts(ask.getDialog().getWindow().getDecorView()).contains("该手机号已绑定其他账号，是否继续绑定到当前账号？"));
        // Until the move is confirmed, the phone stays on the other member.
        assertEquals("13814000012", str(member(other), "phone"));

        tap(ask.getDialog().findViewById(R.id.confirm_btn));
        AppRunner.idleUntil(binding::isFinishing, 5000);
        assertEquals("13814000012", str(member(mid), "phone"));
        // Confirming moves the phone: the guest gets it and the other member's phone is emptied.
        assertEquals("", str(member(other), "phone"));
    }

    // ------------------------------------------------------------------ 63 guest account

    @Test
    public void guestRechargeSignsInByDevice() {
        newDevice("j14-device-guest");
        MainActivity main = mineTab();
        guestRecharge(main, "6元");
        String mid = userHelper().userId();
        // The guest member's udid is the Android id set by newDevice.
        assertEquals("j14-device-guest", str(member(mid), "udid"));
        assertEquals("udid", PreferenceUtil.getInstance().getString("login_type", ""));
        // login_type becomes udid, and the stored token maps to the guest member on the server.
        assertEquals(mid, token(userHelper().token()));
        assertEquals(1, orders(mid).size());
        AppRunner.idle(500);
        assertTrue(AppRunner.visibleTexts(main).contains("ID：" + mid));

        // Signed in as the guest now: the recharge opens without the warning and orders for the same member.
        int members = members();
        tap(main.findViewById(R.id.recharge));
        RechargeActivity recharge = next(main, RechargeActivity.class);
        Dialog dialog = tapProduct(recharge, "30元");
        tap(dialog.findViewById(R.id.recharge_ali_pay));
        tap(dialog.findViewById(R.id.submit));
        assertTrue(AppRunner.idleUntil(() -> orders(mid).size() == 2, 5000));
        // The 30元 product is product_id 2 on this server; the member count is unchanged because no
        // second guest was made.
        assertEquals("2", str(orders(mid).get(1), "product_id"));
        assertEquals(members, members());
    }

    // ------------------------------------------------------------------ helpers

    private static DataManager dataManager() {
        // Looked up on each call from the running application's component, so it reflects whatever
        // the screens have stored.
        return ((ZzyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getDataManager();
    }

    private static UserHelper userHelper() {
        return dataManager().getUserHelper();
    }

    /**
     * Starts from the launcher and switches to the Mine tab, idling a second for it to load.
     */
    private static MainActivity mineTab() {
        MainActivity main = AppRunner.startFromLauncher();
        tap(main.findViewById(R.id.main_tab_mine));
        AppRunner.idle(1000);
        return main;
    }

    /**
     * Drops every started intent that is for another class or has no component until one for cls
     * turns up, so a dropped intent can't be matched later; the match is built with setup() and
     * idled a second, and finding none fails the test.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(cls.getSimpleName() + " not started from " + from, intent);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppRunner.idle(1000);
        return activity;
    }

    /**
     * DialogFragments are found by the tag the tests pass, the dialog's class name; a missing one
     * fails the test.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, d);
        return d;
    }

    /**
     * Returns the first attached support fragment that is an instance of cls, or fails.
     */
    private static android.support.v4.app.Fragment fragment(FragmentActivity activity, Class<?> cls) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The VIP dialog is a DialogFragment tagged with its class name, attached once the entry is
     * tapped.
     */
    private static VipDialog openVipDialog(MainActivity main) {
        tap(main.findViewById(R.id.reacharge_vip));
        AppRunner.idle(1000);
        return (VipDialog) dialog(main, VipDialog.class.getName());
    }

    /** Taps the product showing this price; returns the pay dialog it opens. */
    private static Dialog tapProduct(Activity activity, String price) {
        // ShadowDialog.getLatestDialog gives the dialog shown last, taken as the pay dialog this
        // row opened.
        tap(listItem(activity.getWindow().getDecorView(), price));
        AppRunner.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Not signed in: Mine's recharge, "直接充值", a product, Alipay, pay. */
    private static void guestRecharge(MainActivity main, String price) {
        // Signed out, the entry shows a ConfirmDialog; cannel_btn is the choice that goes on to
        // recharge without logging in.
        tap(main.findViewById(R.id.recharge));
        AppRunner.idle(300);
        tap(dialog(main, ConfirmDialog.class.getName()).getDialog().findViewById(R.id.cannel_btn));
        RechargeActivity recharge = next(main, RechargeActivity.class);
        Dialog dialog = tapProduct(recharge, price);
        tap(dialog.findViewById(R.id.recharge_ali_pay));
        tap(dialog.findViewById(R.id.submit));
        // The cancel toast means the pay round trip has ended, and by then the app must be signed
        // in as a guest.
        assertTrue(AppRunner.idleUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(dataManager().isLogin());
        recharge.finish();
    }

    private static void requestCode(Activity activity, String phone) {
        phoneField(activity, R.id.binding_sms_phone).setText(phone);
        ((CodeEditView) activity.findViewById(R.id.binding_sms_code)).getCode().performClick();
        // before is read after the send click, and the wait needs a code that differs from it, so
        // a code left over from an earlier request for the same phone isn't taken for the new one.
        String before = AppRunner.server.lastSmsCode(phone);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server.lastSmsCode(phone) != null
                && !AppRunner.server.lastSmsCode(phone).equals(before), 5000) || before == null);
        AppRunner.idle(300);
    }

    private static EditText phoneField(Activity activity, int id) {
        // The id names a container whose first child is the EditText.
        return (EditText) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    /** The WeChat app answering a payment, through the OpenSDK's own message channel. */
    private static WXPayEntryActivity wechatAnswers(int errCode) {
        // Builds the PayResp bundle through the SDK's own toBundle with errCode set; the token
        // key/value pair marks the bundle as an SDK message.
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // MMessageActV2.send starts the app's WXPayEntryActivity with this content; the intent is
        // taken from the application's started activities and built so that its handler runs.
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        AppRunner.idle(500);
        return activity;
    }

    private static void installApp(String packageName) {
        // Only packageName is set; the social-login test shows that is enough to pass the client
        // check.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Another device: its own Android id, nothing of an earlier device kept. */
    private static void newDevice(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
        PreferenceUtil.getInstance().putString("imei", "");
    }

    /** Stands in for the payment gateway telling the server that an order was paid. */
    private static void gatewayPaid(JsonObject order) {
        // The server lock is held around paid() because the app's requests may be reading the same
        // order and member.
        synchronized (AppRunner.server) {
            paid(order);
        }
    }

    /**
     * Timestamps are Unix seconds.
     */
    private static void paid(JsonObject order) {
        order.addProperty("status", "paid");
        order.addProperty("paid_at", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject m = member(str(order, "member_id"));
        // Any vip order gets an expiry 365 × 86400 = 31,536,000 seconds from now, whatever the
        // product.
        if ("vip".equals(str(order, "product_type"))) {
            m.addProperty("vip_expiry_time", String.valueOf(System.currentTimeMillis() / 1000 + 365 * 86400L));
        } else {
            // Both welth fields and reward_welth must hold integer strings; a missing one reads as
            // "" and parseInt throws NumberFormatException. Example: 0 + 3000 + 300 = 3300.
            int welth = Integer.parseInt(str(m, "welth")) + Integer.parseInt(str(order, "welth"))
                    + Integer.parseInt(str(order, "reward_welth"));
            m.addProperty("welth", String.valueOf(welth));
        }
    }

    private static JsonObject api(String method, String path, String token, String body) throws Exception {
        // Calls the server directly with the member's bearer token, bypassing the app.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails with the path as the message, before the body is read.
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // The server changes its state under its own lock while the app's requests come in.

    private static List<JsonObject> orders(String memberId) {
        // Returns an empty list before any order exists; otherwise the member's orders in db array
        // order, so index 0 is the one stored first.
        synchronized (AppRunner.server) {
            List<JsonObject> l = new ArrayList<>();
            if (!AppRunner.server.db.has("orders")) return l;
            for (JsonElement o : AppRunner.server.db.getAsJsonArray("orders")) {
                if (str(o.getAsJsonObject(), "member_id").equals(memberId)) l.add(o.getAsJsonObject());
            }
            return l;
        }
    }

    /**
     * Searches by id and fails the test when none matches.
     */
    private static JsonObject order(String id) {
        synchronized (AppRunner.server) {
            for (JsonElement o : AppRunner.server.db.getAsJsonArray("orders")) {
                if (str(o.getAsJsonObject(), "id").equals(id)) return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static JsonObject member(String id) {
        synchronized (AppRunner.server) {
            for (JsonElement m : AppRunner.server.db.getAsJsonArray("members")) {
                if (str(m.getAsJsonObject(), "id").equals(id)) return m.getAsJsonObject();
            }
        }
        throw new AssertionError("no member " + id);
    }

    /**
     * Returns null instead of failing, so a test can assert that no member holds a phone.
     */
    private static JsonObject memberByPhone(String phone) {
        synchronized (AppRunner.server) {
            for (JsonElement m : AppRunner.server.db.getAsJsonArray("members")) {
                if (str(m.getAsJsonObject(), "phone").equals(phone)) return m.getAsJsonObject();
            }
        }
        return null;
    }

    private static int members() {
        synchronized (AppRunner.server) {
            return AppRunner.server.db.getAsJsonArray("members").size();
        }
    }

    /** The member a sign-in token belongs to on the server, or null. */
    private static String token(String token) {
        // The tokens object maps each token string to a member id.
        synchronized (AppRunner.server) {
            JsonElement m = AppRunner.server.db.getAsJsonObject("tokens").get(token);
            return m == null ? null : m.getAsString();
        }
    }

    /**
     * Absent keys and JSON null both read as "", so comparisons never meet null; a number such as
     * 6 comes back as "6".
     */
    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static void tap(View v) {
        // Each tap idles 300 ms so the work the click posted can run.
        v.performClick();
        AppRunner.idle(300);
    }

    /** Clicks the shown view with this text, or the nearest parent of it that takes clicks. */
    private static void click(View root, String text) {
        // find searches depth-first for a shown TextView with this trimmed text; the loop below
        // then climbs to the first ancestor with a click listener, e.g. the row around a label.
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRunner.idle(300);
    }

    private static View find(View v, String text) {
        // A hidden view hides its whole subtree, so texts inside it are never matched.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of every row of the list under root, each row scrolled into view in turn. */
    private static List<String> listTexts(View root) {
        // Each position is scrolled to and idled because the list binds only rows near the screen;
        // a row still unbound after that is skipped.
        RecyclerView list = recycler(root);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.idle(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) collect(row.itemView, l);
        }
        return l;
    }

    /** The row of the list under root showing this text, scrolled into view. */
    private static View listItem(View root, String text) {
        // Returns the first row from the top that holds the text; on failure the message lists all
        // the row texts.
        RecyclerView list = recycler(root);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.idle(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && find(row.itemView, text) != null) return row.itemView;
        }
        throw new AssertionError("no row \"" + text + "\" in " + listTexts(root));
    }

    /** The view with this id in a row of the list under root, scrolled into view. */
    private static View listRow(View root, int id) {
        RecyclerView list = recycler(root);
        // Scans from the last row upwards, so it returns the id's view in the lowest row that has
        // one, such as a footer.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            AppRunner.idle(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && row.itemView.findViewById(id) != null) return row.itemView.findViewById(id);
        }
        throw new AssertionError("no row with " + root.getResources().getResourceEntryName(id));
    }

    private static RecyclerView recycler(View v) {
        // Depth-first, returning the first RecyclerView found, or null if the tree has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        collect(v, l);
        return l;
    }

    private static void collect(View v, List<String> l) {
        // Skips hidden subtrees and blank texts; texts come in depth-first order, parents before
        // children.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            l.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), l);
        }
    }
}
