/*
 * Click listener that captures a ReadActivity, a Cate_DataModel and an int position. It forwards
 * all three, with the clicked view, to ReadActivity._lambda$showConsumptionDialog$12.
 */
package com.fenbemex.inovel.read.ui;

import android.view.View;

import com.fenbemex.inovel.data.models.Cate_DataModel;

final class ReadActivityConsumptionClick implements View.OnClickListener
{
    private final ReadActivity activity;
    private final Cate_DataModel model;
    private final int position;
    
    private ReadActivityConsumptionClick(final ReadActivity activity, final Cate_DataModel model, final int position) {
        this.activity = activity;
        this.model = model;
        this.position = position;
    }
    
    public static View.OnClickListener create(final ReadActivity readActivity, final Cate_DataModel cate_DataModel, final int n) {
        return new ReadActivityConsumptionClick(readActivity, cate_DataModel, n);
    }
    
    @Override
    public void onClick(final View view) {
        // The three values are final fields set in create, so a listener built for position 3
        // passes 3 on every click.
        ReadActivity._lambda$showConsumptionDialog$12(this.activity, this.model, this.position, view);
    }
}
