package com.ap.widget.convenientbanner.b;

/**
 * Makes the holder of each banner page.
 */
public interface a_2<T> {
    T createHolder();
}
