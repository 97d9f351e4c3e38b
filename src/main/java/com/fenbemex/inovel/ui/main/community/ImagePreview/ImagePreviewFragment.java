/*
 * Full-screen image gallery: a ViewPager of zoomable PhotoViews over a list of image URLs from the
 * arguments, opening at a given index. initData trims each URL and sets currentPos before the
 * pager is built. The page listener then keeps currentPos and the "n/total" label in step. The
 * download button saves the image at currentPos locally under a name taken from its URL, and
 * tapping an image closes the fragment.
 */
package com.fenbemex.inovel.ui.main.community.ImagePreview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.element.PageParamBase;
import com.ap.base.utils.EmptyUtil;
import com.bm.library.PhotoView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.utils.BitmapUtils;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImagePreviewFragment extends BaseFragment implements ImagePreviewView {

    /**
     * Argument keys that start() writes and initData reads.
     */
    public static class Params extends PageParamBase {
        public static final String data = "_data_";
        public static final String index = "_index_";
    }

    @Inject
    ImagePreviewPresenter mPresenter;
    @BindView(R.id.tvDownLoad)
    TextView tvDownLoad;
    @BindView(R.id.tvImageIndex)
    TextView tvImageIndex;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private int mIndex;
    List<String> mImageList;
    private int currentPos;

    /**
     * Packs the list, index and from value into a new fragment's arguments and shows that
     * fragment. The list must be an ArrayList or the cast fails, and "from_key" is written but not
     * read in this class.
     */
    public void start(Context context, List<String> list, int index, int from) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(Params.data, (ArrayList<String>) list);
        bundle.putInt(Params.index, index);
        bundle.putInt("from_key", from);
        fragment.setArguments(bundle);
        fragment.startFragmentAnima((FragmentActivity) context);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        tvDownLoad.setOnClickListener(v -> {
            // The size check skips a click when currentPos lies past the end of the list, and a
            // null entry is skipped too.
            if(mImageList.size() > currentPos){
                String s = mImageList.get(currentPos);
                if(s != null){
                    // file name: part after "forum/" with the query stripped
                    String name = s.split("\\?")[0];
                    if(TextUtils.isNoEmpty(name)){
                        // Example: "img/forum/a.jpg" splits to ["img/", "a.jpg"], giving the name
                        // "a.jpg". With no "forum/", or more than one, the length is not 2 and the
                        // whole path is kept as the name.
                        String[] na = name.split("forum/");
                        if(na != null && na.length == 2){
                            name = na[1];
                        }
                    }

                    // An empty name falls back to the wall-clock time in milliseconds plus ".jpg".
                    name = TextUtils.isEmpty(name) ? System.currentTimeMillis() + ".jpg" : name;
                    // The URL saved is the one trimmed in initData, not the original argument.
                    BitmapUtils.saveUrlToLocal(getContext(), mImageList.get(currentPos), name);
                }
            }

        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        mIndex = bundle.getInt(Params.index, 0);
        // Set here so a download before any swipe uses the opening image.
        currentPos = mIndex;
        mImageList = bundle.getStringArrayList(Params.data);
        if (mImageList != null) {
            for (int i = 0; i < mImageList.size(); i++) {
                String s = mImageList.get(i);
                // Where EmptyUtil.isNotEmpty(s) holds, everything from the first "?" or "-" is dropped: "a-b.jpg?x"
                // becomes "a". An entry made only of separators splits to an empty array and is
                // kept as is.
                if (EmptyUtil.isNotEmpty(s)) {
                    String[] as = s.replace("?", "-").split("-");
                    if (as != null && as.length > 0) {
                        mImageList.set(i, as[0]);
                    }
                }
            }
        }
        // The pager is built only after trimming, so every page loads a trimmed URL.
        initPageData();
    }

    @Override
    public void showError() {

    }

    @Override
    protected void injectorCompontent() {
        // Injection has to come first, because attachView is called on the injected presenter.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_image_preview_layout;
    }

    private void initPageData() {
        // No images means no adapter, no page listener and no label.
        if (mImageList == null || mImageList.size() == 0) return;

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new PhotoView fitted to the center. destroyItem removes it from
                // the container when the pager drops that page.
                PhotoView imageView = new PhotoView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.enable();
                imageView.setOnClickListener(view -> finishFragment());
                ImageLoader.loadImageFitCenter(mImageList.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so position 2 of 5 images shows "3/5".
                currentPos = position;
                tvImageIndex.setText(position + 1 + "/" + mImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The label is set directly because setCurrentItem does not fire onPageSelected for the
        // page already shown, which is the case when mIndex is 0.
        tvImageIndex.setText((mIndex + 1) + "/" + mImageList.size());
        mViewPager.setCurrentItem(mIndex);

    }
}
