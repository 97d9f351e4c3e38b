/*
 * Callbacks the login presenter drives: loading state, error text, login result, closing the
 * screen, and passing a token to phone binding.
 */
package com.fenbemex.inovel.ui.login;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.db.user.User;

public interface LoginView extends LifecycleView {
    void showError(String message);

    void loading(boolean show);

    void responLoginResult(User user);

    void onFinish();

    void toBindingPhone(String token);
}
