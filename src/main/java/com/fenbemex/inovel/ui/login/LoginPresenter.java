/*
 * Runs phone and social sign-in for the login screen. SMS code requests and code login go straight
 * to the data manager. QQ, WeChat and Weibo first get an access token through the shared
 * UMShareAPI authorization callback and then exchange it with the server. Every successful path
 * ends in loginSuccess, which saves the token, records the login method and broadcasts a
 * LoginCommand. The presenter's own bus subscription answers that command by finishing the view.
 * attachView must run before any social login, because it creates mShareAPI.
 */
package com.fenbemex.inovel.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.PreferenceUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.push.PushUtil;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.DeviceUtil;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    PushUtil mPushUtil;

    /**
     * Created in attachView, not injected, so the social login methods rely on attachView having
     * run first.
     */
    UMShareAPI mShareAPI;

    /**
     * Created lazily by onQQLogin and used only to check whether the QQ app is installed; the
     * authorization itself goes through mShareAPI.
     */
    Tencent mTencent;

    @Inject
    IWXAPI mWxapi;

    /**
     * Origin code read from the launching Intent by parsArgument (-1 when the extra is absent) and
     * echoed back in the LoginCommand sent on success.
     */
    int mLoginActionFrom;
    /**
     * Set by each login entry point to "sms", "qq", "wechat" or "weibo" and stored under
     * "login_type" by loginSuccess; null until one of them runs.
     */
    String mLoginType;
    @Inject
    public LoginPresenter() {

    }

    public void sendPostForSmsCode(String phone, final String type) {

        // The emitted value is not used; the confirmation toast appears only when the error
        // handler's parsed status is 204, and any other status shows nothing here.
        mDataManager.getSmsCode(phone, type)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                }, e -> {
                    // an empty 204 response means the code was sent
                    if (parsingError(e) == 204) {
                        PToastView.showShortToast(
                                mDataManager.getContext(),
                                ResUtil.getString(mDataManager.getContext(), R.string.tip_p_login_get_code_success)
                        );
                    }
                });
    }

    public void sendPostForLogin(String phone, String code){
        if (mView!=null){
            mView.loading(true);
        }
        // Set before the request so that loginSuccess persists "sms" as the login type.
        mLoginType="sms";
        mDataManager.getLoginModel(phone,code)
                .compose(mView.bindToLifecycle())
                .map(loginModel->{
                    getUserHelper().saveUser(loginModel.data);
                    return loginModel.data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user->{
                    if (mView!=null){
                        mView.loading(false);
                    }
                    loginSuccess(user);
                },throwable -> {
                    if (mView!=null){
                        mView.loading(false);
                    }
                    parsingError(throwable);
                    mView.showError(throwable.getMessage());


                });

    }

    /**
     * All three social login methods share this listener. It shows the loading state while the
     * platform authorizes and, on completion, forwards the returned credentials to
     * onLoginSocialite.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (mView != null) {
                mView.loading(true);
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (mView != null) {
                mView.loading(false);
            }
            // Each platform supplies different keys: QQ passes only access_token, Weibo adds uid,
            // and WeChat sends openid in the unionId argument; any other SHARE_MEDIA value is
            // ignored. Exceptions here are printed and swallowed, and the loading indicator stays
            // hidden.
            if (share_media != null && map != null) {
                try {
                    L.e(share_media + " action : " + i);
                    if (SHARE_MEDIA.QQ == share_media) {
                        onLoginSocialite("qq", "YOUR_QQ_APP_ID", "", map.get("access_token"), "");
                    } else if (SHARE_MEDIA.SINA == share_media) {
                        onLoginSocialite("weibo", "YOUR_WEIBO_APP_KEY", map.get("uid"), map.get("access_token"), "");
                    } else if (SHARE_MEDIA.WEIXIN == share_media) {
                        onLoginSocialite("wechat", "YOUR_WECHAT_APP_ID", "", map.get("access_token"), map.get("openid"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            if (mView != null) {
                mView.loading(false);
            }
            Toast.makeText(getContext(), "网络连接不可用，请稍后重试", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (mView != null) {
                mView.loading(false);
            }
            Toast.makeText(getContext(), "登录授权取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Authorization starts only when the QQ app is detected, and mLoginType is set only on that
     * path.
     */
    public void onQQLogin(final BaseActivity activity) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mDataManager.getContext());
        }

        if (!mTencent.isQQInstalled(mDataManager.getContext())) {
            ToastUtils.showToast(R.string.toast_uninstalled_qq);
        } else {
            mLoginType="qq";
            try {
                mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onWXLogin(Activity activity) {
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtils.showToast(R.string.toast_uninstalled_wx);
        }else {
            mLoginType="wechat";
            mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
        }

    }


    /**
     * Authorization starts only when the Weibo app is detected; otherwise a toast reports it is
     * missing.
     */
    public void onWBLogin(Activity activity) {
        if (DeviceUtil.isWeiboInstalled(getContext())) {
            mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.SINA, authListener);
            mLoginType="weibo";
        } else {
            ToastUtils.showToast(R.string.toast_uninstalled_wb);
        }
    }

    /**
     * Configures mShareAPI before any getPlatformInfo call, then listens for LoginCommand for the
     * view's lifecycle. Every such command, including the one loginSuccess sends, finishes the
     * view, and bus errors are ignored.
     */
    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        mShareAPI = UMShareAPI.get(getContext());
        UMShareConfig config=new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        mBus.toObservable(LoginCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    mView.onFinish();
                }, throwable -> {
                });
    }

    /**
     * The override is empty and does not call super.
     */
    @Override
    public void detachView() {

    }

    /**
     * saveUser runs on the io scheduler for every response, and the subscriber then branches on
     * model.data. A user completes login, while null sends model.token to toBindingPhone instead.
     * Errors only go through parsingError; the view shows no message.
     */
    private void onLoginSocialite(String type, String appId, String uid, String accessToken, String unionId) {
        if (mView != null) {
            mView.loading(true);
        }
        mDataManager.getLoginSocialite(type, appId, uid, accessToken, unionId)
                        .compose(mView.bindToLifecycle())
                        .map(model -> {
                            getUserHelper().saveUser(model.data);
                            return model;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                            if (mView != null) {
                                mView.loading(false);
                            }
                            if (model.data != null) {
                                loginSuccess(model.data);
                            } else {
                                mView.toBindingPhone(model.token);
                            }
                        }, throwable -> {
                            if (mView != null) {
                                mView.loading(false);
                            }
                            parsingError(throwable);

                        });
    }

   /**
    * The push alias and token are updated before the view receives the user, and the LoginCommand
    * goes out last with the user's isNewUser flag, so listeners closing login screens act after
    * the session is saved.
    */
   public void loginSuccess(User user){
       // 切换到登录账号下的推送id
       mPushUtil.alias();

       // 保存 token
       getUserHelper().setToken(user.getToken());

       mView.responLoginResult(user);

       PreferenceUtil.getInstance().putString("login_type", mLoginType);

       // 通知所有登录页 关闭或回调
       mBus.send(new LoginCommand(mLoginActionFrom, true, user.isNewUser()));
   }

    /**
     * Must run before loginSuccess for the broadcast to carry the right origin; a missing extra
     * yields -1.
     */
    public void parsArgument(Intent intent) {
        mLoginActionFrom = intent.getIntExtra("login_action_from", -1);
    }

    public int getLoginActionFrom() {
        return mLoginActionFrom;
    }
}
