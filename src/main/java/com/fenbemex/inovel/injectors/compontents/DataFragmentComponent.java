/*
 * Declares a fragment-level Dagger component whose inject methods fill the injected fields of
 * fragments, dialogs and a few base classes. It combines bindings from FragmentModule with the
 * services that the AppComponent dependency exposes through its accessors, such as the
 * DataManager, bus, user helper and error parser. Each caller passes itself to the overload
 * matching its type. Dagger then fills only the fields that type and its superclasses declare for
 * injection.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.base.BaseH5Fragment;
import com.fenbemex.inovel.injectors.modules.FragmentModule;
import com.fenbemex.inovel.injectors.scopes.PerFragment;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkFragment;
import com.fenbemex.inovel.read.dialog.FontDownDialog;
import com.fenbemex.inovel.read.dialog.OrdinaryDownDialog;
import com.fenbemex.inovel.read.dialog.ParagraphsDialog;
import com.fenbemex.inovel.read.dialog.VipDownDialog;
import com.fenbemex.inovel.read.ui.system.base.BaseFileFragment;
import com.fenbemex.inovel.read.ui.system.category.FileCategoryFragment;
import com.fenbemex.inovel.read.ui.system.local.LocalBookFragment;
import com.fenbemex.inovel.ui.H5Fragment;
import com.fenbemex.inovel.ui.dialog.CommentEditDialog;
import com.fenbemex.inovel.ui.dialog.DeleteDialog;
import com.fenbemex.inovel.ui.dialog.PosterDialog;
import com.fenbemex.inovel.ui.dialog.RandomBookDialog;
import com.fenbemex.inovel.ui.dialog.ReadConsumptionDialog;
import com.fenbemex.inovel.ui.dialog.RecommendBookDialog;
import com.fenbemex.inovel.ui.dialog.RecommendBookListDialog;
import com.fenbemex.inovel.ui.dialog.ReportDialog;
import com.fenbemex.inovel.ui.dialog.RewardDialog;
import com.fenbemex.inovel.ui.dialog.SignOutDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.main.PersonPage.Ideas.IdeasFragment;
import com.fenbemex.inovel.ui.main.PersonPage.bookshelf.PersonShelfFragment;
import com.fenbemex.inovel.ui.main.PersonPage.post.PostFragment;
import com.fenbemex.inovel.ui.main.book.catalog.CateListFragment;
import com.fenbemex.inovel.ui.main.bookshelf.BookShelfFragment;
import com.fenbemex.inovel.ui.main.community.CommunityFocusFragment;
import com.fenbemex.inovel.ui.main.community.CommunityFragment;
import com.fenbemex.inovel.ui.main.community.ImagePreview.ImagePreviewFragment;
import com.fenbemex.inovel.ui.main.events.EventsFragment;
import com.fenbemex.inovel.ui.main.find.FindHomeFragment;
import com.fenbemex.inovel.ui.main.find.info.FindInfoFragment;
import com.fenbemex.inovel.ui.main.home.MainHomeFragment;
import com.fenbemex.inovel.ui.main.home.selected.HomeSelectedFragment;
import com.fenbemex.inovel.ui.main.mine.MineFragment;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketAvailableFragment;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketDisableFragment;
import com.fenbemex.inovel.ui.main.mine.community.publish.MyPublishFragment;
import com.fenbemex.inovel.ui.main.mine.community.receive.MyReceiveFragment;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionHistoryFragment;
import com.fenbemex.inovel.ui.main.mine.history.consumption.RewardConsumptionHistoryFragment;
import com.fenbemex.inovel.ui.main.ranking.RankingFragment;
import com.fenbemex.inovel.ui.main.store.StoreFeMaleFragment;
import com.fenbemex.inovel.ui.main.store.StoreMaleFragment;
import com.fenbemex.inovel.ui.test.TestFragment;

import dagger.Component;

/**
 * The PerFragment scope ties any binding carrying that same scope to one instance of this
 * component. From AppComponent, the component can use only what AppComponent exposes through its
 * methods.
 */
@PerFragment
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface DataFragmentComponent{
  /**
   * Overloads are chosen by the argument's static type. A subclass passed to inject(BaseFragment)
   * gets only the fields declared in BaseFragment and its superclasses, not its own.
   */
  void inject(BaseFragment baseFragment);
  void inject(BaseH5Fragment baseH5Fragment);

  /**
   * Dialogs are injected by this same component, so they share its scope and its FragmentModule
   * bindings.
   */
  void inject(FontDownDialog fontDownDialog);
  void inject(OrdinaryDownDialog ordinaryDownDialog);
  void inject(ParagraphsDialog paragraphsDialog);
  void inject(VipDownDialog vipDownDialog);

  /**
   * Base and concrete types are listed separately because a concrete type's own fields are filled
   * only through its own overload.
   */
  void inject(BaseFileFragment baseFileFragment);
  void inject(FileCategoryFragment fileCategoryFragment);
  void inject(LocalBookFragment localBookFragment);

  void inject(H5Fragment h5Fragment);
  void inject(CommentEditDialog commentEditDialog);
  void inject(DeleteDialog deleteDialog);
  void inject(PosterDialog posterDialog);
  void inject(RandomBookDialog randomBookDialog);
  void inject(ReadConsumptionDialog readConsumptionDialog);
  void inject(RecommendBookDialog recommendBookDialog);
  void inject(RecommendBookListDialog recommendBookListDialog);
  void inject(ReportDialog reportDialog);
  void inject(RewardDialog rewardDialog);
  void inject(VipDialog vipDialog);
  void inject(SignOutDialog signOutDialog);
  void inject(IdeasFragment ideasFragment);
  void inject(PersonShelfFragment personShelfFragment);
  void inject(PostFragment postFragment);
  void inject(CateListFragment cateListFragment);
  void inject(BookShelfFragment bookShelfFragment);
  void inject(CommunityFocusFragment communityFocusFragment);
  void inject(CommunityFragment communityFragment);
  void inject(ImagePreviewFragment imagePreviewFragment);
  void inject(EventsFragment eventsFragment);
  void inject(FindHomeFragment findHomeFragment);
  void inject(FindInfoFragment findInfoFragment);
  /**
   * Written fully qualified because a different class also named PostFragment is imported above;
   * each overload targets a distinct type.
   */
  void inject(com.fenbemex.inovel.ui.main.find.post.PostFragment postFragment);
  void inject(MainHomeFragment mainHomeFragment);
  void inject(HomeSelectedFragment homeSelectedFragment);
  void inject(MineFragment mineFragment);
  void inject(BookTicketAvailableFragment bookTicketAvailableFragment);
  void inject(BookTicketDisableFragment bookTicketDisableFragment);
  void inject(MyPublishFragment myPublishFragment);
  void inject(MyReceiveFragment myReceiveFragment);
  void inject(ConsumptionHistoryFragment consumptionHistoryFragment);
  void inject(RewardConsumptionHistoryFragment rewardConsumptionHistoryFragment);
  void inject(RankingFragment rankingFragment);
  void inject(StoreFeMaleFragment storeFeMaleFragment);
  void inject(StoreMaleFragment storeMaleFragment);
  void inject(ActivityRechargeFragment activityRechargeFragment);
  void inject(MarkFragment markFragment);
  /**
   * A new fragment or dialog with injected fields needs its own method here; otherwise those
   * fields stay unset.
   */
  void inject(TestFragment testFragment);
}
