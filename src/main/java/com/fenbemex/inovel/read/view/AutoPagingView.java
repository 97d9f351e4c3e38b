/*
 * Shows the stored auto-paging interval with an "s" suffix and lets the reader lengthen it,
 * shorten it or end auto paging. Each click reads the interval from SettingManager, adjusts it,
 * saves it back, refreshes the label and, when the bus has been injected, posts an
 * AutoPagingModeCommand. That command's first flag is false only for the finish button.
 */
package com.fenbemex.inovel.read.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.AutoPagingModeCommand;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.utils.RxBus;

import javax.inject.Inject;

public class AutoPagingView extends ReadBaseView {

    @BindView(R.id.read_setting_auto_paging_speed)
    TextView mSpeed;
    @Inject
    RxBus mBus;

    public AutoPagingView(Context context) {
        super(context);
    }

    public AutoPagingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPagingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorCompontent() {

        getViewComponent().inject(this);
    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Runs from ReadBaseView's constructor sequence after ButterKnife binding, so mSpeed is
        // already bound here.
        int autoPagingSpeed = SettingManager.getInstance().getAutoPagingSpeed();
        mSpeed.setText(String.valueOf(autoPagingSpeed) + "s");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.w_view_read_auto_paging_layout;
    }

    @OnClick({R.id.read_setting_auto_paging_speed_min, R.id.read_setting_auto_paging_speed_max,
            R.id.read_setting_auto_paging_finish})
    public void onClick(View view) {
        int autoPagingSpeed = SettingManager.getInstance().getAutoPagingSpeed();
        boolean isChecked = true;

        switch (view.getId()) {
            case R.id.read_setting_auto_paging_speed_min:
                // The min button raises the interval. 5 steps up to 10, and any value below 100
                // rises by 10, so 30 becomes 40 and 95 becomes 105. A value of 100 or more stays
                // as it is.
                if (autoPagingSpeed == 5) {
                    autoPagingSpeed += 5;
                } else if (autoPagingSpeed < 100) {
                    autoPagingSpeed += 10;
                }
                break;
            case R.id.read_setting_auto_paging_speed_max:
                // The max button lowers the interval. 10 drops to 5, and anything above 10 drops
                // by 10, so 40 becomes 30. A value of 5 stays as it is.
                if (autoPagingSpeed == 10) {
                    autoPagingSpeed -= 5;
                } else if (autoPagingSpeed > 10) {
                    autoPagingSpeed -= 10;
                }
                break;
            case R.id.read_setting_auto_paging_finish:
                // Finish still saves and redisplays the unchanged interval; only the command flag
                // differs.
                isChecked = false;
                break;
        }

        // 保存自动阅读
        SettingManager.getInstance().saveAutoPagingSpeed(autoPagingSpeed);
        mSpeed.setText(String.valueOf(autoPagingSpeed) + "s");
        // The send is skipped if injection has not set mBus.
        if (mBus != null) mBus.send(new AutoPagingModeCommand(isChecked, true));
    }
}
