/*
 * Bridges a Flutter method channel to the Android notification manager, letting Dart check, post
 * and cancel notifications. notify builds a silent notification whose collapsed and expanded
 * layouts are custom RemoteViews filled from the call arguments. Text colors are copied from
 * reference views supplied by LocalNotificationUtils; when none is found, the code falls back to
 * fixed colors on an opaque background. Taps arrive as new activity intents, and those flagged by
 * this plugin's pending intents are turned back into Dart calls on the same channel. The context
 * and channel exist only between engine attach and detach.
 */
package io.github.talvevik.local_notifications;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.List;
import java.util.Map;

/**
 * Connects the "talvevik.github.io/local_notifications" method channel to NotificationManagerCompat
 * and builds custom notification layouts. Taps on notifications come back through new intents and
 * are forwarded to Dart.
 */
public class LocalNotificationsPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler, PluginRegistry.NewIntentListener, LocalNotificationsConstants {

  /**
   * Set on engine attach and cleared on detach; every notification call goes through it, so Dart
   * calls are only served while attached.
   */
  private Context applicationContext;
  /**
   * Used both to receive Dart calls and to send tap events back; it is null after engine detach,
   * which handleNotificationClickedFromIntent checks.
   */
  private MethodChannel methodChannel;

  /**
   * Only used to replace the activity's intent after a handled tap; it may be null when no
   * activity is attached.
   */
  private Activity activity;
  /**
   * Kept so the new-intent listener can be removed from the same binding it was added to.
   */
  private ActivityPluginBinding activityBinding;

  /**
   * Plugin registration.
   */
  public static void registerWith(PluginRegistry.Registrar registrar) {
    // On the registrar path, the intent listener is added to the registrar directly and the
    // activity is set once, without an activityBinding.
    LocalNotificationsPlugin plugin = new LocalNotificationsPlugin();
    registrar.addNewIntentListener(plugin);
    plugin.onAttachedToEngine(registrar.context(), registrar.messenger());
    plugin.setActivity(registrar.activity());
  }

  /**
   * Shared by the registrar path and the FlutterPlugin callback, so both end up with the same
   * channel name and this instance as its handler.
   */
  private void onAttachedToEngine(Context applicationContext, BinaryMessenger messenger) {
    this.applicationContext = applicationContext;

    methodChannel = new MethodChannel(messenger, "talvevik.github.io/local_notifications");
    methodChannel.setMethodCallHandler(this);
  }

  private void setActivity(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
    onAttachedToEngine(binding.getApplicationContext(), binding.getBinaryMessenger());
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    applicationContext = null;

    // The handler is unset before the reference is dropped, so the engine stops delivering calls
    // to this detached instance.
    methodChannel.setMethodCallHandler(null);
    methodChannel = null;
  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    // Registering the listener here lets intents delivered to an already running activity reach
    // onNewIntent.
    activity = binding.getActivity();

    activityBinding = binding;
    activityBinding.addOnNewIntentListener(this);
  }

  /**
   * A configuration change detaches here and reattaches through onAttachedToActivity, so the
   * listener moves from the old binding to the new one rather than being registered twice.
   */
  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    activity = null;

