/*
 * Callback that receives a chapter's Cate_DataModel together with the TextView clicked for it.
 */
package com.fenbemex.inovel.listener;

import android.widget.TextView;

import com.fenbemex.inovel.data.models.Cate_DataModel;

public interface OnDownChapterListener {
    void onClick(Cate_DataModel chaptData, TextView textView);
}
