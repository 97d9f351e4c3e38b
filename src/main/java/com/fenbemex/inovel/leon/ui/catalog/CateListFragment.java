/*
 * Lists one tab's block of chapters and opens the reader on a tapped chapter. Injection also
 * attaches the presenter, so by the time initData runs the presenter can call back into
 * showChapterList, which appends the returned entries to the injected adapter. Clicking an item
 * launches ReadActivity with the book title, the id, the chapter count and the entry's idx.
 */
package com.fenbemex.inovel.leon.ui.catalog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.adapter.ChapterListAdapter;
import com.fenbemex.inovel.leon.base.BaseRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.module.home.model.Cate_DataModel;
import com.fenbemex.inovel.read.ui.ReadActivity;

import java.util.List;

import javax.inject.Inject;

public class CateListFragment extends BaseRecyclerFragment implements CatalogContract.View {


    @Inject
    CatalogPresenter mPresenter;

    @Inject
    ChapterListAdapter mAdapter;

    BookInfoModel mBookInfoModel;

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Attaching right after injection ensures mView is set before initData starts a request.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_cate_list_layout;
    }

    @Override
    protected void initView(RecyclerView mRecyclerView) {

        mRecyclerView.addItemDecoration(new BaseRecyclerFragment.ItemOffsetDecoration(0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {

        mAdapter.setOnItemClickListener(CateListFragment$$Lambda$1.lambdaFactory$(this));
    }

    /**
     * Item click handler; the tapped entry, not its position, picks the chapter to open.
     */
    static void _lambda$initListener$0(CateListFragment cateListFragment, View view, Cate_DataModel cate_DataModel, int i) {

        cateListFragment.startReadActivity(cate_DataModel);
    }

    private void startReadActivity(Cate_DataModel cate_dataModel) {
        // Uses 20 when EmptyUtil.isNotEmpty rejects article_count.
        int aritcle_count = EmptyUtil.isNotEmpty(mBookInfoModel.article_count) ? Integer.parseInt(mBookInfoModel.article_count) : 20;

        // idx goes through Integer.parseInt, so a non-numeric value throws NumberFormatException.
        ReadActivity.toActivity(getContext(),mBookInfoModel.title,mBookInfoModel.id,aritcle_count,Integer.parseInt(cate_dataModel.idx));
    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();
        if (null != bundle) {
            mBookInfoModel = (BookInfoModel) bundle.getSerializable(BookCateFragment.EXTRA_BOOK_INFO);
            // The tab index times 50 gives the start offset, so tab 2 requests from 100. 0x32 is a
            // page size of 50, matching the tab width in BookCateFragment.
            int i = bundle.getInt(BookCateFragment.CURRENT_POSITION_KEY) * 50;
            mPresenter.getChapterList(mBookInfoModel.id, i, 0x32);
        }
    }


    @Override
    public void showChapterList(List<Cate_DataModel> list) {
        // Appends rather than replaces, so each response adds to what is already listed.
        mAdapter.addAll(list);
    }

    @Override
    public void showError() {

    }
}
