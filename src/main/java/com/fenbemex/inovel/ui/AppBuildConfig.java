/*
 * Provides fixed addresses for the app's API and web pages. The static fields hold http addresses
 * on one set of hosts. The methods return https literals on other hosts and never read those
 * fields, so reassigning a field changes nothing a method returns. The unlock and prize addresses
 * each carry one %s slot for a token, which the caller fills before loading.
 */
package com.fenbemex.inovel.ui;

public class AppBuildConfig {
    /**
     * Public, static and non-final, so any code can reassign these values at run time.
     */
    public static String BASE_URL = "http://app.staging.example/v1";
    public static String ABOUT_URL = "http://hybrid.staging.example/about";
    public static String CHECKIN_URL = "http://hybrid.staging.example/checkin";
    public static String EVENTS_URL = "http://hybrid.staging.example/events";
    /**
     * The query already holds fly=1, so any further parameter must be joined with & rather than ?.
     */
    public static String FEEDBACK_URL = "http://hybrid.staging.example/feedback?fly=1";
    public static String FIND_URL = "http://hybrid.staging.example/forum";
    public static String HELP_URL = "http://hybrid.staging.example/help";
    public static String INVITE_URL = "http://hybrid.staging.example/invite";
    public static String SHARE_COMMUNITY_URL = "http://sem.staging.example/post.html";
    public static String TASK_URL = "http://hybrid.staging.example/tasks?v=2";
    /**
     * The caller must fill %s first, e.g. String.format(UNLOCK_URL, token), which puts the token
     * ahead of the redirect parameter.
     */
    public static String UNLOCK_URL = "http://open.staging.example/channel/token?token=%s&redirect=/embedded/my/jaq_unblock";
    public static String PRIZE_WHEEL = "http://open.staging.example/channel/token?token=%s&redirect=embedded/mall/prize_wheel";

    /**
     * @return 基础URl
     */
    public static String baseUrl() {
        // Returns a literal rather than BASE_URL, so reassigning BASE_URL leaves this result
        // unchanged.
        return "https://api.novel-app.example/v1";
    }

    public static String aboutUrl() {
        return "https://hybrid.novel-web.example/about";
    }

    public static String checkinUrl() {
        return "https://hybrid.novel-web.example/checkin";
    }

    public static String eventsUrl() {
        return "https://hybrid.novel-web.example/events";
    }

    public static String feedBackUrl() {
        return "https://hybrid.novel-web.example/feedback?fly=1";
    }

    public static String findUrl() {
        return "https://hybrid.novel-web.example/forum";
    }

    public static String helpUrl() {
        return "https://hybrid.novel-web.example/help";
    }

    public static String shareCommunityUrl() {
        return "https://dl.novel-app.example/post.html";
    }

    public static String taskUrl() {
        return "https://hybrid.novel-web.example/tasks?v=2";
    }

    public static String unLockUrl() {
        // The %s slot must be replaced with a token through String.format before use; loaded as
        // is, the token parameter is the literal text %s.
        return "https://open.novel-web.example/channel/token?token=%s&redirect=/embedded/my/jaq_unblock";
    }

    public static String prizeUrl() {
        return "https://open.novel-web.example/channel/token?token=%s&redirect=embedded/mall/prize_wheel";
    }

    public static String inviteUrl() {
        return "https://hybrid.novel-web.example/invite";
    }

}
