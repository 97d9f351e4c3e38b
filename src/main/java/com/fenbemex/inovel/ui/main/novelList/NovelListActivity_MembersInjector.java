/*
 * Fills the activity's two @Inject fields, the list adapter and the presenter, from Dagger
 * providers. The static inject methods assign the package-private fields directly, which requires
 * this class to share the activity's package.
 */
package com.fenbemex.inovel.ui.main.novelList;

import com.fenbemex.inovel.adapter.FreeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovelListActivity_MembersInjector implements MembersInjector<NovelListActivity> {
  private final Provider<FreeListAdapter> mAdapterProvider;

  private final Provider<NovelListPresenter> mPresenterProvider;

  public NovelListActivity_MembersInjector(Provider<FreeListAdapter> mAdapterProvider, Provider<NovelListPresenter> mPresenterProvider) {  
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NovelListActivity> create(Provider<FreeListAdapter> mAdapterProvider, Provider<NovelListPresenter> mPresenterProvider) {
    return new NovelListActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NovelListActivity instance) {  
    // Each call takes a value from each provider, adapter first, so whether the instance is new or
    // shared depends on the provider's scope.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(NovelListActivity instance, FreeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(NovelListActivity instance, NovelListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
