/*
 * Bus event that wraps a ParagraphsModel, keeping the reference given to the constructor in a
 * public field.
 */
package com.fenbemex.inovel.common.command;

import com.fenbemex.inovel.data.models.ParagraphsModel;

public class ParagraphsCommand implements BaseCommand {

    public ParagraphsModel mParagraphsModel;

    public ParagraphsCommand(ParagraphsModel paragraphsModel) {
        this.mParagraphsModel = paragraphsModel;
    }
}
