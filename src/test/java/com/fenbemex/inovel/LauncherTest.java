/*
 * Checks that starting from the launcher lands on MainActivity with all five bottom tabs showing.
 */
package com.fenbemex.inovel;

import static org.junit.Assert.assertTrue;

import com.fenbemex.inovel.ui.MainActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void launcherGoesOnToMainWithFiveTabs() {
        MainActivity main = AppRunner.startFromLauncher();
        List<String> texts = AppRunner.visibleTexts(main);
        // The labels are bookshelf, bookstore, community, events and mine; the message lists what
        // was shown instead.
        for (String tab : new String[]{"书架", "书城", "社区", "活动", "我的"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
    }
}
