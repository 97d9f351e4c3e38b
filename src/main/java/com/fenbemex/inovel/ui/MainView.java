/*
 * Declares the calls the main screen's logic may make on the screen. They cover navigation
 * (reading, login, read preference, tab clicks), display (badges, red dots, posters, the new-user
 * gift, tab visibility) and state updates (downloads, read history, night mode, last chapter,
 * quick read). It extends LifecycleView, so an implementer also provides that interface's methods.
 */
package com.fenbemex.inovel.ui;

import android.content.Context;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.ActivityModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.ReadHistory_DataModel;
import com.fenbemex.inovel.data.models.RedDotDataModel;
import com.fenbemex.inovel.read.bean.support.DownloadMessage;

import java.util.List;

/**
 * Package-private, so only types in com.fenbemex.inovel.ui can implement or reference it.
 */
interface MainView extends LifecycleView {

    Context getContext();

    /**
     * 显示徽章
     *
     * @param visibility on:表示显示
     */
    void badgeHide(boolean visibility);

    /**
     * 批量缓存任务完成
     */
    void batchDownComplete(DownloadMessage downloadMessage);

    /**
     * 去阅读Activity
     */
    void toRead(BookInfoModel infoModel, int chapterPosition);

    /**
     * 显示广告
     *
     * @param advModel
     */
    void showActivityPoster(ActivityModel advModel);

    /**
     * 清楚fragment
     */
    void clearFragment();

    /**
     * 设置阅读历史
     *
     * @param mReadHistoryModels
     */
    void setFastRead(List<ReadHistory_DataModel> mReadHistoryModels);

    /**
     * 夜间模式
     */
    void changeNightMode(boolean isDay);

    void setMineRedDot();

    /**
     * 右下角小红点
     */
    void setRedDot(RedDotDataModel redDotDataModel);

    /**
     * 上一次秒读结束记录
     */
    void setLastCahpter(Cate_DataModel cateModel);

    void toReadPreference();

    /**
     * Takes a resource id that identifies the position, not a numeric index.
     */
    void performClick(int positionResId);

    void showNewUserGift(boolean isShow);

    void rechargeVip();

    /**
     * Like performClick, it takes a resource id for the position, not an index.
     */
    void toLogin(int positionResId);

    void setTabVisibility(boolean isShow);

    void fastReadStatus(boolean isFinished);
}
