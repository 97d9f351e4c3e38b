package com.fenbemex.inovel.utils;

import android.content.Context;

import com.ap.base.ForegroundTracker;
import com.ap.base.element.PageParamBase;
import com.ap.base.g.a_2;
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
     * Private, so LazyHolder creates the only instance.
     */
    private UmengEventUtil(){}

    /**
     * Returns the same instance on every call. That instance holds no tab list until init has run
     * on it.
     */
    public static final UmengEventUtil getInstance(){
        return UmengEventUtil.LazyHolder.INSTANCE;
    }

    /**
     * Must run before event_main_tab. Until then agentOnEventTabs is null and event_main_tab
     * throws NullPointerException. Calling it again replaces the list with a fresh read.
     */
    public void init(Context l_context){
        // Arrays.asList returns a fixed-size list over the resource array, so index i is the i-th
        // item of R.array.EVENT_ID_main_tab_event. Resources.getStringArray throws if that array
        // resource cannot be found.
        agentOnEventTabs = Arrays.asList(l_context.getResources().getStringArray(R.array.EVENT_ID_main_tab_event));
    }

    /**
     * l_position indexes the list loaded by init, so it must lie in 0..size-1. For example, with a
     * four-item array, position 4 throws IndexOutOfBoundsException. Tab order on screen has to
     * match item order in the array resource, or a click is reported under another tab's id.
     */
    public void event_main_tab(Context l_context, int l_position){
        MobclickAgent.onEvent(l_context, agentOnEventTabs.get(l_position));
    }

    /**
     * This is the only method that reports to both MobclickAgent and TCAgent. The map overload and
     * the recharge helpers report to MobclickAgent alone, so moving an event to another method
     * changes which services receive it.
     */
    public void event(Context l_context, String l_eventId){
        MobclickAgent.onEvent(l_context, l_eventId);
        TCAgent.onEvent(l_context, l_eventId);
    }

    /**
     * Sends the caller's map under l_eventId, to MobclickAgent only.
     */
    public void event(Context l_context, String l_eventId, HashMap<String, String> l_map){
        MobclickAgent.onEvent(l_context, l_eventId, l_map);
    }

    /**
     * 充值商品点击
     */
    public void event_main_tab_recharge_product(Context l_context, String l_eventId, String l_id, String l_price){
        // A fresh map is built on every call, so parameters never carry over between events. The
        // keys "id" and "price" are the same in all three recharge helpers.
        HashMap<String, String> lc_map = new HashMap<String, String>();
        lc_map.put("id", l_id);
        lc_map.put("price", l_price);
        MobclickAgent.onEvent(l_context, l_eventId, lc_map);
    }

    /**
     *  充值确认按钮点击（选中某个商品确认充值的状态，是微信支付还是支付宝支付）
     */
    public void event_main_tab_recharge_type(Context l_context, String l_eventId, String l_id, String l_price, String l_payType){
        HashMap<String, String> lc_map = new HashMap<String, String>();
        lc_map.put("id", l_id);
        lc_map.put("price", l_price);
        // Only the exact string "1" maps to 微信支付. Any other value, including null, empty or "2",
        // is recorded as 支付宝支付. Calling equals on the literal keeps a null l_payType from
        // throwing.
        lc_map.put("type", "1".equals(l_payType) ? "微信支付" : "支付宝支付");
        MobclickAgent.onEvent(l_context, l_eventId, lc_map);
    }

    /**
     *  充值发起的结果页面
     */
    public void event_main_tab_recharge_status(Context l_context, String l_eventId, String l_id, String l_price, String l_payType, String l_status, String l_msg){
        HashMap<String, String> lc_map = new HashMap<String, String>();
        lc_map.put("id", l_id);
        lc_map.put("price", l_price);
        // Here the pay type is stored as passed, with no mapping. The same payment can therefore
        // carry "1" in this event and 微信支付 in the confirm event.
        lc_map.put("type", l_payType);
        lc_map.put("status", l_status);
        // The message argument is stored under the key "from", so queries on this event must use
        // that key.
        lc_map.put("from", l_msg);
        MobclickAgent.onEvent(l_context, l_eventId, lc_map);
    }


    /**
     * Holder idiom: the JVM initializes LazyHolder only on the first getInstance call, and class
     * initialization runs once under the JVM's own lock. All threads therefore get the same single
     * instance without explicit synchronization.
     */
    private static class LazyHolder {
        private static final UmengEventUtil INSTANCE = new UmengEventUtil();
    }

    /**
     * These keys are string literals and so compile-time constants. They are copied into callers,
     * so reading them never initializes this class or touches resources. They name entries in
     * parameter maps, not event ids.
     */
    public static class PageEventParams extends PageParamBase {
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
     * Unlike PageEventParams, every field here and in the other EVENT_ID holder classes is looked
     * up at runtime, not a compile-time constant. Reading any one field initializes the whole
     * class once and resolves all its ids together. Each lookup uses whatever activity
     * ForegroundTracker reports as top at that moment. The values then stay fixed for the life of
     * the process, so a later change of resources, such as a locale switch, is not picked up.
     */
    public static class PageEventCommonParams extends PageParamBase{
        /**
         * If any lookup in this class throws during that first initialization, the JVM reports
         * ExceptionInInitializerError. Every later access to the class then fails with
         * NoClassDefFoundError, so the whole class depends on the foreground state at its first
         * read.
         */
        public static final String EVENT_ID_quit_event_image = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_quit_event_image);
        public static final String EVENT_ID_exclusive_event_list = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_exclusive_event_list);

        public static final String EVENT_ID_dialog_event_activity = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_dialog_event_activity);
        public static final String EVENT_ID_dialog_event_fast_read_cancel = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_dialog_event_fast_read_cancel);
        public static final String EVENT_ID_dialog_event_fast_read_enter = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_dialog_event_fast_read_enter);
        public static final String EVENT_ID_dialog_event_new_person_red = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_dialog_event_new_person_red);

        public static final String EVENT_ID_rank_event_list = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_rank_event_list);
        public static final String EVENT_ID_special_event_list = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_special_event_list);
    }


    /**
     * This class holds the most lookups. The first read of any one field performs all of them at
     * once, so the cost and the dependence on the top activity fall on whichever code touches the
     * class first.
     */
    public static class PageEventReadParams extends PageParamBase{
        public static final String EVENT_ID_page_read_back = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_back);
        public static final String EVENT_ID_read_event_tts = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tts);
        public static final String EVENT_ID_read_event_tts_timing = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tts_timing);
        public static final String EVENT_ID_read_event_tts_speed = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tts_speed);
        public static final String EVENT_ID_read_event_tts_voice = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tts_voice);
        public static final String EVENT_ID_read_event_more = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more);
        public static final String EVENT_ID_read_event_down = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down);
        public static final String EVENT_ID_read_event_more_add_book_shelf = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more_add_book_shelf);
        public static final String EVENT_ID_read_event_more_share = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more_share);
        public static final String EVENT_ID_read_event_more_bookInfo = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more_bookInfo);
        public static final String EVENT_ID_read_event_more_reward = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_more_reward);


        public static final String EVENT_ID_page_read_cate = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_cate);
        public static final String EVENT_ID_page_read_lightness = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_lightness);
        public static final String EVENT_ID_page_read_progress = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_progress);
        //底部tab选中次数
        public static final String EVENT_ID_read_event_tab_night = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_night);
        public static final String EVENT_ID_page_read_setting = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_read_setting);
        public static final String EVENT_ID_read_event_tab_progress_change_chapter = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_progress_change_chapter);
        public static final String EVENT_ID_read_event_tab_light_system = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_light_system);
        public static final String EVENT_ID_read_event_tab_light_eye = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_light_eye);
        public static final String EVENT_ID_read_event_tab_setting_spacing = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_spacing);
        public static final String EVENT_ID_read_event_tab_setting_font = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_font);
        public static final String EVENT_ID_read_event_tab_setting_bg = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_bg);
        public static final String EVENT_ID_read_event_tab_setting_paging = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_paging);
        public static final String EVENT_ID_read_event_tab_setting_auto_paging = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_auto_paging);
        public static final String EVENT_ID_read_event_tab_setting_no_unlock = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_no_unlock);
        public static final String EVENT_ID_read_event_tab_setting_choice_font = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_choice_font);
        public static final String EVENT_ID_read_event_tab_setting_choice_font_down = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_tab_setting_choice_font_down);


        //下章跳转弹框
        public static final String EVENT_ID_read_event_down_dialog_buy = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_buy);
        public static final String EVENT_ID_read_event_down_dialog_open_vip = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_open_vip);
        //开通vip的弹框
        public static final String EVENT_ID_read_event_down_dialog_open_vip_buy = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_open_vip_buy);
        public static final String EVENT_ID_read_event_down_dialog_open_vip_buy_success = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_open_vip_buy_success);
        public static final String EVENT_ID_read_event_down_dialog_open_rule = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_open_rule);
        //章节购买
        public static final String EVENT_ID_read_event_down_dialog_buy_recharge = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_buy_recharge);
        public static final String EVENT_ID_read_event_down_dialog_buy_recharge_success = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_read_event_down_dialog_buy_recharge_success);

    }


    public static class PageEventBookInfoParams extends PageParamBase{
        public static final String EVENT_ID_bookInfo_event_tag = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_tag);
        public static final String EVENT_ID_bookInfo_event_share = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_share);
        public static final String EVENT_ID_bookInfo_event_open_vip = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_open_vip);
        //开通vip
        public static final String EVENT_ID_bookInfo_event_open_vip_buy = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_open_vip_buy);
        public static final String EVENT_ID_bookInfo_event_open_vip_buy_success = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_open_vip_buy_success);

        public static final String EVENT_ID_bookInfo_event_expand_description = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_expand_description);

        //列表跳转事件
        public static final String EVENT_ID_bookInfo_event_reward_lis = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_reward_lis);
        public static final String EVENT_ID_bookInfo_event_hot_comment = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_hot_comment);
        public static final String EVENT_ID_bookInfo_event_new_comment = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_new_comment);
        public static final String EVENT_ID_bookInfo_event_more_comment = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_more_comment);
        public static final String EVENT_ID_bookInfo_event_recommend = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_recommend);

        //打赏 图书评论按钮的点击 图书加入书架的点击
        public static final String EVENT_ID_bookInfo_event_reward_btn = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_reward_btn);
        public static final String EVENT_ID_bookInfo_event_write_comment_btn = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_write_comment_btn);
        public static final String EVENT_ID_bookInfo_event_add_book_shelf = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_bookInfo_event_add_book_shelf);


        //图书Read页
        public static final String EVENT_ID_page_book_info_read = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_book_info_read);
        //图书cate页
        public static final String EVENT_ID_page_book_info_cate = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_book_info_cate);

        //目录 章节缓存统计
        public static final String EVENT_ID_catalog_event_down = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_catalog_event_down);
        public static final String EVENT_ID_catalog_event_downing = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_catalog_event_downing);
        //暂停 取消
        public static final String EVENT_ID_catalog_event_down_pause = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_catalog_event_down_pause);
        public static final String EVENT_ID_catalog_event_down_pause_cancel = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_catalog_event_down_pause_cancel);

    }


    public static class PageEventRechargeParams extends PageParamBase{
        public static final String EVENT_ID_main_tab_recharge_event_product_H = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_recharge_event_product_H);
        public static final String EVENT_ID_main_tab_recharge_event_confirm = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_recharge_event_confirm);
        public static final String EVENT_ID_main_tab_recharge_event_success = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_recharge_event_success);
    }

    public static class PageEventSearchParams extends PageParamBase{
        //搜索事件
        public static final String EVENT_ID_search_event_hot = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_search_event_hot);
        public static final String EVENT_ID_search_event_recommend = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_search_event_recommend);
        public static final String EVENT_ID_search_event_history = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_search_event_history);
        //搜索历史清除按钮
        public static final String EVENT_ID_search_event_history_clear = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_search_event_history_clear);

    }

    public static class TabEventMineParams extends PageParamBase{
        //mine tab 埋点事件id
        //登录 个人信息
        public static final String EVENT_ID_main_tab_mine_event_login = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_login);
        public static final String EVENT_ID_main_tab_mine_event_person = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_person);
        public static final String EVENT_ID_main_tab_mine_event_read_history = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_read_history);
        public static final String EVENT_ID_main_tab_mine_event_consumption = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_consumption);
        public static final String EVENT_ID_main_tab_mine_event_about = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_about);
        //退出登录 金币 签到 代金券
        public static final String EVENT_ID_main_tab_mine_event_logout = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_logout);
        public static final String EVENT_ID_main_tab_mine_event_coin = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_coin);
        public static final String EVENT_ID_main_tab_mine_event_sign = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_sign);
        public static final String EVENT_ID_main_tab_mine_event_voucher = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_voucher);
        //圈子 关注者 粉丝
        public static final String EVENT_ID_main_tab_mine_event_community = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_community);
        public static final String EVENT_ID_main_tab_mine_event_follow = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_follow);
        public static final String EVENT_ID_main_tab_mine_event_fans = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_fans);
        //充值 充值金币 充值vip
        public static final String EVENT_ID_main_tab_mine_event_coin_recharge = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_coin_recharge);
        public static final String EVENT_ID_main_tab_mine_event_vip_recharge = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_vip_recharge);
        public static final String EVENT_ID_main_tab_mine_event_vip_recharge_buy = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_vip_recharge_buy);
        public static final String EVENT_ID_main_tab_mine_event_vip_recharge_buy_success = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_vip_recharge_buy_success);
        //任务
        public static final String EVENT_ID_main_tab_mine_event_task = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_task);

        public static final String EVENT_ID_main_tab_mine_event_msg = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_mine_event_msg);
        public static final String EVENT_ID_mine_setting_event_eye_protection_mode = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_mine_setting_event_eye_protection_mode);
        public static final String EVENT_ID_mine_setting_event_night_mode = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_mine_setting_event_night_mode);
        public static final String EVENT_ID_mine_setting_event_auto_unlock = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_mine_setting_event_auto_unlock);

        //阅读历史页
        //删除 清空等
        public static final String EVENT_ID_page_book_info_read_history_delete = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_book_info_read_history_delete);
        public static final String EVENT_ID_page_book_info_read_history_clear = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_book_info_read_history_clear);
    }


    public static class PageEventCommunityParams extends PageParamBase{
        public static final String EVENT_ID_community_event_recommend_tab = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_recommend_tab);

        public static final String EVENT_ID_community_event_plate = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_plate);
        //头像，点击进入主页
        public static final String EVENT_ID_community_event_avatar = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_avatar);
        //发表 关注 刷新
        public static final String EVENT_ID_community_event_publish = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_publish);
        public static final String EVENT_ID_community_event_follow = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_follow);
        public static final String EVENT_ID_community_event_person_follow = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_person_follow);
        public static final String EVENT_ID_community_event_refresh = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_refresh);
        //action 书架
        public static final String EVENT_ID_community_event_person_book_shelf = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_person_book_shelf);
        public static final String EVENT_ID_community_event_person_idea = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_person_idea);
        public static final String EVENT_ID_community_event_person_post = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_community_event_person_post);
    }

    public static class PageEventHomeParams extends PageParamBase{
        //banner块，具体的banner项的点击
        public static final String EVENT_ID_main_tab_home_event_banner = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_banner);
        //快速按钮
        public static final String EVENT_ID_main_tab_home_event_quick = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_quick);
        //typeList
        public static final String EVENT_ID_main_tab_home_event_list = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_list);
        //签到事件
        public static final String EVENT_ID_main_tab_home_event_sign = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_sign);
        //tj事件
        public static final String EVENT_ID_main_tab_home_event_random = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_random);
        public static final String EVENT_ID_main_tab_home_event_random_info = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_random_info);
        public static final String EVENT_ID_main_tab_home_event_random_change = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_random_change);

        public static final String EVENT_ID_main_tab_home_event_search = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_home_event_search);
    }

    //针对主页的bookShelf 的埋点
    public static class PageEventBookShelfParams extends PageParamBase{
        //书架顶部的推荐进入事件
        public static final String EVENT_ID_main_tab_bookShelf_event_recommend_top = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_recommend_top);
        //更多功能对应的事件
        public static final String EVENT_ID_main_tab_bookShelf_event_more = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_more);
        //导入图书的事件
        public static final String EVENT_ID_main_tab_bookShelf_event_import_book = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_import_book);
        //编辑书架  删除的时候
        public static final String EVENT_ID_main_tab_bookShelf_event_edit = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_edit);
        //导入的具体
        public static final String EVENT_ID_main_tab_bookShelf_event_import_action = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_import_action);
        //导入的添加具体图书
        public static final String EVENT_ID_main_tab_bookShelf_event_add_book = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_add_book);
        public static final String EVENT_ID_main_tab_bookShelf_event_recommend_bottom = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_main_tab_bookShelf_event_recommend_bottom);
    }

    //登录相关事件
    public static class PageEventLoginParams extends PageParamBase{
        //短信登录
        public static final String EVENT_ID_page_login_sms_login = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_login_sms_login);
        //获取验证码
        public static final String EVENT_ID_page_login_get_code = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_login_get_code);
        //勾选协议
        public static final String EVENT_ID_page_login_protocol = a_2.a(ForegroundTracker.getInstance().getTopActivity(), R.string.EVENT_ID_page_login_protocol);
    }
}