    // Requires a prior onAttachedToActivity, since activityBinding is dereferenced without a
    // check.
    activityBinding.removeOnNewIntentListener(this);
    activityBinding = null;
  }

  /**
   * Dispatches on the method name; unknown names answer notImplemented.
   */
  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (TextUtils.equals("areNotificationsEnabled", call.method)) {
      result.success(NotificationManagerCompat.from(applicationContext).areNotificationsEnabled());
    } else if (TextUtils.equals("notify", call.method)) {
      notify(call, result);
    } else if (TextUtils.equals("cancel", call.method)) {
      String tag = call.argument("tag");
      // The cast unboxes the argument, so "id" must be present; tag may be null, and tag and id
      // must both match the values passed to notify for the cancel to hit that notification.
      int id = (int) call.argument("id");
      NotificationManagerCompat.from(applicationContext).cancel(tag, id);
      result.success(null);
    } else if (TextUtils.equals("cancelAll", call.method)) {
      NotificationManagerCompat.from(applicationContext).cancelAll();
      result.success(null);
    } else {
      result.notImplemented();
    }
  }

  /**
   * id, priority and ongoing are unboxed and therefore required; the other arguments may be null
   * as far as this method is concerned, but the layout builders below dereference cover.
   */
  private void notify(MethodCall call, MethodChannel.Result result) {
    String tag = call.argument("tag");
    int id = (int) call.argument("id");
    String channelId = call.argument("channelId");
    String channelName = call.argument("channelName");
    String title = call.argument("title");
    String text = call.argument("text");
    String target = call.argument("target");
    int priority = (int) call.argument("priority");
    boolean ongoing = (boolean) call.argument("ongoing");

    // Plain title and text are set alongside the custom views. The single-zero vibration pattern,
    // the null sound and the zero lights keep the notification silent without relying on a
    // channel. Auto-cancel removes the notification when its content is tapped.
    Notification notification = new NotificationCompat.Builder(applicationContext, channelId)
        .setStyle(new NotificationCompat.BigTextStyle())
        .setSmallIcon(applicationContext.getApplicationInfo().icon)
        .setContentTitle(title)
        .setContentText(text)
        .setContentIntent(LocalNotificationUtils.buildTargetPendingIntent(applicationContext, id, tag, target))
        .setCustomContentView(buildContentView(applicationContext, call))
        .setCustomBigContentView(buildBigContentView(applicationContext, call))
        .setTicker(applicationContext.getPackageManager().getApplicationLabel(applicationContext.getApplicationInfo()))
        .setPriority(priority)
        .setVibrate(new long[]{ 0 })
        .setSound(null)
        .setLights(0, 0, 0)
        .setOngoing(ongoing)
        .setAutoCancel(true)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .build();

    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(applicationContext);
    // Channels exist only from Android O on. A channel is created the first time its channelId is
    // seen, with sound, lights and vibration off; an existing channel is left untouched, so a
    // later call with a different channelName does not rename it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Any failure while checking or creating the channel is ignored, and posting still goes
      // ahead.
      try {
        if (notificationManagerCompat.getNotificationChannel(channelId) == null) {
          NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
          notificationChannel.setSound(null, null);
          notificationChannel.enableLights(false);
          notificationChannel.enableVibration(false);
          notificationManagerCompat.createNotificationChannel(notificationChannel);
        }
      } catch (Exception e) {
      }
    }

    // The channel step comes first because, on O and later, the notification is posted to that
    // channelId.
    notificationManagerCompat.notify(tag, id, notification);
    result.success(null);
  }

  /**
   * Builds the collapsed layout. A non-null referTitleView makes the background transparent
   * (0x00000000) and the text take the reference colors; otherwise the background is opaque
   * (0xFFFFFFFF) and fixed hex colors are used.
   */
  private RemoteViews buildContentView(Context context, MethodCall call) {
    String channelId = call.argument("channelId");
    byte[] cover = call.argument("cover");
    String title = call.argument("title");
    String chapter = call.argument("chapter");
    String article = call.argument("article");

    RemoteViews referViews = LocalNotificationUtils.getReferViews(context, channelId);
    TextView referTitleView = LocalNotificationUtils.findReferTitleView(context, referViews);
    TextView referTextView = LocalNotificationUtils.findReferTextView(context, referViews);

    // The manufacturer is lower-cased before comparing, so a mixed-case value still matches the
    // two names below; a null or empty manufacturer keeps the default layout.
    int layout = R.layout.ln_content_view;
    String manufacturer = android.os.Build.MANUFACTURER;
    if (!TextUtils.isEmpty(manufacturer)) {
      manufacturer = manufacturer.toLowerCase();
    }
    if (TextUtils.equals(manufacturer, "xiaomi")
        || TextUtils.equals(manufacturer, "blackshark")) {
      layout = R.layout.ln_content_view_xiaomi;
    }

    RemoteViews contentView = new RemoteViews(applicationContext.getPackageName(), layout);

    contentView.setInt(R.id.background, "setBackgroundColor", referTitleView != null ? 0x00000000 : 0xFFFFFFFF);

    // cover must be a non-null byte array, and the whole array is decoded.
    contentView.setImageViewBitmap(R.id.cover, BitmapFactory.decodeByteArray(cover, 0, cover.length));

    contentView.setTextViewText(R.id.title, title);
    contentView.setTextColor(R.id.title, referTitleView != null ? referTitleView.getCurrentTextColor() : Color.parseColor("#999999"));

    contentView.setTextViewText(R.id.chapter, chapter);
    contentView.setTextColor(R.id.chapter, referTextView != null ? referTextView.getCurrentTextColor() : Color.parseColor("#666666"));

    contentView.setTextViewText(R.id.article, article);
    contentView.setTextColor(R.id.article, referTextView != null ? referTextView.getCurrentTextColor() : Color.parseColor("#666666"));

    return contentView;
  }

  /**
   * Builds the expanded layout. It shows the same cover, chapter and article as the collapsed
   * view, but no title. It adds an action button and an optional section of novel slots, each with
   * its own click intent, and uses the same reference-color and manufacturer rules.
   */
  private RemoteViews buildBigContentView(Context context, MethodCall call) {
    String tag = call.argument("tag");
    int id = (int) call.argument("id");
    String channelId = call.argument("channelId");
    byte[] cover = call.argument("cover");
    String title = call.argument("title");
    String chapter = call.argument("chapter");
    String article = call.argument("article");

    String action = call.argument("action");
    String target = call.argument("target");

    String novelsTitle = call.argument("novelsTitle");
    List<Map<String, Object>> novels = call.argument("novels");

    RemoteViews referViews = LocalNotificationUtils.getReferViews(context, channelId);
    TextView referTitleView = LocalNotificationUtils.findReferTitleView(context, referViews);
    TextView referTextView = LocalNotificationUtils.findReferTextView(context, referViews);

    int layout = R.layout.ln_big_content_view;
    String manufacturer = android.os.Build.MANUFACTURER;
    if (!TextUtils.isEmpty(manufacturer)) {
      manufacturer = manufacturer.toLowerCase();
    }
    if (TextUtils.equals(manufacturer, "xiaomi")
        || TextUtils.equals(manufacturer, "blackshark")) {
      layout = R.layout.ln_big_content_view_xiaomi;
    }

    RemoteViews bigContentView = new RemoteViews(applicationContext.getPackageName(), layout);

    bigContentView.setInt(R.id.background, "setBackgroundColor", referTitleView != null ? 0x00000000 : 0xFFFFFFFF);

    bigContentView.setImageViewBitmap(R.id.cover, BitmapFactory.decodeByteArray(cover, 0, cover.length));

    bigContentView.setTextViewText(R.id.chapter, chapter);
    bigContentView.setTextColor(R.id.chapter, referTextView != null ? referTextView.getCurrentTextColor() : Color.parseColor("#999999"));

    bigContentView.setTextViewText(R.id.article, article);
    bigContentView.setTextColor(R.id.article, referTextView != null ? referTextView.getCurrentTextColor() : Color.parseColor("#666666"));

    // The action button gets its own pending intent, built from the notification's id and tag, the
    // resource entry name of R.id.action and the target argument.
    bigContentView.setTextViewText(R.id.action, action);
    bigContentView.setOnClickPendingIntent(R.id.action,
        LocalNotificationUtils.buildActionTargetPendingIntent(applicationContext, id, tag, context.getResources().getResourceEntryName(R.id.action), target));

    // A null or empty novels list hides the whole section with GONE, so it takes no space;
    // otherwise the section and its title are shown.
    if (novels != null && !novels.isEmpty()) {
      bigContentView.setViewVisibility(R.id.novels, View.VISIBLE);

      bigContentView.setTextViewText(R.id.novels_title, novelsTitle);
      bigContentView.setTextColor(R.id.novels_title, referTitleView != null ? referTitleView.getCurrentTextColor() : Color.parseColor("#999999"));
      for (int i = 0; i < novels.size(); i++) {
        // Slot views are looked up by name at run time: for i = 1 the pattern "novel_%1d" yields
        // "novel_1", and the cover and title views follow the same numbering.
        int novel = context.getResources().getIdentifier(String.format("novel_%1d", i), "id", applicationContext.getPackageName());
        bigContentView.setViewVisibility(novel, View.VISIBLE);

        // Each novel map must hold a non-null "cover" byte array; "title" and "target" are cast to
        // strings.
        byte[] novelCover = (byte[]) novels.get(i).get("cover");
        String novelTitle = (String) novels.get(i).get("title");
        String novelTarget = (String) novels.get(i).get("target");

        int novelCover_ = context.getResources().getIdentifier(String.format("novel_cover_%1d", i), "id", applicationContext.getPackageName());
        bigContentView.setImageViewBitmap(novelCover_, BitmapFactory.decodeByteArray(novelCover, 0, novelCover.length));

        int novelTitle_ = context.getResources().getIdentifier(String.format("novel_title_%1d", i), "id", applicationContext.getPackageName());
        bigContentView.setTextViewText(novelTitle_, novelTitle);
        bigContentView.setTextColor(novelTitle_, referTitleView != null ? referTitleView.getCurrentTextColor() : Color.parseColor("#999999"));

        // The whole slot is clickable, and its intent receives the slot's entry name, such as
        // "novel_0", plus that novel's own target.
        bigContentView.setOnClickPendingIntent(novel,
            LocalNotificationUtils.buildNovelTargetPendingIntent(applicationContext, id, tag, context.getResources().getResourceEntryName(novel), novelTarget));
      }
      // The layout has three novel slots; hide the unused ones
      for (int i = novels.size(); i < 3; i++) {
        // With one novel, i runs through 1 and 2, so novel_1 and novel_2 become INVISIBLE and keep
        // their space in the layout.
        int trash = context.getResources().getIdentifier(String.format("novel_%1d", i), "id", applicationContext.getPackageName());
        bigContentView.setViewVisibility(trash, View.INVISIBLE);
      }
    } else {
      bigContentView.setViewVisibility(R.id.novels, View.GONE);
    }

    return bigContentView;
  }

  /**
   * Returns true only for this plugin's notification taps; in that case the activity's intent is
   * replaced, so later getIntent calls see the tap instead of the earlier intent.
   */
  @Override
  public boolean onNewIntent(Intent intent) {
    boolean handled = handleNotificationClickedFromIntent(intent);
    if (handled && activity != null) {
      activity.setIntent(intent);
    }
    return handled;
  }

  private boolean handleNotificationClickedFromIntent(Intent intent) {
    // Only intents with the notify_by_ln extra set to true are handled. The Dart method to invoke
    // is named by the intent's "method" extra and receives the "target" string as its argument.
    if (intent.getBooleanExtra("notify_by_ln", false)) {
      String method = intent.getStringExtra("method");
      String target = intent.getStringExtra("target");
      // With no channel, because the engine has detached, nothing is sent to Dart and the intent
      // is reported as unhandled.
      if (methodChannel != null) {
        methodChannel.invokeMethod(method, target);
        return true;
      }
    }
    return false;
  }
}
