/*
 * Decides whether the poster dialog should show, using values kept in PreferenceUtil: the last
 * activity id, whether the user jumped to the target page, and how many times the close button was
 * pressed. A new activity id resets the other two values. The decision also yields to the
 * recommend dialog whenever RecommendDialogShowUtils reports it showing.
 */
package com.fenbemex.inovel.utils;

import com.ap.base.utils.PreferenceUtil;

/**
 * 判断当前的弹框弹出信息，是否需要再次重复出现
 */

public class PosterDialogShowUtils {
    public static final String POSTER_ACT_ID="poster_act_id";
    public static final String POSTER_PAGE_JUMP="poster_page_jump";
    public static final String POSTER_CLOSE_TIMES="poster_close_times";

    /**
     * 如果返回值为true 说明需要展示该弹框，否则表示不展示
     */
    public static boolean isShowPosterDialog(int key){

        if (RecommendDialogShowUtils.isShow()){//常出现的推荐弹框还显示着，此处不能出现海报位的弹框
            RecommendDialogShowUtils.saveRecommendDialogStatus(false);//及时保存常出现的推荐弹框的状态
            return  false;
        }
        // The stored id defaults to 0, so a first call with key 0 is not treated as new. Example:
        // stored 7, key 9 saves 9, resets both values and returns true; later calls with key 9
        // return true until the jump flag is set or two closes are recorded.
        if(key!=getActId()){//当前活动id跟保存的不一致，说明是新的活动，需要展示
            saveActId(key);
            saveTargetPageInfo(false);//重置是否跳转了对应书籍详情的状态
            saveCloseClickTimes(0);//重置当前的关闭按钮记录次数
            return true;
        }
        boolean isJumpTargetPage=getTargetPageInfo();//是否跳转了对应的书籍详情
        if (isJumpTargetPage){//已跳转过书籍详情，不再展示
            return false;
        }
        int closeCount=getCloseClickTimes();
        // The close count only changes through saveCloseClickTimes, so reaching 2 or more keeps
        // the dialog hidden for this activity.
        if (closeCount<2){//点击关闭按钮少于2次的时候
            return true;
        }
        return  false;

    }

    public static void saveTargetPageInfo(boolean isJump) {
        // Setting true stops the dialog for the current activity id until a different id arrives.
        PreferenceUtil.getInstance().putBoolean(POSTER_PAGE_JUMP,isJump);
    }
    /**
     * 保存读者点击对应活动关闭按钮次数
     */
    public static void saveCloseClickTimes(int times) {
        PreferenceUtil.getInstance().putInt(POSTER_CLOSE_TIMES, times);
    }
    /**
     * 获取关闭次数
     */
    public static int getCloseClickTimes() {
        return PreferenceUtil.getInstance().getInt(POSTER_CLOSE_TIMES, 0);
    }
    public static boolean getTargetPageInfo() {
        return PreferenceUtil.getInstance().getBoolean(POSTER_PAGE_JUMP,false);
    }
    public static void saveActId(int actId) {
        // Stored as an int under POSTER_ACT_ID and compared by value in isShowPosterDialog.
        PreferenceUtil.getInstance().putInt(POSTER_ACT_ID, actId);
    }
    public static int getActId() {
        return PreferenceUtil.getInstance().getInt(POSTER_ACT_ID, 0);
    }

}
