/*
 * Sends analytics events to Umeng's MobclickAgent, and for one overload also to TalkingData's
 * TCAgent, through a single lazily created instance. init must run before event_main_tab, because
 * it loads the tab event ids from a string array resource into agentOnEventTabs, and
 * event_main_tab picks one of them by tab position. The recharge methods build a fresh attribute
 * map per call and send it with the event id the caller passes in. The nested PageParamBase
 * subclasses hold event id strings read from string resources, using the activity that
 * ForegroundTracker reports as on top at the moment each nested class is first initialized.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;

import com.ap.base.ForegroundTracker;
import com.ap.base.element.PageParamBase;
import com.ap.base.g.ResUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.fenbemex.inovel.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 埋点相关工具类
 */
public class UmengEventUtil{

    //几个页面的数组，配类主页面的onEvent参数
    private List<String> agentOnEventTabs;

    /**
     * Private so the only instance is the one LazyHolder creates, reached through getInstance.
     */
    private UmengEventUtil(){}

    /**
     * Returns LazyHolder.INSTANCE, which the JVM builds once, on the first call here, with class
     * initialization serialized even when several threads call at once; no synchronization is
     * needed in this method.
     */
    public static final UmengEventUtil getInstance(){
        return UmengEventUtil.LazyHolder.INSTANCE;
    }

    /**
     * Must run before any event_main_tab call: until it does, agentOnEventTabs is null and
     * event_main_tab throws NullPointerException. Calling it again replaces the list with a fresh
     * read of the resource, for example with another context's resources.
     */
    public void init(Context l_context){
        // Arrays.asList wraps the returned array in a fixed-size list, so add or remove on it
        // would throw; the resource's item order is the position order, with item 0 for tab
        // position 0.
        agentOnEventTabs = Arrays.asList(l_context.getResources().getStringArray(R.array.EVENT_ID_main_tab_event));
    }

    /**
     * Maps a tab index to its event id by list position and reports it to Umeng only. With a
     * three-item array, position 2 sends the third id, while position 3 or a negative position
     * makes get throw an IndexOutOfBoundsException before anything is sent.
     */
    public void event_main_tab(Context l_context, int l_position){
        // No attribute map is attached, so only the event count for that tab's id is recorded.
        MobclickAgent.onEvent(l_context, agentOnEventTabs.get(l_position));
    }

    /**
     * The one method here that reports to both services; both receive the same id string, so an id
     * has to be valid in the Umeng and TalkingData setups alike.
     */
    public void event(Context l_context, String l_eventId){
        MobclickAgent.onEvent(l_context, l_eventId);
        // Runs after the Umeng call; if the Umeng call throws, TalkingData never gets the event.
        TCAgent.onEvent(l_context, l_eventId);
    }

    /**
     * Hands the caller's map to Umeng as it is, without copying or checking it, and does not
     * notify TCAgent, unlike the two-argument overload above.
     */
    public void event(Context l_context, String l_eventId, HashMap<String, String> l_map){
        MobclickAgent.onEvent(l_context, l_eventId, l_map);
    }

    /**
     * 充值商品点击
     */
    public void event_main_tab_recharge_product(Context l_context, String l_eventId, String l_id, String l_price){
        // A new map on each call, so attributes from one click never carry over into the next
        // event.
        HashMap<String, String> lc_map = new HashMap<String, String>();
        // Keys "id" and "price" carry the product; both values are passed through as given, null
        // included.
        lc_map.put("id", l_id);
        lc_map.put("price", l_price);
        // Umeng only; no TCAgent call is made for recharge events.
        MobclickAgent.onEvent(l_context, l_eventId, lc_map);
    }

