/*
 * Loads the home screen's book rows and hands them to the attached view. getData fetches the home
 * model through DataManager on the io scheduler, caches it, converts it to four rows and delivers
 * the result on the main thread to setData, or logs and calls showError on failure. initHomeData
 * converts the cached model synchronously on the caller's thread. Both paths share transformation,
 * so cache and network give the same row layout.
 */
package com.fenbemex.inovel.leon.ui.main.home;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.module.home.model.HomeModel;
import com.fenbemex.inovel.module.home.model.HomeModelKepper;
import com.fenbemex.inovel.module.home.model.Home_DataModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePresenter implements HomeContract.Presenter {
    @Inject
    public HomePresenter() {

    }

    @Inject
    DataManager mDataManager;

    /**
     * Set by attachView; getData dereferences it, so attachView must be called first.
     */
    HomeContract.View mView;

    @Override
    public void attachView(@NonNull HomeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getData() {
        mDataManager.getHomeData()
                .compose(mView.bindToLifecycle())
                .map(new Function<HomeModel, List<List<BookInfoModel>>>() {
                    @Override
                    public List<List<BookInfoModel>> apply(HomeModel homeModel) throws Exception {
                        // Cache the fresh model so initHomeData can show it on next start
                        HomeModelKepper.saveHomeModel(mDataManager.getContext(), homeModel);
                        return transformation(homeModel);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> mView.setData(list)
                        , e -> {
                            L.e("err msg  == " + e.getMessage());
                            mView.showError();
                        });

    }

    public List<List<BookInfoModel>> initHomeData() throws Exception {
        return transformation(HomeModelKepper.getHomeModel(mDataManager.getContext()));
    }

    public List<List<BookInfoModel>> transformation(HomeModel homeModel)throws Exception {
        // Row order is fixed as carousel, weekly hot, recommend, then trending, and the adapter
        // receives them in that order. A null model or null data gives null rather than an empty
        // list, which the fragment's initData checks before adding rows.
        List<List<BookInfoModel>> list = new ArrayList<>();
        if(homeModel!=null&&homeModel.data!=null){
            Home_DataModel data = homeModel.data;
            list.add(data.carousel);
            list.add(data.weekly_hot_list);
            list.add(data.recommend_list);
            list.add(data.trending_list);
        }else {
            list = null;
        }

        return list;
    }
}
