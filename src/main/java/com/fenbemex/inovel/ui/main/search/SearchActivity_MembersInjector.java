/*
 * Fills four fields of a SearchActivity with an autocomplete adapter, a presenter, a result-list
 * adapter and a best-selling adapter, each taken from its own Provider. The constructor, or
 * create, stores the providers. injectMembers then asks each provider for one value per call, in a
 * fixed order, and passes it to a static setter that writes the activity's field directly. Those
 * fields must therefore be reachable from this package.
 */
package com.fenbemex.inovel.ui.main.search;

import com.fenbemex.inovel.adapter.BestSellingAdatper;
import com.fenbemex.inovel.adapter.SearchAutoCompleAdatper;
import com.fenbemex.inovel.adapter.SearchListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchAutoCompleAdatper> autoCompleAdatperProvider;
    private final Provider<SearchPresenter> mPresenterProvider;
    private final Provider<SearchListAdapter> mAdapterProvider;
    private final Provider<BestSellingAdatper> mBestSellingAdapterProvider;

    public SearchActivity_MembersInjector(Provider<SearchAutoCompleAdatper> autoCompleAdatperProvider, Provider<SearchPresenter> mPresenterProvider, Provider<SearchListAdapter> mAdapterProvider, Provider<BestSellingAdatper> mBestSellingAdapterProvider) {
        this.autoCompleAdatperProvider = autoCompleAdatperProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mBestSellingAdapterProvider = mBestSellingAdapterProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchAutoCompleAdatper> autoCompleAdatperProvider, Provider<SearchPresenter> mPresenterProvider, Provider<SearchListAdapter> mAdapterProvider, Provider<BestSellingAdatper>     mBestSellingAdapterProvider) {
        return new SearchActivity_MembersInjector(autoCompleAdatperProvider, mPresenterProvider, mAdapterProvider, mBestSellingAdapterProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // Each get() runs at injection time. Whether the activity receives a new object or a
        // shared one depends on how each provider is bound, not on this class.
        injectAutoCompleAdatper(instance, autoCompleAdatperProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMBestSellingAdapter(instance, mBestSellingAdapterProvider.get());
    }

    /**
     * These static setters let other injection code write a single field without building this
     * injector. They do no null check, so a null value is stored as is.
     */
    public static void injectAutoCompleAdatper(SearchActivity instance, SearchAutoCompleAdatper autoCompleAdatper) {
        instance.autoCompleAdatper = autoCompleAdatper;
    }

    public static void injectMPresenter(SearchActivity instance, SearchPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(SearchActivity instance, SearchListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMBestSellingAdapter(SearchActivity instance, BestSellingAdatper mBestSellingAdapter) {
        instance.mBestSellingAdapter = mBestSellingAdapter;
    }

}
