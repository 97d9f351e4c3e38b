package com.fenbemex.inovel.read.service;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Aria scheduler listener that forwards running and completion events to the DownFontService
 * passed to setListener. A key set stored under the event name limits forwarding to tasks whose
 * key it contains. When no set is stored, every task goes through.
 */
public final class DownFontService$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  private DownFontService target;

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
    // Must be set before the first event, since both forwarding methods use the target directly.
    target = (DownFontService) obj;
  }
}
