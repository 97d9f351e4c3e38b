/*
 * Contract the share presenter drives: show the QR code data and hide the share panel.
 */
package com.fenbemex.inovel.ui.main.paragraphShare;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.DownLoadModel;

interface ParagView<T> extends LifecycleView {

    void setQRCode(DownLoadModel data);

    void hideSharePannel();
}
