/*
 * Asks the user to pay for a chapter with coins (welth) or tickets and hands the confirm click to
 * the caller's listener. The Builder carries the price, coin balance and general ticket balance as
 * numeric strings, and its getters turn empty values into "0". initView picks the selected method
 * from ModeManager's stored pay type (0 coins, 1 tickets) and forces coins when tickets fall
 * short. initData fills the labels, starts a lookup of novel-specific tickets, and sets the
 * confirm button's text and tag (1 can read, 0 balance short). Clicks on either option rewrite
 * both ModeManager's pay type and the button, so the choice lives in ModeManager rather than in
 * the dialog.
 */
package com.fenbemex.inovel.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.BookTicketTotalModel;
import com.fenbemex.inovel.utils.ModeManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 消费Dialog
 */
@SuppressLint("ValidFragment")
public class ReadConsumptionDialog extends BaseDialog implements DialogView {

    @BindView(R.id.ticket)
    TextView mTicket;
    @BindView(R.id.welth)
    TextView mWelth;
    @BindView(R.id.t_t)
    TextView mTicketTip;
    @BindView(R.id.ticket_select)
    ImageView mTicketSelectStatus;
    @BindView(R.id.welth_select)
    ImageView mWelthSelectStatus;
    @BindView(R.id.ticket_onclick_view)
    View mTicketOnclickViews;
    @BindView(R.id.ticket_special_tip)
    TextView mSpecialTicketTip;
    @BindView(R.id.confirm_btn)
    TextView mConfirmButton;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;

    /**
     * Set only by the Builder constructor; initData and onClick skip their Builder work when it is
     * null.
     */
    Builder mBuilder;

    @Inject
    DataManager mDataManager;

    /**
     * Filled only after the lookup returns a non-empty value other than "0"; until then, ticket
     * clicks weigh only the general ticket balance.
     */
    String mSpecialNovelTotal;//小说对应的专属书券

    public ReadConsumptionDialog() {
        super();
    }
    public static Builder Builder(){
        return new Builder();
    }

    public ReadConsumptionDialog(Builder builder) {
        this.mBuilder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDataManager, which usableSpecialNovelTotal calls during initData.
        getFragmentComponent().inject(this);
    }

