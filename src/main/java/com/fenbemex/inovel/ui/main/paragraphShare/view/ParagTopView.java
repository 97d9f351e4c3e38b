/*
 * Header for sharing a long paragraph, offering four layouts of the same book cover, title and
 * summary, all inflated from one layout file. init looks up every style's views and leaves style
 * one showing with its divider hidden. setStyle then fills the chosen style from a BookInfoModel
 * and makes its container the only visible one. Callers toggle the divider under style one
 * separately through setLineStyleOneVisibility.
 */
package com.fenbemex.inovel.ui.main.paragraphShare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;

public class ParagTopView extends RelativeLayout {
//分享超长段落，上部四种样式
    private ImageView mbookIconOne, mbookIconThree, mbookIconFour, mBookIconVague;//bookIcon ,vague模糊
    private TextView mNameOne, mParagraphOne, mParagraphTwo, mNameTwo, mNameThree, mParagraphThree, mNameFour, mParagraphFour;
    private LinearLayout llStyleOne;
    /**
     * rlStyleFour is the container whose visibility is switched, while rlStyleFourContent is the
     * inner view that receives the style-four background.
     */
    private RelativeLayout rlStyleTwo, rlStyleThree, rlStyleFour, rlStyleFourContent;
    private View lineStyleOne;

    public ParagTopView(Context context) {
        super(context);
        init(context);
    }

    public ParagTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParagTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // The layout is inflated without a parent and then added, so its root becomes a child of
        // this view and the lookups below search that subtree. The four container lookups must
        // find their views, since setViewVisibility calls setVisibility on each of them.
        View view = View.inflate(context, R.layout.view_paragraph_share_top, null);
        addView(view);
        llStyleOne = (LinearLayout) findViewById(R.id.ll_style_one);
        mbookIconOne = (ImageView) findViewById(R.id.iv_book_icon_one);
        mNameOne = (TextView) findViewById(R.id.tv_name_style1);
        mParagraphOne = (TextView) findViewById(R.id.tv_paragraph_style1);
        lineStyleOne = findViewById(R.id.view_line_style_one);
        rlStyleTwo = (RelativeLayout) findViewById(R.id.rl_style_two);
        mParagraphTwo = (TextView) findViewById(R.id.tv_paragraph_style2);
        mNameTwo = (TextView) findViewById(R.id.tv_name_style2);
        rlStyleThree = (RelativeLayout) findViewById(R.id.rl_style_three);
        mBookIconVague = (ImageView) findViewById(R.id.iv_book_icon_vague);
        mParagraphThree = (TextView) findViewById(R.id.tv_paragraph_style3);
        mbookIconThree = (ImageView) findViewById(R.id.iv_book_icon_three);
        mNameThree = (TextView) findViewById(R.id.tv_name_style3);
        rlStyleFour = (RelativeLayout) findViewById(R.id.rl_style_four);
        rlStyleFourContent = (RelativeLayout) findViewById(R.id.rl_style_four_content);
        mNameFour = (TextView) findViewById(R.id.tv_name_style4);
        mbookIconFour = (ImageView) findViewById(R.id.iv_book_icon_four);
        mParagraphFour = (TextView) findViewById(R.id.tv_paragraph_style4);
        // Style one is the default until setStyle chooses another, and its divider starts hidden.
        setViewVisibility(llStyleOne);
        setLineStyleOneVisibility(false);
    }

    /**
     * 设置样式
     *
     * @param style
     * @param bookInfo
     */
    public void setStyle(int style, BookInfoModel bookInfo) {
        // Valid styles are 1 to 4. Any other value falls to default and changes nothing, so the
        // previously visible style stays on screen. For styles 1 to 4, bookInfo's fields are read
        // directly, so it must be non-null. For example, setStyle(2, info) sets only text and a
        // background and loads no image.
        switch (style) {
            //样式1
            case 1:
                ImageLoader.loadImage(bookInfo.avatar, mbookIconOne);
                mNameOne.setText(bookInfo.title);
                mParagraphOne.setText(bookInfo.summary);
                setViewVisibility(llStyleOne);
                break;
            //样式2
            case 2:
                mNameTwo.setText(bookInfo.title);
                mParagraphTwo.setText(bookInfo.summary);
                // The style-two background goes on the same container that is then made visible.
                rlStyleTwo.setBackgroundResource(R.drawable.bg_paragraph_ll_two);
                setViewVisibility(rlStyleTwo);
                break;
            //样式3
            case 3:
                // The same avatar is loaded twice: once through loadVagueImage into the backdrop
                // view and once normally into the style-three cover.
                ImageLoader.loadVagueImage(bookInfo.avatar, mBookIconVague);
                ImageLoader.loadImage(bookInfo.avatar, mbookIconThree);
                mNameThree.setText(bookInfo.title);
                mParagraphThree.setText(bookInfo.summary);
                setViewVisibility(rlStyleThree);
                break;
            //样式4
            case 4:
                ImageLoader.loadImage(bookInfo.avatar, mbookIconFour);
                mNameFour.setText(bookInfo.title);
                mParagraphFour.setText(bookInfo.summary);
                // Unlike style two, this background goes on the inner content view, while the
                // outer rlStyleFour is what becomes visible.
                rlStyleFourContent.setBackgroundResource(R.drawable.bg_paragraph_ll_four);
                setViewVisibility(rlStyleFour);
                break;
            default:
                break;
        }
    }

    /**
     * 样式1下面那条线
     *
     * @param isShow
     */
    public void setLineStyleOneVisibility(boolean isShow) {
        // This does not check which style is currently showing. Callers decide when the divider
        // under style one should appear.
        if (isShow) {
            lineStyleOne.setVisibility(VISIBLE);
        } else {
            lineStyleOne.setVisibility(GONE);
        }
    }

    /**
     * 改变view的显示
     *
     * @param viewGroup
     */
    private void setViewVisibility(ViewGroup viewGroup) {
        // All four containers are hidden first and then the argument is shown, so after a call
        // with one of these four, only that one is visible. Passing any other view group would
        // leave all four hidden.
        llStyleOne.setVisibility(GONE);
        rlStyleTwo.setVisibility(GONE);
        rlStyleThree.setVisibility(GONE);
        rlStyleFour.setVisibility(GONE);
        viewGroup.setVisibility(VISIBLE);
    }
}
