/*
 * Shows a help screen from which the user can reach support by QQ or by phone, or open one of
 * thirteen question pages. injectorCompontent fills mPresenter and attaches this fragment as its
 * view, and this must happen before initData calls the presenter. initView then sets up the title
 * bar. Taps on the bound views all go to onClick, which either reads a stored contact value from
 * PreferenceUtil or starts a QuestionsFragment with the tapped question's number.
 */
package com.fenbemex.inovel.leon.ui.main.mine.help;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.ui.main.mine.MineContract;
import com.fenbemex.inovel.leon.ui.main.mine.MinePresenter;
import com.fenbemex.inovel.leon.utils.Tool;

import javax.inject.Inject;

public class HelpFragment extends BaseFragment implements MineContract.View {
    
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.contact_ll)
    LinearLayout mContactView;
    /**
     * Null until injectorCompontent runs the fragment component's inject, so it must not be used
     * before then.
     */
    @Inject
    MinePresenter mPresenter;
    
    
    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        initTitleBar();
    }
    
    private void initTitleBar()
    {
        // Passes this fragment to the title bar, which onTitleLeftTipPressed below answers to by
        // closing the page.
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle(getString(R.string.tip_p_mine_bottom_help));
        mTitleBarView.setPageLeftBackDrawable(getContext(),-1);
    }
    
    @Override
    public void initListener() {
    }
    
    @Override
    public void initData() {
        // Uses the presenter, so it depends on injectorCompontent having already injected and
        // attached it.
        mPresenter.initData();
    }
    
    @Override
    public void setData(Object data) {
    }
    
    @Override
    public void showError() {
        
    }
    
    @Override
    protected void injectorCompontent() {
        // Injection has to come first: calling attachView before this line would hit a null
        // mPresenter.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_help_layout;
    }
    
    /**
     * Left title-bar action: closes this fragment rather than the host activity.
     */
    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }
    
    @OnClick({R.id.online_help, R.id.contract_help,R.id.question_1,R.id.question_2,R.id.question_3,R.id.question_4,
            R.id.question_5,R.id.question_6,R.id.question_7,R.id.question_8,R.id.question_9,R.id.question_10,R.id.question_11,
            R.id.question_12,R.id.question_13})
    public void onClick(View view) {
        // Every id listed in @OnClick reaches this switch, and each case handles exactly one of
        // them; an id outside the list falls through and does nothing.
        switch (view.getId()) {
            case R.id.online_help:
                // Reads the stored "contact_qq" value each time it is tapped, falling back to an
                // empty string when nothing is stored.
                Tool.startQQ(getContext(),PreferenceUtil.getInstance().getString("contact_qq",""));
                break;
            case R.id.contract_help:
                // Reads the stored "contact_phone" value the same way and hands it to the dialer
                // helper.
                Tool.diallPhone(getContext(),PreferenceUtil.getInstance().getString("contact_phone",""));
                break;
            // Each question view passes its own number, so tapping question_7 opens a
            // QuestionsFragment with 7; the numbers run from 1 to 13 in step with the ids.
            case R.id.question_1:
                new QuestionsFragment().startQuestionFargment(getActivity(),1);
                break;
            case R.id.question_2:
                new QuestionsFragment().startQuestionFargment(getActivity(),2);
                break;
            case R.id.question_3:
                new QuestionsFragment().startQuestionFargment(getActivity(),3);
                break;
            case R.id.question_4:
                new QuestionsFragment().startQuestionFargment(getActivity(),4);
                break;
            case R.id.question_5:
                new QuestionsFragment().startQuestionFargment(getActivity(),5);
                break;
            case R.id.question_6:
                new QuestionsFragment().startQuestionFargment(getActivity(),6);
                break;
            case R.id.question_7:
                new QuestionsFragment().startQuestionFargment(getActivity(),7);
                break;
            case R.id.question_8:
                new QuestionsFragment().startQuestionFargment(getActivity(),8);
                break;
            case R.id.question_9:
                new QuestionsFragment().startQuestionFargment(getActivity(),9);
                break;
            case R.id.question_10:
                new QuestionsFragment().startQuestionFargment(getActivity(),10);
                break;
            case R.id.question_11:
                new QuestionsFragment().startQuestionFargment(getActivity(),11);
                break;
            case R.id.question_12:
                new QuestionsFragment().startQuestionFargment(getActivity(),12);
                break;
            case R.id.question_13:
                new QuestionsFragment().startQuestionFargment(getActivity(),13);
                break;
        }
    }
}