    @Override
    public void showError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_read_consumption_dialog_layout;
    }

    @Override
    protected void initView(View rootView) {
        // Stored pay type 0 selects coins; any other value selects tickets here.
        boolean isWelth = false;
        if(ModeManager.getPayType()==0){
            isWelth = true;
        }
        changePayType(isWelth);
        try{
        // Example: general tickets "5" against price "10" gives 5 < 10, so coins are selected, the
        // stored type becomes 0, and the ticket option is greyed out and made unclickable. A
        // non-numeric string makes parseInt throw, and the catch keeps the selection made just
        // above.
        if(Integer.parseInt(mBuilder.getUserAbleTotal())<Integer.parseInt(mBuilder.getPrice())){
            changePayType(true);
            ModeManager.setPayType(0);
            mTicketOnclickViews.setClickable(false);
            mTicket.setTextColor(Color.GRAY);
            mTicketTip.setTextColor(Color.GRAY);
        }else{
            mTicketOnclickViews.setClickable(true);
        }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void initData() {
        if(mBuilder!=null){
            // The lookup runs asynchronously, so the labels below are set before any
            // special-ticket tip can appear.
            usableSpecialNovelTotal();
            // The same price figure is shown for both coins and tickets.
            String tip = "解锁本章:" + "<font color='#3688ff'>" + mBuilder.getPrice() + "</font>书币"
                    + " / "
                    + "<font color='#3688ff'>" + mBuilder.getPrice() + "</font>书券";
            mPrice.setText(Html.fromHtml(tip));
            String welthtip = "(余额: " + " <font color='#3688ff'>" + mBuilder.getWelth() + "</font>书币)";
            mWelth.setText(Html.fromHtml(welthtip));
            String ticketTip = "(通用余额: " + " <font color='#3688ff'>" + mBuilder.getUserAbleTotal() + "</font>书券)";
            mTicket.setText(Html.fromHtml(ticketTip));
        }
        // Example: coins "3" and price "5" under pay type 0 gives 3 < 5, so the button shows the
        // not-enough text with tag 0.
        if(ModeManager.getPayType()==0 && mBuilder!=null && Integer.parseInt(mBuilder.getWelth())<Integer.parseInt(mBuilder.getPrice())){
            mConfirmButton.setText(getResources().getText(R.string.tip_welth_not_enough));
            mConfirmButton.setTag(0);
        }else if(1 == ModeManager.getPayType() && mBuilder!=null && Integer.parseInt(mBuilder.getUserAbleTotal())<Integer.parseInt(mBuilder.getPrice())){
            changePayType(true);
            ModeManager.setPayType(0);
            if(Integer.parseInt(mBuilder.getWelth())<Integer.parseInt(mBuilder.getPrice())){
                mConfirmButton.setText(getResources().getText(R.string.tip_welth_not_enough));
                mConfirmButton.setTag(0);
            }
        }else{
            mConfirmButton.setText(getResources().getText(R.string.tip_read_immediately));
            mConfirmButton.setTag(1);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.close ,
            R.id.welth_onclick_view,
            R.id.ticket_onclick_view,
            R.id.confirm_btn,
    })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.close:
                // Closing clears the auto-unlock flag, while confirm sets it from the checkbox.
                dismiss();
                ModeManager.setAutoUnlockChapter(false);
                break;
            case R.id.confirm_btn:
                // Dismissed before the listener runs; the listener receives the button view, whose
                // tag holds the 1 or 0 set earlier.
                dismiss();
                // Without a listener, confirm only closes the dialog and leaves the auto-unlock
                // flag as it was.
                if(mBuilder!=null && mBuilder.getConfirmListener()!=null){
                    ModeManager.setAutoUnlockChapter(mCheckBox.isChecked());
                    mBuilder.getConfirmListener().onClick(view);
                }
                break;
            case R.id.welth_onclick_view:
                changePayType(true);
                ModeManager.setPayType(0);
                if(mBuilder!=null && Integer.parseInt(mBuilder.getWelth())<Integer.parseInt(mBuilder.getPrice())){
                    mConfirmButton.setText(getResources().getText(R.string.tip_welth_not_enough));
                    mConfirmButton.setTag(0);
                }else{
                    mConfirmButton.setText(getResources().getText(R.string.tip_read_immediately));
                    mConfirmButton.setTag(1);
                }
                break;
            case R.id.ticket_onclick_view:
                changePayType(false);
                ModeManager.setPayType(1);
                if(mBuilder!=null && Integer.parseInt(mBuilder.getUserAbleTotal())<Integer.parseInt(mBuilder.getPrice())){
                    mConfirmButton.setText(getResources().getText(R.string.tip_book_ticket_not_enough));
                    mConfirmButton.setTag(0);
                }else{
                    mConfirmButton.setText(getResources().getText(R.string.tip_read_immediately));
                    mConfirmButton.setTag(1);
                }

                //如果小说专属币足够也能解锁
                if(EmptyUtil.isNotEmpty(mSpecialNovelTotal) && Integer.parseInt(mSpecialNovelTotal) >= Integer.parseInt(mBuilder.getPrice())){
                    mConfirmButton.setText(getResources().getText(R.string.tip_read_immediately));
                    mConfirmButton.setTag(1);
                }

                break;
        }
    }

    /**
     * 切换支付方式
     * @param isPayByWelth
     */
    private void changePayType(boolean isPayByWelth){
        // Exactly one of the two selection marks is visible at a time.
        mWelthSelectStatus.setVisibility(isPayByWelth?View.VISIBLE:View.GONE);
        mTicketSelectStatus.setVisibility(isPayByWelth?View.GONE:View.VISIBLE);
    }

    private void usableSpecialNovelTotal(){
        // Without a novel id no lookup runs, and the special tip keeps its layout visibility.
        if( mBuilder == null || EmptyUtil.isEmpty(mBuilder.getNovelId()) ){
            return;
        }
        // Hidden before the request, so only a positive balance from this lookup can show it.
        mSpecialTicketTip.setVisibility(View.GONE);
        mDataManager.getBookTicketTotal(mBuilder.getNovelId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookTicketTotalModel->{
                    // An empty or "0" balance leaves the tip hidden and the ticket option as
                    // initView left it.
                    if(EmptyUtil.isEmpty(bookTicketTotalModel.data.usable_special_novel_total) || "0".equals(bookTicketTotalModel.data.usable_special_novel_total) ){
                        return;
                    }

                    // Runs 10 ms later through ForegroundTracker. It stores the balance, shows the
                    // tip, and makes the ticket option clickable with normal text color again,
                    // even if initView greyed it out for a short general balance.
                    ForegroundTracker.postDelayed(()->{
                        String tip = "《" + mBuilder.getNovelName() + "》专用券" + " (余额: " + " <font color='#3688ff'>" + bookTicketTotalModel.data.usable_special_novel_total + "</font>书券)";
                        mSpecialNovelTotal = bookTicketTotalModel.data.usable_special_novel_total;
                        mSpecialTicketTip.setText(Html.fromHtml(tip));
                        mSpecialTicketTip.setVisibility(View.VISIBLE);
                        mTicketOnclickViews.setClickable(true);
                        mTicket.setTextColor(getResources().getColor(R.color.common_color_333333));
                        mTicketTip.setTextColor(getResources().getColor(R.color.common_color_333333));
                    }, 10);
                }, throwable -> {});
    }

    /**
     * Holds one dialog's inputs; the price and balances are strings that the dialog compares with
     * Integer.parseInt.
     */
    public static class Builder {
        private String mNovelId;
        private String mNovelName;
        private String mTitle;
        private String mContent;
        private String mCannel;
        private String mConfirm;
        private View.OnClickListener mCannelListener;
        private View.OnClickListener mConfirmListener;
        private int mContentTextColor;
        private boolean isShowCheckBox;//是否显示自动解锁后续章节CheckBox
        private String mPrice;//价格
        private String welth;
        private String userAbleTotal;

        public Builder() {

        }

        public Builder setNovelId(String novelId) {
            this.mNovelId = novelId;
            return this;
        }

        public Builder setNovelName(String novelName) {
            this.mNovelName = novelName;
            return this;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setContent(String mContent) {
            this.mContent = mContent;
            return this;
        }

        public Builder setContentTextColor(int mContentTextColor) {
            this.mContentTextColor = mContentTextColor;
            return this;
        }

        public Builder setCannelText(String mCannel) {
            this.mCannel = mCannel;
            return this;
        }

        public Builder setConfirmText(String mConfirm) {
            this.mConfirm = mConfirm;
            return this;
        }

        public Builder setCannelListener(View.OnClickListener mCannelListener) {
            this.mCannelListener = mCannelListener;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener mConfirmListener) {
            this.mConfirmListener = mConfirmListener;
            return this;
        }

        public boolean isShowCheckBox() {
            return isShowCheckBox;
        }

        public Builder setShowCheckBox(boolean showCheckBox) {
            isShowCheckBox = showCheckBox;
            return this;
        }

        /**
         * An empty price reads as "0", and the field itself is overwritten so later calls return
         * the same value; getWelth and getUserAbleTotal follow the same rule.
         */
        public String getPrice() {
            if(EmptyUtil.isEmpty(mPrice)){
                mPrice = "0";
            }
            return mPrice;
        }

        public Builder setPrice(String price) {
            this.mPrice = price;
            return this;
        }

        public String getWelth(){
            if(EmptyUtil.isEmpty(welth)){
                welth = "0";
            }
            return welth;
        }

        public Builder setWelth(String welth){
            this.welth = welth;
            return this;
        }

        public Builder setUserAbleTotal(String usbaleTotal){
            this.userAbleTotal = usbaleTotal;
            return this;

        }

        public String getNovelName() {
            return mNovelName;
        }

        public String getNovelId() {
            return mNovelId;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getContent() {
            return mContent;
        }
        public int getContentTextColor() {
            return mContentTextColor;
        }

        public String getCannel() {
            return mCannel;
        }

        public String getConfirm() {
            return mConfirm;
        }
        public String getUserAbleTotal() {
            if(EmptyUtil.isEmpty(userAbleTotal)){
                userAbleTotal = "0";
            }
            return userAbleTotal;
        }

        public View.OnClickListener getCannelListener() {
            return mCannelListener;
        }

        public View.OnClickListener getConfirmListener() {
            return mConfirmListener;
        }

        /**
         * The dialog keeps this Builder itself, so setter calls made after show still reach values
         * the dialog reads on later clicks.
         */
        public void show(FragmentManager fragmentManager) {
            ReadConsumptionDialog readConsumptionDialog = new ReadConsumptionDialog(this);
            readConsumptionDialog.show(fragmentManager, ReadConsumptionDialog.class.getName());
        }
    }
}
