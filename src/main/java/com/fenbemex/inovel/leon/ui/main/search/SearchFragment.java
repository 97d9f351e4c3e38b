/*
 * Shows a search screen. On start it asks the injected SearchPresenter for hot words and lays them
 * out as tappable tags. A tag tap, or any non-blank text typed, starts a search, and the presenter
 * calls back into setData, hideHotView, setSearchList and showError. Results go to
 * SearchListAdapter inside a pull list with pull refresh turned off, and reaching the end requests
 * the next page using the adapter's row count as the offset. The presenter's view is set only in
 * injectorCompontent, so every presenter call into the view relies on that having run first.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.leon.adapter.SearchListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.HotWordModel;
import com.fenbemex.inovel.leon.models.SearchModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.util.KeyboardUtils;

import javax.inject.Inject;

public class SearchFragment extends BasePullRecyclerFragment implements SearchContract.View {
    @BindView(R.id.hot_word_layout)
    AutoFlowLayout mFlowLayout;

    @BindView(R.id.input_view)
    EditText mInputView;

    @BindView(R.id.hot_block)
    View mHotView;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    /**
     * Last query sent, set by a tag tap or by each text change; onLoadMore reuses it so later
     * pages follow the same query as the first.
     */
    String mKeyWord;

    @Inject
    SearchPresenter mPresenter;

    @Inject
    SearchListAdapter mAdapter;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_search_layout;
    }

    @Override
    protected void initView(PullRecyclerView pCommonRecyclerView) {
        pCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pCommonRecyclerView.setAdapter(mAdapter);
        // Only load-more paging is used; onRefresh has no body, so the refresh gesture is turned
        // off.
        pCommonRecyclerView.setPullRefreshEnable(false);
    }

    @Override
    public void initListener() {
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                TextView tab = (TextView) view.findViewById(R.id.hot_tab);
                mKeyWord = tab.getText().toString();
                // Offset 0 asks for the first page, which the presenter turns into isRefresh true,
                // replacing any rows shown.
                mPresenter.search(mKeyWord, 0);
            }
        });
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mKeyWord = s.toString();
                // Blank or whitespace-only input sends no request, but mKeyWord still takes the
                // raw text, and a non-blank query is sent untrimmed.
                if (TextUtils.isNoEmpty(mKeyWord.trim())) {
                    mPresenter.search(mKeyWord, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<BookInfoModel>() {
            @Override
            public void onItemClick(View item, BookInfoModel model, int position) {
                BookInfoFragment bookInfoFragment = new BookInfoFragment();
                // Passes the tapped row's model to BookInfoFragment.start along with this
                // fragment's activity.
                bookInfoFragment.start(SearchFragment.this.getActivity(), model);
            }
        });
        mPullRecyclerView.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(SearchFragment.this.getActivity(), mInputView);
                // Returning false leaves the touch unconsumed, so the list still scrolls and takes
                // clicks; the keyboard just closes on any touch.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getHotWords();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard opens each time the fragment resumes, so the input is ready for typing.
        KeyboardUtils.showSoftInput(getActivity(), mInputView);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        KeyboardUtils.hideSoftInput(getActivity(), mInputView);
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come first, because mPresenter stays null until the component fills it
        // and attachView is called on it.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onRefresh(RecyclerView refreshRecyclerView) {

    }

    @Override
    protected void onLoadMore(RecyclerView loadMoreRecyclerView) {
        // The current row count is the next offset. With 20 rows shown, the next request starts at
        // 20, and because that is not 0 the page is appended.
        mPresenter.search(mKeyWord, mAdapter.getItemCount());
    }

    @OnClick(R.id.cannel)
    public void onClick(View view) {
        KeyboardUtils.hideSoftInput(getActivity(), mInputView);
        // Hides the keyboard first, while mInputView is still bound, and then closes this
        // fragment.
        finishFragment();
    }

    @Override
    public void setData(final HotWordModel model) {
        // model.data feeds the adapter's items and is read again by position in getView, so tags
        // and texts come from the same list.
        mFlowLayout.setAdapter(new FlowAdapter(model.data) {
            @Override
            public View getView(int position) {
                // Each tag is a fresh view inflated with no parent; the flow layout adds it
                // itself.
                View tabView = LayoutInflater.from(SearchFragment.this.getContext()).inflate(R.layout.view_hot_word_tab, null);
                TextView mTab = (TextView) tabView.findViewById(R.id.hot_tab);
                mTab.setText(model.data.get(position));
                return tabView;
            }
        });
    }

    @Override
    public void setSearchList(SearchModel model, boolean isRefresh) {
        // The loading view started by showSearchResult is hidden once any page arrives.
        mLoadingView.hide();
        // An empty later page keeps the rows already shown.
        if (model.data.size() == 0 && (isRefresh || mAdapter.getItemCount() == 0)) {
            mEmptyView.show();
            mPullRecyclerView.setVisibility(View.GONE);
        } else {
            mPullRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.hide();
        }
        if (isRefresh) {
            // Clearing comes before addAll, so a new query replaces the old rows instead of
            // joining them.
            mAdapter.clear();
        }
        mAdapter.addAll(model.data);
        // The second finishLoad argument is true only for a full page of 20 rows, the page size
        // the presenter requests; a page of 7 rows passes false.
        if (model.data.size() >= 20) {
            mPullRecyclerView.finishLoad(false, true);
        } else {
            mPullRecyclerView.finishLoad(false, false);
        }
    }

    /**
     * Switches from hot words to results: it hides the hot block, shows the list and the loading
     * view, and hides the empty state until setSearchList or showError decides what to show.
     */
    private void showSearchResult() {
        mHotView.setVisibility(View.GONE);
        mPullRecyclerView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyVisibility(View.GONE);
        mLoadingView.show();
    }

    @Override
    public void hideHotView() {
        // The presenter calls this at the start of every search, before the request is sent.
        showSearchResult();
    }

    @Override
    public void showError() {
        // A failed search ends loading and shows the empty state; rows already listed stay in the
        // adapter.
        mLoadingView.hide();
        mEmptyView.setEmptyVisibility(View.VISIBLE);
    }
}
