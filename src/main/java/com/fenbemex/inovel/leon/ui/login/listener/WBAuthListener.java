/*
 * Handles Weibo authorization callbacks by showing toasts against the stored context: a cancel
 * shows the login-cancelled string resource, a failure shows the SDK error message centered, and
 * success does nothing here.
 */
package com.fenbemex.inovel.leon.ui.login.listener;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ui.view.PToastView;

public class WBAuthListener implements WbAuthListener{
    /**
     * Context taken in the constructor and used for both toasts.
     */
    Context mContent;

    public WBAuthListener(Context context) {
        mContent = context;
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {

    }

    @Override
    public void cancel() {
        PToastView.showLongToast(mContent, R.string.tip_p_login_cannel);
    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
        PToastView.showCenterToast(mContent,wbConnectErrorMessage.getErrorMessage());
    }


}
