/*
 * A help screen that lists numbered questions and two contact entries. Taps arrive through
 * HelpFragment_ViewBinding at one handler, which switches on the tapped view's id. Each question
 * opens a new QuestionsFragment given that question's number. The online_help and contract_help
 * entries hand fixed strings to Tool methods.
 */
package com.fenbemex.inovel.leon.ui.mine.help;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.leon.utils.Tool;

public class HelpFragment extends BaseFragment{


    @BindView(R.id.title_bar) PTitleBarView mTitleBarView;

    @Override protected void injectorCompontent() {

        // Injects through the same component type the other screens use.
        DaggerDataFragmentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override public int getCreateViewLayoutId() {
        return R.layout.fragment_help_layout;
    }

    @Override public void initView(View view, Bundle savedInstanceState) {
        initTitleBar();
    }

    private void initTitleBar() {
        // Unlike the other screens, this one registers the fragment with the title bar first and
        // then sets visibility, title and back drawable.
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle(getString(R.string.tip_p_mine_bottom_help));
        // Passes getContext(), where the other screens pass getActivity(), as the first argument.
        mTitleBarView.setPageLeftBackDrawable(getContext(), -1);

    }

    @Override public void initListener() {

    }

    @Override public void initData() {

    }

    /**
     * Fifteen ids share one handler: question_1 through question_13 plus the two contact entries.
     * Any id added here also needs a case below, or the tap does nothing.
     */
    @OnClick({R.id.question_1, R.id.question_2, R.id.question_3, R.id.question_4, R.id.question_5,
            R.id.question_6, R.id.question_7, R.id.question_8, R.id.question_9, R.id.question_10,
            R.id.question_11, R.id.question_12, R.id.question_13, R.id.online_help, R.id.contract_help})
    public void onClick(View view) {
        // view.getId() picks the branch. An id with no case falls through the switch without
        // action.
        switch (view.getId()){
            case R.id.online_help:
                // Hands a fixed string to Tool.startQQ with this fragment's context.
                Tool.startQQ(getContext(), "123456789");
                break;
            case R.id.contract_help:
                // Hands a fixed string to Tool.diallPhone with this fragment's context.
                Tool.diallPhone(getContext(), "01234567890");
                break;
            // Each question case builds a new QuestionsFragment and passes a 1-based number equal
            // to the suffix of its id, so question_7 passes 7 and question_13 passes 13.
            case R.id.question_1:
                QuestionsFragment fragment = new QuestionsFragment();
                fragment.startQuestionFargment(getActivity(), 1);
                break;
            case R.id.question_2:
                QuestionsFragment fragment2 = new QuestionsFragment();
                fragment2.startQuestionFargment(getActivity(), 2);
                break;
            case R.id.question_3:
                QuestionsFragment fragment3 = new QuestionsFragment();
                fragment3.startQuestionFargment(getActivity(), 3);
                break;
            case R.id.question_4:
                QuestionsFragment fragment4 = new QuestionsFragment();
                fragment4.startQuestionFargment(getActivity(), 4);
                break;
            case R.id.question_5:
                QuestionsFragment fragment5 = new QuestionsFragment();
                fragment5.startQuestionFargment(getActivity(), 5);
                break;
            case R.id.question_6:
                QuestionsFragment fragment6 = new QuestionsFragment();
                fragment6.startQuestionFargment(getActivity(), 6);
                break;
            case R.id.question_7:
                QuestionsFragment fragment7 = new QuestionsFragment();
                fragment7.startQuestionFargment(getActivity(), 7);
                break;
            case R.id.question_8:
                QuestionsFragment fragment8 = new QuestionsFragment();
                fragment8.startQuestionFargment(getActivity(), 8);
                break;
            case R.id.question_9:
                QuestionsFragment fragment9 = new QuestionsFragment();
                fragment9.startQuestionFargment(getActivity(), 9);
                break;
            case R.id.question_10:
                QuestionsFragment fragment10 = new QuestionsFragment();
                fragment10.startQuestionFargment(getActivity(), 10);
                break;
            case R.id.question_11:
                QuestionsFragment fragment11 = new QuestionsFragment();
                fragment11.startQuestionFargment(getActivity(), 11);
                break;
            case R.id.question_12:
                QuestionsFragment fragment12 = new QuestionsFragment();
                fragment12.startQuestionFargment(getActivity(), 12);
                break;
            case R.id.question_13:
                QuestionsFragment fragment13 = new QuestionsFragment();
                fragment13.startQuestionFargment(getActivity(), 13);
                break;
        }
    }

    /**
     * Closes this fragment when the title bar's left tip is pressed.
     */
    @Override public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
