/*
 * Serializable holder for the paragraph a user touched: its text, its index, the touch rectangle
 * and an associated Cate_DataModel.
 */
package com.fenbemex.inovel.read.bean.support;

import android.graphics.Rect;

import com.fenbemex.inovel.data.models.Cate_DataModel;

import java.io.Serializable;

public class ParagraphsComments implements Serializable{
    public  String currentParagraphsContent;
    public  int currentParagraphsIdx;
    public  Rect  currentParagraphsTouchRect;
    public Cate_DataModel currentCateDataModel;

}
