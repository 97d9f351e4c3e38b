/*
 * Robolectric tests that start the app from the launcher and follow the paths into the home tab's
 * three pager pages, search, the library, rankings, topics, the free page and tag lists, checking
 * what each screen shows and which activity each tap asks to start. The server is started once for
 * the class, and each test begins with no user signed in. The static helpers at the end do the
 * driving: click climbs to a parent that has a click listener, nextStarted polls for the next
 * started intent, open builds that activity, and scrollTo and allTexts scroll a RecyclerView down
 * from the top. Several expected values are read from the server's JSON data in
 * AppRunner.server.db, and the test that edits that data restores it in a finally block.
 */
package com.fenbemex.inovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.ui.main.search.SearchRecomView;
import com.fenbemex.inovel.ui.view.PEmptyView;
import org.robolectric.shadows.ShadowToast;
import com.ap.widget.convenientbanner.ConvenientBanner;
import com.fenbemex.inovel.data.models.BannerItemModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.dialog.RandomBookDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.search.SearchActivity;
import com.fenbemex.inovel.ui.main.novelList.NovelListActivity;
import com.fenbemex.inovel.utils.TimeUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenbemex.inovel.ui.main.author.AuthorListPage;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPage;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity;
import com.fenbemex.inovel.ui.main.free.FreeActivity;
import com.fenbemex.inovel.ui.main.ranking.RankingActivity;
import com.fenbemex.inovel.ui.main.special.SpecialActivity;
import com.fenbemex.inovel.ui.main.store.BookStoreActivity;
import com.fenbemex.inovel.ui.main.home.MainHomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home tab, library, rankings, lists and search, reached from the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * Runs once before any test in the class, so every test talks to the same server and the same
     * data.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** Each test starts on a device where nobody is signed in. */
    @Before
    public void signedOut() {
        ZzyApplication app = (ZzyApplication) RuntimeEnvironment.getApplication();
        // Removes the stored user so sign-in state left by the login and coupon tests cannot carry
        // over into the next test.
        app.getApplicationComponent().getDataManager().getUserHelper().deleteUser();
    }

    /** The three pages of the home tab show their cards, and scrolling to the end loads more. */
    @Test
    public void homePagesShowCardsAndLoadMore() {
        MainActivity main = AppRunner.startFromLauncher();
        MainHomeFragment home = homeTab(main);
        ViewPager pager = home.getView().findViewById(R.id.fragment_main_page);
        // Titles are checked by adapter position; pageList uses the same 0 to 2 indexes for the
        // child fragments.
        assertEquals("精选", pager.getAdapter().getPageTitle(0));
        assertEquals("男生", pager.getAdapter().getPageTitle(1));
        assertEquals("女生", pager.getAdapter().getPageTitle(2));
        String[][] expected = {
                {"排行", "专题", "云端剑歌", "冬夜暖心故事", "热门精选", "经典完本", "作者访谈", "白鹤归", "新书速递"},
                {"男生热读", "热门连载", "少年踏上征途", "山河旧梦"},
                {"女生热读", "经典完本", "长安雪落", "冬夜暖心故事"}};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            AppRunner.idle(200);
            RecyclerView list = pageList(home, i);
            // The count is read before allTexts scrolls the list to its end. canScrollOn waits
            // there while a further page loads, so the assertion below passes only if scrolling
            // appended items.
            int before = list.getAdapter().getItemCount();
            List<String> shown = allTexts(list);
            for (String t : expected[i]) assertTrue(i + ": " + t + " in " + shown, shown.contains(t));
            assertTrue("page " + i + " loaded more", list.getAdapter().getItemCount() > before);
        }
        // Page 0 is read again after all three pages have loaded more, and these two section
        // titles must be among its texts.
        assertTrue(allTexts(pageList(home, 0)).containsAll(Arrays.asList("婚恋", "悬疑")));
    }

    /** Banner pages, quick entries and every card on the home pages open their targets. */
    @Test
    public void bannerQuickEntriesAndCardsOpenTheirTargets() {
        MainActivity main = AppRunner.startFromLauncher();
        MainHomeFragment home = homeTab(main);
        RecyclerView list = pageList(home, 0);
        // The banner sits inside the first page's list; its pages are the first ViewPager found
        // inside it.
        ConvenientBanner banner = findFirst(list, ConvenientBanner.class);
        ViewPager bannerPages = findFirst(banner, ViewPager.class);
        String[] banners = {"云端剑歌", "冬夜暖心故事"};
        Class<?>[] bannerTargets = {BookInfoActivity.class, SpecialActivity.class};
        for (int i = 0; i < banners.length; i++) {
            // bannerPage flips through the banner until an attached page is tagged with the
            // BannerItemModel of that title.
            click(bannerPage(bannerPages, banners[i]));
            AppRunner.idle(1000);
            assertEquals(bannerTargets[i].getName(), nextStarted(main).getComponent().getClassName());
        }
        String[] quick = {"排行", "分类", "免费", "专题"};
        Class<?>[] quickTargets = {RankingActivity.class, BookStoreActivity.class, FreeActivity.class, SpecialActivity.class};
        for (int i = 0; i < quick.length; i++) {
            // Each quick entry is found by scrolling the page list from the top. nextStarted takes
            // the intent out of the queue, so each iteration sees only the activity its own tap
            // started.
            click(scrollTo(list, quick[i]));
            assertEquals(quickTargets[i].getName(), nextStarted(main).getComponent().getClassName());
        }
        // page, card title (null: the first card), what to tap in it, the screen it opens
        Object[][] cards = {
                {0, null, "云端剑歌", BookInfoActivity.class},
                {0, "冬夜暖心故事", "冬夜暖心故事", SpecialDetailsActivity.class},
                {0, "热门精选", "星河与你", BookInfoActivity.class},
                {0, "热门精选", "更多", GeneralListActivity.class},
                {0, "经典完本", "长安雪落", BookInfoActivity.class},
                {0, "经典完本", "更多", GeneralListActivity.class},
                {0, "作者访谈", "白鹤归", AuthorDetailPage.class},
                {0, "作者访谈", "更多", AuthorListPage.class},
                {1, "男生热读", "山河旧梦", BookInfoActivity.class},
                {1, "男生热读", "更多", GeneralListActivity.class},
                {1, "少年踏上征途", "少年踏上征途", SpecialDetailsActivity.class},
                {2, "女生热读", "星河与你", BookInfoActivity.class},
                {2, "女生热读", "更多", GeneralListActivity.class},
                {0, "新书速递", "夜行城市", BookInfoActivity.class},
                {0, "新书速递", "更多", GeneralListActivity.class},
                {0, "婚恋", "长安雪落", BookInfoActivity.class},
                {0, "婚恋", "更多", GeneralListActivity.class},
                {0, "悬疑", "山河旧梦", BookInfoActivity.class},
                {0, "悬疑", "更多", GeneralListActivity.class}};
        ViewPager pager = home.getView().findViewById(R.id.fragment_main_page);
        for (Object[] card : cards) {
            // Passing false switches pages without a smooth scroll, so the page's list can be
            // searched right away.
            pager.setCurrentItem((Integer) card[0], false);
            RecyclerView page = pageList(home, (Integer) card[0]);
            // With no card title, the whole page list is scrolled for the target. Otherwise row
            // finds the card by its title and the search stays inside that card, which tells apart
            // the same link text in different cards. Where title and target are the same text,
            // findText returns the title view itself.
            View in = card[1] == null ? page : row(page, (String) card[1]);
            View target = card[1] == null ? scrollTo(page, (String) card[2]) : findText(in, (String) card[2]);
            // The message lists the texts of the searched card, so a missing target shows what the
            // card held instead.
            assertNotNull(card[1] + "/" + card[2] + " in " + texts(in), target);
            click(target);
            assertEquals(card[1] + "/" + card[2], ((Class<?>) card[3]).getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    /** A card's "more" opens the section's whole list under the card's title. */
    @Test
    public void sectionMoreListShowsTheWholeSection() {
        MainActivity main = AppRunner.startFromLauncher();
        MainHomeFragment home = homeTab(main);
        ViewPager pager = home.getView().findViewById(R.id.fragment_main_page);
        // Each entry holds the page index, the card title, and titles that must appear in the full
        // list.
        Object[][] sections = {{0, "热门精选", new String[]{"星河与你", "夜行城市", "云端剑歌"}},
                {1, "男生热读", new String[]{"云端剑歌", "山河旧梦", "夜行城市"}}};
        for (Object[] section : sections) {
            pager.setCurrentItem((Integer) section[0], false);
            // Taps the link text inside that card only, then builds the activity it started.
            click(findText(row(pageList(home, (Integer) section[0]), (String) section[1]), "更多"));
            Activity more = open(nextStarted(main));
            assertTrue(AppRunner.visibleTexts(more).contains(section[1]));
            // The full list is the first RecyclerView in the new activity's view tree.
            RecyclerView list = findFirst(more.getWindow().getDecorView(), RecyclerView.class);
            List<String> shown = allTexts(list);
            for (String title : (String[]) section[2]) assertTrue(title + " in " + shown, shown.contains(title));
            // Taps the second expected title and expects the book detail screen to be started from
            // the list activity.
            click(scrollTo(list, ((String[]) section[2])[1]));
            assertEquals(BookInfoActivity.class.getName(), nextStarted(more).getComponent().getClassName());
        }
    }

    /** The random book dialog shows a book, "change" swaps it, the detail button opens it. */
    @Test
    public void randomBookDialogAndChange() {
        MainActivity main = AppRunner.startFromLauncher();
        click(main.findViewById(R.id.RandomBook));
        // The dialog fragment is looked up by a tag equal to its class name and polled for up to
        // 3000 ms, since it does not appear synchronously.
        AppRunner.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(RandomBookDialog.class.getName()) != null, 3000);
        RandomBookDialog dialog = (RandomBookDialog) main.getSupportFragmentManager().findFragmentByTag(RandomBookDialog.class.getName());
        View root = dialog.getDialog().getWindow().getDecorView();
        TextView title = root.findViewById(R.id.tvBookTitle);
        TextView author = root.findViewById(R.id.tvBookAuthor);
        String first = title.getText().toString();
        // The author shown must be the author stored for that title in the server's books array.
        assertEquals(authorOf(first), author.getText().toString());
        // A random pick can return the same book again, so "next" is tapped up to 12 times,
        // stopping as soon as the title differs.
        for (int i = 0; i < 12 && first.equals(title.getText().toString()); i++) {
            click(root.findViewById(R.id.tvBookNext));
            AppRunner.idle(300);
        }
        String second = title.getText().toString();
        assertTrue(first + " changed", !first.equals(second));
        assertEquals(authorOf(second), author.getText().toString());
        click(root.findViewById(R.id.tvBookDetail));
        Intent detail = nextStarted(main);
        assertEquals(BookInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the BookInfoModel under the "_data_" extra, and it must be the
        // book on screen when the button was tapped.
        assertEquals(second, ((BookInfoModel) detail.getSerializableExtra("_data_")).title);
        // After the detail tap the dialog is either being removed or no longer attached.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    /**
     * The home sign-in button opens the login page when signed out, the check-in page when
     * signed in; the page's "checkin.success" notice hides the bookshelf's check-in button.
     */
    @Test
    public void dailyCheckInSignedOutAndIn() {
        MainActivity main = AppRunner.startFromLauncher();
        // Still signed out after the @Before step, so the button must lead to the login screen.
        click(main.findViewById(R.id.sign_in_button));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        AppRunner.login("13811000019");
        click(main.findViewById(R.id.main_tab_bookshelf));
        AppRunner.idle(500);
        // The same view instance is checked again at the end, after the check-in page has reported
        // success.
        View checkin = main.findViewById(R.id.checkin_button);
        assertTrue(checkin.isShown());
        click(main.findViewById(R.id.main_tab_home));
        click(main.findViewById(R.id.sign_in_button));
        Intent intent = nextStarted(main);
        // Once signed in, the intent carries the page title and the check-in URL as the "title"
        // and "url" extras.
        assertEquals(main.getString(R.string.sign_in_title), intent.getStringExtra("title"));
        assertEquals(AppBuildConfig.checkinUrl(), intent.getStringExtra("url"));
        Activity page = open(intent);
        assertTrue(page instanceof H5Activity);
        WebView web = findFirst(page.getWindow().getDecorView(), WebView.class);
        assertTrue(AppRunner.visibleTexts(page).contains(main.getString(R.string.sign_in_title)));
        // Makes the page's WebViewClient handle a navigation to an app-scheme URL carrying the
        // "checkin.success" event, as the web page itself would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "hzzy://notify?event=checkin.success&callback=done");
        AppRunner.idle(300);
        // Finishes the web page and returns to the bookshelf tab, where the check-in button found
        // earlier must now be GONE.
        page.finish();
        click(main.findViewById(R.id.main_tab_bookshelf));
        assertEquals(View.GONE, checkin.getVisibility());
    }

    /** The home search bar opens search; hot words, best-selling books, autocomplete, results by hot word, suggestion and typed word, history. */
    @Test
    public void searchHotWordsAutocompleteResultsAndHistory() {
        MainActivity main = AppRunner.startFromLauncher();
        SearchActivity search = openSearch(main);
        EditText input = (EditText) search.findViewById(R.id.input_view);
        View hot = search.findViewById(R.id.hot_block);
        // Clears any history left by earlier searches, so the check that history is hidden holds
        // at the start.
        if (search.findViewById(R.id.search_history_view).isShown()) click(search.findViewById(R.id.tvClear));
        assertTrue(texts(search.findViewById(R.id.hot_word_layout)).containsAll(Arrays.asList("云端剑歌", "长安", "星河", "末班车", "山河")));
        assertTrue(allTexts((RecyclerView) search.findViewById(R.id.best_selling_list)).containsAll(Arrays.asList("星河与你", "云端剑歌", "长安雪落")));
        assertEquals(View.GONE, search.findViewById(R.id.search_history_view).getVisibility());

        // Tapping a hot word runs the search at once: the hot block hides and one result row
        // shows.
        click(findText(search.findViewById(R.id.hot_word_layout), "长安"));
        assertEquals(View.GONE, hot.getVisibility());
        assertEquals(Arrays.asList("长安雪落"), resultTitles(search));

        // Typing alone, without tapping search, must bring up the autocomplete list after a short
        // idle.
        input.setText("星");
        AppRunner.idle(500);
        RecyclerView suggestions = (RecyclerView) search.findViewById(R.id.recycler_auto_completion);
        assertTrue(suggestions.isShown());
        assertTrue(allTexts(suggestions).toString(), allTexts(suggestions).contains("星河与你"));
        click(findText(suggestions, "星河与你"));
        assertEquals(Arrays.asList("星河与你"), resultTitles(search));

        // A typed word submitted with the search button; its only result row is 云端剑歌.
        input.setText("白鹤归");
        click(search.findViewById(R.id.tv_search));
        assertEquals(Arrays.asList("云端剑歌"), resultTitles(search));
        click(findFirstText(resultList(search), "云端剑歌"));
        assertEquals(BookInfoActivity.class.getName(), nextStarted(search).getComponent().getClassName());

        // Clearing the input goes back to the hot-word block.
        click(search.findViewById(R.id.view_input_clear));
        assertTrue(hot.isShown());
        search.finish();
        // A fresh SearchActivity reads the saved history, so history is checked there and not in
        // the activity that made it.
        search = openSearch(main);
        View history = search.findViewById(R.id.search_history_view);
        assertTrue(history.isShown());
        // Newest first. Each of the three ways of searching above added one entry: hot word, then
        // suggestion, then typed word.
        assertEquals(Arrays.asList("白鹤归", "星河与你", "长安"), texts(search.findViewById(R.id.search_history)));
        click(findText(search.findViewById(R.id.search_history), "星河与你"));
        assertEquals(Arrays.asList("星河与你"), resultTitles(search));
        click(search.findViewById(R.id.view_input_clear));
        // Clearing history hides it, and a newly opened search page must keep it hidden.
        click(search.findViewById(R.id.tvClear));
        assertEquals(View.GONE, history.getVisibility());
        search.finish();
        assertEquals(View.GONE, openSearch(main).findViewById(R.id.search_history_view).getVisibility());
    }

    /** The coupon novels under the results: signed out the tap asks to sign in, signed in it claims once. */
    @Test
    public void couponNovelRewardInSearch() {
        MainActivity main = AppRunner.startFromLauncher();
        SearchActivity search = openSearch(main);
        // The coupon novels are shown under the results for this word.
        searchFor(search, "星河");
        View coupon = couponButton(search, "山河旧梦");
        assertEquals("领取50专用券", ((TextView) coupon).getText().toString());
        click(coupon);
        // Signed out, the coupon tap starts the login screen instead of claiming anything.
        assertEquals(LoginActivity.class.getName(), nextStarted(search).getComponent().getClassName());
        search.finish();
        AppRunner.idle(600);
        AppRunner.login("13811000028");
        // The member record made by the login is found by phone in the server data; its id ties
        // the claimed coupons to this user.
        String mid = memberId("13811000028");
        search = openSearch(main);
        searchFor(search, "星河");
        // Each case lists the novel title, the novel id used in the coupon's "coupon_novel:<id>"
        // source, and the coupon amount.
        for (String[] c : new String[][]{{"山河旧梦", "101", "50"}, {"长安雪落", "103", "100"}}) {
            coupon = couponButton(search, c[0]);
            assertEquals("领取" + c[2] + "专用券", ((TextView) coupon).getText().toString());
            click(coupon);
            AppRunner.idle(500);
            // The button is looked up again after the click so the check reads the row as it is
            // now bound.
            assertEquals("已领取", ((TextView) couponButton(search, c[0])).getText().toString());
            JsonObject claimed = couponOf(mid, c[1]);
            assertNotNull(c[0] + " coupon stored", claimed);
            assertEquals(c[2], claimed.get("amount").getAsString());
        }
        // A second tap on a coupon already claimed must not add a record: the member still has
        // exactly two coupons.
        click(couponButton(search, "山河旧梦"));
        AppRunner.idle(300);
        int count = 0;
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("welth_coupons")) {
            if (mid.equals(e.getAsJsonObject().get("member_id").getAsString())) count++;
        }
        assertEquals(2, count);
        search.finish();
        // In a new search page the claimed state still shows, so it comes from stored data and not
        // from the old activity.
        search = openSearch(main);
        searchFor(search, "星河");
        assertEquals("已领取", ((TextView) couponButton(search, "长安雪落")).getText().toString());
    }

    /** Rules of the search page: an empty search is refused, blank input goes back to the hot words, no match shows the prompt, history keeps nine distinct words. */
    @Test
    public void searchRulesEmptyBlankNoMatchAndHistoryCap() {
        MainActivity main = AppRunner.startFromLauncher();
        SearchActivity search = openSearch(main);
        if (search.findViewById(R.id.search_history_view).isShown()) click(search.findViewById(R.id.tvClear));
        // Searching with empty input shows this toast and keeps the hot words, with the result
        // list hidden.
        click(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(search.findViewById(R.id.hot_block).isShown());
        assertTrue(!search.findViewById(R.id.pull_recycler_view).isShown());

        EditText input = (EditText) search.findViewById(R.id.input_view);
        // Spaces only count as blank: the hot words stay and the clear button is GONE.
        input.setText("   ");
        AppRunner.idle(200);
        assertTrue(search.findViewById(R.id.hot_block).isShown());
        assertEquals(View.GONE, search.findViewById(R.id.view_input_clear).getVisibility());

        // A word with no match gives zero result rows; the recommendation footer's empty view then
        // shows the prompt.
        searchFor(search, "没有这本书");
        assertEquals(Arrays.asList(), resultTitles(search));
        View empty = findFirst(findFirst(resultList(search), SearchRecomView.class), PEmptyView.class);
        assertTrue(empty.isShown());
        assertNotNull(findText(empty, "啥都没有～搜索其他小说吧～"));

        // Eleven searches with 山河 given twice, ten distinct words. Going by the expected list, the
        // repeat keeps its first, older place, so once the cap of nine is reached 山河 is the oldest
        // and drops out, and 长安 stays last.
        String[] words = {"山河", "长安", "山河", "星河", "剑", "夜", "城", "雪", "梦", "歌", "云"};
        for (String w : words) searchFor(search, w);
        search.finish();
        search = openSearch(main);
        assertEquals(Arrays.asList("云", "歌", "梦", "雪", "城", "夜", "剑", "星河", "长安"), texts(search.findViewById(R.id.search_history)));
        click(search.findViewById(R.id.tvClear));
    }

    /** Rule of the home page: a page the server gives no sections shows its empty view without the banner; the others keep theirs. */
    @Test
    public void homePageWithoutSectionsShowsEmptyView() {
        // Removes the female page's layout from the server data so page 2 receives no sections.
        // The finally block puts it back for the later tests.
        JsonObject layouts = AppRunner.server.db.getAsJsonObject("layouts");
        JsonElement female = layouts.remove("female");
        MainActivity main;
        try {
            main = AppRunner.startFromLauncher();
            ViewPager pager = homeTab(main).getView().findViewById(R.id.fragment_main_page);
            pager.setCurrentItem(2, false);
            AppRunner.idle(300);
            // Page 2's fragment is taken by its index among the home tab's child fragments.
            View page = homeTab(main).getChildFragmentManager().getFragments().get(2).getView();
            assertTrue(page.findViewById(R.id.base_empty).isShown());
            // On the empty page the banner header becomes INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, ((PullRecyclerView) page.findViewById(R.id.pull_recycler_view)).getHeaderView().getVisibility());
        } finally {
            layouts.add("female", female);
        }
        // Read after the layout is restored: page 1 must still show its section, so the missing
        // layout touched only page 2.
        assertTrue(allTexts(pageList(homeTab(main), 1)).contains("男生热读"));
    }

    /** The interview list from the home author card, each interview, and its book. */
    @Test
    public void authorInterviewsListAndDetail() {
        MainActivity main = AppRunner.startFromLauncher();
        // Opens the full interview list through the author card's link on home page 0.
        click(findText(row(pageList(homeTab(main), 0), "作者访谈"), "更多"));
        Activity authors = open(nextStarted(main));
        assertTrue(authors instanceof AuthorListPage);
        RecyclerView authorList = findFirst(authors.getWindow().getDecorView(), RecyclerView.class);
        List<String> shown = allTexts(authorList);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("白鹤归", "擅长：仙侠、剑道", "仙侠作者，写慢剑与快意人生。",
                "苏芷", "擅长：古言", "古言作者，写长安的雪和书肆里的人。")));
        // Each case lists the author name, a line of the interview, the interviewed author's book
        // and that book's id.
        String[][] cases = {{"白鹤归", "问：沈砚这个人物是怎么来的？", "云端剑歌", "102"}, {"苏芷", "答：长安的雪落得慢，适合写两个慢慢靠近的人。", "长安雪落", "103"}};
        for (String[] c : cases) {
            // The view link is searched only inside the author's own row, because every row has
            // one.
            click(findText(row(authorList, c[0]), "查看"));
            Activity author = open(nextStarted(authors));
            assertTrue(author instanceof AuthorDetailPage);
            RecyclerView list = findFirst(author.getWindow().getDecorView(), RecyclerView.class);
            shown = allTexts(list);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList(c[0], c[1], c[2])));
            click(scrollTo(list, c[2]));
            Intent book = nextStarted(author);
            assertEquals(BookInfoActivity.class.getName(), book.getComponent().getClassName());
            // The started detail screen must carry the book with this id.
            assertEquals(c[3], ((BookInfoModel) book.getSerializableExtra("_data_")).id);
        }
    }

    /** The library's female and male pages filtered by category and status. */
    @Test
    public void libraryByGenderCategoryAndStatus() {
        MainActivity main = AppRunner.startFromLauncher();
        // The category quick entry opens the library, whose page 0 is female and page 1 male.
        click(scrollTo(pageList(homeTab(main), 0), "分类"));
        BookStoreActivity store = open(nextStarted(main));
        ViewPager pager = (ViewPager) store.findViewById(R.id.store_page);
        assertEquals("女生", pager.getAdapter().getPageTitle(0));
        assertEquals("男生", pager.getAdapter().getPageTitle(1));
        // Both page lists are read through the store's fragments by index, before any filter is
        // tapped.
        RecyclerView female = findFirst(store.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        RecyclerView male = findFirst(store.getSupportFragmentManager().getFragments().get(1).getView(), RecyclerView.class);
        assertEquals(Arrays.asList("长安雪落", "星河与你"), books(allTexts(female)));
        assertEquals(Arrays.asList("山河旧梦", "云端剑歌", "夜行城市"), books(allTexts(male)));
        pager.setCurrentItem(1, false);
        filter(male, "仙侠");
        assertEquals(Arrays.asList("云端剑歌"), books(allTexts(male)));
        // Adding this status to the category leaves no books; the empty view sits in the header
        // row, so the list is scrolled back to the top to reach it.
        filter(male, "连载");
        assertEquals(Arrays.asList(), books(allTexts(male)));
        male.scrollToPosition(0);
        settle();
        assertTrue(male.getChildAt(0).findViewById(R.id.base_empty_list).isShown());
        filter(male, "全部");
        assertEquals(Arrays.asList("山河旧梦", "夜行城市"), books(allTexts(male)));
        filter(male, "免费");
        assertEquals(Arrays.asList("山河旧梦", "夜行城市"), books(allTexts(male)));
        pager.setCurrentItem(0, false);
        filter(female, "完结");
        assertEquals(Arrays.asList("长安雪落"), books(allTexts(female)));
        click(scrollTo(female, "长安雪落"));
        assertEquals("103", ((BookInfoModel) nextStarted(store).getSerializableExtra("_data_")).id);
    }

    /** The library from a route that presets the status: a category picked first keeps that status. */
    @Test
    public void libraryOpenedWithStatusKeepsItForAPickedCategory() {
        MainActivity main = AppRunner.startFromLauncher();
        // Starts the library on the male page with an empty category and the completed status
        // preset; the intent is then taken with nextStarted and built with open.
        BookStoreActivity.start(main, "male", "", "completed");
        BookStoreActivity store = open(nextStarted(main));
        View page = store.getSupportFragmentManager().getFragments().get(1).getView();
        ((ViewPager) store.findViewById(R.id.store_page)).setCurrentItem(1, false);
        filter(findFirst(page, RecyclerView.class), "仙侠");
        assertEquals(Arrays.asList("云端剑歌"), books(allTexts(findFirst(page, RecyclerView.class))));
        // The header label joins the category picked here with the status given in the starting
        // intent.
        assertEquals("仙侠·完结", ((TextView) page.findViewById(R.id.screening_tab)).getText().toString());
    }

    /** Every ranking list on the female and the male page. */
    @Test
    public void rankingsEveryListBothGenders() {
        MainActivity main = AppRunner.startFromLauncher();
        click(scrollTo(pageList(homeTab(main), 0), "排行"));
        RankingActivity ranking = open(nextStarted(main));
        ViewPager pager = findFirst(ranking.getWindow().getDecorView(), ViewPager.class);
        // tabs and keys are paired by index: tapping tabs[k] must show the server list stored
        // under keys[k].
        String[] tabs = {"原创榜", "畅销榜", "完结榜", "潜力榜", "人气榜", "追书榜"};
        String[] keys = {"original", "bestsell", "completed", "trending_list", "hot", "subscribing"};
        String[] genders = {"female", "male"};
        for (int g = 0; g < 2; g++) {
            pager.setCurrentItem(g, false);
            AppRunner.idle(200);
            // instantiateItem returns the fragment already made for position g, so its view is the
            // page on screen.
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, g)).getView();
            for (int k = 0; k < tabs.length; k++) {
                click(findText(page, tabs[k]));
                AppRunner.idle(300);
                // The page holds several RecyclerViews; shownList takes the first one that is
                // shown and has items.
                RecyclerView list = shownList(page);
                // The expected titles come from the server list itself, kept to this gender and in
                // list order.
                assertEquals(genders[g] + " " + keys[k], listTitles(keys[k], genders[g]), books(allTexts(list)));
            }
        }
        // After the loop the male page still shows the list of the last tab tapped.
        RecyclerView list = shownList(((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView());
        click(scrollTo(list, "云端剑歌"));
        assertEquals("102", ((BookInfoModel) nextStarted(ranking).getSerializableExtra("_data_")).id);
    }

    /** The topic list, and two topics' details with their books (from the list and from a home card). */
    @Test
    public void topicsListAndDetail() {
        MainActivity main = AppRunner.startFromLauncher();
        // The topic quick entry opens the topic list; a topic row opens its details.
        click(scrollTo(pageList(homeTab(main), 0), "专题"));
        Activity topics = open(nextStarted(main));
        RecyclerView list = findFirst(topics.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(allTexts(list).contains("冬夜暖心故事"));
        click(scrollTo(list, "冬夜暖心故事"));
        Activity topic = open(nextStarted(topics));
        assertTrue(topic instanceof SpecialDetailsActivity);
        List<String> shown = allTexts(findFirst(topic.getWindow().getDecorView(), RecyclerView.class));
        assertTrue(shown.toString(), shown.contains("在寒冷的夜里，读几段温暖的故事。"));
        assertEquals(Arrays.asList("长安雪落", "星河与你", "夜行城市"), books(shown));

        ViewPager pager = homeTab(main).getView().findViewById(R.id.fragment_main_page);
        pager.setCurrentItem(1, false);
        // On page 1 the topic card's title is also its tap target.
        click(findText(row(pageList(homeTab(main), 1), "少年踏上征途"), "少年踏上征途"));
        topic = open(nextStarted(main));
        RecyclerView books = findFirst(topic.getWindow().getDecorView(), RecyclerView.class);
        shown = allTexts(books);
        assertTrue(shown.toString(), shown.contains("离开家乡的那一刻，故事才刚刚开始。"));
        assertEquals(Arrays.asList("山河旧梦", "云端剑歌"), books(shown));
        click(scrollTo(books, "云端剑歌"));
        assertEquals("102", ((BookInfoModel) nextStarted(topic).getSerializableExtra("_data_")).id);
    }

    /** The free page lists the free and the limited-free books. */
    @Test
    public void freeAndLimitedFreeBooks() {
        MainActivity main = AppRunner.startFromLauncher();
        click(scrollTo(pageList(homeTab(main), 0), "免费"));
        Activity free = open(nextStarted(main));
        assertTrue(free instanceof FreeActivity);
        RecyclerView list = findFirst(free.getWindow().getDecorView(), RecyclerView.class);
        List<String> shown = allTexts(list);
        assertEquals(Arrays.asList("山河旧梦", "长安雪落", "夜行城市"), books(shown));
        // The expected label is built with the app's own TimeUtil from the two timestamps, so it
        // matches whatever format the app produces.
        assertTrue(shown.toString(), shown.contains("限时免费:" + TimeUtil.getTimeStr(1767196800L) + "-" + TimeUtil.getTimeStr(4102415999L)));
        click(scrollTo(list, "夜行城市"));
        assertEquals("105", ((BookInfoModel) nextStarted(free).getSerializableExtra("_data_")).id);
    }

    /** A book page's tag chips list the books with that tag. */
    @Test
    public void booksByTag() {
        MainActivity main = AppRunner.startFromLauncher();
        // Each case lists the home card, the book opened from it, the tag chip tapped on the book
        // page, and the only book expected under that tag.
        String[][] cases = {{"经典完本", "长安雪落", "长安", "长安雪落"}, {"热门精选", "云端剑歌", "剑道", "云端剑歌"}};
        for (String[] c : cases) {
            click(findText(row(pageList(homeTab(main), 0), c[0]), c[1]));
            Activity book = open(nextStarted(main));
            click(findText(book.getWindow().getDecorView(), c[2]));
            Activity tagged = open(nextStarted(book));
            assertTrue(tagged instanceof NovelListActivity);
            assertTrue(AppRunner.visibleTexts(tagged).contains(c[2]));
            assertEquals(Arrays.asList(c[3]), books(allTexts(findFirst(tagged.getWindow().getDecorView(), RecyclerView.class))));
        }
    }

    /**
     * Each call builds a new SearchActivity, which lets tests check what survives reopening, such
     * as history and claimed coupons.
     */
    static SearchActivity openSearch(MainActivity main) {
        click(main.findViewById(R.id.search_bar));
        return open(nextStarted(main));
    }

    /**
     * The results are the inner RecyclerView of the pull-to-refresh wrapper.
     */
    static RecyclerView resultList(SearchActivity search) {
        return ((PullRecyclerView) search.findViewById(R.id.pull_recycler_view)).getRecyclerView();
    }

    /** The book titles of the result rows (the rows before the recommendation footer). */
    static List<String> resultTitles(SearchActivity search) {
        // Idles, then fails unless the result list is shown, so a search that stayed on the hot
        // words fails here. Only rows attached now are read, with no scrolling.
        AppRunner.idle(300);
        assertTrue(search.findViewById(R.id.pull_recycler_view).isShown());
        List<String> titles = new ArrayList<>();
        RecyclerView list = resultList(search);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The recommendation footer is not a result, and rows without a shown book title are
            // skipped.
            if (row instanceof SearchRecomView) continue;
            TextView title = row.findViewById(R.id.book_title);
            if (title != null && title.isShown()) titles.add(title.getText().toString());
        }
        return titles;
    }

    /**
     * findText that fails the test with the searched text instead of returning null.
     */
    static View findFirstText(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        return v;
    }

    static void searchFor(SearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.input_view)).setText(word);
        click(search.findViewById(R.id.tv_search));
        View loading = search.findViewById(R.id.base_loading);
        // The loading view is captured once, and the search counts as done when it is no longer
        // shown, waiting at most 3000 ms.
        AppRunner.idleUntil(() -> !loading.isShown(), 3000);
    }

    static View couponButton(SearchActivity search, String title) {
        // Waits until the title appears anywhere in the results before scrolling to it.
        AppRunner.idleUntil(() -> allTexts(resultList(search)).contains(title), 3000);
        View row = scrollTo(resultList(search), title);
        while (!(row.getParent() instanceof RecyclerView) || row.getParent() == resultList(search)) row = (View) row.getParent();
        return row.findViewById(R.id.tv_coupon);
    }

    static String memberId(String phone) {
        // Linear scan of the members; records without a phone are skipped, and no match fails the
        // test.
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("phone") && phone.equals(m.get("phone").getAsString())) return m.get("id").getAsString();
        }
        throw new AssertionError("no member " + phone);
    }

    /**
     * Matches both the member and the source "coupon_novel:" plus the novel id, for example
     * "coupon_novel:101"; returns null when none is stored, which callers assert against.
     */
    static JsonObject couponOf(String mid, String novelId) {
        for (JsonElement e : AppRunner.server.db.getAsJsonArray("welth_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (mid.equals(c.get("member_id").getAsString()) && ("coupon_novel:" + novelId).equals(c.get("source").getAsString())) return c;
        }
        return null;
    }

    /** Taps a category or status of the library's filter header (taps closer than 0.5 s count as one). */
    static void filter(RecyclerView list, String name) {
        // Waits 550 ms, just over the 0.5 s window, so this tap is not merged with the previous
        // one; scrolling to the top makes child 0 the filter header.
        AppRunner.idle(550);
        list.scrollToPosition(0);
        AppRunner.idle(50);
        View header = list.getChildAt(0);
        click(findText(header, name));
        // Gives the filtered list time to reload before callers read it.
        AppRunner.idle(400);
    }

    static RecyclerView shownList(View page) {
        // Lists are collected depth first, so the first visible non-empty one in view-tree order
        // wins.
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(page, lists);
        for (RecyclerView rv : lists) if (rv.isShown() && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) return rv;
        throw new AssertionError("no list shown");
    }

    private static void collectLists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), out);
    }

    /** The titles of a server list for one gender, in the list's order. */
    static List<String> listTitles(String key, String gender) {
        List<String> out = new ArrayList<>();
        // The outer loop over the list's ids keeps list order; the inner loop finds each id's book
        // and keeps it only if the gender matches. Ids whose book is of the other gender add
        // nothing.
        for (JsonElement id : AppRunner.server.db.getAsJsonObject("lists").getAsJsonObject(key).getAsJsonArray("novels")) {
            for (JsonElement b : AppRunner.server.db.getAsJsonArray("books")) {
                JsonObject book = b.getAsJsonObject();
                if (book.get("id").getAsString().equals(id.getAsString()) && gender.equals(book.get("gender").getAsString())) {
                    out.add(book.get("title").getAsString());
                }
            }
        }
        return out;
    }

    /** The book titles among shown texts, each once, in the order shown. */
    static List<String> books(List<String> shown) {
        // Keeps only texts equal to a known book title, each once, in first-seen order. For
        // example ["热门精选", "云端剑歌", "更多", "云端剑歌"] gives ["云端剑歌"].
        List<String> titles = new ArrayList<>();
        for (JsonElement b : AppRunner.server.db.getAsJsonArray("books")) titles.add(b.getAsJsonObject().get("title").getAsString());
        List<String> out = new ArrayList<>();
        for (String t : shown) if (titles.contains(t) && !out.contains(t)) out.add(t);
        return out;
    }

    /**
     * Returns the author of the first book with exactly this title and fails the test when none
     * has it.
     */
    static String authorOf(String title) {
        for (JsonElement b : AppRunner.server.db.getAsJsonArray("books")) {
            if (title.equals(b.getAsJsonObject().get("title").getAsString())) return b.getAsJsonObject().get("author").getAsString();
        }
        throw new AssertionError("no book " + title);
    }

    /**
     * Each page is made current and idled 50 ms, then the attached children are checked by their
     * BannerItemModel tag. The first match is returned, and a title on no page fails the test.
     */
    static View bannerPage(ViewPager pages, String title) {
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i, false);
            AppRunner.idle(50);
            for (int c = 0; c < pages.getChildCount(); c++) {
                Object tag = pages.getChildAt(c).getTag();
                if (tag instanceof BannerItemModel && title.equals(((BannerItemModel) tag).title)) return pages.getChildAt(c);
            }
        }
        throw new AssertionError("no banner " + title);
    }

    /** Taps the view or the nearest parent that reacts to taps, then lets the app answer. */
    static void click(View v) {
        View tapped = v;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("clickable " + tapped, v.hasOnClickListeners());
        v.performClick();
        // A short idle lets the app react before the caller checks the result.
        AppRunner.idle(100);
    }

    /** The next activity the app asked to start (from the activity or the application context). */
    static Intent nextStarted(Activity from) {
        // A one-element array lets the lambda store its result. getNextStartedActivity removes the
        // intent from the queue, so once found it is kept and not polled again.
        Intent[] next = new Intent[1];
        AppRunner.idleUntil(() -> {
            if (next[0] == null) next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        }, 3000);
        assertNotNull("an activity was started", next[0]);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A a = Robolectric.buildActivity(cls, intent).setup().get();
            AppRunner.idle(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            AppRunner.idle(700);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static View findText(View v, String text) {
        // Only the view's own visibility is checked, so any subtree under an INVISIBLE or GONE
        // view is skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Depth first, first match wins; the text is compared after trimming, and only exact
        // matches count.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Scrolls the list from the top until a text is shown and returns its view. */
    static View scrollTo(RecyclerView rv, String text) {
        // Always starts from the top, so earlier scrolling does not hide rows above the current
        // position.
        rv.scrollToPosition(0);
        settle();
        for (int step = 0; step < 60; step++) {
            View v = findText(rv, text);
            if (v != null) return v;
            if (!canScrollOn(rv)) break;
            // Each step scrolls half the height but at least 100 px, so a list measured at zero
            // height still moves. After 60 steps, or when nothing more can load, the test fails
            // and lists every text seen.
            rv.scrollBy(0, Math.max(100, rv.getHeight() / 2));
            settle();
        }
        throw new AssertionError("not shown: " + text + " in " + allTexts(rv));
    }

    /** The row of the list that shows a text (a card by its title). */
    static View row(RecyclerView rv, String text) {
        View v = scrollTo(rv, text);
        while (v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    static MainHomeFragment homeTab(MainActivity main) {
        // The home tab fragment is registered under the tag "1".
        return (MainHomeFragment) main.getSupportFragmentManager().findFragmentByTag("1");
    }

    static RecyclerView pageList(MainHomeFragment home, int i) {
        // Home pages are taken by index from the home fragment's child fragments, in pager order.
        Fragment page = home.getChildFragmentManager().getFragments().get(i);
        return findFirst(page.getView(), RecyclerView.class);
    }

    /** Scrolls the list from top to bottom and gathers every text shown on the way. */
    static List<String> allTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        rv.scrollToPosition(0);
        settle();
        for (int step = 0; step < 60; step++) {
            // Texts are kept once each, in first-seen order. The list is left scrolled to the end,
            // so later helpers scroll back to the top themselves.
            for (String t : texts(rv)) if (!out.contains(t)) out.add(t);
            if (!canScrollOn(rv)) break;
            rv.scrollBy(0, Math.max(100, rv.getHeight() / 2));
            settle();
        }
        return out;
    }

    /** Whether the list can scroll further, after waiting for a page that is being loaded at its end. */
    static boolean canScrollOn(RecyclerView rv) {
        if (rv.canScrollVertically(1)) return true;
        // When the list cannot scroll, waits up to 3000 ms for the loading row to go away, then
        // checks again because newly loaded items may let it scroll further.
        AppRunner.idleUntil(() -> findText(rv, "加载中...") == null, 3000);
        return rv.canScrollVertically(1);
    }

    static void settle() {
        // Runs the tasks already queued on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T findFirst(View v, Class<T> cls) {
        // Pre-order search that includes the root and, unlike findText, ignores visibility.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = findFirst(g.getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped with all its children, so only texts that
        // can be seen are gathered.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Texts are trimmed, blank ones are left out, and duplicates are kept in tree order.
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
