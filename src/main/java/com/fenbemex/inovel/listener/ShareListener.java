/*
 * Umeng share callback that turns each share outcome into a ShareCommand on the injected RxBus
 * plus a toast: code 0 for a result, 1 for a cancel and 2 for an error. mBus must be injected
 * before any callback fires, because every outcome except onStart sends on it.
 */
package com.fenbemex.inovel.listener;

import com.ap.base.ForegroundTracker;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenbemex.inovel.common.command.ShareCommand;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.RxBus;

import javax.inject.Inject;

public class ShareListener implements UMShareListener {

  @Inject
  RxBus    mBus;

  @Inject
  public ShareListener() {
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {

  }

  @Override
  public void onResult(SHARE_MEDIA platform) {
    mBus.send(new ShareCommand(0));
    ToastUtils.showSingleToast("分享成功");
  }

  @Override
  public void onError(SHARE_MEDIA platform, Throwable t) {
    L.e("发送分享失败命令");
    mBus.send(new ShareCommand(2));
    ToastUtils.showSingleToast("分享失败");
  }

  @Override
  public void onCancel(SHARE_MEDIA platform) {
    L.e("发送分享取消命令");
    mBus.send(new ShareCommand(1));
    // The cancel case shows a centered toast on the foreground tracker's context instead of using
    // ToastUtils.
    PToastView.showCenterToast(ForegroundTracker.getInstance().getContext(), "取消分享");
  }
}
