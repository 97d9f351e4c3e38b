/*
 * Handles a push opened through Umeng's notification-click activity. The message JSON in the
 * intent's body extra becomes a UMessage, its target is packed into a UMessageCommand, and
 * MainActivity is started with that command before the click is tracked and the activity closes. A
 * body that fails to parse only prints the stack trace, and the activity still finishes.
 */
package com.fenbemex.inovel.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.UMessageCommand;
import com.fenbemex.inovel.data.models.TargetTypeModel;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.Tool;

import org.json.JSONException;
import org.json.JSONObject;

public class MiPushActivity extends UmengNotifyClickActivity {

  @Override protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_mipush);

  }

  @Override public void onMessage(Intent intent) {
    super.onMessage(intent);
    String body = intent.getStringExtra("body");
    try {
      // Malformed JSON in the body extra jumps to the catch, so no navigation or tracking happens
      // for that message.
      UMessage msg = new UMessage(new JSONObject(body));
      parsingMessage(msg, this);

      UTrack.getInstance(this).setClearPrevMessage(true);
      UTrack.getInstance(this).trackMsgClick(msg);
      finish();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    finish();
  }

  private void parsingMessage(UMessage msg, Context context) {
    // The custom extra wins. If it is absent, the whole extra map is re-serialized with Gson and
    // read as a TargetTypeModel, so target fields can also arrive as top-level extra keys. With no
    // extra map at all, the model stays null.
    String custom = msg.extra != null ? msg.extra.get("custom") : null;

    L.e("custom : " + custom);
    UMessageCommand command = new UMessageCommand();

    command.setNotification_type(1002);
    TargetTypeModel targetTypeModel = null;
    if (TextUtils.isNoEmpty(custom)) {
      targetTypeModel = new Gson().fromJson(custom,TargetTypeModel.class);
    } else if (msg.extra != null) {
      String json = new Gson().toJson(msg.extra);
      targetTypeModel = new Gson().fromJson(json,TargetTypeModel.class);
    }
    command.setTargetTypeModel(targetTypeModel);

    Intent intent = new Intent();
    intent.setClass(context, MainActivity.class);
    // FLAG_ACTIVITY_NEW_TASK is added only when the app is in the background; otherwise the start
    // runs from this activity's own context without it.
    if (Tool.isBackground(context)) {
      L.e("当前应用处于后台");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra("UMessage", command);
    context.startActivity(intent);
  }
}
