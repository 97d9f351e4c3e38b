/*
 * Lists book files found through MediaStoreHelper in a RecyclerView and lets the user check rows.
 * initView creates the FileSystemAdapter that initListener and initData then use, so it must run
 * before them. Clicks and a loaded list are reported to the mListener supplied by
 * BaseFileFragment, when one is set.
 */
package com.fenbemex.inovel.read.ui.system.local;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.helper.LockBookHelper;
import com.fenbemex.inovel.read.ui.system.adapter.FileSystemAdapter;
import com.fenbemex.inovel.read.ui.system.base.BaseFileFragment;
import com.fenbemex.inovel.read.util.MD5Utils;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.read.util.media.MediaStoreHelper;

public class LocalBookFragment extends BaseFileFragment {

    @BindView(R.id.file_count)
    TextView mCount;

    @BindView(R.id.local_book_content)
    RecyclerView mRvContent;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mAdapter = new FileSystemAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_local_book;
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            // A book counts as already saved when LockBookHelper has an entry under the
            // 16-character MD5 of its absolute path; such a row only shows a toast and is never
            // checked.
            if (LockBookHelper.getLockBook(MD5Utils.strToMd5By16(mAdapter.getItem(position).getAbsolutePath())) != null) {
                ToastUtils.showToast("已保存书架");
            } else {
                mAdapter.setCheckedItem(position);
                if (mListener != null) {
                    // Passes the row's checked state as read back after setCheckedItem, so the
                    // listener sees the current state rather than the one before the click.
                    mListener.onItemCheckedChange(mAdapter.getItemIsChecked(position));
                }
            }
        });
    }

    @Override
    public void initData() {
        MediaStoreHelper.getAllBookFile(getActivity(), list -> {
            // An empty result leaves the count label and the list unchanged, and the listener is
            // not told.
            if (!list.isEmpty()) {
                // Html.fromHtml renders the number in blue, so for 12 files the label ends with a
                // blue 12 after the prefix.
                String countText = "TXT文件数量:<font color='#3688ff'>" + list.size() + "</font>";
                if (EmptyUtil.isNotEmpty(countText)) {
                    mCount.setText(Html.fromHtml(countText));
                }
                mAdapter.refreshItems(list);
                if (mListener != null) {
                    mListener.onCategoryChanged();
                }
            }
        });
    }
}
