/*
 * Shows a two-column grid of recharge products, styles the page from a remote config, and sends a
 * chosen product through a payment dialog into order creation. Injection fills the presenter,
 * adapter and pay helper, then attaches this activity as the presenter's view. initData hands the
 * launching intent to the presenter; the view callbacks setPageConfig, setProducts and showError
 * then fill or blank the screen. A tapped product or VIP offer opens RechargeDialog. Its callback
 * asks the presenter for a device-id login when the user is logged out, or calls pay, which
 * creates the order through PayUtil.
 */
package com.fenbemex.inovel.ui.main.recharge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.PreferenceUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.RechargeProductsAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.models.RechargeConfigModel;
import com.fenbemex.inovel.data.models.RechargeFromModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.RechargeDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.mine.history.recharge.RechargeHistoryActivity;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.GridDecoration;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 充值Activity
 */
public class RechargeActivity extends BasePullRecyclerActivity implements RechargeView {

    /**
     * Page background: showConfigData loads the config's image into it and showConfigError loads
     * the bundled default.
     */
    @BindView(R.id.tvBackground) ImageView mBackground;

    @Inject RechargePresenter mPresenter;
    @Inject RechargeProductsAdapter mAdapter;
    @Inject PayUtil mPayUtil;

    /**
     * Banner inside the header inflated in initPullRecyclerView; the config or the default fills
     * it, and showError hides it.
     */
    ImageView mHeadBanner;
    ImageView mImageView;
    View mFootView;
    TextView mTextFooter;
    TextView mTextFooterOne;

    /**
     * Created on the first WeChat payment choice and reused for later ones.
     */
    IWXAPI mWxapi;//用于与微信通信

    /**
     * The source code goes in as the "from_key" extra; initData later passes the whole intent to
     * the presenter.
     */
    public static void start(Context context, int from) {
        Intent starter = new Intent(context, RechargeActivity.class);
        starter.putExtra("from_key", from);
        context.startActivity(starter);
    }

