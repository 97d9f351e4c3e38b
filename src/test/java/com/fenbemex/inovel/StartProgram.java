/*
 * Prints what the app shows rather than asserting anything. The server is started once before the
 * only test. That test opens MainActivity the way the launcher would, taps the five bottom tabs in
 * the order of TABS, and after each tap logs the tab's resource name with the texts then visible.
 */
package com.fenbemex.inovel;

import com.fenbemex.inovel.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the program from its Launcher and prints what MainActivity
 * shows on each of its five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    /**
     * Tap order of the bottom tabs; each id is also what the log line names, through
     * getResourceEntryName.
     */
    private static final int[] TABS = {R.id.main_tab_bookshelf, R.id.main_tab_home, R.id.main_tab_community,
            R.id.main_tab_events, R.id.main_tab_mine};

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
        System.out.println("API server stand-in: " + AppRunner.server.baseUrl());
    }

    @Test
    public void start() {
        MainActivity main = AppRunner.startFromLauncher();
        System.out.println("== " + main.getClass().getName());
        for (int tab : TABS) {
            main.findViewById(tab).performClick();
            // Idles 1500 ms after each tap so the tab can load its content before its texts are
            // read.
            AppRunner.idle(1500);
            System.out.println("-- tab " + main.getResources().getResourceEntryName(tab) + ": "
                    + AppRunner.visibleTexts(main));
        }
    }
}
