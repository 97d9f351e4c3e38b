/*
 * Shows a two-column grid of recharge products, with a user-info header and a footer, loaded
 * through the injected RechargePresenter. The presenter must be attached to this view before
 * getProducts runs, because its chain reads the view's lifecycle; setProducts then receives the
 * result. Tapping a product requires login and then opens a RechargeDialog whose submit callback
 * requests order info from PayUtil. Between initData and onDetach the fragment listens on
 * EventBus: login, money and user-info events refresh the header, and a pay state of "1" notifies
 * the presenter, posts a navigation event and reloads the balance.
 */
package com.fenbemex.inovel.leon.ui.Recharge;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.adapter.RechargeProductsAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.models.Recharge_DataModel;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.leon.ui.mine.RechargeHistoryFragment;
import com.fenbemex.inovel.leon.utils.UmengEventUtil;
import com.fenbemex.inovel.leon.widgets.GridDecoration;
import com.fenbemex.inovel.main.model.RechargeFromModel;
import com.fenbemex.inovel.module.recharge.util.BalanceUtil;
import com.fenbemex.inovel.module.recharge.view.RechargeDialog;
import com.fenbemex.inovel.module.recharge.view.RechargeItemView;
import com.fenbemex.inovel.util.CommonUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeFragment extends BasePullRecyclerFragment implements RechargeContract.View {

    @BindView(R.id.recharge_title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    /**
     * Filled by the Dagger component in injectorCompontent, which also attaches this fragment as
     * the presenter's view.
     */
    @Inject
    RechargePresenter mPresenter;

    @Inject
    RechargeProductsAdapter mAdapter;
    
    /**
     * Header view found in initView; it is null until then, which is why the refresh paths check
     * it first.
     */
    RechargeItemView mRechargeItemView;

    @Override
    public void initListener()
    {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<Recharge_DataModel>()
        {
            public void onItemClick(View view, final Recharge_DataModel object, int position)
            {
                // A user who is not logged in is sent to the login screen and no dialog opens.
                if (!LoginModelHelper.login())
                {
                    startActivity(LoginActivity.class);
                    return;
                }
                showRechargeDialog(object);
            }
        });
    }
    
    private void showRechargeDialog(final Recharge_DataModel object)
    {
        RechargeDialog dialog = new RechargeDialog(getContext(), object);
        dialog.addSubmitOnClickListener(new RechargeDialog.SubmitOnClickListener()
        {
            public void callback(String payType)
            {
                // Stays empty unless BalanceUtil holds a recharge_from model, in which case that
                // model's id is passed as the last order-info argument.
                String time = "";
                RechargeFromModel item = BalanceUtil.getInstance().recharge_from;
                if (item != null)
                {
                    time = item.id;
                }
                // The order request uses the product id and the pay type picked in the dialog, and
                // the event below records the same id, price and type.
                PayUtil.getInstance().getOrderInfo(getContext(), object.id, payType, time);
                UmengEventUtil.getInstance().event_main_tab_recharge_type(getContext(),
                    UmengEventUtil.TabEventRechargeParams.EVENT_ID_main_tab_recharge_event_type_H,
                    object.id, object.price, payType);
            }
        });
        dialog.show();
    }

    @Override
    public void initData()
    {
        // Pairs with the unregister in onDetach; onEvent only receives posts made between the two
        // calls.
        EventBus.getDefault().register(this);
        if (mRechargeItemView != null)
        {
            mRechargeItemView.initUserData();
        }
        // The spinner stays up until setProducts hides it.
        mLoadingView.show();
        mPresenter.getProducts();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void injectorCompontent()
    {
        // Fills the @Inject fields, then hands this fragment to the presenter so getProducts can
        // call mView.bindToLifecycle().
        DaggerDataFragmentComponent.builder().appComponent(getAppComponent()).build().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId()
    {
        return R.layout.fragment_recharge_center_layout;
    }

    @Override
    public void setProducts(List<Recharge_DataModel> list)
    {
        // Clears before adding, so a reload replaces the list rather than appending duplicates.
        mLoadingView.hide();
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    @Override
    public void showError()
    {
        
    }

    @Override
    protected void initView(PullRecyclerView recyclerView)
    {
        initTitleBar();
        // Items are spaced by 15 in the common background colour, and the 2 below puts two
        // products in each row.
        recyclerView.addItemDecoration(new GridDecoration(getContext(), 15, getResources().getColor(R.color.common_base_bg)));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(mAdapter);
        
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_header, null);
        // Keeps the header's RechargeItemView so later events and orderCallback can refresh or
        // read it.
        mRechargeItemView = (RechargeItemView)headView.findViewById(R.id.recharge_head_view);
        recyclerView.setHeaderView(headView);
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_footer, null);
        recyclerView.setFooterView(footView);
        // The footer is made visible explicitly and pull-to-refresh is switched off, so the grid
        // is not reloaded by a pull gesture.
        recyclerView.getFooterView().setVisibility(View.VISIBLE);
        recyclerView.setPullRefreshEnable(false);
    }

    private void initTitleBar()
    {
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.tip_f_recharge_core));
        // The right button shows a text label, and pressing it lands in onTitleRightTipPressed.
        mPTitleBarView.setPageRightBtn(getContext(), -1, "明细", R.color.common_color_666666);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView)
    {
        // Reloads the full product list through the presenter, and the result again replaces the
        // adapter contents.
        mPresenter.getProducts();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView)
    {
    }
    
    @Subscribe
    public void onEvent(MsgEvent event)
    {
        // The login-state, money and user-info events all do the same thing: they re-read user
        // data into the header, if it exists.
        if (event.getType().equals("_update_login_state_"))
        {
            if (mRechargeItemView != null)
            {
                mRechargeItemView.initUserData();
            }
        }
        if (event.getType().equals("_pay_state_") && event.object != null)
        {
            // The payload is cast to String and compared against "1", "0" and "-1"; only "1"
            // triggers any action.
            String payState = (String)event.object;
            if ("1".equals(payState))
            {
                // On "1", the presenter sends a ConsumeCommand on its RxBus; "_turn_read_" is then
                // posted if a recharge_from source is set, and "_turn_mine_" otherwise.
                mPresenter.post();
                if (BalanceUtil.getInstance().recharge_from != null)
                {
                    EventBus.getDefault().post(new MsgEvent("_turn_read_"));
                }
                else
                {
                    EventBus.getDefault().post(new MsgEvent("_turn_mine_"));
                }
                orderCallback();
            } else if ("0".equals(payState))
            {
                
            } else if ("-1".equals(payState))
            {
                
            }
        }
        if (event.getType().equals("_update_money_"))
        {
            if (mRechargeItemView != null)
            {
                mRechargeItemView.initUserData();
            }
        }
        if (event.getType().equals("_update_user_info_"))
        {
            if (mRechargeItemView != null)
            {
                mRechargeItemView.initUserData();
            }
        }
    }
    
    public void orderCallback()
    {
        // Reloads the balance by passing the header's current money value and true, so it relies
        // on mRechargeItemView having been set in initView.
        BalanceUtil.getInstance().obtainBalanceData(getContext(), mRechargeItemView.getMoney(), true);
    }
    
    @Override
    public void onTitleRightTipPressed()
    {
        // Repeated fast taps are ignored. A logged-in user gets the history fragment, anyone else
        // goes to login, and the event is recorded either way.
        if (!CommonUtil.isFastDoubleClick())
        {
            if (LoginModelHelper.login())
            {
                new RechargeHistoryFragment().startFragmentAnima(getActivity());
            }
            else
            {
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            }
            UmengEventUtil.getInstance().event_main_tab_mine(getContext(),
                UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_consumption);
        }
    }
    
}
