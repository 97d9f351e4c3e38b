/*
 * Shares a book through the Umeng share API, either as an image-only post or as a web link with
 * thumbnail, title and description, and can also share a plain bitmap. Each share is started from
 * the given context cast to Activity, so callers must pass an Activity. The listener stored by
 * setLintener is attached to every share, so it must be set before sharing for callbacks to
 * arrive. The helper is created by constructor injection.
 */
package com.fenbemex.inovel.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.ap.base.utils.base64.BASE64Decoder;
import com.ap.base.utils.EmptyUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.read.util.ToastUtils;

import java.io.IOException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * 友盟分享
 */
public class UMShareHelper {
    /**
     * Stays null until setLintener is called; each share passes whatever value is here at that
     * moment.
     */
    UMShareListener mListener;

    @Inject
    public UMShareHelper() {
    }

    public void shareWeb(Context context, SHARE_MEDIA platform,
                         BookInfoModel book_info_model,
                         String shareUrl, String base64Url) {
        if (book_info_model != null) {
            UMImage image = null;
            // The book's avatar is the thumbnail, with the app launcher icon when there is no
            // avatar. It is used only in the web-link branch.
            if (TextUtils.isNoEmpty(book_info_model.avatar)) {
                image = new UMImage(context, book_info_model.avatar);
            } else {
                image = new UMImage(context, R.mipmap.ic_launcher);
            }

            // A non-empty shareImageType selects the image-only branch. In this branch base64Url
            // holds either an image URL or encoded image data.
            if (EmptyUtil.isNotEmpty(book_info_model.shareImageType)) {
                UMImage picUrl = null;
                if ("url".equals(book_info_model.shareImageType)) {
                    picUrl = new UMImage(context, base64Url);
                } else if ("base64".equals(book_info_model.shareImageType) && EmptyUtil.isNotEmpty(base64Url)) {
                    // The value must contain a comma, with the encoded image after the first comma
                    // and a header before it. Without a comma nothing is decoded and nothing is
                    // shared.
                    String[] dds = base64Url.split(",");
                    if (dds.length > 1) {
                        BASE64Decoder encoder = new BASE64Decoder();
                        try {
                            byte[] pngBase64 = encoder.decodeBuffer(dds[1]);
                            picUrl = new UMImage(context, pngBase64);
                            picUrl.compressFormat = Bitmap.CompressFormat.PNG;
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                    }
                }
                // An unknown image type or a failed decode leaves picUrl null, so the call ends
                // without a share or a message.
                if (picUrl != null) {
                    new ShareAction((Activity) context).withMedia(picUrl).
                            setPlatform(platform).setCallback(mListener).share();
                }
            } else {
                // When shareLink is true the link is used as given. Otherwise query parameters are
                // appended with "&", so shareUrl must already carry a query string. Only the title
                // is URL-encoded.
                String url = (book_info_model.shareLink) ? shareUrl
                        : (shareUrl + "&alias_id=" + (TextUtils.isEmpty(book_info_model.alias_id) ? "" : book_info_model.alias_id) +
                        "&title=" + (TextUtils.isEmpty(book_info_model.title) ? "" : URLEncoder.encode(book_info_model.title)) +
                        "&app_version=" + com.ap.base.h.AppVersion.getVersionName(context) +
                        "&app_channel=" + ChannelUtil.getChannel(context) +
                        "&app_package_type=" + "0");
                UMWeb web = new UMWeb(url);
                web.setThumb(image);
                if (EmptyUtil.isNotEmpty(book_info_model.title)) {
                    web.setTitle(book_info_model.title);
                }
                if (EmptyUtil.isNotEmpty(book_info_model.summary)) {
                    web.setDescription(book_info_model.summary);
                }
                // This writes "" back into the caller's model, so the subject passed below is
                // never null.
                if (EmptyUtil.isEmpty(book_info_model.summary)) {
                    book_info_model.summary = "";
                }
                try {
                    new ShareAction((Activity) context).withSubject(book_info_model.summary).withMedia(web)
                            .setPlatform(platform).setCallback(mListener).share();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showToast("分享内容获取失败,请重试");
        }
    }

    /**
     * A null bitmap does nothing. As in shareWeb, the context must be an Activity.
     */
    public void setShareBitmap(Context context, SHARE_MEDIA platform, Bitmap bitmap) {
        if (bitmap != null) {
            UMImage photo = new UMImage(context, bitmap);
            if (photo != null) {
                new ShareAction((Activity) context).withMedia(photo).setPlatform(platform).setCallback(mListener).share();
            }
        }

    }

    public void setLintener(UMShareListener lintener) {
        this.mListener = lintener;
    }
}
