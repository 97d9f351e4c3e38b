/*
 * Lists one storage folder at a time as sub-folders and non-empty TXT files, starting from the
 * external storage root in initData. A tap on a folder pushes a snapshot of the current path text,
 * a copy of the listed items and the scroll offset onto mFileStack, then lists that folder; the
 * back label pops the latest snapshot and restores all three. A tap on a checkable file toggles it
 * and reports the new state through mListener, and every change of listing calls
 * onCategoryChanged. initListener and initData both rely on the views and adapter that initView
 * sets.
 */
package com.fenbemex.inovel.read.ui.system.category;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.ui.system.adapter.FileSystemAdapter;
import com.fenbemex.inovel.read.ui.system.base.BaseFileFragment;
import com.fenbemex.inovel.read.util.FileStack;
import com.fenbemex.inovel.read.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Browses the device storage folder by folder, showing folders and TXT files. The folders left
 * behind are kept on a FileStack so "back" returns to them at the same scroll position.
 */
public class FileCategoryFragment extends BaseFileFragment {

    private TextView mTvPath;
    private TextView mTvBackLast;
    private RecyclerView mRvContent;
    private final FileStack mFileStack = new FileStack();

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_file_category;
    }

    @Override
    protected void injectorCompontent() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTvPath = view.findViewById(R.id.file_category_tv_path);
        mTvBackLast = view.findViewById(R.id.file_category_tv_back_last);
        mRvContent = view.findViewById(R.id.file_category_rv_content);
        mAdapter = new FileSystemAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, position) -> {
            File file = mAdapter.getItem(position);
            if (file.isDirectory()) {
                FileStack.FileSnapshot snapshot = new FileStack.FileSnapshot();
                snapshot.filePath = mTvPath.getText().toString();
                // A new list, so the snapshot keeps this listing whatever later happens to the
                // adapter's own list.
                snapshot.files = new ArrayList<>(mAdapter.getItems());
                snapshot.scrollOffset = mRvContent.computeVerticalScrollOffset();
                mFileStack.push(snapshot);
                toggleFileTree(file);
            } else if (mAdapter.isItemCheckable(position)) {
                mAdapter.setCheckedItem(position);
                if (mListener != null) mListener.onItemCheckedChange(mAdapter.getItemIsChecked(position));
            } else {
                ToastUtils.showToast("已保存书架");
            }
        });
        mTvBackLast.setOnClickListener(v -> {
            FileStack.FileSnapshot snapshot = mFileStack.pop();
            // An empty stack means the root listing is shown, so the tap does nothing.
            if (snapshot == null) return;
            // scrollBy is relative, so the difference is taken before the items change, e.g. saved
            // 600 with current 200 scrolls down by 400.
            int offset = snapshot.scrollOffset - mRvContent.computeVerticalScrollOffset();
            mTvPath.setText(snapshot.filePath);
            mAdapter.refreshItems(snapshot.files);
            mRvContent.scrollBy(0, offset);
            if (mListener != null) mListener.onCategoryChanged();
        });
    }

    @Override
    public void initData() {
        toggleFileTree(Environment.getExternalStorageDirectory());
    }

    /** Shows the folder's visible sub-folders and TXT files, folders first, by name. */
    private void toggleFileTree(File dir) {
        mTvPath.setText(dir.getAbsolutePath());
        // Names starting with "." are skipped; folders always pass, files only with a ".txt" end
        // in any letter case and a length above 0, since && binds before ||.
        File[] children = dir.listFiles(file -> !file.getName().startsWith(".")
                && (file.isDirectory() || file.getName().toLowerCase().endsWith(".txt") && file.length() > 0));
        // listFiles returns null for an unreadable folder, which then shows as an empty listing.
        List<File> files = children == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(children));
        // Folders sort before files, and each group by name ignoring case, so "b.txt" follows
        // "A.txt".
        Collections.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        mAdapter.refreshItems(files);
        if (mListener != null) mListener.onCategoryChanged();
    }
}
