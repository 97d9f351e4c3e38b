/*
 * Maps a numeric card type to a home-page card view for the male channel, passing a title, a list
 * key and the string "male". Unlike the female mapping, every code from 0x00 to 0x0b has a case.
 * The same code often yields a different card class with the same list key. Any other value
 * returns null.
 */
package com.fenbemex.inovel.adapter.holders.card.home.male;

import android.content.Context;

import com.fenbemex.inovel.adapter.holders.card.home.FemaleCard;
import com.fenbemex.inovel.adapter.holders.card.home.MaleCard;
import com.fenbemex.inovel.adapter.holders.card.home.TrendingCard;
import com.fenbemex.inovel.adapter.holders.card.home.WeekRecommendCard;
import com.fenbemex.inovel.adapter.holders.card.home.WeeklyCard;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;

public class MaleCardCreator {
    /**
     * These hold the same values as the constants in FeMaleCardCreator but are declared
     * separately, so a change to one set does not affect the other.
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
     * A new view is built on every call; nothing is cached.
     */
    public static BaseView create(Context context, int type){
        BaseView<BookInfoModel> view = null;
        switch (type){
            case CARD_WEEK_RECOMMEND :{
                // As on the female side, this card takes no title.
                view = new WeekRecommendCard(context, "weekly_recommend", "male");
                break;
            }
            case CARD_HOT_SELECTED  :{
                // For example, code 0x01 gives a WeeklyCard keyed hot_selected here, while
                // FeMaleCardCreator builds a RecommendCard with the same title and key.
                view = new WeeklyCard(context, "热门精选", "hot_selected", "male");
                break;
            }
            case CARD_HOT_SEARCH_RECOMMEND  :{
                view = new MaleCard(context, "热搜推荐", "hotsearch_recommend", "male");
                break;
            }
            case CARD_COMPLETED_CLASSIC :{
                view = new TrendingCard(context,"完本经典", "classic_completed", "male");
                break;
            }
            case CARD_HOT_ONGOING :{
                view = new HotOngoingCard(context,"火热连载", "hot_ongoing", "male");
                break;
            }
            case CARD_NEW_BOOK_TASTE :{
                // Card class and channel are independent: this builds a FemaleCard but passes
                // "male" as the channel.
                view = new FemaleCard(context, "新书尝鲜", "trending_list", "male");
                break;
            }
            case CARD_FANTASY :{
                // Like the weekly recommendation card, FantasyCard is given no title.
                view = new FantasyCard(context, "xuanhuan", "male");
                break;
            }
            case CARD_URBAN_OFFICIALDOM :{
                view = new WeeklyCard(context, "都市·官场", "dushi", "male");
                break;
            }
            case CARD_SWORDSMAN :{
                view = new MaleCard(context, "仙侠·武侠", "xianxia", "male");
                break;
            }
            case CARD_HISTORY_MILITARY :{
                view = new TrendingCard(context, "历史·军事", "lishi", "male");
                break;
            }
            case CARD_SCIENCE_FICTIONc :{
                // Code 0x0a builds a card titled 灵异·科幻 with key lingyi.
                view = new TrendingCard(context, "灵异·科幻", "lingyi", "male");
                break;
            }
            case CARD_GAME_ATHLETICS :{
                view = new TrendingCard(context, "游戏·竞技", "youxi", "male");
                break;
            }
        }
        // This is null only when type is outside 0x00 to 0x0b.
        return view;
    }
}
