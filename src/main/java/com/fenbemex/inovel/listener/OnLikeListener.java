/*
 * Callback for a like tap on a comment, carrying its list position and the like flag.
 */
package com.fenbemex.inovel.listener;

import com.fenbemex.inovel.data.models.CommentModel;

public interface OnLikeListener {
  void onClickLike(CommentModel model ,int position, boolean like);
}
