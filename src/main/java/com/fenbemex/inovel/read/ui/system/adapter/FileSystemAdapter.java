/*
 * Lists files and folders so the user can pick books. mItems holds the rows and mChecked the
 * chosen files; refreshItems replaces both. The check methods admit only existing files not
 * already on the shelf, which is decided by asking LockBookHelper about a hash of the file's path.
 * Row taps go to the listener, which may then call setCheckedItem.
 */
package com.fenbemex.inovel.read.ui.system.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.helper.LockBookHelper;
import com.fenbemex.inovel.read.util.MD5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Rows of folders and TXT files. Files not yet on the shelf can be checked; folders and shelved
 * files cannot.
 */
public class FileSystemAdapter extends RecyclerView.Adapter<FileSystemAdapter.FileHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<File> mItems = new ArrayList<>();
    /**
     * File equality compares paths, so a file here matches the same path in mItems.
     */
    private final Set<File> mChecked = new HashSet<>();
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void refreshItems(List<File> files) {
        mItems.clear();
        mItems.addAll(files);
        // Checks are dropped on refresh so no file from the old listing stays counted.
        mChecked.clear();
        notifyDataSetChanged();
    }

    public List<File> getItems() {
        return mItems;
    }

    public File getItem(int position) {
        return mItems.get(position);
    }

    /** Flips the checked state of a checkable row. */
    public void setCheckedItem(int position) {
        File file = mItems.get(position);
        if (!isCheckable(file)) return;
        // remove returns false when the file was not checked, and it is then added, so one call
        // toggles the state.
        if (!mChecked.remove(file)) mChecked.add(file);
        notifyItemChanged(position);
    }

    public boolean getItemIsChecked(int position) {
        return mChecked.contains(mItems.get(position));
    }

    public void setCheckedAll(boolean checked) {
        mChecked.clear();
        // Only checkable files are added, so after checking all, getCheckedCount equals
        // getCheckableCount.
        if (checked) {
            for (File file : mItems) {
                if (isCheckable(file)) mChecked.add(file);
            }
        }
        notifyDataSetChanged();
    }

    public List<File> getCheckedFiles() {
        List<File> files = new ArrayList<>();
        // Walks mItems rather than the set so the result follows display order.
        for (File file : mItems) {
            if (mChecked.contains(file)) files.add(file);
        }
        return files;
    }

    public int getCheckedCount() {
        return mChecked.size();
    }

    public int getCheckableCount() {
        int count = 0;
        for (File file : mItems) {
            if (isCheckable(file)) count++;
        }
        return count;
    }

    public boolean isItemCheckable(int position) {
        return isCheckable(mItems.get(position));
    }

    private static boolean isShelved(File file) {
        // The key is MD5Utils.strToMd5By16 of the absolute path, so a file reached by a different
        // path string gets a different key.
        return LockBookHelper.getLockBook(MD5Utils.strToMd5By16(file.getAbsolutePath())) != null;
    }

    private static boolean isCheckable(File file) {
        // Folders are never checkable; a file must exist and not be shelved.
        return file.isFile() && !isShelved(file);
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_system, parent, false));
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        File file = mItems.get(position);
        holder.mName.setText(file.getName());
        if (file.isDirectory()) {
            String[] children = file.list();
            // list() gives null for an unreadable folder, which is then shown as 0 items.
            holder.mInfo.setText((children == null ? 0 : children.length) + " 项");
            holder.mCheck.setVisibility(View.GONE);
        } else {
            holder.mInfo.setText(isShelved(file) ? "已加入书架" : formatSize(file.length()));
            holder.mCheck.setVisibility(View.VISIBLE);
            // A shelved file still shows its box, disabled, with the shelf label in place of its
            // size.
            holder.mCheck.setEnabled(!isShelved(file));
            holder.mCheck.setChecked(mChecked.contains(file));
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so a row that moved since binding reports its
            // current place.
            if (mListener != null) mListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private static String formatSize(long size) {
        // For example, 1023 gives 1023B, 1536 gives 1.5KB and 3145728 gives 3.0MB.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        final CheckBox mCheck;
        final TextView mName;
        final TextView mInfo;

        FileHolder(View itemView) {
            super(itemView);
            mCheck = itemView.findViewById(R.id.file_cb_select);
            mName = itemView.findViewById(R.id.file_tv_name);
            mInfo = itemView.findViewById(R.id.file_tv_info);
            // The box is not clickable, so taps on it reach the row listener instead of toggling
            // it directly.
            mCheck.setClickable(false);
        }
    }
}
