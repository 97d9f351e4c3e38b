package com.fenbemex.inovel.read.ui.system.base;

import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.read.ui.system.adapter.FileSystemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of SystemFileActivity that lists files the user can check for import.
 */
public abstract class BaseFileFragment extends BaseFragment {

    protected FileSystemAdapter mAdapter;
    protected OnFileCheckedListener mListener;
    protected boolean isCheckedAll;

    /** Checks or unchecks every checkable file. */
    public void setCheckedAll(boolean checkedAll) {
        isCheckedAll = checkedAll;
        if (mAdapter != null) mAdapter.setCheckedAll(checkedAll);
    }

    /** Only records the all-checked state; the files stay as they are. */
    public void setChecked(boolean checked) {
        isCheckedAll = checked;
    }

    public boolean isCheckedAll() {
        return isCheckedAll;
    }

    public int getCheckedCount() {
        return mAdapter == null ? 0 : mAdapter.getCheckedCount();
    }

    public int getCheckableCount() {
        return mAdapter == null ? 0 : mAdapter.getCheckableCount();
    }

    public List<File> getCheckedFiles() {
        return mAdapter == null ? new ArrayList<>() : mAdapter.getCheckedFiles();
    }

    public void setOnFileCheckedListener(OnFileCheckedListener listener) {
        mListener = listener;
    }

    public interface OnFileCheckedListener {
        void onItemCheckedChange(boolean isChecked);

        void onCategoryChanged();
    }
}
