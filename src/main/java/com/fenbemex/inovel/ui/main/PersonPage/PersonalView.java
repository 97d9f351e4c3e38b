/*
 * Callbacks PersonalPresenter uses to push profile data, count data and follow state to the
 * screen.
 */
package com.fenbemex.inovel.ui.main.PersonPage;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.PersonalInfoModel;
import com.fenbemex.inovel.data.models.PersonalNumModel;

interface PersonalView<T> extends LifecycleView{

    void setIsFollowed(boolean isFollowed);

    void setProfile(PersonalInfoModel model);

    void setFollowFansNum(PersonalNumModel model);

}
