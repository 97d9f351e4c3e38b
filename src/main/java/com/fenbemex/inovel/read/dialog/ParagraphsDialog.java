/*
 * Shows a dialog where the user writes a comment on one paragraph of an article. A Builder
 * collects the article id, paragraph index and chapter text, and its show method creates the
 * dialog around it. After injection, the dialog focuses the input and raises the keyboard, then
 * shows the chapter text. Each edit updates the character count and turns send on or off. Send
 * posts the comment through DataManager, broadcasts the result on the Rx bus and closes the
 * dialog.
 */
package com.fenbemex.inovel.read.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.ParagraphsCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.ParagraphsModel;
import com.fenbemex.inovel.ui.dialog.BaseDialog;
import com.fenbemex.inovel.ui.dialog.DialogView;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class ParagraphsDialog extends BaseDialog implements DialogView {

    /**
     * The static method shares the nested class's name, so callers write
     * ParagraphsDialog.Builder().setArticleId(...) to start a chain.
     */
    public static Builder Builder(){
        return new Builder();
    }

    @BindView(R.id.edit_comment) EditText mInputContent;
    @BindView(R.id.chapter_content) TextView mChapterInfo;
    @BindView(R.id.input_count) TextView mInputCount;
    @BindView(R.id.input_send) TextView mSend;

    /**
     * mDataManager is set only by the injection in onCreate, so it is null before then.
     */
    @Inject DataManager mDataManager;

    Builder mBuilder;

    /**
     * Android re-creates fragments through the no-argument constructor, so a restored dialog gets
     * an empty Builder with null article id and chapter info and index 0.
     */
    public ParagraphsDialog() {
        this(new Builder());
    }

    public ParagraphsDialog(Builder builder){
        this.mBuilder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_read_paragraphs_dialog_layout;
    }

    @Override
    protected void initView(View view) {
        mInputContent.requestFocus();
        KeyboardUtils.showSoftInput(getContext(),mInputContent);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which keeps the input and send
        // button above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void initData() {
        mChapterInfo.setText(mBuilder.getChapterInfo());
    }

    @Override
    protected void initListener() {
        mInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the text's length in UTF-16 units plus the suffix, so typing "abc"
                // shows "3字".
                mInputCount.setText(s.length()+"字");
                // Empty input greys out send and disables it, and any non-empty text turns it blue
                // and enables it, so a blank comment cannot be sent.
                if(s.length()==0) {
                    mSend.setBackgroundColor(getContext().getResources().getColor(R.color.common_color_d8d8d8));
                    mSend.setEnabled(false);
                }else{
                    mSend.setBackgroundColor(getContext().getResources().getColor(R.color.common_color_3688ff));
                    mSend.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showError() {

    }

    @OnClick({R.id.close,R.id.input_send})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.close:
                dismiss();
                break;
            case R.id.input_send:
                // Java evaluates left to right, so the index is first incremented as an int and
                // then turned into a string: index 4 is sent as "5", not "41".
                actionSend(mBuilder.getArticleId(), mBuilder.getParagraphIdx()+1+"", mInputContent.getText().toString());
                break;
        }
    }

    private void actionSend(String id, String idx,String content){
        // The request runs on the io scheduler, and results are delivered on the main thread
        // because the success handler touches views and dismisses the dialog.
        mDataManager.commentParagraphs(id,idx,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response payload is cast to ParagraphsModel, so a payload of any other
                    // type throws ClassCastException here; bus listeners receive the new paragraph
                    // comment.
                    mDataManager.getRxBus().send(new ParagraphsCommand((ParagraphsModel) response.data));
                    mInputCount.setText("");
                    PToastView.showShortToast(mDataManager.getContext(),"发表想法成功,审核中");
                    KeyboardUtils.hideSoftInput(getContext(),mInputContent);
                    dismiss();

                },throwable -> {

                });
    }

    /**
     * The Builder fields are package-private, and any value left unset stays null or 0.
     */
    public static class Builder {
        String article_id;
        int paragraph_idx;
        String chapterInfo;

        public Builder setArticleId(String article_id){
            this.article_id = article_id;
            return this;
        }

        public Builder setParagraphIdx(int paragraph_idx){
            this.paragraph_idx = paragraph_idx;
            return this;
        }

        public Builder setChapterInfo(String chapterInfo){
            this.chapterInfo = chapterInfo;
            return this;
        }

        public String getArticleId(){
            return article_id;
        }

        public int getParagraphIdx(){
            return paragraph_idx;
        }

        public String getChapterInfo(){
            return chapterInfo;
        }


        /**
         * Each call creates a new dialog around this same Builder and tags it with the class name
         * in the FragmentManager.
         */
        public void show(FragmentManager fragmentManager){
            ParagraphsDialog dialog = new ParagraphsDialog(this);
            dialog.show(fragmentManager,ParagraphsDialog.class.getName());
        }

    }

}
