/*
 * Contract for a view that binds itself to a whole list of items in one call.
 */
package com.fenbemex.inovel.adapter.base;

import java.util.List;

public interface IView<T> {
    public void onBindView(List<T> list);
}
