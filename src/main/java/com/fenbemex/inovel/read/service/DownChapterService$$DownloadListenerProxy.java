/*
 * Aria scheduler listener that passes onTaskComplete and onTaskRunning events to the
 * DownChapterService given through setListener. For each event it looks up a set of task keys
 * under the event's name. With no set, every task is forwarded; with a set, only tasks whose key
 * is in it are forwarded.
 */
package com.fenbemex.inovel.read.service;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DownChapterService$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  private DownChapterService target;

  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> keys = keyMapping.get("onTaskComplete");
    if (keys != null) {
      if (keys.contains(task.getKey())){
        target.onTaskComplete(task);
      }
    }else{
      target.onTaskComplete(task);
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> keys = keyMapping.get("onTaskRunning");
    if (keys != null) {
      if (keys.contains(task.getKey())){
        target.onTaskRunning(task);
      }
    }else{
      target.onTaskRunning(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    // Must run before any event arrives, because both forwarding methods call the target without a
    // null check.
    target = (DownChapterService) obj;
  }
}
