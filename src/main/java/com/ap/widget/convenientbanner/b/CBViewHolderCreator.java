package com.ap.widget.convenientbanner.b;

/**
 * Makes the holder of each banner page.
 */
public interface CBViewHolderCreator<T> {
    T createHolder();
}
