/*
 * Shows one book banner page in a carousel. createView inflates the page and keeps its image view,
 * then UpdateUI loads the book's banner into that view and attaches a tap that opens
 * BookInfoFragment for the same book. createView must run before UpdateUI, because UpdateUI writes
 * to the view that createView stored.
 */
package com.fenbemex.inovel.module.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;

import com.ap.base.utils.EmptyUtil;
import com.ap.widget.convenientbanner.holder.Holder;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.utils.ImageLoader;
import com.fenbemex.inovel.util.CommonUtil;

public class BannerHolderView implements Holder<BookInfoModel> {

    /**
     * Set by createView and reused by each later UpdateUI call on this holder, so one holder
     * drives one page.
     */
    private ImageView mBanner;

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.f_view_home_banner_layout, null);
        mBanner = (ImageView) view.findViewById(R.id.img_banner);
        return view;
    }

    @Override
    public void UpdateUI(final Context context, int i, final BookInfoModel data) {
        // When EmptyUtil.isNotEmpty rejects banner_url the image is not reloaded, so a reused page keeps its
        // earlier picture.
        if (EmptyUtil.isNotEmpty(data.banner_url)) {
            ImageLoader.loadImage(data.banner_url, mBanner, R.drawable.default_banner_icon);
        }
        mBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap inside the fast double click window is ignored, so rapid taps open the
                // book page once.
                if (!CommonUtil.isFastDoubleClick()) new BookInfoFragment().start(getActivityFromView(v), data);
            }
        });
    }

    /**
     * Follows getBaseContext through nested ContextWrapper layers until it reaches an Activity,
     * since the view's context may wrap one; a chain that ends without an Activity throws
     * IllegalStateException.
     */
    private Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("The MediaRouteButton's Context is not an Activity.");
    }
}
