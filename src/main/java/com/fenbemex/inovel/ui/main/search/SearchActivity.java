/*
 * Runs the book search screen. A text box drives a presenter that supplies hot words, search
 * history, a best-selling grid, typing suggestions and paged results, and the presenter calls back
 * into the view methods below to fill them. Three panels share the screen: the hot block, the
 * suggestion list and the pull-to-load result list. The helpers that switch panels set all three
 * visibilities each time. Typing updates mKeyWord and asks for suggestions. The search button, a
 * keyboard action, a hot word, a history tag or a suggestion searches from offset 0, and loading
 * more passes the current row count as the offset.
 */
package com.fenbemex.inovel.ui.main.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.BestSellingAdatper;
import com.fenbemex.inovel.adapter.SearchAutoCompleAdatper;
import com.fenbemex.inovel.adapter.SearchListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.event.SearchEvent;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.HotWordModel;
import com.fenbemex.inovel.data.models.SearchAutoCompleteModel;
import com.fenbemex.inovel.data.models.SearchModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.utils.KeyboardUtils;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BasePullRecyclerActivity implements SearchView {

    /**
     * Launches the screen with a plain intent that carries no extras, so every search starts from
     * an empty box.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Inject
    SearchPresenter mPresenter;
    @Inject
    SearchListAdapter mAdapter;

    @Inject
    BestSellingAdatper mBestSellingAdapter;

    @Inject
    SearchAutoCompleAdatper autoCompleAdatper;

    @BindView(R.id.base_loading)
    PLoadingView mPLoadingView;

    @BindView(R.id.best_selling_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.hot_word_layout)
    AutoFlowLayout mFlowLayout;

    @BindView(R.id.hot_block)
    View mHotView;

    @BindView(R.id.search_history)
    AutoFlowLayout mSearchHistory;

    @BindView(R.id.input_view)
    EditText mInputView;

    @BindView(R.id.view_input_clear)
    ImageView mClearBtn;

    @BindView(R.id.recycler_auto_completion)
    RecyclerView mRecyclerAutoComplete;

    @BindView(R.id.search_history_view)
    LinearLayout mSearchHistoryView;

    SearchRecomView searchRecomView;

    /**
     * Current query text. The text watcher copies the box into it on every change, and it is the
     * query for button, keyboard and load-more searches.
     */
    String mKeyWord;

    @Override
    protected void injectorCompontent() {
        // Injection must come first, because mPresenter is null until the component fills it, and
        // attachView would then throw.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_search_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @OnClick({2131689778, 2131689779, 2131689785, 2131689726, 2131689788})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(this, mInputView);
                finish();
                break;
            case R.id.tv_search:
                // The guard checks mKeyWord, while the history entry is read from the box. The
                // watcher keeps the two equal.
                if (EmptyUtil.isEmpty(mKeyWord)) {
                    ToastUtils.showToast("请输入搜索内容！");
                    return;
                }
                KeyboardUtils.hideSoftInput(this, mInputView);
                mPresenter.saveSearchHistory(mInputView.getText().toString());
                mPresenter.search(mKeyWord, 0);
                break;
            case R.id.view_input_clear:
                // Setting empty text fires the text watcher, which clears both adapters and shows
                // the hot block; the lines after it then hide the result list and the clear
                // button.
                mInputView.setText("");
                mAdapter.clear();
                mPullRecyclerView.setVisibility(View.GONE);
                mClearBtn.setVisibility(View.GONE);
                break;
            case R.id.tvClear:
                mPresenter.clearSearchHistory();
                UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventSearchParams.EVENT_ID_search_event_history_clear);
                break;
        }
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pullRecyclerView.setAdapter(mAdapter);
        // Refresh is off, which is why onRefresh below has no body; only load-more reaches the
        // presenter.
        pullRecyclerView.setPullRefreshEnable(false);
        // The recommendation footer is created here, and initListener dereferences it, so this
        // method has to run before the listeners are set.
        searchRecomView = new SearchRecomView(this);
        searchRecomView.setEmptyViewPrompt("啥都没有～搜索其他小说吧～");
        // Best-selling books are laid out four to a row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mBestSellingAdapter);
        pullRecyclerView.setFooterView(searchRecomView);
        KeyboardUtils.showSoftInput(this, mInputView);
        mRecyclerAutoComplete.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAutoComplete.setAdapter(autoCompleAdatper);
    }

    @Override
    public void initData() {
        // The loading view and the first presenter load run only after a 100 ms delay.
        ForegroundTracker.postDelayed(() -> {
            mPLoadingView.show();
            mPresenter.initData();
        }, 100);
    }

    @Override
    public void initListener() {
        mFlowLayout.setOnItemClickListener((position, view) -> {
            // Hot-word tabs are inflated from view_hot_word_tab in setData, so the keyword is read
            // back from that layout's hot_tab text.
            mKeyWord = ((TextView) view.findViewById(R.id.hot_tab)).getText().toString();
            // setText fires the watcher, which clears the adapters and requests suggestions, so
            // the search below is issued after that reset.
            mInputView.setText(mKeyWord);
            KeyboardUtils.hideSoftInput(this, mInputView);
            mPresenter.search(mKeyWord, 0);
            mPresenter.saveSearchHistory(mInputView.getText().toString());
            EventAnalytics.getInstance().onEvent("a5dcf88dd2a8fea33257d503689615c3",
                    TextUtils.toJson(new SearchEvent(mKeyWord)));
            UmengEventUtil.getInstance().event(this,UmengEventUtil.PageEventSearchParams.EVENT_ID_search_event_hot);
        });

        mSearchHistory.setOnItemClickListener((position, view) -> {
            // History tags reuse the hot-word tab layout. Unlike the hot-word path, this one
            // searches without saving history again.
            mKeyWord = ((TextView) view.findViewById(R.id.hot_tab)).getText().toString();
            mInputView.setText(mKeyWord);
            KeyboardUtils.hideSoftInput(this, mInputView);
            mPresenter.search(mKeyWord, 0);
            UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventSearchParams.EVENT_ID_search_event_history);
        });

        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so each change throws away old suggestions and results
                // before new ones arrive. For example, typing "ab" after "a" clears the
                // suggestions for "a" and requests them for "ab".
                mKeyWord = s.toString();
                autoCompleAdatper.clear();
                mAdapter.clear();
                // Only the trimmed text is tested, so a box holding only spaces shows the hot
                // block, while mKeyWord keeps the spaces.
                if (TextUtils.isNoEmpty(mKeyWord.trim())) {
                    mClearBtn.setVisibility(View.VISIBLE);
                    mPresenter.searchAutoComplete(mKeyWord);
                } else {
                    showHotView();
                    mClearBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only an empty "done" action is consumed with a prompt; any other action searches.
        mInputView.setOnEditorActionListener((v, actionId, event) -> {
            boolean usedId = false;
            // Returning true marks the action as handled; a search path returns false, so the
            // editor may still apply its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE && EmptyUtil.isEmpty(mKeyWord)) {
                ToastUtils.showToast("请输入搜索内容！");
                usedId = true;
            } else {
                mPresenter.search(mKeyWord, 0);
                mPresenter.saveSearchHistory(mInputView.getText().toString());
            }
            return usedId;
        });

        mAdapter.setOnItemClickListener((view, data, pos) -> {
            BookInfoModel book = (BookInfoModel) data;
            KeyboardUtils.hideSoftInput(SearchActivity.this, mInputView);
            // The event is built with a null keyword and then filled from the box, with the book
            // id attached.
            SearchEvent searchEvent = new SearchEvent(null);
            searchEvent.setKeyWord(mInputView.getText().toString());
            searchEvent.setNid(book.id);
            EventAnalytics.getInstance().onEvent("21ab424246bdfd7d1a032fb144c85c86", TextUtils.toJson(searchEvent));
            BookInfoActivity.start(SearchActivity.this, book, 29);
        });

        mBestSellingAdapter.setOnItemClickListener((view, data, pos) -> {
            BookInfoModel model = (BookInfoModel) data;
            KeyboardUtils.hideSoftInput(SearchActivity.this, mInputView);
            EventAnalytics.getInstance().onEvent("87201c0e0908e7682b05cf487524645a", TextUtils.toJson(new BookExposureModel(model.id)));
            BookInfoActivity.start(SearchActivity.this, model, 29);
            UmengEventUtil.getInstance().event(SearchActivity.this, UmengEventUtil.PageEventSearchParams.EVENT_ID_search_event_recommend);
        });

        // Any touch on the result list hides the keyboard. Returning false lets the list still
        // scroll and handle taps.
        mPullRecyclerView.getRecyclerView().setOnTouchListener((view, motionEvent) -> {
            KeyboardUtils.hideSoftInput(SearchActivity.this, mInputView);
            return false;
        });

        searchRecomView.setCouponNovelsListener((novel, pos) -> {
            // Claiming a coupon book needs a logged-in user; otherwise the login screen opens and
            // nothing is claimed.
            if (mPresenter.getUserHelper().isLogin()) {
                mPresenter.couponNovelReward(novel.id, pos);
            } else {
                startActivity(LoginActivity.class);
            }
        });

        autoCompleAdatper.setOnItemClickListener((view, data, pos) -> {
            SearchAutoCompleteModel model = (SearchAutoCompleteModel) data;
            // Suggestions with no model or an empty title are ignored. Otherwise setText fires the
            // watcher before the title is saved and searched.
            if (model == null || !EmptyUtil.isNotEmpty(model.title))
                return;
            KeyboardUtils.hideSoftInput(SearchActivity.this, mInputView);
            mInputView.setText(model.title);
            mPresenter.saveSearchHistory(model.title);
            mPresenter.search(model.title, 0);
        });
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {

    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The offset is the number of rows already shown. After one page of 20 rows the next
        // request starts at 20.
        mPresenter.search(mKeyWord, mAdapter.getItemCount());
    }


    /**
     * Despite the name, this shows the suggestion list and hides both the hot block and the
     * results; hideHotView routes here.
     */
    private void showSearchResult() {
        mHotView.setVisibility(View.GONE);
        mRecyclerAutoComplete.setVisibility(View.VISIBLE);
        mPullRecyclerView.setVisibility(View.GONE);
    }

    private void showHotView() {
        mHotView.setVisibility(View.VISIBLE);
        mRecyclerAutoComplete.setVisibility(View.GONE);
        mPullRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideHotView() {
        showSearchResult();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void setData(HotWordModel data) {
        mPLoadingView.hide();
        // The adapter holds the hot-word strings, and each tab view is inflated fresh with no
        // parent.
        FlowAdapter adapter = new FlowAdapter<String>(data.data) {
            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.view_hot_word_tab, null);
                ((TextView) view.findViewById(R.id.hot_tab)).setText(data.data.get(position));
                return view;
            }
        };
        mFlowLayout.setAdapter(adapter);
    }

    @Override
    public void setSearchList(SearchModel body, boolean isRefresh) {
        mPLoadingView.hide();
        // Results that arrive after the box was emptied are dropped, so they never overwrite the
        // hot block the watcher showed.
        if (EmptyUtil.isEmpty(mInputView.getText().toString().trim())) return;
        // The empty prompt appears only for a first page with no rows. An empty later page keeps
        // the rows already shown.
        if (isRefresh && body.data.size() == 0) {
            searchRecomView.setEmptyViewShow(true);
        } else {
            // The keyword is given to the adapter before the rows are added.
            mAdapter.setKeyWord(mInputView.getText().toString());
            searchRecomView.setEmptyViewShow(false);
        }
        if (isRefresh) {
            mAdapter.clear();
        }
        mAdapter.addAll(body.data);
        // The second argument is true only when exactly 20 rows came back. A page of 19 rows ends
        // paging with the no-more text.
        mPullRecyclerView.finishLoad(false, body.data.size() == 20, "没有更多了");
    }

    @Override
    public void setBestSellingList(BookListModel data) {
        // Rows are appended, not replaced, so each call adds to the grid.
        mBestSellingAdapter.addAll(data.data);
    }

    @Override
    public void setSearchBarText(String data) {
        mInputView.setHint(data);
    }

    @Override
    public void setSearchHistory(List<String> data, boolean isShow) {
        // When isShow is false the section is hidden and its previous adapter stays in place.
        mSearchHistoryView.setVisibility(isShow ?  View.VISIBLE : View.GONE);
        if (isShow) {
            FlowAdapter adapter = new FlowAdapter<String>(data) {
                @Override
                public View getView(int position) {
                    View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.view_hot_word_tab, null);
                    ((TextView) view.findViewById(R.id.hot_tab)).setText(data.get(position));
                    return view;
                }
            };
            mSearchHistory.setAdapter(adapter);
        }
    }

    @Override
    public void setCouponNovel(List<BookInfoModel> novels) {
        searchRecomView.onBindView(novels);
    }

    @Override
    public void setCouponError() {
        // One or more result rows hide the empty prompt. Zero shows it.
        if(mAdapter.getItemCount()>0){
            searchRecomView.setEmptyViewShow(false);
        }else{
            searchRecomView.setEmptyViewShow(true);
        }
    }

    @Override
    public void setCouponNovelReward(int pos) {
        searchRecomView.setCouponNovelPos(pos);
    }

    @Override
    public void setAutoCompleteList(List<SearchAutoCompleteModel> data) {
        // The keyword comes from the current box text, which can be newer than the text the
        // suggestions were requested for.
        autoCompleAdatper.setKeyWord(mInputView.getText().toString());
        autoCompleAdatper.addAll(data);
    }

    @Override
    public void hideAutoComplete() {
        // Switches to the result panel and starts the spinner; setSearchList or showError hides it
        // again.
        mHotView.setVisibility(View.GONE);
        mRecyclerAutoComplete.setVisibility(View.GONE);
        mPullRecyclerView.setVisibility(View.VISIBLE);
        mPLoadingView.show();
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        // With a blank box nothing is shown beyond hiding the spinner. Otherwise the best-selling
        // grid and the empty prompt appear.
        if (EmptyUtil.isNotEmpty(mInputView.getText().toString().trim())) {
            mRecyclerView.setVisibility(View.VISIBLE);
            searchRecomView.setEmptyViewShow(true);
        }
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with attachView in injectorCompontent, so the presenter stops
        // calling into this destroyed activity.
        mPresenter.detachView();
        KeyboardUtils.hideSoftInput(SearchActivity.this, mInputView);
        System.gc();
    }
}
