/*
 * Loads the home screen content for a HomeView and pushes it into the view. initHomeData picks the
 * path from a gender string. "male" or "female" zips a multi-category home request with a
 * special-list request, hands the special list to setTopic, flattens the category data into an
 * ordered list of book lists for setData, and fetches banners for bindHeadView. Any other value
 * reads the first HomeRealm record from Realm and sets the first stored hot search word. While
 * attached, each HomeTabCommand posted on the bus makes the view call scrollToPosition.
 */
package com.fenbemex.inovel.ui.main.home;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.HomeTabCommand;
import com.fenbemex.inovel.data.db.models.HomeRealm;
import com.fenbemex.inovel.data.models.BannerBaseModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.HomeZipModel;
import com.fenbemex.inovel.data.models.Home_DataModel;
import com.fenbemex.inovel.data.models.HotWordModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.helper.SearchHotWordKepper;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * mView, mBus, mDataManager and parsingError come from BasePresenter; every load method here
 * dereferences mView, so the view must already be set before any of them runs.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Empty constructor used for injection; DataManager and ResponseErrorParsing are filled in
     * afterwards by HomePresenter_Factory or HomePresenter_MembersInjector.
     */
    @Inject
    public HomePresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        // Runs before the bus subscription below, because that subscription reads mView at once
        // through bindToLifecycle.
        super.attachView(view);

        // Each HomeTabCommand produces one scrollToPosition call, delivered on the main thread by
        // observeOn and tied to the view through bindToLifecycle.
        mBus.toObservable(HomeTabCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeTabCommand>() {
                    @Override
                    public void accept(HomeTabCommand command) throws Exception {
                        mView.scrollToPosition();
                    }
                });
    }

    @Override
    public void detachView() {
    }

    //读取缓存数据

    public void getLocalData() {
        // Realm's executeTransaction runs synchronously inside call, so the read happens on the io
        // thread chosen by subscribeOn, and only the converted lists cross to the main thread.
        Observable.create(new Observable.OnSubscribe<List<List<BookInfoModel>>>() {
            @Override
            public void call(final Subscriber<? super List<List<BookInfoModel>>> subscriber) {
                mDataManager.getRealmHelper().getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // findFirst gives null when nothing is stored; then nothing is emitted,
                        // only completion, and setData is not called.
                        HomeRealm homeRealm = realm.where(HomeRealm.class).findFirst();
                        try {
                            if (homeRealm != null) {
                                // transformation yields five lists in fixed order:
                                // weekly_hot_list, recommend_list, female_recommend_list,
                                // male_recommend_list, trending_list. If toHomeModel returns null,
                                // null itself is emitted.
                                List<List<BookInfoModel>> result = transformation(homeRealm.toHomeModel());
                                subscriber.onNext(result);
                            }
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            // If conversion throws, the error is only logged here, and neither
                            // onNext nor onCompleted reaches the subscriber.
                            L.e(e.getMessage());
                        }
                    }
                });
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<List<BookInfoModel>>>() {
                    @Override
                    public void call(List<List<BookInfoModel>> data) {
                        try {
                            // true marks the lists as cached data; both network paths pass false
                            // instead.
                            mView.setData(data, true);
                        } catch (Exception e) {
                            L.e(e.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * The names string lists 13 categories and the counts string holds 13 entries. zip pairs the
     * first emission of each source, so the map runs only after both requests answer, and an error
     * from either goes to the error consumer.
     */
    public void getHomeMaleData() {

        io.reactivex.Observable.zip(mDataManager.getHomeData("carousel,weekly_recommend,hot_selected,hotsearch_recommend,classic_completed,hot_ongoing,trending_list,xuanhuan,dushi,xianxia,lishi,lingyi,youxi", "6,6,6,6,6,6,6,6,6,6,6,6,6", "male"), mDataManager.getSpecialList(0, 20, 2), new BiFunction<HomeModel, Response<List<SpeciaModel>>, HomeZipModel>() {
            @Override
            public HomeZipModel apply(HomeModel homeModel, Response<List<SpeciaModel>> speciaModel) throws Exception {
                // HomeZipModel only carries both results together into the map step.
                HomeZipModel model = new HomeZipModel();
                model.homeModel = homeModel;
                // Only the payload of the special-list Response is kept; its other fields are
                // dropped.
                model.speciaModels = speciaModel.data;
                return model;
            }
        }).compose(mView.bindToLifecycle())
                .map(model -> {
                    mView.setTopic(model.speciaModels);
                    // Produces twelve lists. carousel is requested but not copied, because banner
                    // data arrives separately through getBannerData.
                    return transformationMale(model.homeModel.data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<List<BookInfoModel>>>() {
                    @Override
                    public void accept(List<List<BookInfoModel>> data) throws Exception {
                        mView.setData(data, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // parsingError handles the failure first, then the view switches to its
                        // error state.
                        parsingError(throwable);
                        mView.showError();
                    }
                });
    }

    /**
     * Same flow as getHomeMaleData, but with 10 names and 10 counts, 3 instead of 2 as the last
     * special-list argument, and transformationFeMale for the lists.
     */
    public void getHomeFeMaleData() {
        io.reactivex.Observable.zip(mDataManager.getHomeData("carousel,weekly_recommend,hot_selected,hotsearch_recommend,classic_completed,hot_ongoing,trending_list,xiandaiyanqing,gudaiyanqing,xiaoyuan", "6,6,6,6,6,6,6,6,6,6", "female"), mDataManager.getSpecialList(0, 20, 3), new BiFunction<HomeModel, Response<List<SpeciaModel>>, HomeZipModel>() {
            @Override
            public HomeZipModel apply(HomeModel homeModel, Response<List<SpeciaModel>> speciaModel) throws Exception {
                HomeZipModel model = new HomeZipModel();
                model.homeModel = homeModel;
                model.speciaModels = speciaModel.data;
                return model;
            }
        }).compose(mView.bindToLifecycle())
                .map(model -> {
                    mView.setTopic(model.speciaModels);
                    return transformationFeMale(model.homeModel.data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<List<BookInfoModel>>>() {
                    @Override
                    public void accept(List<List<BookInfoModel>> data) throws Exception {
                        mView.setData(data, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        parsingError(throwable);
                        mView.showError();
                    }
                });
    }


    private void dismantlingTopic(int from, List<SpeciaModel> dataModel) {

    }

    /**
     * gender must be non-null, since equals is called on it. Example: "female" starts
     * getHomeFeMaleData and getBannerData("female") together, with no order between setData and
     * bindHeadView; "" or null-free unknown values load the Realm cache and the search word
     * instead.
     */
    public void initHomeData(String gender) {
        if (gender.equals("female")) {
            //女频
            getHomeFeMaleData();
            getBannerData("female");

        } else if (gender.equals("male")) {
            getHomeMaleData();
            getBannerData("male");
        } else {
            //初始化UI
            getLocalData();
            initSearchWord();
        }
    }

    /**
     * Only the first hot word is shown. Nothing changes when no model is stored or its list is
     * empty.
     */
    private void initSearchWord() {
        HotWordModel hotWordModel = SearchHotWordKepper.getHotWordModel();
        if (hotWordModel != null && hotWordModel.data.size() > 0) {
            mView.setSearchWord(hotWordModel.data.get(0));
        }
    }

    /**
     * Index positions 0 to 4 are fixed, and setData receives them in this order. A null input
     * yields null, not an empty list, and any null field is added as a null element.
     */
    public List<List<BookInfoModel>> transformation(Home_DataModel homeModel) throws Exception {
        List<List<BookInfoModel>> listDataList = new ArrayList<>();
        if (homeModel != null) {
            listDataList.add(homeModel.weekly_hot_list);
            listDataList.add(homeModel.recommend_list);
            listDataList.add(homeModel.female_recommend_list);
            listDataList.add(homeModel.male_recommend_list);
            listDataList.add(homeModel.trending_list);
        } else {
            listDataList = null;
        }
        return listDataList;
    }

    /**
     * Twelve entries in request order minus carousel; for example, index 5 is trending_list and
     * index 11 is youxi.
     */
    public List<List<BookInfoModel>> transformationMale(Home_DataModel homeModel) throws Exception {
        List<List<BookInfoModel>> listDataList = new ArrayList<>();
        if (homeModel != null) {
            listDataList.add(homeModel.weekly_recommend);
            listDataList.add(homeModel.hot_selected);
            listDataList.add(homeModel.hotsearch_recommend);
            listDataList.add(homeModel.classic_completed);
            listDataList.add(homeModel.hot_ongoing);
            listDataList.add(homeModel.trending_list);
            listDataList.add(homeModel.xuanhuan);
            listDataList.add(homeModel.dushi);
            listDataList.add(homeModel.xianxia);
            listDataList.add(homeModel.lishi);
            listDataList.add(homeModel.lingyi);
            listDataList.add(homeModel.youxi);
        } else {
            listDataList = null;
        }
        return listDataList;
    }

    /**
     * Nine entries: the six shared lists first (indices 0 to 5), then xiandaiyanqing, gudaiyanqing
     * and xiaoyuan at indices 6 to 8.
     */
    public List<List<BookInfoModel>> transformationFeMale(Home_DataModel homeModel) throws Exception {
        List<List<BookInfoModel>> listDataList = new ArrayList<>();
        if (homeModel != null) {
            listDataList.add(homeModel.weekly_recommend);
            listDataList.add(homeModel.hot_selected);
            listDataList.add(homeModel.hotsearch_recommend);
            listDataList.add(homeModel.classic_completed);
            listDataList.add(homeModel.hot_ongoing);
            listDataList.add(homeModel.trending_list);
            listDataList.add(homeModel.xiandaiyanqing);
            listDataList.add(homeModel.gudaiyanqing);
            listDataList.add(homeModel.xiaoyuan);
        } else {
            listDataList = null;
        }
        return listDataList;
    }

    /**
     * Passes the gender with 0 and 20 and hands the response's data list to bindHeadView on the
     * main thread.
     */
    public void getBannerData(String gender) {
        mDataManager.getBannerData(gender, 0, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerBaseModel>() {
                    @Override
                    public void accept(BannerBaseModel bannerBaseModel) throws Exception {
                        mView.bindHeadView(bannerBaseModel.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
