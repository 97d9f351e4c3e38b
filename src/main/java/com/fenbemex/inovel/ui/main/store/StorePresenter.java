/*
 * Loads store data for a StoreView: pages of books for a filter, and the category list for one
 * gender. Both requests run on the io scheduler and deliver on the main thread. They are tied to
 * the view's lifecycle through bindToLifecycle. Each success or error callback checks mView for
 * null before passing the result or showError to the view.
 */
package com.fenbemex.inovel.ui.main.store;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.data.models.CategoriesModel;
import com.fenbemex.inovel.data.models.Categories_DataModel;
import com.fenbemex.inovel.data.models.SearchModel;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StorePresenter extends BasePresenter<StoreView> {

    @Inject
    public StorePresenter(){
    }

    /**
     * 获取书本列表
     *
     * @param category
     */
    public void getBookList(String category,String gender,String status,final int start) {
        // Searches with an empty keyword and a page size of 20 from the given offset. A start of 0
        // tells the view to clear its list before adding the page.
        mDataManager.searchBook("",category,gender,status,start,20)
                .compose(((StoreView) mView).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchModel>() {
                    @Override
                    public void accept(SearchModel book) throws Exception {
                        if(mView != null){
                            mView.setBookList(book,start==0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                        if(mView != null){
                            mView.showError();
                        }
                    }
                });
    }

    public void getCategorie(String gender) {
        mDataManager.getCategories().compose(((StoreView) mView).bindToLifecycle())
                .map(model -> {
                    List<Categories_DataModel> list = new ArrayList<>();
                    for(Categories_DataModel mData : model.data){
                        if(!mData.gender.equals(gender)){
                            list.add(mData);
                        }
                    }
                    model.data.removeAll(list);
                    return model;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if(mView != null){
                        mView.setCategorie(model);
                    }
                }, throwable -> {
                    // A category failure calls the same showError as a book failure, so the view
                    // may show its empty state when it has no books yet.
                    L.e(throwable.getMessage());
                    if(mView != null){
                        mView.showError();
                    }
                });
    }
}
