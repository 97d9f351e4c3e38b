/*
 * Declares the callbacks a catalog presenter uses to drive the chapter-list screen: loading state,
 * chapter list with a highlighted row, login and purchase prompts, and starting or resuming
 * reading.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.Cate_DataModel;

import java.util.List;

interface CatalogView
  extends LifecycleView
{
  public abstract void continueRead();
  
  public abstract void loading(boolean show);
  
  public abstract void refreshChapterListState(String bookId, int chapter);
  
  public abstract void showChapterList(List<Cate_DataModel> chapters, int index);
  
  public abstract void showDialog(Cate_DataModel chapter, boolean needRecharge);
  
  public abstract void showLogin();
  
  public abstract void startRead(Cate_DataModel chapter);
}
