/*
 * Contract for a host given the selected BaseFragment, with a separate clear call.
 */
package com.fenbemex.inovel.base;

public interface BackHandledInterface {
    void  setSelectedFragment(BaseFragment selectedFragment);
    void clear();
}
