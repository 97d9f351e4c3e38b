/*
 * Pairs the login screen's View callbacks with the Persenter commands. The View asks the Persenter
 * to send SMS codes, log in, or bind a phone, and the Persenter reports back code results, login
 * results, a needed phone binding, and view resets.
 */
package com.fenbemex.inovel.leon.ui.login;

import android.app.Activity;
import android.content.Intent;

import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.leon.base.BaseActivity;
import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;

public interface LoginContract {
    /**
     * Callbacks the presenter makes on the screen; toBindingPhone receives the uid that
     * LoginActivity then passes on under the key "token".
     */
    interface View extends LifecycleView {

        void getCodeResult(boolean state);

        void responLoginResult(User data);

        void toBindingPhone(String uid);

        void onFinish();

        void resetCodeView();
    }

    interface Persenter extends IPresenter<View> {

        /**
         * event names the purpose of the code; LoginActivity sends "login".
         */
        void sendPostForSmsCode(String mobile,String event);

        void sendPostForLogin(String phone, String code);

        void sendPostBindingForLogin(String phone, String code,String token);

        void onQQLogin(BaseActivity activity);

        void onWXLogin();

        void onWBLogin(Activity activity);

        void onActivityResultData(int requestCode, int resultCode, Intent data);
    }

}
