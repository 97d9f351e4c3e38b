/*
 * Shows one search suggestion, colouring the first occurrence of the typed keyword with the accent
 * colour. Callers use the two-argument onBindView, which tags the view with the model. It shows
 * the title unchanged when the key is empty, and otherwise passes the title through
 * matcherSearchText.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.SearchAutoCompleteModel;

public class SearchAutoCompleteHolder extends BaseHolder<SearchAutoCompleteModel> {
  public SearchAutoCompleteHolder(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_search_auto_complete;
  }

  @Override
  public void onBindView(SearchAutoCompleteModel searchAutoCompleteModel) {

  }

  @BindView(R.id.tv_title) TextView mBookTitle;
  /**
   * Holds the accent colour as an int, supplied when the view is bound, and used for the highlight
   * span.
   */
  @BindColor(R.color.accent) int red;

  public void onBindView(SearchAutoCompleteModel searchAutoCompleteModel, String searchKey) {
    setTag(searchAutoCompleteModel);
    if (EmptyUtil.isEmpty(searchKey)) {
      mBookTitle.setText(searchAutoCompleteModel.title);
    } else {
      mBookTitle.setText(matcherSearchText(red, searchAutoCompleteModel.title, searchKey));
    }
  }

  /**
   * 匹配上的字段变色
   */
  public static CharSequence matcherSearchText(int color, String text, String keyword) {
    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    // Only the first match is coloured, and matching is case-sensitive: for "abcab" with key "ab",
    // only indices 0 to 2 get the span.
    int start = text.indexOf(keyword);
    if (start != -1) {
      ForegroundColorSpan span = new ForegroundColorSpan(color);
      // The end of an exclusive span is start + length, so exactly the keyword's characters are
      // coloured.
      builder.setSpan(span, start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return builder;
    } else {
      // Without a match, the original String is returned with no spans.
      return text;
    }
  }
}
