/*
 * Caches the home page's six book lists in Realm. The model constructor turns each list of a
 * Home_DataModel into a RealmList of BookInfoRealm, and toHomeModel rebuilds a Home_DataModel from
 * this object through that class's constructor. The getters hand those RealmLists to that
 * conversion.
 */
package com.fenbemex.inovel.data.db.models;

import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Home_DataModel;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 首页缓存：六个书单
 */
public class HomeRealm extends RealmObject {
    private RealmList<BookInfoRealm> carousel;
    private RealmList<BookInfoRealm> recommend_list;
    private RealmList<BookInfoRealm> trending_list;
    private RealmList<BookInfoRealm> weekly_hot_list;
    private RealmList<BookInfoRealm> male_recommend_list;
    private RealmList<BookInfoRealm> female_recommend_list;

    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public HomeRealm() {
    }

    public HomeRealm(Home_DataModel model) {
        carousel = toRealmList(model.carousel);
        recommend_list = toRealmList(model.recommend_list);
        trending_list = toRealmList(model.trending_list);
        weekly_hot_list = toRealmList(model.weekly_hot_list);
        male_recommend_list = toRealmList(model.male_recommend_list);
        female_recommend_list = toRealmList(model.female_recommend_list);
    }

    /**
     * Keeps the source order. A null source list becomes an empty RealmList, so an object built
     * from a model never holds a null list.
     */
    private static RealmList<BookInfoRealm> toRealmList(List<BookInfoModel> books) {
        RealmList<BookInfoRealm> list = new RealmList<>();
        if (books != null) {
            for (BookInfoModel book : books) {
                list.add(new BookInfoRealm(book));
            }
        }
        return list;
    }

    /**
     * Builds a new plain model; later changes to that model do not change this object.
     */
    public Home_DataModel toHomeModel() {
        return new Home_DataModel(this);
    }

    public RealmList<BookInfoRealm> getCarousel() {
        return carousel;
    }

    public RealmList<BookInfoRealm> getRecommend_list() {
        return recommend_list;
    }

    public RealmList<BookInfoRealm> getTrending_list() {
        return trending_list;
    }

    public RealmList<BookInfoRealm> getWeekly_hot_list() {
        return weekly_hot_list;
    }

    public RealmList<BookInfoRealm> getMale_recommend_list() {
        return male_recommend_list;
    }

    public RealmList<BookInfoRealm> getFemale_recommend_list() {
        return female_recommend_list;
    }
}
