/*
 * Receives the click and dismiss broadcasts that NotificationService attaches to its
 * notifications. Each onReceive first injects mBus through a fresh Dagger BroadcastComponent, then
 * rebuilds the UMessage from the MSG extra and branches on the ACTION extra. A click builds a
 * UMessageCommand and either starts MainActivity with it or posts it on the RxBus, then clears
 * NotificationService.oldMessage and tracks the click. A dismiss only tracks the dismissal.
 */
package com.fenbemex.inovel.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.common.command.UMessageCommand;
import com.fenbemex.inovel.data.models.TargetTypeModel;
import com.fenbemex.inovel.injectors.compontents.DaggerBroadcastComponent;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.Tool;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {
  /**
   * These extra keys and action codes match the pending intents built by NotificationService. The
   * value -1 is the default when no action extra is present, and it falls through to the default
   * branch.
   */
  public static final  String   EXTRA_KEY_MSG                = "MSG";
  public static final  String   EXTRA_KEY_ACTION             = "ACTION";
  public static final  int      EXTRA_ACTION_NOT_EXIST       = -1;
  public static final  int      ACTION_CLICK                 = 10;
  public static final  int      ACTION_DISMISS               = 11;

  @Inject
  RxBus                         mBus;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection has to run before parsingMessage, which sends on mBus. The cast requires the
    // application context to be a ZzyApplication.
    DaggerBroadcastComponent.builder()
        .appComponent(((ZzyApplication) context.getApplicationContext()).getApplicationComponent())
        .build()
        .inject(this);
    String msg = intent.getStringExtra(EXTRA_KEY_MSG);
    int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);

    UMessage umessage = null;
    try {
      // A missing or malformed MSG extra throws here and is swallowed by the catches below, so
      // neither the click branch nor the dismiss branch runs.
      umessage = new UMessage(new JSONObject(msg));
      switch (action) {
        case ACTION_CLICK:
          parsingMessage(umessage, context);
          UTrack.getInstance(context).setClearPrevMessage(true);
          // Clearing this keeps a later NotificationService.onStartCommand from reporting an
          // already clicked message as dismissed.
          NotificationService.oldMessage = null;
          UTrack.getInstance(context).trackMsgClick(umessage);
          break;
        case ACTION_DISMISS:
         L.e("dismiss notification");
          UTrack.getInstance(context).setClearPrevMessage(true);
          UTrack.getInstance(context).trackMsgDismissed(umessage);
          break;
        default:
          break;
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 处理消息
   * @param msg
   */
  private void parsingMessage(UMessage msg, Context context) {
    String custom = msg.extra != null ? msg.extra.get("custom") : null;

    L.e("custom : " + custom);
    UMessageCommand command = new UMessageCommand();
    command.setNotification_type(1002);

    TargetTypeModel targetTypeModel = null;
    if (TextUtils.isNoEmpty(custom)) {
      targetTypeModel = new Gson().fromJson(custom,TargetTypeModel.class);
    } else if (msg.extra != null) {
      String json = new Gson().toJson(msg.extra);
      targetTypeModel = new   Gson().fromJson(json,TargetTypeModel.class);
    }

    command.setTargetTypeModel(targetTypeModel);
      //app处于后台 准备进入应用
    if (Tool.isBackground(context)){
      L.e("当前应用处于后台");
      Intent intent = new Intent();
      intent.setClass(context, MainActivity.class);
      // NEW_TASK is required because the start comes from a receiver's context rather than from an
      // activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      intent.putExtra("UMessage", command);
      context.startActivity(intent);
    }else {
      // In the foreground, the command goes over the bus only when MainActivity or ReadActivity is
      // on top, with toPage set to that screen's name. Any other top activity falls through to
      // starting MainActivity in a new task.
      if (Tool.isTopActivity(context,MainActivity.class.getName())) {
        L.e("当前应用处于前台 发送消息命令");
        command.toPage = "MainActivity";
        mBus.send(command);
      } else if (Tool.isTopActivity(context,ReadActivity.class.getName())) {
        command.toPage = "ReadActivity";
        mBus.send(command);
      }else {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("UMessage", command);
        context.startActivity(intent);
      }
    }
  }
}
