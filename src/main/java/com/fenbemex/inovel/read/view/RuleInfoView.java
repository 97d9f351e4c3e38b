/*
 * Shows download discount rules as a vertical list of rows in a reading-screen panel. refreshData
 * fetches the rules once from the injected DataManager on an IO thread. Back on the main thread it
 * hands them to initData, which rebuilds the LinearLayout with one ItemView per rule. Each
 * ItemView inflates its own row layout and formats a chapter range and a discount label from the
 * rule's string fields. The DataManager has to be injected and mContent bound before refreshData
 * is called, since both are dereferenced there.
 */
package com.fenbemex.inovel.read.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.read.model.Down_RuleModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RuleInfoView extends ReadBaseView {

    /**
     * Set through injectorCompontent; refreshData dereferences it on every call while mInit is
     * false.
     */
    @Inject
    DataManager mDataManager;

    @BindView(R.id.down_rule_content)
    LinearLayout mContent;

    /**
     * Becomes true only inside the success handler, so a failed request leaves it false and the
     * next refreshData call fetches again.
     */
    boolean mInit;

    public RuleInfoView(Context context) {
        super(context);
    }

    public RuleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RuleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorCompontent() {
        getViewComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.w_view_read_down_rule_layout;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public void refreshData() {
        if (!mInit) {
            mDataManager.getDownRuleData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        mInit = true;
                        // res.data is cast to a raw List, so its elements are taken to be
                        // Down_RuleModel when initData iterates them.
                        initData((List) res.data);
                    }, throwable -> {

                    });
        }
    }

    public void initData(List<Down_RuleModel> dataList) {
        // Clearing first means a second call replaces the rows instead of appending to them.
        mContent.removeAllViews();
        for (Down_RuleModel data : dataList) {
            ItemView itemView = new ItemView(getContext());
            itemView.setData(data);
            mContent.addView(itemView.getView());
        }
    }

    /**
     * Wraps one inflated row; it is not itself a View, so initData adds getView() to mContent.
     */
    public class ItemView {

        private View mRootView;

        private TextView mChapter;
        private TextView mDiscount;

        ItemView(Context context) {
            // Inflated with no parent, so the row gets its layout params from mContent.addView in
            // initData.
            mRootView = View.inflate(context, R.layout.w_view_read_down_rule_item_layout, null);
            initView();
        }

        private void initView() {
            mChapter = mRootView.findViewById(R.id.down_chapter);
            mDiscount = mRootView.findViewById(R.id.down_discount);
        }

        @SuppressLint("SetTextI18n")
        public void setData(Down_RuleModel data) {
            // With min 10 and max 49 the row reads 10章-49章; with max empty and min 100 it reads
            // 大于100章 (more than 100 chapters); with min empty and max set neither branch runs and
            // the inflated text stays.
            if (EmptyUtil.isNotEmpty(data.min) && EmptyUtil.isNotEmpty(data.max)) {
                mChapter.setText(data.min + "章-" + data.max + "章");
            } else if (EmptyUtil.isEmpty(data.max)) {
                mChapter.setText("大于" + data.min + "章");
            }
            // A discount of 0.95 shows as 0.95折; an empty discount shows 无折扣 (no discount).
            if (EmptyUtil.isNotEmpty(data.discount)) {
                mDiscount.setText(data.discount + "折");
            } else {
                mDiscount.setText("无折扣");
            }
        }

        public View getView() {
            return mRootView;
        }
    }

    private List<Down_RuleModel> TEST_DATA() {
        List<Down_RuleModel> dataList = new ArrayList<>();
        Down_RuleModel data1 = new Down_RuleModel();
        data1.min = "1";
        data1.max = "9";
        dataList.add(data1);

        Down_RuleModel data2 = new Down_RuleModel();
        data2.min = "10";
        data2.max = "49";
        data2.discount = "0.95";
        dataList.add(data2);

        Down_RuleModel data3 = new Down_RuleModel();
        data3.min = "50";
        data3.max = "99";
        data3.discount = "0.85";
        dataList.add(data3);

        Down_RuleModel data4 = new Down_RuleModel();
        data4.min = "100";
        data4.discount = "0.75";
        dataList.add(data4);
        return dataList;
    }

}
