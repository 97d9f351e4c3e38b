package com.ap.widget.tabview;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One tab of a TabView: its title and the fragment it shows (with the given arguments).
 */
public class TabChild {

    final String title;
    final Fragment fragment;

    public TabChild(String title, Fragment fragment, Bundle arguments) {
        this.title = title;
        this.fragment = fragment;
        fragment.setArguments(arguments);
    }
}
