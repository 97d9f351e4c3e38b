/*
 * Shows one page of a book's chapter catalog and turns taps into reading, login or purchase flows
 * through a presenter. Injection attaches this view to the presenter, initData then asks it for
 * chapters, and the presenter answers through the CatalogView callbacks. The tapped chapter, its
 * row view and position are remembered so that login results, purchase confirmation and
 * continueRead can retry the same chapter and mark it consumed. Chapter numbers are split into
 * page and row by 50 to decide whether a chapter is on the shown page.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.ChapterListAdapter;
import com.fenbemex.inovel.base.BaseRecyclerFragment;
import com.fenbemex.inovel.common.command.ReadChapterCommand;
import com.fenbemex.inovel.common.command.ReadCommand;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.ModeManager;

import java.util.List;

import javax.inject.Inject;

public class CateListFragment
  extends BaseRecyclerFragment
  implements CatalogView
{
  /**
   * Request code for the login screen; showLogin and onActivityResult repeat the literal 1001, so
   * all three must stay equal.
   */
  public static final int LOGIN_ACTION_CATALOG = 1001;
  @Inject
  ChapterListAdapter mAdapter;
  /**
   * Last tapped chapter, kept so it can be retried after login or purchase; null until the first
   * tap.
   */
  Cate_DataModel mChapterItemHolderCate;
  /**
   * Row view of the last tapped chapter, used to hide its price once the chapter is bought.
   */
  View mChapterItemHolderView;
  @BindView(R.id.base_empty)
  PEmptyView mEmptyView;
  @BindView(R.id.base_loading)
  PLoadingView mLoadingView;
  int mPosition;
  @Inject
  CatalogPresenter mPresenter;
  /**
   * Makes the first onResume skip the refresh, since initData loads the list then.
   */
  boolean firstLoad = true;
  
  @Override
  public int getCreateViewLayoutId()
  {
    return R.layout.fragment_cate_list_layout;
  }
  
  @Override
  protected void initView(RecyclerView recyclerView)
  {
    recyclerView.addItemDecoration(new BaseRecyclerFragment.ItemOffsetDecoration(0));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(mAdapter);
  }
  
  @Override
  protected void injectorCompontent()
  {
    getFragmentComponent().inject(this);
    mPresenter.attachView(this);
  }
  
  @Override
  public void initData()
  {
    // Loading is posted with a 13 ms delay rather than run inline; the presenter reads what it
    // needs from the fragment arguments.
    ForegroundTracker.postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        CateListFragment.this.showLoadingView();
        mPresenter.initData(getArguments());
      }
    }, 13L);
  }
  
  @Override
  public void initListener()
  {
    mAdapter.setOnItemClickListener(new ChapterListAdapter.OnItemClickListener()
    {
      public void onItemClick(View itemView, Cate_DataModel chapter, int position)
      {
        // Stored before asking the presenter, because startRead and continueRead later read these
        // fields.
        mPosition = position;
        mChapterItemHolderView = itemView;
        mChapterItemHolderCate = chapter;
        mPresenter.toRead(chapter);
      }
    });
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Retries the remembered chapter only when the login screen returns and the user is now logged
    // in; the result code is not checked.
    if ((requestCode == 1001) && (mPresenter.isLogin()) && (mChapterItemHolderCate != null)) {
      mPresenter.toRead(mChapterItemHolderCate);
    }
  }
  
  @Override
  public void onDetach()
  {
    mPresenter.detachView();
    super.onDetach();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    if ((mPresenter.mBookInfoModel == null) || (firstLoad))
    {
      firstLoad = false;
      return;
    }
    // Chapters are listed 50 per page; mark the last read one only when its page is shown
    int chapter = BookHelper.getBookRecord(mPresenter.mBookInfoModel.id).getChapter();
    // Example: chapter 123 gives row 23 on page 2, marked only if page 2 is the current page and
    // it has more than 23 rows.
    int index = chapter % 50;
    int page = chapter / 50;
    if ((index < mAdapter.getItemCount()) && (page == mPresenter.mCurrentPosition)) {
      mAdapter.setPosition(index);
    } else {
      mAdapter.setPosition(100);
    }
    mAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void showChapterList(List<Cate_DataModel> chapters, int index)
  {
    mEmptyView.hide();
    // The presenter keeps the list and highlighted index for its own later use.
    mPresenter.mData = chapters;
    mPresenter.mIndex = index;
    hideLoadingView();
    mAdapter.clear();
    mAdapter.setPosition(index);
    mAdapter.addAll(chapters);
    // Scrolls to the row above the highlighted one so it shows with one row of context; index 0
    // stays at the top.
    if (index >= 1) {
      mRecyclerView.scrollToPosition(index - 1);
    }
  }
  
  @Override
  public void showError()
  {
    hideLoadingView();
    mLoadingView.hide();
    mEmptyView.show();
  }
  
  @Override
  public void loading(boolean show)
  {
    if (show)
    {
      showLoadingView();
      return;
    }
    hideLoadingView();
  }
  
  @Override
  public void startRead(Cate_DataModel chapter)
  {
    startReadActivity(chapter.idx);
  }
  
  @Override
  public void continueRead()
  {
    if (mChapterItemHolderCate != null) {
      mPresenter.toRead(mChapterItemHolderCate);
    }
  }
  
  @Override
  public void showDialog(Cate_DataModel chapter, boolean needRecharge)
  {
    // Repeat taps within the fast-double-click window are dropped so only one dialog opens.
    if (CommonUtil.isFastDoubleClick()) {
      return;
    }
    if (needRecharge)
    {
      showRechargePrompt(chapter);
      return;
    }
    showConfirmDialog(chapter);
  }
  
  public void showRechargePrompt(Cate_DataModel chapter)
  {
    String price = chapter.welth;
    // Balances arrive as strings; parseInt throws NumberFormatException if the wealth value is not
    // an integer.
    String userWelth = mPresenter.getUserHelper().userWelth();
    String ableTotal = mPresenter.getUserHelper().userAbleTotal();
    DialogUtil.showReadConsumptionDialog(getContext(), mPresenter.mBookInfoModel.id, mPresenter.mBookInfoModel.title, price, Integer.parseInt(userWelth), ableTotal, new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        RechargeActivity.start(getActivity(), 12);
      }
    });
  }
  
  public void showConfirmDialog(final Cate_DataModel chapter)
  {
    final String price = chapter.welth;
    final String userWelth = mPresenter.getUserHelper().userWelth();
    final String ableTotal = mPresenter.getUserHelper().userAbleTotal();
    DialogUtil.showReadConsumptionDialog(getContext(), mPresenter.mBookInfoModel.id, mPresenter.mBookInfoModel.title, price, Integer.parseInt(userWelth), ableTotal, new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // A missing tag counts as 0; only tag 0 checks the balance, and any other tag goes
        // straight to chapterRead.
        Integer tag = view.getTag() != null ? (Integer) view.getTag() : Integer.valueOf(0);
        int balance = Integer.parseInt(userWelth);
        // Pay type 1 compares the price against ableTotal instead of userWelth. Example: price 30,
        // balance 20, tag 0 opens recharge; a balance of 40 buys the chapter.
        if (ModeManager.getPayType() == 1) {
          balance = Integer.parseInt(ableTotal);
        }
        if ((tag.intValue() == 0) && (balance < Integer.parseInt(price))) {
          RechargeActivity.start(getActivity(), 12);
        } else {
          mPresenter.chapterRead(chapter);
        }
      }
    });
  }
  
  @Override
  public void showLogin()
  {
    if (CommonUtil.isFastDoubleClick()) {
      return;
    }
    DialogUtil.showLogin(getContext(), null, new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Request code 1001 lets onActivityResult retry the remembered chapter after login.
        startActivityForResult(new Intent(getContext(), LoginActivity.class), 1001);
      }
    });
  }
  
  @Override
  public void refreshChapterListState(String bookId, int chapter)
  {
    // Updates only the book this catalog shows, and only a row on the current page; the adapter is
    // not notified here, so the change appears when the row is next bound.
    if ((EmptyUtil.isNotEmpty(bookId)) && (bookId.equals(mPresenter.getBookInfoModel().id)))
    {
      int index = chapter % 50;
      int page = chapter / 50;
      if ((index < mAdapter.getItemCount()) && (page == mPresenter.mCurrentPosition)) {
        ((Cate_DataModel)mAdapter.get(index)).consumed = "1";
      }
    }
  }
  
  private void startReadActivity(String chapterIndex)
  {
    // Paid chapter just bought: mark it consumed and hide its price
    if ((!mPresenter.mBookInfoModel.is_time_limited_free) && (mChapterItemHolderCate != null) && (!"0".equals(mChapterItemHolderCate.welth)) && (mPosition < mAdapter.size()) && (!mPresenter.getUserHelper().userIs_vip()))
    {
      ((Cate_DataModel)mAdapter.get(mPosition)).consumed = "1";
      mChapterItemHolderView.findViewById(R.id.chapter_welth).setVisibility(View.GONE);
    }
    // From page 4 the reader is told over the bus to open this chapter, instead of starting a new
    // ReadActivity.
    if (mPresenter.mFromPage == 4)
    {
      mPresenter.getBus().send(new ReadCommand());
      mPresenter.getBus().send(new ReadChapterCommand(mPresenter.mBookInfoModel.id, Integer.parseInt(chapterIndex)));
      return;
    }
    ReadActivity.toActivity(getContext(), mPresenter.getBookInfoModel(), Integer.parseInt(chapterIndex), 12, 5);
  }
  
  /**
   * The null checks cover calls made before the views are bound or after the binding is cleared.
   */
  private void hideLoadingView()
  {
    if (mLoadingView != null) {
      mLoadingView.hide();
    }
  }
  
  private void showLoadingView()
  {
    if (mLoadingView != null) {
      mLoadingView.show();
    }
  }
}
