package com.ap.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: createView builds its view, UpdateUI binds the item at position.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
