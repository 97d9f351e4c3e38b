/*
 * Maps a numeric card type to a home-page card view for the female channel. Each card gets a
 * display title, a list key and the string "female". Each call to create() builds a new view, and
 * the result is null when no case matches.
 */
package com.fenbemex.inovel.adapter.holders.card.home.female;

import android.content.Context;

import com.fenbemex.inovel.adapter.holders.card.home.MaleCard;
import com.fenbemex.inovel.adapter.holders.card.home.RecommendCard;
import com.fenbemex.inovel.adapter.holders.card.home.WeekRecommendCard;
import com.fenbemex.inovel.adapter.holders.card.home.WeeklyCard;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;

public class FeMaleCardCreator {
    /**
     * create() has cases only for codes 0x00 through 0x08; CARD_HISTORY_MILITARY,
     * CARD_SCIENCE_FICTIONc, CARD_GAME_ATHLETICS and any other value give null.
     */
    public static final int CARD_WEEK_RECOMMEND  = 0x00;    //每周推荐
    public static final int CARD_HOT_SELECTED  = 0x01;      //热门精选
    public static final int CARD_HOT_SEARCH_RECOMMEND  = 0x02;   //热搜榜
    public static final int CARD_COMPLETED_CLASSIC = 0x03;      //完本经典
    public static final int CARD_HOT_ONGOING = 0x04;            //火热连载
    public static final int CARD_NEW_BOOK_TASTE = 0x05;         //新书尝鲜
    public static final int CARD_FANTASY = 0x06;                //奇幻玄幻
    public static final int CARD_URBAN_OFFICIALDOM = 0x07;      //都市·官场
    public static final int CARD_SWORDSMAN = 0x08;              //仙侠·武侠
    public static final int CARD_HISTORY_MILITARY = 0x09;       //历史·军事
    public static final int CARD_SCIENCE_FICTIONc = 0x0a;                //科幻小说
    public static final int CARD_GAME_ATHLETICS = 0x0b;         //游戏·竞技

    /**
     * Returns a raw BaseView, but the local is typed BaseView<BookInfoModel>, so every card built
     * here binds lists of BookInfoModel; nothing is cached between calls.
     */
    public static BaseView create(Context context, int type){
        BaseView<BookInfoModel> view = null;
        switch (type){
            case CARD_WEEK_RECOMMEND :{
                // Unlike the other cases, the weekly recommendation card takes no title, only the
                // list key and channel.
                view = new WeekRecommendCard(context, "weekly_recommend", "female");
                break;
            }
            case CARD_HOT_SELECTED  :{
                // The other cases pass title, list key, then channel; for example, code 0x01
                // builds a RecommendCard titled 热门精选 that uses key hot_selected.
                view = new RecommendCard(context, "热门精选", "hot_selected", "female");
                break;
            }
            case CARD_HOT_SEARCH_RECOMMEND  :{
                view = new WeeklyCard(context, "热搜推荐", "hotsearch_recommend", "female");
                break;
            }
            case CARD_COMPLETED_CLASSIC :{
                //完本经典
                view = new MaleCard(context,"完本经典", "classic_completed", "female");
                break;
            }
            case CARD_HOT_ONGOING :{
                view = new WeeklyCard(context, "火热连载", "hot_ongoing", "female");
                break;
            }
            case CARD_NEW_BOOK_TASTE :{
                //新书尝鲜
                view = new MaleCard(context, "新书尝鲜", "trending_list", "female");
                break;
            }
            // The card built for a code is set by the strings passed here: code 0x06 gives the
            // 现代言情 card keyed xiandaiyanqing, while MaleCardCreator's 0x06 builds a FantasyCard
            // keyed xuanhuan.
            case CARD_FANTASY :{
                //现代言情
                view = new WeeklyCard(context, "现代言情", "xiandaiyanqing", "female");
                break;
            }
            case CARD_URBAN_OFFICIALDOM :{
                //古代言情
                view = new WeeklyCard(context, "古代言情", "gudaiyanqing", "female");
                break;
            }
            case CARD_SWORDSMAN :{
                //青春校园
                view = new WeeklyCard(context, "青春校园", "xiaoyuan", "female");
                break;
            }
        }
        // Still null when type matched no case, so a caller has to handle null.
        return view;
    }
}
