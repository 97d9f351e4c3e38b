/*
 * A full-screen poster popup with two modes, chosen by the POSTER_TYPE argument. Gift mode shows a
 * bundled image and forwards taps to a caller-supplied listener. Any other non-empty type shows
 * the ActivityDateModel image and routes taps through the injected Route. The static show
 * overloads build the argument bundle, initData reads it, and initView loads the image from those
 * values. Every close posts a FasterReadCommand on the DataManager's bus.
 */
package com.fenbemex.inovel.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.FasterReadCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.ActivityDateModel;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.PosterDialogShowUtils;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class PosterDialog extends BaseDialog {
    /**
     * Bundle keys; the POSTER_TYPE value is compared against POSTER_TYPE_GIFT, and every other
     * value takes the activity path.
     */
    public static final String POSTER_DATA = "_poster_data";
    public static final String POSTER_TYPE = "_poster_type";
    public static final String POSTER_TYPE_ACTIVITY = "_poster_activity";
    public static final String POSTER_TYPE_GIFT = "_poster_gift";
    @BindView(R.id.poster)
    ImageView mPosterView;
    @BindView(R.id.close)
    ImageView mClose;
    ActivityDateModel mDataModel;
    String mPosterType;
    /**
     * Set by the gift overload of show; used only in gift mode.
     */
    View.OnClickListener mListener;

    @Inject
    Route mRoute;
    @Inject
    DataManager mDataManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mRoute and mDataManager through the fragment component.
        getFragmentComponent().inject(this);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override

    protected int getLayoutId() {
        return R.layout.dialog_activity_layout;
    }

    @Override
    protected void initView(View view) {
        setStyle(BaseDialog.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        // An empty type loads no image.
        if (!EmptyUtil.isEmpty(mPosterType)) {
            switch (mPosterType) {
                case POSTER_TYPE_GIFT:
                    ImageLoader.loadImage(R.drawable.poster_new_user_gift, mPosterView, 5, R.drawable.default_banner_icon);
                    break;
                default:
                    // Non-gift mode reads mDataModel, and the image loads with a corner radius of
                    // 15 only when its URL is non-empty.
                    if (TextUtils.isNoEmpty(mDataModel.image)) {
                        ImageLoader.loadRoundImage(this, mDataModel.image, mPosterView, R.drawable.default_banner_icon, 15);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Both values come from the bundle built by one of the show overloads.
        mPosterType = bundle.getString(POSTER_TYPE);
        mDataModel = (ActivityDateModel) bundle.getSerializable(POSTER_DATA);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.close)
    void onClose() {
        if (mPosterType.equals(POSTER_TYPE_GIFT)) {
            this.dismiss();
        } else {
            // Only non-gift closes are counted, each adding one to the saved close count.
            int times = PosterDialogShowUtils.getCloseClickTimes();
            PosterDialogShowUtils.saveCloseClickTimes(times + 1);
            this.dismiss();
        }
        this.dismiss();
        // After dismissal, every close sends FasterReadCommand(true) on the bus.
        mDataManager.getRxBus().send(new FasterReadCommand(true));
    }

    @OnClick(R.id.poster)
    void onClickJoin(View view) {
        // With an empty type, a tap does nothing and the dialog stays open.
        if (!EmptyUtil.isEmpty(mPosterType)) {
            if (mPosterType.equals(POSTER_TYPE_GIFT)) {
                if (mListener != null) {
                    mListener.onClick(view);
                }
            } else {
                if (mRoute != null) {
                    // Routes to the activity target, then logs an analytics event that has a
                    // "name" parameter only when the target's params title is non-empty.
                    mRoute.route(getContext(), "activity", mDataModel.target);
                    HashMap<String, String> param = new HashMap<String, String>();
                    if (mDataModel.target != null && mDataModel.target.params != null) {
                        if (EmptyUtil.isNotEmpty(mDataModel.target.params.title))
                            param.put("name", mDataModel.target.params.title);
                    }
                    UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommonParams.EVENT_ID_dialog_event_activity, param);
                }
                // The target page is recorded as visited even when mRoute is null.
                PosterDialogShowUtils.saveTargetPageInfo(true);
            }
            this.dismiss();
        }
    }

    /**
     * Puts no POSTER_DATA in the bundle, so it suits only the gift type, which needs no data
     * model.
     */
    public static void show(FragmentManager fm, String type, View.OnClickListener listener) {
        PosterDialog dialog = new PosterDialog();
        dialog.setOnClickListener(listener);
        Bundle bundle = new Bundle();
        bundle.putString(POSTER_TYPE, type);

        dialog.setArguments(bundle);
        dialog.show(fm, PosterDialog.class.getName());
    }

    /**
     * Sets no click listener, so it suits the activity type, which routes instead.
     */
    public static void show(FragmentManager fm, ActivityDateModel activityDateModel, String type) {
        PosterDialog dialog = new PosterDialog();
        Bundle bundle = new Bundle();
        bundle.putString(POSTER_TYPE, type);
        bundle.putSerializable(POSTER_DATA, activityDateModel);
        dialog.setArguments(bundle);
        dialog.show(fm, PosterDialog.class.getName());
    }

}