    /**
     *  充值确认按钮点击（选中某个商品确认充值的状态，是微信支付还是支付宝支付）
     */
    public void event_main_tab_recharge_type(Context l_context, String l_eventId, String l_id, String l_price, String l_payType){
        // Built the same way as in event_main_tab_recharge_product, with a third "type" key added
        // for the chosen payment method.
        HashMap<String, String> lc_map = new HashMap<String, String>();
        lc_map.put("id", l_id);
        lc_map.put("price", l_price);
        // Only the exact string "1" maps to the 微信支付 label; every other value, such as "2", "" or
        // null, maps to 支付宝支付. Calling equals on the literal keeps a null l_payType from throwing;
        // for example "1" gives 微信支付 and "2" gives 支付宝支付.
        lc_map.put("type", "1".equals(l_payType) ? "微信支付" : "支付宝支付");
        MobclickAgent.onEvent(l_context, l_eventId, lc_map);
    }

    /**
     *  充值发起的结果页面
     */
    public void event_main_tab_recharge_status(Context l_context, String l_eventId, String l_id, String l_price, String l_payType, String l_status, String l_msg){
        // Records the outcome of a started recharge using five keys. Unlike
        // event_main_tab_recharge_type, the pay type is stored raw here, so "type" holds the
        // caller's code, such as "1", and not a label.
        HashMap<String, String> lc_map = new HashMap<String, String>();
        lc_map.put("id", l_id);
        lc_map.put("price", l_price);
        lc_map.put("type", l_payType);
        lc_map.put("status", l_status);
        // The l_msg text is stored under the key "from", not under a key named after the message.
        lc_map.put("from", l_msg);
        // Sent with the caller's event id; the map is built fresh each time, so keys from earlier
        // calls never leak in.
        MobclickAgent.onEvent(l_context, l_eventId, lc_map);
    }


    /**
     * Holder class for the singleton: it is not initialized when UmengEventUtil loads, only when
     * getInstance first reads INSTANCE.
     */
    private static class LazyHolder {
        /**
         * Built once during LazyHolder's class initialization, which the JVM guarantees runs at
         * most once.
         */
        private static final UmengEventUtil INSTANCE = new UmengEventUtil();
    }

    /**
     * Attribute key names for event maps. These are compile-time string constants, so they need no
     * context or activity, and other classes that read them get the values inlined at compile
     * time.
     */
    public static class PageEventParams extends PageParamBase {
        /**
         * The values are the literal map keys, for example "sort", to be used as keys in the map
         * passed to the three-argument event overload.
         */
        public static final String EVENT_PARAMS_SORT = "sort";
        public static final String EVENT_PARAMS_TYPE = "type";
        public static final String EVENT_PARAMS_NAME = "name";
        public static final String EVENT_PARAMS_OPEN_STATUS = "openStatus";
        public static final String EVENT_PARAMS_SEX = "sex";
        public static final String EVENT_PARAMS_READBG = "readBg";
        public static final String EVENT_PARAMS_PAGINGMODE = "pagingMode";
        public static final String EVENT_PARAMS_VOICE = "voice";
        public static final String EVENT_PARAMS_SPEED = "speed";
        public static final String EVENT_PARAMS_TIMING = "timing";
    }

