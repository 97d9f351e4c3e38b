/*
 * Callback that reports a favorite flag as a boolean.
 */
package com.fenbemex.inovel.listener;

public interface OnFavoriteStatusListener {
  void OnFavoriteStatus(boolean isFavorite);

}
