/*
 * Single-method callback that receives a chapter id as a string.
 */
package com.fenbemex.inovel.listener;

public interface OrderListener {
  void order(String chapter_id);
}
