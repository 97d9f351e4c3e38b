/*
 * Drives the phone-binding screen: it requests SMS codes, checks whether a phone is already bound,
 * and then either binds the phone or logs in with it, reporting each outcome to a
 * PhoneBindingView. parseArgument must run before sendPostBindingForLogin, because the intent's
 * token it stores decides which of that method's two paths is taken. All network calls run on the
 * io scheduler, deliver on the Android main thread and are tied to the view's lifecycle through
 * bindToLifecycle. The login path ends in loginSuccess, which stores the user, broadcasts a
 * LoginCommand and registers the push alias.
 */
package com.fenbemex.inovel.ui.login.binding;

import android.content.Intent;
import android.text.TextUtils;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.common.command.BindingCommand;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.data.models.BindingStatusModel;
import com.fenbemex.inovel.data.models.LoginModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.push.PushUtil;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.view.PToastView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BindingPresnter extends BasePresenter<PhoneBindingView> {

    @Inject
    public BindingPresnter() {

    }

    /**
     * Token from the launching intent; null or empty selects the plain binding request, any other
     * value selects the login request.
     */
    String mToken;
    /**
     * Records where the login was started from and is passed unchanged into the LoginCommand; it
     * is -1 when the intent lacks the extra.
     */
    int mLoginActionFrom;
    @Inject
    PushUtil mPushUtil;


    public void sendPostForSmsCode(String phone, String reg_token) {
        // The success consumer is empty, so a toast appears only when the error path parses a 204.
        mDataManager.getSmsCode(phone, reg_token).compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Void>() {
                    @Override
                    public void accept(@NonNull Void v) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // the server answers a successful send with 204
                        if (parsingError(throwable) == 204) {
                            PToastView.showShortToast(mDataManager.getContext(), ResUtil.getString(mDataManager.getContext(), R.string.tip_p_login_get_code_success));
                        }
                    }
                });
    }

    public void sendPostBindingCheck(final String phone, final String smscode) {
        // Both consumers hide the loading indicator, so every outcome ends it.
        mView.showLoading();
        mDataManager.getPhoneBinding(phone).compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(@NonNull Response response) throws Exception {
                        mView.hideLoading();
                        // Only the exact string "1" counts as bound; a missing response, missing
                        // data, an empty value or any other value goes straight on to binding or
                        // login.
                        if (response != null && response.data != null && EmptyUtil.isNotEmpty(((BindingStatusModel) response.data).is_phone_bound) && "1".equals(((BindingStatusModel) response.data).is_phone_bound)) {
                            // An already bound phone is not sent on; the view receives phone and
                            // code and decides what follows.
                            mView.showBindingCheck(phone, smscode);
                        } else {
                            sendPostBindingForLogin(phone, smscode);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // The parsed code is ignored here; a non-empty error message is shown as a
                        // toast, otherwise the generic error view.
                        parsingError(throwable);
                        if (EmptyUtil.isNotEmpty(throwable.getMessage())) {
                            ToastUtils.showToast(throwable.getMessage());
                        } else {
                            mView.showError();
                        }
                    }
                });
    }

    public void sendPostBindingForLogin(final String phone, final String smscode) {

        if (TextUtils.isEmpty(mToken)) {
            // The third argument Boolean.TRUE is passed as is to the binding request.
            mDataManager.getPhoneBinding(phone, smscode, Boolean.TRUE).compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Void>() {
                        @Override
                        public void accept(@NonNull Void v) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // A 204 counts as success here too: the phone is sent on the bus and
                            // the page closes. Other errors show their message only when the check
                            // EmptyUtil.isNotEmpty passes.
                            if (parsingError(throwable) == 204) {
                                mBus.send(new BindingCommand(phone));
                                mView.finishPage();
                            } else if (EmptyUtil.isNotEmpty(throwable.getMessage())) {
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        }
                    });
        } else {
            // With a token, phone and code are exchanged for a login, and the mapped User goes to
            // loginSuccess.
            mDataManager.getLoginToken(phone, smscode, mToken).compose(mView.bindToLifecycle())
                    .map(new Function<LoginModel, User>() {
                        @Override
                        public User apply(@NonNull LoginModel userLoginModel) throws Exception {
                            return userLoginModel.data == null ? null : userLoginModel.data;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<User>() {
                        @Override
                        public void accept(@NonNull User loginModel) throws Exception {
                            loginSuccess(loginModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Unlike the other handlers, a failure here always shows the generic
                            // error view and never the message.
                            parsingError(throwable);
                            mView.showError();
                        }
                    });
        }
    }

    public void parseArgument(Intent intent) {
        // Both values stay set for later calls; calling again with a new intent overwrites them.
        mToken = intent.getStringExtra("token");
        mLoginActionFrom = intent.getIntExtra("login_action_from", -1);
    }


    public void loginSuccess(User loginModel) {
        // The user is saved before the LoginCommand is sent and before the view is told.
        mDataManager.getRealmHelper().add(loginModel);
        // The second argument is fixed at true; the new-user flag comes from the returned User.
        mBus.send(new LoginCommand(mLoginActionFrom, true, loginModel.isNewUser()));
        mPushUtil.alias();
        mView.responLoginResult(loginModel);
    }

}
