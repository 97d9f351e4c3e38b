/*
 * Callback contract for the presenter: setDetailData receives the loaded author, while showError
 * and bindToLifecycle come from LifecycleView.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.AuthorDetailModel;

public interface AuthorDetailView extends LifecycleView {
    void setDetailData(AuthorDetailModel authorDetailModel);
}
