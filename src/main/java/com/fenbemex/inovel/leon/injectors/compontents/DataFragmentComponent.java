/*
 * Dagger component interface for fragment-level injection under the @PerFragment scope: it
 * combines FragmentModule bindings with those exported by AppComponent. An AppComponent instance
 * has to be supplied when this component is built. Its generated implementation fills the @Inject
 * fields of the listed fragments and dialog. The DataManager, RxBus, IWXAPI, AliPayUtils, Context
 * and PermissionsChecker getters that DaggerAppComponent implements are what becomes visible here.
 */
package com.fenbemex.inovel.leon.injectors.compontents;

import android.support.v4.app.FragmentActivity;

import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.injectors.modules.FragmentModule;
import com.fenbemex.inovel.leon.injectors.scopes.PerFragment;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment;
import com.fenbemex.inovel.leon.ui.catalog.BookCateFragment;
import com.fenbemex.inovel.leon.ui.catalog.CateListFragment;
import com.fenbemex.inovel.leon.ui.dialog.RewardDialog;
import com.fenbemex.inovel.leon.ui.login.PhoneBindingFragment;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.ui.main.book.reward.RewardHistoryFragment;
import com.fenbemex.inovel.leon.ui.main.bookshelf.BookShelfFragment;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListFragment;
import com.fenbemex.inovel.leon.ui.main.free.FreeFragment;
import com.fenbemex.inovel.leon.ui.main.home.HomeFragment;
import com.fenbemex.inovel.leon.ui.main.mine.AboutFragment;
import com.fenbemex.inovel.leon.ui.main.mine.ConsumptionHistoryFragment;
import com.fenbemex.inovel.leon.ui.main.mine.MineFragment;
import com.fenbemex.inovel.leon.ui.main.mine.RechargeHistoryFragment;
import com.fenbemex.inovel.leon.ui.main.mine.SettingFragment;
import com.fenbemex.inovel.leon.ui.main.mine.ShareFragment;
import com.fenbemex.inovel.leon.ui.main.mine.help.HelpFragment;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkFragment;
import com.fenbemex.inovel.leon.ui.main.ranking.RankingFragment;
import com.fenbemex.inovel.leon.ui.main.recharge.RechargeFragment;
import com.fenbemex.inovel.leon.ui.main.search.SearchFragment;
import com.fenbemex.inovel.leon.ui.main.store.StoreFragment;

import dagger.Component;

/**
 * With dependencies, only AppComponent's provision methods are visible, not its modules' internal
 * bindings. For example, Gson and OkHttpClient cannot be injected into these fragments unless
 * AppComponent exposes them.
 */
@Component(
  modules = {FragmentModule.class},
  dependencies = {AppComponent.class}
)
@PerFragment
public interface DataFragmentComponent {

    // Provision method exposing the FragmentActivity binding, so a component that depends on this
    // one can also receive it.
    FragmentActivity getFragmentActivityy();

    // Members injection follows the static parameter type: passing a subclass here fills only
    // fields declared in BaseFragment and its supertypes. The subclass's own fields stay null.
    void inject(BaseFragment baseFragment);

    // Overloads are chosen at compile time, so callers must pass a reference typed as the concrete
    // class to reach its overload instead of the BaseFragment one.
    void inject(ActivityRechargeFragment activityRechargeFragment);

    void inject(BookCateFragment bookCateFragment);

    void inject(CateListFragment cateListFragment);

    void inject(RewardDialog rewardDialog);

    void inject(PhoneBindingFragment phoneBindingFragment);

    void inject(BookInfoFragment bookInfoFragment);

    void inject(RewardHistoryFragment rewardHistoryFragment);

    void inject(BookShelfFragment bookShelfFragment);

    void inject(GeneralListFragment generalListFragment);

    void inject(FreeFragment freeFragment);

    void inject(HomeFragment homeFragment);

    void inject(AboutFragment aboutFragment);

    void inject(ConsumptionHistoryFragment consumptionHistoryFragment);

    void inject(MineFragment mineFragment);

    void inject(RechargeHistoryFragment rechargeHistoryFragment);

    void inject(SettingFragment settingFragment);

    void inject(ShareFragment shareFragment);

    void inject(HelpFragment helpFragment);

    void inject(MarkFragment markFragment);

    void inject(RankingFragment rankingFragment);

    void inject(RechargeFragment rechargeFragment);

    void inject(SearchFragment searchFragment);

    // A fragment class missing from this list can only be injected through the BaseFragment
    // overload, with the limits noted there.
    void inject(StoreFragment storeFragment);
}
