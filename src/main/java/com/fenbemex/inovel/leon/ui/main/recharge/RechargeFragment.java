/*
 * Shows recharge products in a two-column grid with a user-info header and a footer, and starts a
 * purchase from an item tap. Dagger injection fills the fields and attaches the presenter. Then
 * initData reloads the header, shows the loading view and asks the presenter for products, which
 * come back through setProducts or showError. Tapping a product sends logged-out users to login;
 * otherwise it opens a dialog whose chosen payment id, with a stored source id, starts the order
 * through the pay helper. EventBus money and user-info events, and refreshPersonInfo, re-read the
 * header's user data.
 */
package com.fenbemex.inovel.leon.ui.main.recharge;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.PreferenceUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.adapter.RechargeProductsAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.models.Recharge_DataModel;
import com.fenbemex.inovel.leon.ui.dialog.RechargeDialog;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.leon.ui.main.mine.RechargeHistoryFragment;
import com.fenbemex.inovel.leon.utils.UmengEventUtil;
import com.fenbemex.inovel.leon.widgets.GridDecoration;
import com.fenbemex.inovel.leon.widgets.RechargeItemView;
import com.fenbemex.inovel.main.model.RechargeFromModel;
import com.fenbemex.inovel.util.CommonUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeFragment extends BasePullRecyclerFragment implements RechargeContract.View {

    /**
     * The three injected fields are assigned by the members injector when injectorCompontent runs,
     * so they are null before that call.
     */
    @Inject
    RechargePresenter mPresenter;

    @Inject
    RechargeProductsAdapter mAdapter;

    @Inject
    PayUtil mPayUtil;

    @BindView(R.id.recharge_title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    /**
     * Found inside the header layout inflated in initView and null before then, which is why each
     * use checks for null first.
     */
    RechargeItemView mRechargeItemView;

    @Override
    protected void injectorCompontent() {

        getFragmentComponent().inject(this);
        // Attaching right after inject gives the presenter a view to call back (setProducts,
        // refreshPersonInfo); before inject, mPresenter is still null.
        mPresenter.attachView(this);

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_recharge_center_layout;
    }

    @Override
    protected void initView(final PullRecyclerView pullRecyclerView) {

        initTitleBar();

        pullRecyclerView.addItemDecoration(new GridDecoration(getContext(), 15, getResources().getColor(R.color.common_base_bg)));

        // Two products per row; the header and footer are set on PullRecyclerView rather than
        // coming from the adapter.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        pullRecyclerView.setLayoutManager(manager);

        pullRecyclerView.setAdapter(mAdapter);


        // Inflated with a null root, so the inflater applies no layout params from a parent;
        // PullRecyclerView places the view as its header.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_header, null);

        mRechargeItemView = (RechargeItemView) headerView.findViewById(R.id.recharge_head_view);

        pullRecyclerView.setHeaderView(headerView);

        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_footer, null);

        pullRecyclerView.setFooterView(footerView);

        pullRecyclerView.getFooterView().setVisibility(View.VISIBLE);

        // Pull-to-refresh is off, so products load from initData's call; onRefresh only reloads
        // them if the base class still invokes it.
        pullRecyclerView.setPullRefreshEnable(false);


    }

    @Override
    public void showError() {
        mLoadingView.hide();
        // A failed load hides the spinner and passes a retry label to the list's finishLoad.
        mPullRecyclerView.finishLoad(true, false, "点击重试");
    }

    private void initTitleBar() {
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.tip_f_recharge_core));
        mPTitleBarView.setPageRightBtn(getContext(), -1, "明细", R.color.common_color_666666);
        // Passes the fragment to the title bar; right-button presses are handled in
        // onTitleRightTipPressed below.
        mPTitleBarView.setTitleBar(this);
    }


    @Override
    protected void onRefresh(final RecyclerView recyclerView) {
        mPresenter.getProducts();
    }

    /**
     * Left empty because the products come in one request with no further pages.
     */
    @Override
    protected void onLoadMore(final RecyclerView recyclerView) {

    }


    @Override
    public void initData() {

        // Registers for onEvent below; every later MsgEvent posted on the default bus is delivered
        // here.
        EventBus.getDefault().register(this);

        // The header may not exist yet if initData runs before initView; the null check skips it
        // in that case.
        if (mRechargeItemView != null) mRechargeItemView.initUserData();

        // Hidden again by setProducts on success or by showError on failure.
        mLoadingView.show();

        mPresenter.getProducts();

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // This is the counterpart of the EventBus.getDefault().register(this) call in initData; keep the two paired.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onEvent(MsgEvent event) {

        // Money and user-info updates both trigger the same header reload; any other event type is
        // ignored.
        if (event.getType().equals("_update_money_") && mRechargeItemView != null)
            mRechargeItemView.initUserData();

        if (event.getType().equals("_update_user_info_") && mRechargeItemView != null)
            mRechargeItemView.initUserData();

    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<Recharge_DataModel>() {
            @Override
            public void onItemClick(View view, final Recharge_DataModel product, int i) {

                // Buying needs a session, so a logged-out tap opens login and shows no dialog.
                if (!LoginModelHelper.login()) {

                    startActivity(LoginActivity.class);

                } else {

                    showRechargeDialog(product);

                }

            }
        });
    }

    private void showRechargeDialog(final Recharge_DataModel product) {


        RechargeDialog dialog = new RechargeDialog(getContext(), product);
        dialog.addSubmitOnClickListener(new RechargeDialog.SubmitOnClickListener() {
            @Override
            public void callback(final String payID) {



                // The source of this recharge is read from preferences under "recharge_from"; if
                // nothing is stored, an empty id is sent instead.
                RechargeFromModel fromModel=PreferenceUtil.getInstance().getObject("recharge_from",RechargeFromModel.class);

                String fromId=fromModel!=null?fromModel.id:"";

                // Starts the order with the product's id and price, the payment id chosen in the
                // dialog, and the source id.
                mPayUtil.getOrderInfo(getActivity(), product.id, product.price, payID, fromId);


                // The analytics event is logged right after the order call with the same product
                // id, price and payment id.
                UmengEventUtil.getInstance().event_main_tab_recharge_type(getContext(), UmengEventUtil.TabEventRechargeParams.EVENT_ID_main_tab_recharge_event_type_H, product.id, product.price, payID);

            }
        });


        dialog.show();


    }


    @Override
    public void onTitleRightTipPressed() {
        // Rapid repeat taps are dropped; the analytics event below is logged whether the user goes
        // to history or to login.
        if (!CommonUtil.isFastDoubleClick()) {

            if(LoginModelHelper.login()){
                new RechargeHistoryFragment().startFragmentAnima(getActivity());
            }else{
                final Intent intent = new Intent(getContext(), LoginActivity.class);
                getContext().startActivity(intent);
            }


            UmengEventUtil.getInstance().event_main_tab_mine(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_consumption);

        }
    }


    @Override
    public void setProducts(List<Recharge_DataModel> list) {
        mLoadingView.hide();

        // Clearing before adding replaces the list, so a repeated load does not duplicate
        // products.
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    @Override
    public void refreshPersonInfo() {
        if (mRechargeItemView != null) mRechargeItemView.initUserData();
    }


}
