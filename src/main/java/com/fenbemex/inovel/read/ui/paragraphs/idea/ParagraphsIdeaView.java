/*
 * Declares the callback the presenter uses to hand a loaded ParagraphsModel list to the screen.
 */
package com.fenbemex.inovel.read.ui.paragraphs.idea;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.ParagraphsModel;

import java.util.List;

public interface ParagraphsIdeaView extends LifecycleView {
    void setParagraphsList(List<ParagraphsModel> list);
}
