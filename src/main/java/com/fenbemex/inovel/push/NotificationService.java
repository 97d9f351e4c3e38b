/*
 * Started service that turns each incoming Umeng message, sent as JSON in the UmengMsg extra, into
 * a system notification. Before showing a new one, it reports the previously shown message, kept
 * in the static oldMessage, as dismissed, then stores the new message there. Each notification
 * carries click and dismiss PendingIntents aimed at NotificationBroadcast, which clears oldMessage
 * on a click, so only unclicked messages are reported as dismissed when a newer one replaces them.
 * The static request-code counter is shared by both intent builders.
 */
package com.fenbemex.inovel.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.coloros.mcssdk.PushManager;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.utils.ChannelUtil;
import com.fenbemex.inovel.utils.TimeUtil;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends Service {
  private static final String TAG = PushIntentService.class.getName();
  /**
   * Shared with NotificationBroadcast. Because it is static, it lives as long as the process
   * rather than the service instance.
   */
  public static UMessage oldMessage = null;
  private static int nextRequestCode = (int) System.currentTimeMillis();

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent shows nothing and simply returns the base result.
    if (null == intent) {
      return super.onStartCommand(intent, flags, startId);
    } else {
      String msg = intent.getStringExtra("UmengMsg");
      UMessage umessage = null;
      try {
        // Malformed JSON is printed and skipped, which leaves oldMessage unchanged.
        umessage = new UMessage(new JSONObject(msg));
        // oldMessage is not reset here; showNotification overwrites it with the new message.
        if(oldMessage!=null){
          UTrack.getInstance(getApplicationContext()).setClearPrevMessage(true);
          UTrack.getInstance(getApplicationContext()).trackMsgDismissed(oldMessage);
        }
        showNotification(umessage);
      } catch (JSONException e) {
        e.printStackTrace();

      }
      return super.onStartCommand(intent, flags, startId);
    }
  }

  private void showNotification(UMessage msg) {
    // A random id gives each message its own notification slot in almost all cases, so a new
    // message does not replace the previous one on screen.
    int notifyId = new Random(System.nanoTime()).nextInt();
    // oldMessage is set before the notification is built, so it already points at this message if
    // any later step throws.
    oldMessage = msg;
    NotificationManager mNotificationManager = (NotificationManager) getSystemService(
        NOTIFICATION_SERVICE);
    PendingIntent clickPendingIntent = getClickPendingIntent(this, msg);
    PendingIntent dismissPendingIntent = getDismissPendingIntent(this, msg);
    Notification.Builder mBuilder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // From Android O a channel is required, and both its id and its name come from
      // ChannelUtil.getChannel. Creating it again with the same id on later messages does not add
      // a duplicate. IMPORTANCE_LOW makes these notifications silent on O and above.
      String CHANNEL_ID = ChannelUtil.getChannel(this);
      NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
      mNotificationManager.createNotificationChannel(notificationChannel);
      mBuilder = new Notification.Builder(this , CHANNEL_ID);
    }else {
      mBuilder = new Notification.Builder(this);
    }

    // When PushManager.isSupportPush(...) is true, a custom RemoteViews layout is used, and on N and above it is also
    // the big view. Otherwise the standard title and text are used with default sound, vibration
    // and lights.
    if (PushManager.isSupportPush(getApplicationContext())) {
      RemoteViews localRemoteViews = new RemoteViews(getPackageName(), R.layout.view_notification_layout);
      localRemoteViews.setTextViewText(R.id.notification_title, msg.title);
      localRemoteViews.setTextViewText(R.id.notification_content, msg.text);
      localRemoteViews.setTextViewText(R.id.notification_app_name,com.ap.base.utils.AppUtils.getAppName(this));
      // The time text is formatted when the notification is built, so it shows when the message
      // arrived.
      localRemoteViews.setTextViewText(R.id.notification_time, TimeUtil.showTimeText(System.currentTimeMillis()));
      localRemoteViews.setImageViewResource(R.id.notification_small_icon, R.mipmap.ic_launcher);
      mBuilder.setTicker(msg.ticker);
      mBuilder.setContent(localRemoteViews);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        mBuilder.setCustomBigContentView(localRemoteViews);
      mBuilder.setSmallIcon(R.mipmap.ic_launcher);
      mBuilder.setContentIntent(clickPendingIntent);
      mBuilder.setDeleteIntent(dismissPendingIntent);
      mBuilder.setAutoCancel(true);
    } else {
      mBuilder.setContentTitle(msg.title)
          .setContentText(msg.text)
          .setTicker(msg.ticker)
          .setWhen(System.currentTimeMillis())
          .setSmallIcon(R.mipmap.ic_launcher)
          .setContentIntent(clickPendingIntent)
          .setDeleteIntent(dismissPendingIntent)
          .setDefaults(Notification.DEFAULT_ALL)
          .setAutoCancel(true);
    }

    Notification notification;
    // build() exists only from API 16; older versions fall back to getNotification().
    if (Build.VERSION.SDK_INT >= 16) {
      notification = mBuilder.build();
    } else {
      notification = mBuilder.getNotification();
    }
    mNotificationManager.notify(Math.abs(notifyId), notification);
  }

  /**
   * The click intent carries the raw message JSON and ACTION_CLICK, which NotificationBroadcast
   * parses back into a UMessage.
   */
  public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
    Intent intent = new Intent();
    intent.setClass(context, NotificationBroadcast.class);
    intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString());
    intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_CLICK);
    // Click and dismiss use different request codes (consecutive values of a counter seeded from
    // the current millis, so every message gets its own pair). Their intents differ
    // only in extras, so the codes are what keep FLAG_CANCEL_CURRENT on one from cancelling the
    // other. The long value is truncated to int.
    int requestCode = nextRequestCode++;
    return PendingIntent.getBroadcast(context, requestCode, intent,
        PendingIntent.FLAG_CANCEL_CURRENT);
  }

  /**
   * Mirrors getClickPendingIntent but uses ACTION_DISMISS. Because showNotification calls it right
   * after the click builder, its request code is one above the click code, wrapping on int
   * overflow.
   */
  public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
    Intent intent = new Intent();
    intent.setClass(context, NotificationBroadcast.class);
    intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString());
    intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_DISMISS);
    int requestCode = nextRequestCode++;
    return PendingIntent.getBroadcast(context, requestCode, intent,
        PendingIntent.FLAG_CANCEL_CURRENT);
  }

  @Override
  public IBinder onBind(Intent arg0) {
    // Start-only service: binding is not supported, so null is returned.
    return null;
  }
}
