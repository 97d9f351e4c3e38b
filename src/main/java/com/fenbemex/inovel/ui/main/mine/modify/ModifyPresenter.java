/*
 * Carries out the profile edits for name, sex and avatar. Each update sends a request through the
 * data manager tied to the view's lifecycle. On completion it writes the new value into the local
 * user helper, posts a ModifyCommand on the bus and asks the view to finish the page; otherwise it
 * shows an error. mSex and mFile hold the pending choice between the UI events and the update
 * call.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import android.content.Context;

import com.ap.base.utils.EmptyUtil;
import com.jph.takephoto.model.TResult;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.common.command.ModifyCommand;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.ui.view.PToastView;

import java.io.File;

import javax.inject.Inject;

public class ModifyPresenter extends BasePresenter<ModifyView> {

    /**
     * Stays null until getImage sees a non-empty compressed path; updateAvatar refuses to send
     * while it is null.
     */
    private File          mFile;
    /**
     * Set only through setSex, as "1" or "2" from the sex screen; updateSex sends whatever it
     * holds at that moment.
     */
    private String        mSex;


    @Inject public ModifyPresenter() {
        mFile = null;
    }

    public void updateSex() {
        mDataManager.updateSex(mSex, mView.bindToLifecycle())
                .subscribe(o -> {
                }, throwable -> {
                    // Completion is read from the error branch: a parsed code of 204 applies the
                    // change locally and closes the page, while any other code shows the error.
                    int code = parsingError(throwable);
                    if (code == 204) {
                        //本地更新用户的性别信息
                        getUserHelper().setSex(mSex);
                        getBus().send(new ModifyCommand());
                        mView.finishPage();
                    } else {
                        mView.showError();
                    }
                });
    }

    public void setSex(String sex) {
        mSex = sex;
    }

    public boolean checkName(String name) {
        // Ten characters pass; eleven or more show the length toast and return false, so the
        // caller should not send the update.
        if (name.length() > 10) {
            PToastView.showShortToast(mDataManager.getContext(), "您输入的昵称太长，请输入10字以内的昵称哦～");
            return false;
        }
        return true;
    }

    public void updateName(String name) {
        mDataManager.updateName(name, mView.bindToLifecycle())
                .subscribe(o -> {
                }, throwable -> {
                    int code = parsingError(throwable);
                    if (code == 204) {
                        //本地更新用户的昵称信息
                        getUserHelper().setName(name);
                        getBus().send(new ModifyCommand());
                        mView.finishPage();
                    } else {
                        mView.showError();
                    }
                });
    }

    public File getImage(TResult result) {
        // An empty compressed path keeps the previous file, so a pick with no result leaves the
        // earlier choice in place.
        if (EmptyUtil.isNotEmpty(result.getImage().getCompressPath())) {
            mFile = new File(result.getImage().getCompressPath());
        }
        return mFile;
    }


    public File getFile() {
        return mFile;
    }

    public void updateAvatar(Context activity) {
        if (mFile == null) {
            PToastView.showShortToast(activity, activity.getString(R.string.tip_p_mine_person_info_choose_avatar));
            return;
        }
        // Only this update reads a value from the success callback, storing the returned data as
        // the new head url.
        mDataManager.updateAvatar(mFile,mView.bindToLifecycle())
                .subscribe(
                        userinfo -> {
                            getUserHelper().setHeadUrl(userinfo.data);
                            getBus().send(new ModifyCommand());
                            mView.finishPage();
                        }
                        , throwable -> {
                            mView.showError();
                        });
    }
}
