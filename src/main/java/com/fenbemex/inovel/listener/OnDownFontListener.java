/*
 * Font item callbacks: onClick gets the font model and its ProgressView, and open gets the
 * ProgressView and the item position.
 */
package com.fenbemex.inovel.listener;

import com.fenbemex.inovel.read.model.Font_DataModel;
import com.fenbemex.inovel.read.widget.ProgressView;

public interface OnDownFontListener {
  void  onClick(Font_DataModel model,ProgressView progressView);
  void  open(ProgressView progressView, int position);
}
