/*
 * Turns the extras of a push-opened intent into a UMessageCommand and forwards it to MainActivity.
 * initData calls dispatchMessage, which reads the "action" and "params" extras, parses params as
 * JSON into a TargetTypeParamsModel, wraps both in a TargetTypeModel, and sends the command as the
 * "UMessage" extra. The new-task flag is added only when Tool.isBackground reports true. The other
 * lifecycle hooks are empty.
 */
package com.fenbemex.inovel.push;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.UMessageCommand;
import com.fenbemex.inovel.data.models.TargetTypeModel;
import com.fenbemex.inovel.data.models.TargetTypeParamsModel;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.Tool;

public class OppoPushReceiverActivity extends BaseActivity {

    @Override
    protected void injectorCompontent() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mipush;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        dispatchMessage();
    }

    private void dispatchMessage(){

        UMessageCommand uMessageCommand = new UMessageCommand();
        // Every command from this screen carries notification type 1002, whether or not the intent
        // has extras.
        uMessageCommand.setNotification_type(1002);

        Bundle bundle= getIntent().getExtras();
        // With no extras the command gets no TargetTypeModel at all, not an empty one.
        if (null != bundle){

            String action = bundle.getString("action", "");
            String params = bundle.getString("params", "");
            TargetTypeModel targetTypeModel = new TargetTypeModel();
            TargetTypeParamsModel paramsModel = new TargetTypeParamsModel();
            // An empty params string keeps the default-constructed params model; a non-empty
            // string that is not valid JSON makes Gson throw.
            if (TextUtils.isNoEmpty(params)) {
                paramsModel = new Gson().fromJson(params, TargetTypeParamsModel.class);
            }

            targetTypeModel.action = action;
            targetTypeModel.params = paramsModel;
            uMessageCommand.setTargetTypeModel(targetTypeModel);

        }

        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);

        if (Tool.isBackground(this)) {
            L.e("当前应用处于后台");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("UMessage", uMessageCommand);
        startActivity(intent);
    }
}