    @Override
    protected void injectorCompontent() {
        // Injection has to come first, because mPresenter stays null until this call fills it.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_recharge_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.tip_f_recharge_core));
        mPTitleBarView.setPageRightBtn(this, -1, ResUtil.getString(this, R.string.tip_f_detail));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);

        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        // Spacing of 15 between cells, drawn transparent so the page background shows through.
        pullRecyclerView.addItemDecoration(new GridDecoration(this, 15,
                getResources().getColor(R.color.transparent)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        pullRecyclerView.setLayoutManager(gridLayoutManager);
        pullRecyclerView.setAdapter(mAdapter);

        View headerView = LayoutInflater.from(this).inflate(R.layout.view_recharge_header, null);
        mHeadBanner = (ImageView) headerView.findViewById(R.id.ivHeadBanner);
        pullRecyclerView.setHeaderView(headerView);

        // The footer's texts and tag icon are kept in fields so the page config can recolour them
        // later.
        mFootView = LayoutInflater.from(this).inflate(R.layout.view_recharge_footer, null);
        mTextFooter = (TextView) mFootView.findViewById(R.id.tvTextFooter);
        mTextFooterOne = (TextView) mFootView.findViewById(R.id.tvTextFooter_one);
        mImageView = (ImageView) mFootView.findViewById(R.id.iv_explain_tag);
        pullRecyclerView.setFooterView(mFootView);

        // Kept hidden until showError shows it.
        mPEmptyView.hide();
    }

    @Override
    public void initData() {
        // The loader stays on until setProducts or showError hides it.
        mPLoadingView.show();
        mPresenter.init(getIntent());
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int postion) {
                // The cast relies on every adapter item being a Recharge_DataModel, as setProducts
                // supplies.
                Recharge_DataModel rechargeDataModel = (Recharge_DataModel) o;
                // The price tier is sent to the presenter before the dialog opens, so it is sent
                // even if the user cancels.
                mPresenter.postPriceGear(rechargeDataModel.price);
                showRechargeDialog(rechargeDataModel);

                //友盟购买商品统计
                UmengEventUtil.getInstance().event(RechargeActivity.this,
                        UmengEventUtil.PageEventRechargeParams.EVENT_ID_main_tab_recharge_event_product_H);
            }
        });
        // The footer tag icon opens the login screen when logged out, otherwise the VIP offer
        // dialog.
        mImageView.setOnClickListener(v -> {
            if (!mPresenter.isLogin())
                startActivity(LoginActivity.class);
            else
                goToVipDialog();

        });
    }

    @Override
    public void setPageConfig(RechargeConfigModel rcm) {

        // A missing config, or is_enabled "0", falls back to the bundled look. If both times are
        // set and both parse, the config applies only while now is inside the range. If either
        // time is empty, the config applies with no time check. Example: is_enabled "1" with an
        // empty iso_start_time goes straight to showConfigData. If either time fails to parse,
        // neither branch runs.
        if (rcm == null || "0".equals(rcm.is_enabled))
            showConfigError();
        else if (TextUtils.isNoEmpty(rcm.iso_end_time) && TextUtils.isNoEmpty(rcm.iso_start_time)) {
            Date dStart = TimeUtil.getDate(rcm.iso_start_time);
            Date dEnd = TimeUtil.getDate(rcm.iso_end_time);
            if (dStart != null && dEnd != null) {
                boolean isEffective = TimeUtil.isEffectiveDate(new Date(System.currentTimeMillis()),
                        dStart, dEnd);

                if (isEffective)
                    showConfigData(rcm);
                else
                    showConfigError();
            }
        } else
            showConfigData(rcm);
    }

    /**
     * text_color is hex without the leading '#'. For example, "333333" becomes "#333333".
     * Color.parseColor throws IllegalArgumentException for text that is not a valid colour.
     */
    public void showConfigData(RechargeConfigModel rcm) {
        if (TextUtils.isNoEmpty(rcm.text_color)) {
            mTextFooter.setTextColor(Color.parseColor("#" + rcm.text_color));
            mTextFooterOne.setTextColor(Color.parseColor("#" + rcm.text_color));
            // A custom text colour pairs with the white tag icon; with no colour the black icon is
            // used.
            mImageView.setImageDrawable(getResources()
                    .getDrawable(R.drawable.ic_recharge_tag_white));
        } else {
            mImageView.setImageDrawable(getResources()
                    .getDrawable(R.drawable.ic_recharge_tag_black));
        }
        // An image is replaced only when its URL is non-empty; otherwise the view keeps what it
        // already shows.
        if (TextUtils.isNoEmpty(rcm.background_img)) ImageLoader.loadImage(rcm.background_img,
                mBackground);
        if (TextUtils.isNoEmpty(rcm.banner_img)) ImageLoader.loadImage(rcm.banner_img, mHeadBanner);
    }

    @Override
    public void showConfigError() {
        // Bundled look: white footer text, white tag icon, and the packaged background and banner.
        mTextFooter.setTextColor(Color.parseColor("#FFFFFF"));
        mTextFooterOne.setTextColor(Color.parseColor("#FFFFFF"));
        mImageView.setImageDrawable(getResources()
                .getDrawable(R.drawable.ic_recharge_tag_white));
        ImageLoader.loadImage(R.drawable.ic_recharge_bg, mBackground);
        ImageLoader.loadImage(R.drawable.ic_recharge_header, mHeadBanner);
    }

    @Override
    public void setProducts(List<Recharge_DataModel> rechargeDataModelList) {
        mPLoadingView.hide();
        mPEmptyView.hide();
        // Clearing before addAll replaces the list, so a refresh shows no duplicates.
        mAdapter.clear();
        mAdapter.addAll(rechargeDataModelList);

        if (mPullRecyclerView != null)
            mPullRecyclerView.finishLoad(false, false);//不允许下拉和上拉
    }

    @Override
    protected void onRefresh(final RecyclerView recyclerView) {
        // Pull-to-refresh reloads the balance and the product list; the list comes back through
        // setProducts.
        mPresenter.refreshBalance();
        mPresenter.getProducts();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {

    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        mPEmptyView.show();
        mPullRecyclerView.finishLoad(false, false);//不允许下拉和上拉
        // Footer and banner are hidden so only the empty view stays on screen.
        mFootView.setVisibility(View.GONE);
        mHeadBanner.setVisibility(View.GONE);
    }

    @Override
    public void finishPage() {
        this.finish();
    }

    /**
     * 点击返回按钮调用
     */
    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    /**
     * 功能：点击右上方跳转历史充值界面
     */
    @Override
    public void onTitleRightTipPressed() {
        // A second tap within the double-click window is ignored and no analytics events are sent.
        if (CommonUtil.isFastDoubleClick()) return;

        // Logged-in users go to recharge history, others to login. The two analytics events below
        // are sent in both cases.
        if (mPresenter.isLogin())
            RechargeHistoryActivity.start(this);
        else
            startActivity(new Intent(this, LoginActivity.class));

        //友盟统计
        UmengEventUtil.getInstance().event(this,
                UmengEventUtil.PageEventRechargeParams.EVENT_ID_main_tab_recharge_event_confirm);
        //友盟vip充值统计
        UmengEventUtil.getInstance().event(this,
                UmengEventUtil.TabEventMineParams
                        .EVENT_ID_main_tab_mine_event_vip_recharge_buy);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        mPresenter.detachView();
        System.gc();
    }

    @Override
    public void showRechargeDialog(Recharge_DataModel rechargeDataModel) {
        // A new dialog is built per call; its listener keeps this rechargeDataModel for the id and
        // price.
        RechargeDialog rechargeDialog = new RechargeDialog(this, rechargeDataModel);
        rechargeDialog.addSubmitOnClickListener(new RechargeDialog.SubmitOnClickListener() {
            @Override
            public void callback(String type) {
                //当用户点击微信支付时
                if ("1".equals(type)) {
                    //初始化微信支付对象
                    if (mWxapi == null)
                        mWxapi = WXAPIFactory.createWXAPI(RechargeActivity.this,
                                "WX_APP_ID_PLACEHOLDER", false);
                    //检查微信客服端是否有安装
                    if (!mWxapi.isWXAppInstalled()) {
                        ToastUtils.showToast(R.string.toast_uninstalled_wx);
                        return;
                    }
                }
                // Logged-out users get a device-id login through the presenter, with type, id and
                // price handed over, instead of an immediate pay call.
                if (!mPresenter.isLogin()) {

                    mPresenter.getUdIdLogin(type, rechargeDataModel.id, rechargeDataModel.price);

                } else {
                    pay(type, rechargeDataModel.id, rechargeDataModel.price);
                }
            }
        });
        rechargeDialog.show();
    }


    @Override
    public void showLoading() {
        if (mPLoadingView != null)
            mPLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mPLoadingView != null)
            mPLoadingView.hide();
    }

    @Override
    public void pay(String type, String product_id, String amount) {
        // The stored "recharge_from" record supplies the source id; with no record an empty
        // from_id is sent.
        RechargeFromModel rechargeFromModel = PreferenceUtil.getInstance().getObject("recharge_from", RechargeFromModel.class);
        String from_id = rechargeFromModel != null ? rechargeFromModel.id : "";
        // bindToLifecycle() ties the order request to this activity's lifecycle.
        mPayUtil.getOrderInfo(this, bindToLifecycle(), product_id, amount, type, from_id);
    }

    /****************************************VIP特权***********************************************/

    private void goToVipDialog() {
        // A VIP choice goes through the same recharge dialog flow as a grid product.
        VipDialog.show(getSupportFragmentManager(), new VipDialog.OnVipClickListener() {
            @Override
            public void onClick(View v, Recharge_DataModel rddm) {
                showRechargeDialog(rddm);
            }
        });
    }
}
