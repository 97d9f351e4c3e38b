/*
 * Callbacks the presenter uses to drive the binding screen: SMS code result, login result, binding
 * confirmation, page finish, code view reset and loading state.
 */
package com.fenbemex.inovel.ui.login.binding;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.db.user.User;

public interface PhoneBindingView extends LifecycleView {
    void getCodeResult(boolean isSuccess);
    void responLoginResult(User user);
    void toBindingPhone(String token);
    void finishPage();
    void resetCodeView();
    void showBindingCheck(String phone, String code);

    void showLoading();

    void hideLoading();
}
