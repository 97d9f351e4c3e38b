/*
 * Starts push registration from one shared instance. initPush registers PushAgent with
 * PushIntentService as its intent service and saves the returned device token under "dev_token"
 * through PreferenceUtil. It then registers the MiPushRegistar, HuaWeiRegister and MeizuRegister
 * channels. When supported, it also registers PushManager, whose id is saved under
 * "oppo_push_token".
 */
package com.fenbemex.inovel.push;

import android.content.Context;
import android.text.TextUtils;

import com.ap.base.utils.PreferenceUtil;
import com.coloros.mcssdk.PushManager;
import com.coloros.mcssdk.callback.PushAdapter;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.fenbemex.inovel.utils.L;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushInitUtils {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this same object.
     */
    private static final PushInitUtils mPushInitUtils = new PushInitUtils();

    public static PushInitUtils getInstance() {
        return mPushInitUtils;
    }

    public void initPush(Context context) {
        // Umeng and the other registered channels always start. The extra channel starts only when
        // PushManager.isSupportPush(context) holds.
        initUmengPush(context);

        if (PushManager.isSupportPush(context)){
            initOppoPush(context);
        }
    }

    private void initUmengPush(Context context) {

        PushAgent mPushAgent = PushAgent.getInstance(context);
        //注册推送服务
        mPushAgent.setPushIntentServiceClass(PushIntentService.class);
        // Registration reports back through this callback; a success overwrites any earlier
        // "dev_token" value.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                PreferenceUtil.getInstance().putString("dev_token", deviceToken);
                L.e("deviceToken=" + deviceToken);

            }

            // Failures are ignored, so a previously stored token, if any, stays in place.
            @Override
            public void onFailure(String code, String desc) {

            }
        });

        //小米通道
        MiPushRegistar.register(context, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        //华为通道
        HuaWeiRegister.register(context);
        //魅族通道
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

    }

    private void initOppoPush(Context context) {

        // registerId is saved under "oppo_push_token" only when it is not empty, so a failed
        // registration keeps the stored key.
        PushManager.getInstance().register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new PushAdapter() {

            @Override
            public void onRegister(int responseCode, String registerId) {
                // The base adapter's handling runs first, before the id is stored.
                super.onRegister(responseCode, registerId);
                if (!TextUtils.isEmpty(registerId)) {
                    PreferenceUtil.getInstance().putString("oppo_push_token", registerId);
                }
            }
        });
    }
}
