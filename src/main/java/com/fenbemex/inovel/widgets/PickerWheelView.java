/*
 * Builds a year, month and day picker from three WheelViews inside a popup view the caller
 * supplies, and writes the chosen date back into a TextView. The constructor runs initView before
 * initListener because the button listeners attach to views that initView looks up. The year and
 * month selection listeners rebuild the month and day lists, so for the current year and month the
 * entries stop at today's month and day. The OK button turns the selection into year-month-day,
 * sets it on the text view, passes it to an optional listener and dismisses the dialog. Cancel
 * only dismisses the dialog.
 */
package com.fenbemex.inovel.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.fenbemex.inovel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickerWheelView {

    private Context mContext;
    private WheelView mWheelViewYear;
    private WheelView mWheelViewMonth;
    private WheelView mWheelViewDay;
    private TextView mTextViewCancel;
    private TextView mTextViewOk;
    private TextView mTextTip;

    /**
     * params decides which wheels get data. Only YEAR_MONTH_DAY is handled in initWheelView and in
     * the OK handler, so YEAR_MONTH leaves the wheels empty and reports an empty string.
     */
    private PopParams params;

    /**
     * Optional; the OK handler checks it for null before calling it.
     */
    private onOkClickListener onOkClickListener;

    public enum PopParams {
        YEAR_MONTH, YEAR_MONTH_DAY
    }

    public PickerWheelView(Context context,
                           final View popView,
                           final TextView textView,
                           final Dialog dialog,
                           PopParams params) {
        this.mContext = context;
        this.params = params;
        initView(popView, textView);
        initListener(textView, dialog);
    }

    /**
     * 控件初始化
     */
    private void initView(View view, TextView textView) {
        mWheelViewYear = view.findViewById(R.id.wheel_view_year);
        mWheelViewMonth = view.findViewById(R.id.wheel_view_month);
        mWheelViewDay = view.findViewById(R.id.wheel_view_day);
        mTextViewCancel = view.findViewById(R.id.tv_cancel);
        mTextViewOk = view.findViewById(R.id.tv_ok);
        mTextTip = view.findViewById(R.id.tv_tip);

        initWheelView(textView);
    }

    private void initWheelView(TextView textView) {
        switch (params) {
            case YEAR_MONTH_DAY:
                mTextTip.setText("");

                initWheelViewStyle(mWheelViewYear, initYearData(), textView);
                // An empty year string never equals this year's label, so the month wheel starts
                // with all 12 months.
                initWheelViewStyle(mWheelViewMonth, initMonthData(""), textView);
                // Empty strings fail to parse in initDayData, so the day wheel starts with the
                // length of the current month.
                initWheelViewStyle(mWheelViewDay, initDayData("", ""), textView);

                // The listeners attach only after the initial data and selections are in place.
                initDateWheelViewSelect();
                break;
            default:
                break;
        }
    }

    /**
     * 日期WheelView选中事件
     */
    private void initDateWheelViewSelect() {
        mWheelViewYear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                if (o != null) {
                    // The month list is rebuilt first so the day list can follow whichever month
                    // the wheel now selects. For the current year the month list shrinks to the
                    // months so far.
                    mWheelViewMonth.setWheelData(initMonthData(o.toString()));
                    if (mWheelViewMonth.getSelectionItem() != null) {
                        mWheelViewDay.setWheelData(initDayData(o.toString(),
                                mWheelViewMonth.getSelectionItem().toString()));
                    }
                }
            }
        });

        mWheelViewMonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The day list depends on both wheels. Choosing the current month in the current
                // year trims the days to today.
                if (mWheelViewYear.getSelectionItem() != null) {
                    mWheelViewDay.setWheelData(initDayData(mWheelViewYear.getSelectionItem().toString(),
                            o.toString()));
                }
            }
        });
    }

    /**
     * 初始化年数据
     */
    private List<String> initYearData() {
        Calendar calendar = Calendar.getInstance();
        List<String> list = new ArrayList<>();
        int year = calendar.get(Calendar.YEAR);
        // There are 100 entries, newest at index 0. If the current year is Y, the list runs from
        // Y年 down to (Y-99)年.
        for (int i = year; i > year - 100; i--) {
            list.add(i + "年");
        }
        return list;
    }

    /**
     * 初始化当前年月数据
     */
    private List<String> initMonthData(String currentYear) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the count and the labels add 1.
        int month = calendar.get(Calendar.MONTH);

        List<String> list = new ArrayList<>();
        int totalMonths = 12;
        // The list is cut only when the year label equals this year's label. For example, in the
        // fifth month (MONTH = 4) it holds 1月 to 5月. Any other value, including "", gives 12.
        if ((year + "年").equals(currentYear)) {
            totalMonths = month + 1;
        }
        for (int i = 0; i < totalMonths; i++) {
            list.add(i + 1 + "月");
        }

        return list;
    }

    /**
     * 初始化当前月天数
     */
    private List<String> initDayData(String currentYear, String currentMonth) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // A label pair such as "2021年" + "3月" parses to the first day of that month, so
        // getActualMaximum returns that month's length, for example 28 or 29 for February.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        try {
            calendar.setTime(sdf.parse(currentYear + currentMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<String> list = new ArrayList<>();
        int totalDays = calendar.getActualMaximum(Calendar.DATE);
        // When the year and month are today's, the list is capped at today's day of the month.
        if ((year + "年").equals(currentYear) && (month + 1 + "月").equals(currentMonth)) {
            totalDays = day;
        }
        for (int i = 1; i <= totalDays; i++) {
            list.add(i + "日");
        }
        return list;
    }

    /**
     * WheelView样式初始化
     */
    private void initWheelViewStyle(WheelView wheelView, List<String> data, TextView textView) {
        wheelView.setWheelAdapter(new ArrayWheelAdapter(mContext));
        wheelView.setSkin(WheelView.Skin.None);
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.selectedTextZoom = 1.5f;
        wheelViewStyle.selectedTextSize = 18;
        wheelViewStyle.textSize = 14;
        wheelViewStyle.textAlpha = 0.5f;
        wheelViewStyle.holoBorderColor = 0xFF888888;
        wheelView.setStyle(wheelViewStyle);
        wheelView.setWheelData(data);
        // Three rows are visible at a time.
        wheelView.setWheelSize(3);
        // The initial selection is the index of the entry that exactly equals the text view's
        // text. indexOf returns -1 when no entry matches.
        wheelView.setSelection(data.indexOf(textView.getText().toString()));
    }

    /**
     * 按钮监听
     */
    private void initListener(final TextView textView, final Dialog dialog) {
        mTextViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        mTextViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = "";

                switch (params) {
                    case YEAR_MONTH_DAY:
                        // All three wheels must have a selection here, because getSelectionItem is
                        // dereferenced without a check.
                        String year = mWheelViewYear.getSelectionItem().toString();
                        String month = mWheelViewMonth.getSelectionItem().toString();
                        String day = mWheelViewDay.getSelectionItem().toString();

                        // Strips the unit suffix and zero-pads month and day. For example, 2021年,
                        // 3月, 7日 becomes 2021-03-07.
                        year = year.substring(0, year.indexOf("年"));
                        month = month.substring(0, month.indexOf("月"));
                        day = day.substring(0, day.indexOf("日"));
                        data = year + "-" + String.format("%02d", Integer.parseInt(month))
                                + "-" + String.format("%02d", Integer.parseInt(day));

                        textView.setText(data);
                        break;
                    default:
                        break;
                }

                // The listener receives the same string written to the text view, or "" for modes
                // the switch does not handle.
                if (onOkClickListener != null) {
                    onOkClickListener.onOkClick(data);
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 外置调用接口
     */
    public interface onOkClickListener {
        /**
         * date is the string built by the OK handler, or empty for unhandled modes.
         */
        void onOkClick(String date);
    }

    public void setOnOkClickListener(onOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

}
