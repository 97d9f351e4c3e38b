/*
 * Drives the login screen: SMS-code login, phone binding, and QQ, WeChat and Weibo social login,
 * each ending in a shared success path. Results from the server are mapped on an IO thread, where
 * any returned user is saved to the local database, then handled on the main thread. Social
 * providers deliver their results through SDK listeners, the Activity result hook or the RxBus,
 * and all of them go through onLoginSocialite. attachView must run before any other call, because
 * every stream binds to the view's lifecycle and reports back to mView.
 */
package com.fenbemex.inovel.leon.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ap.base.g.ResUtil;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.umeng.push.PushUtil;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.data.db.DBEngine;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.leon.base.BaseActivity;
import com.fenbemex.inovel.leon.constant.command.CountdownTimeCommand;
import com.fenbemex.inovel.leon.constant.command.LoginCommand;
import com.fenbemex.inovel.leon.constant.command.ReadLoginCommand;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.LoginBodyModel;
import com.fenbemex.inovel.leon.models.LoginModel;
import com.fenbemex.inovel.leon.net.RestCallback;
import com.fenbemex.inovel.leon.net.RestError;
import com.fenbemex.inovel.leon.ui.login.listener.BaseUiListener;
import com.fenbemex.inovel.leon.ui.login.listener.WBAuthListener;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.read.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginContract.Persenter{

    @Inject
    DataManager mDataManager;

    @Inject
    IWXAPI mWxapi;

    Tencent mTencent;

    AuthInfo mAuthInfo;

    SsoHandler mSsoHandler;

    @Inject
    RxBus mBus;

    LoginContract.View mView;

    /**
     * Fields are filled by injection after construction, and mView stays null until attachView is
     * called.
     */
    @Inject
    public LoginPresenter() {

    }

    /**
     * Needs attachView first, since mView.bindToLifecycle() is read when the subscription is
     * built. Each CountdownTimeCommand on the bus resets the code button on the main thread.
     */
    public void reigsterBus() {
        mBus.toObservable(CountdownTimeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countdownTimeCommand -> {
                    mView.resetCodeView();
                });
    }

    @Override
    public void sendPostForSmsCode(String mobile, String type) {
        mDataManager.getSmsCode(mobile, type)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                       // Only HTTP 204 shows the success toast. Retrofit routes other status
                       // codes, including errors, to onResponse too, so those show nothing;
                       // onFailure only covers transport failures.
                       if(response.code() == 204){
                           PToastView.showShortToast(mDataManager.getContext(), ResUtil.getString(mDataManager.getContext(),R.string.tip_p_login_get_code_success));
                       }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        PToastView.showShortToast(mDataManager.getContext(), ResUtil.getString(mDataManager.getContext(),R.string.tip_p_login_get_code_fail));
                    }
                });
    }

    @Override
    public void sendPostForLogin(String mobile, String code) {
        mDataManager.getLoginModel(mobile, code)
                .compose(mView.bindToLifecycle())
                .map(new Function<LoginModel, User>() {
                    @Override
                    public User apply(LoginModel results) throws Exception {
                        // RxJava 2 does not accept null from map, so a response without data is
                        // delivered to the error consumer and ends in mView.showError() instead of
                        // loginSuccess.
                        if (results.data == null) {
                            return null;
                        }
                        // Runs on the IO thread because subscribeOn(Schedulers.io()) applies to
                        // the whole chain, so the database write stays off the main thread.
                        DBEngine.getInstance().savePersonInfo(results.data);
                        return results.data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user ->
                        loginSuccess(user)
                        , throwable -> {
                            mView.showError();
                        });
    }

    @Override
    public void sendPostBindingForLogin(String mobile, String code, String socialTicket) {
       // An empty ticket means a plain phone binding: success only closes the view, with no user
       // saved and no LoginCommand sent. A non-empty ticket exchanges the phone, code and ticket
       // for a login token.
       if(TextUtils.isEmpty(socialTicket)){
           mDataManager.getPhoneBinding(mobile,code)
                   .enqueue(new RestCallback<Void>() {
                       @Override
                       public void success(Void response) {
                           mView.onFinish();
                       }

                       @Override
                       public void failure(RestError error) {
                           // Shows the server's error message as it is.
                           PToastView.showLongToast(mDataManager.getContext(), error.message);
                       }
                   });
       }else{
           mDataManager.getLoginToken(mobile, code,socialTicket)
                   .compose(mView.bindToLifecycle())
                   .map(new Function<LoginModel, User>() {
                       @Override
                       public User apply(LoginModel results) throws Exception {
                           // As in sendPostForLogin, returning null here reaches the error
                           // consumer, so the user sees showError.
                           if (results.data == null) {
                               return null;
                           }
                           DBEngine.getInstance().savePersonInfo(results.data);
                           return results.data;
                       }
                   })
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(user ->
                                   loginSuccess(user)
                           , throwable -> {
                               mView.showError();
                           });
       }
    }


    /**
     * qq登录
     *
     * @param activity
     */
    @Override
    public void onQQLogin(BaseActivity activity) {
        // The Tencent instance is created on first use and reused later. initOpenidAndToken
        // depends on it being set before the listener fires.
        if (mTencent == null)
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mDataManager.getContext());
        boolean isInstall = mTencent.isQQInstalled(mDataManager.getContext());
        if (!isInstall) {
            ToastUtils.showToast(R.string.toast_uninstalled_qq);
            return;
        }
        // With a valid session this taps into logout rather than login, so a second tap after a
        // successful QQ login signs out.
        if (!mTencent.isSessionValid()) {
            mTencent.login(activity, "all", loginListener);
        } else {
            mTencent.logout(mDataManager.getContext());
        }
    }
    /**
     * Receives the QQ result both from the login call and from Tencent.onActivityResultData, and
     * forwards the JSON to initOpenidAndToken.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
        }
    };

    /**
     * 微信登录
     */
    @Override
    public void onWXLogin() {
        // No login result is handled here. The code from the WeChat flow comes back as a
        // LoginBodyModel on the bus, which attachView subscribes to.
        boolean isInstall = mWxapi.isWXAppInstalled();
        if (!isInstall) {
            ToastUtils.showToast(R.string.toast_uninstalled_wx);
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        mWxapi.sendReq(req);

    }

    @Override
    public void onWBLogin(Activity activity) {
        boolean isInstall = WbSdk.isWbInstall(mDataManager.getContext());
        if (!isInstall) {
            ToastUtils.showToast(R.string.toast_uninstalled_wb);
            return;
        }

        // AuthInfo is rebuilt and the SDK installed again on every tap, before a new SsoHandler is
        // made for this activity.
        mAuthInfo = new AuthInfo(mDataManager.getContext(), "YOUR_WEIBO_APP_KEY",
                "https://open.social-login.example/socialite/weibo/YOUR_WEIBO_APP_KEY/login", "");
        WbSdk.install(mDataManager.getContext(), mAuthInfo);

        mSsoHandler = new SsoHandler(activity);
        mSsoHandler.authorizeClientSso(new WBAuthListener(mDataManager.getContext()) {
            @Override
            public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
                // A token without a valid session is ignored silently. A valid one is saved with
                // AccessTokenKeeper and sent on with the uid as openId and an empty code.
                if (oauth2AccessToken.isSessionValid()) {
                    AccessTokenKeeper.writeAccessToken(mDataManager.getContext(), oauth2AccessToken);
                    onLoginSocialite("weibo", "YOUR_WEIBO_APP_KEY", oauth2AccessToken.getUid(), "", oauth2AccessToken.getToken());
                }
            }
        });
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Intent data) {
        // 11101 / 10102: QQ 登录回调的请求码
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        } else if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void attachView(@NonNull LoginContract.View view) {
        // mView must be set first, because both subscriptions below bind to its lifecycle.
        mView = view;

        // 微信登录 Rxbus回调
        mBus.toObservable(LoginBodyModel.class)
                .compose(mView.<LoginBodyModel>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bodyModel -> onLoginSocialite("wechat", "YOUR_WECHAT_APP_ID", "", bodyModel.code, ""));


        // loginSuccess posts this command, so every successful login also closes the view here.
        mBus.toObservable(LoginCommand.class)
                .compose(mView.<LoginCommand>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginCommand -> {
                    //Finish Login
                    mView.onFinish();
                });
    }


    @Override
    public void detachView() {
    }

    /**
     * A missing key makes getString throw, and the empty catch then skips the server login
     * entirely. Empty values only skip updating the Tencent session: onLoginSocialite is still
     * called with the token.
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
            onLoginSocialite("qq", "YOUR_QQ_APP_ID", "", "", token);
        } catch (Exception e) {
        }
    }

    /**
     * Only one of openId, code or accessToken carries the credential for each provider, and the
     * rest are passed as empty strings.
     */
    private void onLoginSocialite(String type, String appId, String openId, String code, String accessToken) {
        mDataManager.getLoginSocialite(type, appId, openId, code, accessToken)
                .compose(mView.bindToLifecycle())
                .map(new Function<LoginModel, LoginModel>() {
                    @Override
                    public LoginModel apply(LoginModel loginModel) throws Exception {
                        // Unlike the phone-login maps, this returns the model even when data is
                        // null, so the subscriber can choose between login and binding.
                        if (loginModel.data != null) {
                            DBEngine.getInstance().savePersonInfo(loginModel.data);
                        }
                        return loginModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginSocialite -> {
                            if (loginSocialite.data != null) {
                                loginSuccess(loginSocialite.data);
                            } else {
                                // A response with no user means the account still needs a phone.
                                // The returned token is handed to the view, which fits the
                                // socialTicket argument of sendPostBindingForLogin.
                                mView.toBindingPhone(loginSocialite.token);
                            }
                        }

                        , throwable -> {
                            // Any error here shows one generic failure toast.
                            PToastView.showLongToast(mDataManager.getContext(), R.string.tip_p_login_fail);
                        });
    }

    /**
     * Called on the main thread. The LoginCommand reaches attachView's subscriber through
     * observeOn, so onFinish runs as a later main-thread task, after responLoginResult.
     */
    public void loginSuccess(User user) {
        mBus.send(new LoginCommand());
        //pushUtils
        PushUtil.getInstance().alias();
        mView.responLoginResult(user);
    }

    /**
     * 发送一条项目命令
     */
    public void sendTurnCommand() {
        // Posts a RechargeCommand with true for other bus subscribers.
        mBus.send(new RechargeCommand(true));
    }

    public void sendReadLoginCommand() {
        // Posts a ReadLoginCommand for bus subscribers.
        mBus.send(new ReadLoginCommand());
    }

}
