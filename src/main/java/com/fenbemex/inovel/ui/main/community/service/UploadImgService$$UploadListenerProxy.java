/*
 * Forwards Aria upload-task events to an UploadImgService, optionally filtering each event type by
 * task key. setListener must run before any event arrives, since both callbacks dereference
 * target. keyMapping maps a callback name to the task keys allowed through; a name with no entry
 * lets every task pass.
 */
package com.fenbemex.inovel.ui.main.community.service;

import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;
import com.arialyy.aria.core.upload.UploadTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class UploadImgService$$UploadListenerProxy extends AbsSchedulerListener<UploadTask , AbsNormalEntity> {
  private UploadImgService target;
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override
  public void onTaskComplete(UploadTask task) {
    Set<String> keys = keyMapping.get("onTaskComplete");
    if (keys != null) {
      // A listed set that lacks this task's key drops the event without notice.
      if (keys.contains(task.getKey())) {
        target.onTaskComplete(task);
      }
    } else {
      target.onTaskComplete(task);
    }
  }

  @Override
  public void onTaskRunning(UploadTask task) {
    Set<String> keys = keyMapping.get("onTaskRunning");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        target.onTaskRunning(task);
      }
    } else {
      target.onTaskRunning(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    this.target = (UploadImgService) obj;
  }
}
