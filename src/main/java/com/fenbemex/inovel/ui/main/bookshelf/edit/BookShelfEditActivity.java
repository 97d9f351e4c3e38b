/*
 * Bookshelf editing screen that shows favourites in a three-column grid, where the user can mark
 * items, select all, and delete the marked items after confirming in a dialog. Selection lives on
 * the isSelect flag of each Favorite_DataModel in the adapter, and the presenter reports back
 * through setData, setDeleteButton, selectAllDel and deleteFail. The presenter is attached right
 * after injection and detached in onDestroy.
 */
package com.fenbemex.inovel.ui.main.bookshelf.edit;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.BookShelfListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.FavoriteDataModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.widgets.recycleview.GridSpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class BookShelfEditActivity extends BasePullRecyclerActivity implements BookShelfEditView {

    @BindView(R.id.delete_btn)
    TextView mDeleteButton;
    @BindView(R.id.select_all_btn)
    TextView mSelectAllButton;
    @Inject
    BookShelfEditPresenter mPresenter;
    @Inject
    BookShelfListAdapter mAdapter;
    GridSpacingItemDecoration mItemDecoration;

    /**
     * The favourites are stored under the key "data", and initData later passes this whole intent
     * to the presenter.
     */
    public static void start(Context context, FavoriteDataModel data) {
        Intent intent = new Intent(context, BookShelfEditActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // Attaching has to follow inject, because mPresenter stays null until the component fills
        // it.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_shelf_edit_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.tip_book_shelf_manager));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        // The right button shows a text label, and pressing it finishes the activity, just as the
        // left back button does.
        mPTitleBarView.setPageRightBtn(this, -1, "完成");
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        pullRecyclerView.setAdapter(mAdapter);
        mItemDecoration = new GridSpacingItemDecoration(this, 15, 12, false);
        pullRecyclerView.addItemDecoration(mItemDecoration);
        pullRecyclerView.setPullLoadEnable(false);
    }

    @Override
    public void initData() {
        mPresenter.init(getIntent());
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                Favorite_DataModel dataModel = (Favorite_DataModel) data;
                // Select-all is cleared whenever an item goes from selected to unselected, because
                // the list can then no longer be fully selected.
                if (mAdapter.get(position).isSelect) {
                    mSelectAllButton.setSelected(false);
                }
                // The flag is flipped before edit is called, and afterwards only this row is
                // redrawn.
                mAdapter.get(position).isSelect = !dataModel.isSelect;
                mPresenter.edit(dataModel);
                mAdapter.notifyItemChanged(position);
            }
        });

        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no item is marked, the delete button does nothing. Otherwise deletion waits
                // for confirmation, and the loading view stays up until setData or deleteFail
                // hides it.
                if (mPresenter.hasDeleteSelect()) {
                    DialogUtil.showDeletePrompt(BookShelfEditActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingView();
                            mPresenter.delete();
                        }
                    });
                }
            }
        });

        mSelectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own selected state decides the action: it is toggled first, and the
                // new value tells the presenter whether to mark or unmark every item in the
                // adapter.
                mSelectAllButton.setSelected(!mSelectAllButton.isSelected());
                mPresenter.selectAllDel(mSelectAllButton.isSelected(),mAdapter.listIterator());
            }
        });

    }

    @Override
    public void setData(List<Favorite_DataModel> data) {
        hideLoadingView();
        mAdapter.clear();
        mAdapter.addAll(data);
        if (mPullRecyclerView != null) {
            mPullRecyclerView.finishLoad(false, false, "");
        }

        //没有数据时退出编辑模式并关闭页面
        if (mAdapter.getItemCount() == 0) {
            switchEditMode(false);
            finish();
        } else {
            // When items are present, edit mode is entered again, and this also resets select-all.
            switchEditMode(true);
        }
    }

    @Override
    protected void onRefresh(RecyclerView pullRecyclerView) {

    }

    @Override
    protected void onLoadMore(RecyclerView pullRecyclerView) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void selectAllDel(List<Favorite_DataModel> select) {
        mAdapter.clear();
        mAdapter.addAll(select);
    }

    @Override
    public void setDeleteButton(int number) {
        // Example: 3 of 5 marked turns the label to the accent colour with the count in brackets
        // and leaves select-all alone; 5 of 5 also sets select-all; 0 goes back to the grey plain
        // label.
        if (number > 0) {
            mDeleteButton.setTextColor(getResources().getColor(R.color.accent));
            mDeleteButton.setText("删除" + "(" + number + ")");
            if (number == mAdapter.getItemCount()) {
                mSelectAllButton.setSelected(true);
            }
        } else {
            mDeleteButton.setTextColor(getResources().getColor(R.color.common_color_999999));
            mDeleteButton.setText("删除");
        }
    }

    @Override
    public void deleteFail() {
        hideLoadingView();
        PToastView.showShortToast(this,"删除失败");
    }

    @Override
    public void switchEditMode(boolean hasAnything) {
        // Every switch clears select-all first, so entering or leaving edit mode never keeps a
        // stale full selection.
        mSelectAllButton.setSelected(false);
        mAdapter.notifyEditModelChanged(hasAnything);
    }

    @Override
    public void showLoadingView() {
        if (mPLoadingView != null) {
            mPLoadingView.show();
        }
    }

    @Override
    public void hideLoadingView() {
        if (mPLoadingView != null) {
            mPLoadingView.hide();
        }
    }

    @Override
    public void onTitleRightTipPressed() {
        finish();
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        System.gc();
    }
}
