/*
 * Declares the callbacks a reading screen exposes. They cover chapter and catalog loading results,
 * purchase, login and recharge prompts, text-to-speech and auto-paging settings, night and
 * lock-screen modes, font handling, batch download completion, and paragraph data. It extends
 * LifecycleView, and it also requires a Context accessor so callers can obtain a Context through
 * this interface.
 */
package com.fenbemex.inovel.read.ui;

import android.content.Context;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.ParagraphsModel;
import com.fenbemex.inovel.data.models.ParagraphsStatsModel;
import com.fenbemex.inovel.read.bean.support.DownloadMessage;
import com.fenbemex.inovel.read.model.ChapterModel;

import java.util.List;

public interface ReadView extends LifecycleView {
  void loadChapterSuccess(ChapterModel chapterModel, int chapterSize);

  void loadCategory(List<Cate_DataModel> chapterModel);

  /**
   * Unlike loadCategory, this call carries a readPosition alongside the list.
   */
  void updateCategory(List<Cate_DataModel> chapterModel, int readPosition);

  void buyStatus(Cate_DataModel chapterModel);

  void calcFontStyle(String fontBitmap);

  void continueRead(boolean hasNet);

  void unLockContinueRead(boolean hasNet);

  void loadChapterFail();

  void loading(boolean active);

  void loadChapter(int pageNum);

  void finishRead();

  void showWebView();

  void dismissDialog();

  void nextLines();

  Context getContext();

  void showLogin(int requestCode, int resultCode);

  void showRecharge(int amount, boolean isSkip);

  void setBookShelfStatus(boolean status);

  void setTts(boolean open, int rate, int pitch);

  void autoPagingMode(boolean mode, boolean speed);

  void showRewardDialog();

  void activityStatus(boolean mode);

  void changeNightMode(boolean mode);

  void calcFontDialog(int readFontSize);

  void lockScreenMode(boolean mode);

  void netWorkError();

  void batchDownComplete(DownloadMessage message);

  void showNewUserGift();

  /**
   * sendParagraphsSuccess receives a single ParagraphsModel, while refreshParagraphsState receives
   * a list of per-paragraph stats models.
   */
  void sendParagraphsSuccess(ParagraphsModel paragraphsModel);

  void refreshParagraphsState(List<ParagraphsStatsModel> paragraphsStatsModelList);
}
