package com.arialyy.aria.core.scheduler;

/**
 * Stand-in for Aria's scheduler listener, the base of the generated *$$DownloadListenerProxy and
 * *$$UploadListenerProxy classes.
 */
public abstract class AbsSchedulerListener<TASK, ENTITY> {

    public abstract void onTaskComplete(TASK task);

    public abstract void onTaskRunning(TASK task);

    public abstract void setListener(Object obj);
}
