package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Stand-in for WheelView (wx): a list whose selected item is set by setSelection or by tapping a
 * row; each change of selection is reported to the OnWheelItemSelectedListener. The style and
 * skin are kept but not drawn.
 */
public class WheelView<T> extends ListView {
    private ArrayWheelAdapter<T> adapter;
    private List<T> data;
    private int selection;
    private int wheelSize;
    private Skin skin = Skin.None;
    private WheelViewStyle style;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setData(data);
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
    }

    public void setWheelData(List<T> data) {
        this.data = data;
        if (adapter != null) {
            adapter.setData(data);
        }
        if (data != null && selection >= data.size()) {
            selection = Math.max(0, data.size() - 1);
        }
    }

    public void setWheelSize(int size) {
        wheelSize = size;
    }

    @Override
    public void setSelection(int position) {
        if (data == null || position < 0 || position >= data.size()) {
            return;
        }
        selection = position;
        super.setSelection(position);
        if (listener != null) {
            listener.onItemSelected(position, data.get(position));
        }
    }

    public Object getSelectionItem() {
        return data == null || data.isEmpty() ? null : data.get(selection);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public enum Skin {
        None
    }

    public static class WheelViewStyle {
        public float selectedTextZoom;
        public int selectedTextSize;
        public int textSize;
        public float textAlpha;
        public int holoBorderColor;
    }
}
