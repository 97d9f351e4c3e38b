package com.ap.widget.swipemenulistview;

import java.util.List;

/**
 * Fills the swipe menu of a row with its actions.
 */
public interface SwipeActionsCreator {
    void create(List<SwipeAction> menu);
}
