/*
 * Shows a dialog with a vertical list of recommended books taken from a BookListModel handed in
 * through the nested Builder. Builder.show builds the dialog around itself and shows it. initData
 * then fills a GeneralListAdapter from the builder's model, and initListener opens the tapped
 * book's detail screen and closes the dialog. Tapping the close icon or a book both end in
 * dismiss, and onDestroy resets the stored recommend-dialog flag to false.
 */
package com.fenbemex.inovel.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GeneralListAdapter;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.utils.RecommendDialogShowUtils;

import javax.inject.Inject;

/**
 * Built through Builder (the no-arg constructor serves system re-creation), which hands the whole builder to the constructor instead of putting
 * arguments in a Bundle.
 */
@SuppressLint("ValidFragment")
public class RecommendBookListDialog extends BaseDialog implements DialogView {
    @BindView(R.id.book_recycler_view)
    RecyclerView             mRecyclerView;
    /**
     * Created in initData, so initListener depends on initData having run before it.
     */
    GeneralListAdapter       mAdapter;
    Builder mBuilder;

    @Inject
    DataManager              mDataManager;

    public RecommendBookListDialog() {
    }

    /**
     * The builder is kept by reference; its model is read only later, when initData runs.
     */
    public RecommendBookListDialog(Builder builder) {
        mBuilder = builder;
    }

    public static Builder Builder() {
        return new Builder();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Override
    public void showError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommend_book_list_layout;
    }

    @Override
    protected void initView(View view) {

    }


    @Override
    protected void initData() {
        mAdapter = new GeneralListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // Each link is checked because the no-arg constructor leaves mBuilder null, and the
        // builder or its model may carry no data. In any of these cases the list simply stays
        // empty.
        if (mBuilder != null && mBuilder.mBookListModel != null && mBuilder.mBookListModel.data != null) {
            mAdapter.addAll(mBuilder.mBookListModel.data);
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((view, model, position) -> {
            // The adapter's items are cast to BookInfoModel, and the -1 argument is passed as it
            // stands.
            BookInfoActivity.start(getContext(), (BookInfoModel) model, -1);
            dismiss();
        });
    }

    @OnClick(R.id.ivDialogClose)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on each destroy of this fragment, however it was closed, so the saved status
        // becomes false whenever the dialog is torn down.
        RecommendDialogShowUtils.saveRecommendDialogStatus(false);
    }

    public static class Builder {
        BookListModel mBookListModel;

        public Builder setBookListModel(BookListModel bookListModel) {
            mBookListModel = bookListModel;
            return this;
        }


        public void show(FragmentManager fragmentManager) {
            // The class name serves as the fragment tag.
            new RecommendBookListDialog(this).show(fragmentManager, RecommendBookListDialog.class.getName());
        }
    }

}
