/*
 * Shows a share-the-app page whose only behaviour is a title bar with a back control that closes
 * the fragment. The title bar is set up from initListener, and initView and initData do nothing.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BaseFragment;

public class ShareFragment extends BaseFragment {
  @BindView(R.id.title_bar)
  PTitleBarView mTitleBarView;

  @Override
  public int getCreateViewLayoutId() {
    return R.layout.fragment_share_layout;
  }

  @Override
  protected void injectorCompontent() {
    getFragmentComponent().inject(this);
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
  }

  @Override
  public void initListener() {
    initTitleBar();
  }

  private void initTitleBar() {
    mTitleBarView.setVisibility(View.VISIBLE);
    mTitleBarView.setPageTitle(getString(R.string.tip_p_mine_share_app));
    mTitleBarView.setPageLeftBackDrawable(getActivity(), -1);
    mTitleBarView.setTitleBar(this);
  }

  @Override
  public void initData() {

  }

  @Override
  public void onTitleLeftTipPressed() {
    finishFragment();
  }
}