    /**
     * Common event ids. Each field comes from a method call, so none is a compile-time constant:
     * the first read of any field triggers class initialization, which resolves every field in
     * this class at once.
     */
    public static class PageEventCommonParams extends PageParamBase{
        /**
         * Resolved from resources through the top activity at class initialization and then fixed;
         * a later locale or configuration change does not refresh it. If any getString call throws
         * during initialization, the class fails with ExceptionInInitializerError, and later reads
         * get NoClassDefFoundError.
         */
        public static final String EVENT_ID_quit_event_image = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_quit_event_image);
        public static final String EVENT_ID_exclusive_event_list = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_exclusive_event_list);

        /**
         * Ids for dialog events, read with the same top-activity lookup at the same moment as the
         * other fields in this class.
         */
        public static final String EVENT_ID_dialog_event_activity = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_dialog_event_activity);
        public static final String EVENT_ID_dialog_event_fast_read_cancel = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_dialog_event_fast_read_cancel);
        public static final String EVENT_ID_dialog_event_fast_read_enter = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_dialog_event_fast_read_enter);
        public static final String EVENT_ID_dialog_event_new_person_red = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_dialog_event_new_person_red);

        /**
         * List-page ids, also fixed from the first initialization of PageEventCommonParams.
         */
        public static final String EVENT_ID_rank_event_list = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_rank_event_list);
        public static final String EVENT_ID_special_event_list = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_special_event_list);
    }


    /**
     * Event ids for the reading screen, all read from string resources when this class is first
     * touched, so the top activity must be able to resolve every one of these resource ids at that
     * moment.
     */
    public static class PageEventReadParams extends PageParamBase{
        /**
         * Each field is evaluated in the order written, so a failure here stops initialization
         * before any of the fields below are set.
         */
        public static final String EVENT_ID_page_read_back = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_back);
        public static final String EVENT_ID_read_event_tts = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tts);
        public static final String EVENT_ID_read_event_tts_timing = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tts_timing);
        public static final String EVENT_ID_read_event_tts_speed = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tts_speed);
        public static final String EVENT_ID_read_event_tts_voice = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tts_voice);
        public static final String EVENT_ID_read_event_more = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more);
        public static final String EVENT_ID_read_event_down = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down);
        public static final String EVENT_ID_read_event_more_add_book_shelf = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more_add_book_shelf);
        public static final String EVENT_ID_read_event_more_share = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more_share);
        public static final String EVENT_ID_read_event_more_bookInfo = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more_bookInfo);
        public static final String EVENT_ID_read_event_more_reward = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more_reward);


        /**
         * Ids for the reader's menu panels: catalog, brightness and progress.
         */
        public static final String EVENT_ID_page_read_cate = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_cate);
        public static final String EVENT_ID_page_read_lightness = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_lightness);
        public static final String EVENT_ID_page_read_progress = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_progress);
        //底部tab选中次数
        public static final String EVENT_ID_read_event_tab_night = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_night);
        /**
         * The settings panel id sits among the bottom tab group's ids; it is read from resources
         * like the others.
         */
        public static final String EVENT_ID_page_read_setting = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_setting);
        public static final String EVENT_ID_read_event_tab_progress_change_chapter = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_progress_change_chapter);
        public static final String EVENT_ID_read_event_tab_light_system = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_light_system);
        public static final String EVENT_ID_read_event_tab_light_eye = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_light_eye);
        public static final String EVENT_ID_read_event_tab_setting_spacing = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_spacing);
        public static final String EVENT_ID_read_event_tab_setting_font = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_font);
        public static final String EVENT_ID_read_event_tab_setting_bg = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_bg);
        /**
         * Paging and auto-paging setting ids; their string values are fixed after first class
         * initialization, like every field here.
         */
        public static final String EVENT_ID_read_event_tab_setting_paging = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_paging);
        public static final String EVENT_ID_read_event_tab_setting_auto_paging = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_auto_paging);
        public static final String EVENT_ID_read_event_tab_setting_no_unlock = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_no_unlock);
        public static final String EVENT_ID_read_event_tab_setting_choice_font = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_choice_font);
        public static final String EVENT_ID_read_event_tab_setting_choice_font_down = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_choice_font_down);


        //下章跳转弹框
        public static final String EVENT_ID_read_event_down_dialog_buy = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_buy);
        /**
         * Open-VIP id for the next-chapter dialog; the open-VIP dialog's own ids follow below.
         */
        public static final String EVENT_ID_read_event_down_dialog_open_vip = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_open_vip);
        //开通vip的弹框
        public static final String EVENT_ID_read_event_down_dialog_open_vip_buy = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_open_vip_buy);
        /**
         * Success events are separate ids from the buy clicks, so a purchase click and its
         * completion count separately.
         */
        public static final String EVENT_ID_read_event_down_dialog_open_vip_buy_success = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_open_vip_buy_success);
        public static final String EVENT_ID_read_event_down_dialog_open_rule = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_open_rule);
        //章节购买
        public static final String EVENT_ID_read_event_down_dialog_buy_recharge = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_buy_recharge);
        /**
         * Recharge success for the chapter purchase path; fixed at class initialization like the
         * other fields.
         */
        public static final String EVENT_ID_read_event_down_dialog_buy_recharge_success = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_buy_recharge_success);

    }


    /**
     * Event ids for the book detail page and its catalog, resolved together on the first read of
     * any field in this class.
     */
    public static class PageEventBookInfoParams extends PageParamBase{
        /**
         * Read through ResUtil with the current top activity; which activity that is depends on
         * the moment this class first initializes.
         */
        public static final String EVENT_ID_bookInfo_event_tag = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_tag);
        public static final String EVENT_ID_bookInfo_event_share = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_share);
        public static final String EVENT_ID_bookInfo_event_open_vip = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_open_vip);
        //开通vip
        public static final String EVENT_ID_bookInfo_event_open_vip_buy = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_open_vip_buy);
        /**
         * The VIP success id on the detail page is separate from the reader's VIP success id in
         * PageEventReadParams, so the two pages count separately.
         */
        public static final String EVENT_ID_bookInfo_event_open_vip_buy_success = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_open_vip_buy_success);

        public static final String EVENT_ID_bookInfo_event_expand_description = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_expand_description);

        //列表跳转事件
        public static final String EVENT_ID_bookInfo_event_reward_lis = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_reward_lis);
        /**
         * Comment list navigation ids, set once at class initialization.
         */
        public static final String EVENT_ID_bookInfo_event_hot_comment = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_hot_comment);
        public static final String EVENT_ID_bookInfo_event_new_comment = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_new_comment);
        public static final String EVENT_ID_bookInfo_event_more_comment = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_more_comment);
        public static final String EVENT_ID_bookInfo_event_recommend = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_recommend);

        //打赏 图书评论按钮的点击 图书加入书架的点击
        public static final String EVENT_ID_bookInfo_event_reward_btn = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_reward_btn);
        /**
         * Button-click ids, set once when this class first initializes.
         */
        public static final String EVENT_ID_bookInfo_event_write_comment_btn = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_write_comment_btn);
        public static final String EVENT_ID_bookInfo_event_add_book_shelf = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_add_book_shelf);


        //图书Read页
        public static final String EVENT_ID_page_book_info_read = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_book_info_read);
        //图书cate页
        public static final String EVENT_ID_page_book_info_cate = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_book_info_cate);

        //目录 章节缓存统计
        public static final String EVENT_ID_catalog_event_down = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_catalog_event_down);
        /**
         * Separate ids for starting a chapter cache download and for the cache in progress.
         */
        public static final String EVENT_ID_catalog_event_downing = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_catalog_event_downing);
        //暂停 取消
        public static final String EVENT_ID_catalog_event_down_pause = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_catalog_event_down_pause);
        /**
         * Both pause and cancel ids are read here; like every field in this class, they cannot
         * change after initialization.
         */
        public static final String EVENT_ID_catalog_event_down_pause_cancel = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_catalog_event_down_pause_cancel);

    }


    /**
     * Recharge event ids, passed as l_eventId to the recharge methods or to event; each is fixed
     * at the first initialization of this class.
     */
    public static class PageEventRechargeParams extends PageParamBase{
        /**
         * Resolved from resources with the top activity at class initialization; this is not a
         * compile-time constant, so every read goes through this field.
         */
        public static final String EVENT_ID_main_tab_recharge_event_product_H = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_recharge_event_product_H);
        public static final String EVENT_ID_main_tab_recharge_event_confirm = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_recharge_event_confirm);
        /**
         * The success id is independent of the status map keys; the same id can be sent with any
         * status value.
         */
        public static final String EVENT_ID_main_tab_recharge_event_success = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_recharge_event_success);
    }

    /**
     * Search event ids for the hot, recommended and history lists; all are read when the class
     * first initializes.
     */
    public static class PageEventSearchParams extends PageParamBase{
        //搜索事件
        public static final String EVENT_ID_search_event_hot = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_search_event_hot);
        /**
         * Read at the same moment as the other search ids; its value does not change after that.
         */
        public static final String EVENT_ID_search_event_recommend = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_search_event_recommend);
        public static final String EVENT_ID_search_event_history = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_search_event_history);
        //搜索历史清除按钮
        public static final String EVENT_ID_search_event_history_clear = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_search_event_history_clear);

    }

    /**
     * Event ids for the mine tab and its settings and reading history screens; all are read
     * together on the first access to any field here.
     */
    public static class TabEventMineParams extends PageParamBase{
        //mine tab 埋点事件id
        //登录 个人信息
        public static final String EVENT_ID_main_tab_mine_event_login = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_login);
        /**
         * Ids for the login and personal info entries, fixed after class initialization.
         */
        public static final String EVENT_ID_main_tab_mine_event_person = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_person);
        public static final String EVENT_ID_main_tab_mine_event_read_history = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_read_history);
        public static final String EVENT_ID_main_tab_mine_event_consumption = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_consumption);
        public static final String EVENT_ID_main_tab_mine_event_about = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_about);
        //退出登录 金币 签到 代金券
        public static final String EVENT_ID_main_tab_mine_event_logout = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_logout);
        /**
         * Coin, sign-in and voucher entry ids, read with the same top-activity lookup.
         */
        public static final String EVENT_ID_main_tab_mine_event_coin = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_coin);
        public static final String EVENT_ID_main_tab_mine_event_sign = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_sign);
        public static final String EVENT_ID_main_tab_mine_event_voucher = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_voucher);
        //圈子 关注者 粉丝
        public static final String EVENT_ID_main_tab_mine_event_community = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_community);
        /**
         * Follow and fans ids, set once at class initialization.
         */
        public static final String EVENT_ID_main_tab_mine_event_follow = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_follow);
        public static final String EVENT_ID_main_tab_mine_event_fans = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_fans);
        //充值 充值金币 充值vip
        public static final String EVENT_ID_main_tab_mine_event_coin_recharge = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_coin_recharge);
        /**
         * VIP recharge has separate ids for the entry, the buy click and success, so each step can
         * be counted on its own.
         */
        public static final String EVENT_ID_main_tab_mine_event_vip_recharge = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_vip_recharge);
        public static final String EVENT_ID_main_tab_mine_event_vip_recharge_buy = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_vip_recharge_buy);
        public static final String EVENT_ID_main_tab_mine_event_vip_recharge_buy_success = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_vip_recharge_buy_success);
        //任务
        public static final String EVENT_ID_main_tab_mine_event_task = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_task);

        /**
         * Message entry and the three setting toggle ids follow; the toggles use a mine_setting
         * prefix but live in this class.
         */
        public static final String EVENT_ID_main_tab_mine_event_msg = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_msg);
        public static final String EVENT_ID_mine_setting_event_eye_protection_mode = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_mine_setting_event_eye_protection_mode);
        public static final String EVENT_ID_mine_setting_event_night_mode = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_mine_setting_event_night_mode);
        /**
         * Auto-unlock setting id, set once when this class initializes.
         */
        public static final String EVENT_ID_mine_setting_event_auto_unlock = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_mine_setting_event_auto_unlock);

        //阅读历史页
        //删除 清空等
        public static final String EVENT_ID_page_book_info_read_history_delete = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_book_info_read_history_delete);
        /**
         * Clear-all history id, as opposed to deleting single entries; fixed at class
         * initialization.
         */
        public static final String EVENT_ID_page_book_info_read_history_clear = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_book_info_read_history_clear);
    }


    /**
     * Community event ids, all resolved from string resources when this class is first touched.
     */
    public static class PageEventCommunityParams extends PageParamBase{
        /**
         * The recommend tab id; read through ResUtil with whichever activity is on top at
         * initialization.
         */
        public static final String EVENT_ID_community_event_recommend_tab = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_recommend_tab);

        /**
         * The plate id, fixed after the first initialization of this class.
         */
        public static final String EVENT_ID_community_event_plate = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_plate);
        //头像，点击进入主页
        public static final String EVENT_ID_community_event_avatar = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_avatar);
        //发表 关注 刷新
        public static final String EVENT_ID_community_event_publish = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_publish);
        public static final String EVENT_ID_community_event_follow = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_follow);
        /**
         * Follow from a person's page has its own id, separate from the community feed follow
         * above.
         */
        public static final String EVENT_ID_community_event_person_follow = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_person_follow);
        public static final String EVENT_ID_community_event_refresh = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_refresh);
        //action 书架
        public static final String EVENT_ID_community_event_person_book_shelf = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_person_book_shelf);
        /**
         * Ids for a person's idea and post sections, read at the same moment as the bookshelf id
         * above them.
         */
        public static final String EVENT_ID_community_event_person_idea = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_person_idea);
        public static final String EVENT_ID_community_event_person_post = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_person_post);
    }

    /**
     * Event ids for the home tab, resolved together when this class first initializes.
     */
    public static class PageEventHomeParams extends PageParamBase{
        //banner块，具体的banner项的点击
        public static final String EVENT_ID_main_tab_home_event_banner = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_banner);
        //快速按钮
        public static final String EVENT_ID_main_tab_home_event_quick = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_quick);
        //typeList
        public static final String EVENT_ID_main_tab_home_event_list = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_list);
        //签到事件
        public static final String EVENT_ID_main_tab_home_event_sign = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_sign);
        //tj事件
        public static final String EVENT_ID_main_tab_home_event_random = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_random);
        /**
         * Detail and change ids for the same block as the random id above, each a separate event.
         */
        public static final String EVENT_ID_main_tab_home_event_random_info = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_random_info);
        public static final String EVENT_ID_main_tab_home_event_random_change = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_random_change);

        /**
         * Home search entry id; it is separate from the ids in PageEventSearchParams, so searches
         * started from home can be counted apart.
         */
        public static final String EVENT_ID_main_tab_home_event_search = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_search);
    }

    //针对主页的bookShelf 的埋点
    public static class PageEventBookShelfParams extends PageParamBase{
        //书架顶部的推荐进入事件
        public static final String EVENT_ID_main_tab_bookShelf_event_recommend_top = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_recommend_top);
        //更多功能对应的事件
        public static final String EVENT_ID_main_tab_bookShelf_event_more = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_more);
        //导入图书的事件
        public static final String EVENT_ID_main_tab_bookShelf_event_import_book = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_import_book);
        //编辑书架  删除的时候
        public static final String EVENT_ID_main_tab_bookShelf_event_edit = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_edit);
        //导入的具体
        public static final String EVENT_ID_main_tab_bookShelf_event_import_action = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_import_action);
        //导入的添加具体图书
        public static final String EVENT_ID_main_tab_bookShelf_event_add_book = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_add_book);
        /**
         * The bottom recommend entry has its own id, apart from the top one, so the two positions
         * count separately.
         */
        public static final String EVENT_ID_main_tab_bookShelf_event_recommend_bottom = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_recommend_bottom);
    }

    //登录相关事件
    public static class PageEventLoginParams extends PageParamBase{
        //短信登录
        public static final String EVENT_ID_page_login_sms_login = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_login_sms_login);
        //获取验证码
        public static final String EVENT_ID_page_login_get_code = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_login_get_code);
        //勾选协议
        public static final String EVENT_ID_page_login_protocol = ResUtil.getString(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_login_protocol);
    }
}
