/*
 * Declares the Dagger component that fills @Inject members of reading-screen views, community
 * header views, a banner card and a web view. Each inject method takes an instance that has
 * already been built and sets its members from ViewModule bindings and from the bindings
 * AppComponent exposes.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.adapter.holders.card.home.BannerCard;
import com.fenbemex.inovel.injectors.modules.ViewModule;
import com.fenbemex.inovel.injectors.scopes.PerView;
import com.fenbemex.inovel.read.view.AutoPagingView;
import com.fenbemex.inovel.read.view.LightView;
import com.fenbemex.inovel.read.view.ReadBaseView;
import com.fenbemex.inovel.read.view.RuleInfoView;
import com.fenbemex.inovel.read.view.SettingLeftView;
import com.fenbemex.inovel.read.view.SettingRightView;
import com.fenbemex.inovel.read.view.TtsView;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentHeadView;
import com.fenbemex.inovel.ui.main.community.view.PostDetailHeadView;
import com.fenbemex.inovel.ui.view.PWebView;

import dagger.Component;

@PerView
@Component(dependencies = AppComponent.class, modules = ViewModule.class)
public interface ViewComponent {
   void inject(ReadBaseView readBaseView);
   void inject(SettingRightView settingRightView);
   void inject(SettingLeftView settingLeftView);
   void inject(RuleInfoView ruleInfoView);
   void inject(AutoPagingView autoPagingView);
   void inject(PostDetailHeadView postDetailHeadView);
   void inject(LightView lightView);
   void inject(TtsView ttsView);
   void inject(BannerCard bannerCard);
   void inject(PWebView pWebView);
   void inject(PostCommentHeadView postCommentHeadView);
}
