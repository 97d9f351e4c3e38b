/*
 * Screen contract for the book ticket page: it receives list data with a load-more flag, plus two
 * header strings.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import com.fenbemex.inovel.base.LifecycleView;

public interface BookTicketView<T> extends LifecycleView {

    void setData(T data, boolean loadMore);

    void setHeaderView(String ticket,String cionMap);
}
