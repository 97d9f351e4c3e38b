/*
 * Displays the signed-in user's avatar, name, sex and birthday, and routes edits. Avatar, name and
 * sex each open their own edit screen, while the birthday is picked in a bottom wheel dialog and
 * posted from here. Data flows from the user-info request into mUserHelper, and setData then
 * copies mUserHelper's fields into the views. The RxBus ties these together: every ModifyCommand
 * on the bus, including the one postData sends, shows a success toast and reloads the profile.
 * Each successful load broadcasts UpDatePersonInfoCommand, and both subscriptions are bound to the
 * activity lifecycle.
 */
package com.fenbemex.inovel.ui.main.mine.userInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.ModifyCommand;
import com.fenbemex.inovel.common.command.UpDatePersonInfoCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.LoginModel;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyAvatarActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifyNameActivity;
import com.fenbemex.inovel.ui.main.mine.modify.ModifySexActivity;
import com.fenbemex.inovel.ui.view.PBottomDialog;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.widgets.PickerWheelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity {
    /**
     * Cached profile that setData reads and that getUserInfo and postData write.
     */
    @Inject
    UserHelper mUserHelper;
    @Inject
    DataManager mDataManager;
    /**
     * Records which profile items are complete, under the keys modify_avatar, modify_name and
     * modify_birthday.
     */
    @Inject
    TaskUtil mTaskUtil;

    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_sex)
    TextView mUserSex;
    @BindView(R.id.user_birthday)
    TextView mUserBirthday;


    public static void start(Context context) {
        Intent callIntent = new Intent(context, UserInfoActivity.class);
        context.startActivity(callIntent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_person_info_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(getString(R.string.tip_p_mine_person_info));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Also called from the ModifyCommand listener, so each completed edit triggers a fresh fetch
     * from the server rather than a local redraw.
     */
    @Override
    public void initData() {
        getUserInfo();
    }

    @Override
    public void initListener() {
        // Nothing filters by sender, so any ModifyCommand on the bus, from this screen or an edit
        // screen, toasts and refetches while the activity lives.
        mDataManager.getRxBus().toObservable(ModifyCommand.class)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ModifyCommand>() {
                    @Override
                    public void accept(ModifyCommand command) throws Exception {
                        PToastView.showShortToast(UserInfoActivity.this, R.string.tip_modify_success);
                        initData();
                    }
                });
    }


    /**
     * Each row checks CommonUtil.isFastDoubleClick before acting, on top of the debouncing
     * listener the binding installs, so a quick second tap opens no duplicate screen or dialog.
     */
    @OnClick({R.id.user_icon_click, R.id.user_name_click, R.id.user_sex_click, R.id.user_birthday_click})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_icon_click:
                if (!CommonUtil.isFastDoubleClick())
                    ModifyAvatarActivity.start(this);
                break;
            case R.id.user_name_click:
                if (!CommonUtil.isFastDoubleClick())
                    ModifyNameActivity.start(this);
                break;
            case R.id.user_sex_click:
                if (!CommonUtil.isFastDoubleClick())
                    ModifySexActivity.start(this);
                break;
            case R.id.user_birthday_click:
                if (!CommonUtil.isFastDoubleClick())
                    showDateSelectorView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }


    public void getUserInfo() {
        // The map step writes the response into mUserHelper on the io scheduler, before observeOn
        // switches to the main thread. That order means setData always reads the freshly updated
        // cache.
        mDataManager.getUserInfo()
                .compose(this.<LoginModel>bindToLifecycle())
                .map(new Function<LoginModel, LoginModel>() {
                    @Override
                    public LoginModel apply(LoginModel loginModel) throws Exception {
                        mUserHelper.update(loginModel.data);
                        return loginModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginModel>() {
                    @Override
                    public void accept(LoginModel loginModel) throws Exception {
                        setData();
                        mDataManager.getRxBus().send(new UpDatePersonInfoCommand());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // 90002: user is not logged in
                        if (((ResponseError) e).getCode() == 90002) {
                            startActivity(LoginActivity.class);
                        } else {
                            // Any other failure is only logged, and the views keep whatever they
                            // showed before.
                            L.e(e.getMessage());
                        }

                    }
                });
    }

    private void setData() {
        // Does nothing unless mUserHelper reports a login. Each non-empty avatar, name or birthday
        // also marks its task done in mTaskUtil; sex is never recorded there.
        if (mUserHelper.isLogin()) {
            if (TextUtils.isNoEmpty(mUserHelper.userHeadUrl())) {
                // Parse or load errors are caught and printed, but the avatar task is still marked
                // done because the URL was non-empty.
                try {
                    mUserIcon.setImageURI(Uri.parse(mUserHelper.userHeadUrl()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTaskUtil.saveModifyUserInfoFinish("modify_avatar", true);
            } else {
                mUserIcon.setImageResource(R.drawable.ic_default_head);
            }

            if (TextUtils.isNoEmpty(mUserHelper.userName())) {
                mUserName.setText(mUserHelper.userName());
                mTaskUtil.saveModifyUserInfoFinish("modify_name", true);
            } else {
                mUserName.setText(getString(R.string.default_name));
            }

            if (TextUtils.isNoEmpty(mUserHelper.sex())) {
                // Only "1" shows 男; any other non-empty value shows 女, as does an empty one below.
                mUserSex.setText(mUserHelper.sex().equals("1") ? "男" : "女");
            } else {
                mUserSex.setText("女");
            }

            // Both empty and "0" mean unset and leave the field blank. Any other value must parse
            // as a long, which TimeUtil.getDateToString2 formats for display.
            if (TextUtils.isEmpty(mUserHelper.birthday()) || "0".equals(mUserHelper.birthday())) {
                mUserBirthday.setText("");
            } else {
                mUserBirthday.setText(TimeUtil.getDateToString2(Long.parseLong(mUserHelper.birthday())));
                mTaskUtil.saveModifyUserInfoFinish("modify_birthday", true);
            }
        }

    }

    private void showDateSelectorView() {
        // The picker is handed the birthday view and the dialog. The only behaviour added here is
        // the OK callback, which passes the picked date string to postData.
        final View view = View.inflate(this, R.layout.p_view_wheel_layout, null);
        PBottomDialog pBottomDialog = new PBottomDialog(this, view);
        PickerWheelView.PopParams popParams = PickerWheelView.PopParams.YEAR_MONTH_DAY;
        PickerWheelView pickerWheelView = new PickerWheelView(this, view, mUserBirthday, pBottomDialog.getDialog(), popParams);
        pickerWheelView.setOnOkClickListener(new PickerWheelView.onOkClickListener() {
            @Override
            public void onOkClick(String date) {
                postData(date);
            }
        });
        pBottomDialog.show();
    }

    private void postData(final String date) {
        // Parses the yyyy-MM-dd string into epoch milliseconds in the device's default time zone.
        // For example, "2000-01-01" becomes local midnight of that day. If parsing fails, the
        // exception is printed and 0 is sent.
        long birthday = 0;
        try {
            birthday = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The success consumer is empty; every outcome is handled in the error consumer.
        mDataManager.updateBirthday(birthday, bindToLifecycle()).subscribe(new Consumer<Void>() {
            @Override
            public void accept(Void v) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // the server reports a successful update as error code 204
                if (((ResponseError) throwable).getCode() == 204) {
                    // The cache briefly holds the picked date string. The ModifyCommand then makes
                    // the listener refetch the profile, which replaces it with the server's value.
                    mUserHelper.setBirthday(date);
                    mDataManager.getRxBus().send(new ModifyCommand());
                    mTaskUtil.saveModifyUserInfoFinish("modify_birthday", true);
                } else {
                    PToastView.showShortToast(UserInfoActivity.this, R.string.tip_modify_fail);
                }
            }
        });

    }

}
