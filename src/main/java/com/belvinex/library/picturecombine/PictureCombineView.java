/*
 * Lays out between one and five pictures from a list inside this LinearLayout by inflating one of
 * several layout resources, chosen by the list size and by the width and height of some of the
 * pictures. Each image view is then sized in pixels from the screen width, the gap `interval` and
 * `itemSize`. setImagesAtPosition is the entry point: it stores the loader and the bound position,
 * clears the children, picks one setupView method by list size, and then binds click handlers. The
 * setupView methods fill the imageViewN fields, which bindClickListeners reads afterwards. Each
 * click reports the stored position and a fixed index from 0 to 4 to the registered listener.
 */
package com.belvinex.library.picturecombine;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import picture.DimensionUtils;
import picture.PictureImageLoader;
import picture.PictureInfo;
import picture.ScreenUtils;

public class PictureCombineView extends LinearLayout {

    /**
     * 占位图id
     */
    public final int placeholderResId = R.drawable.imagetypesetting_default_img_bg;

    /**
     * 图片间隔
     */
    public int interval = 10;

    /**
     * 图片大小
     */
    public final int itemSize;

    /**
     * Filled by the setupView methods from ids img1 to img5 of the inflated layout, then read by
     * bindClickListeners and by the click handlers that the listeners route to.
     */
    public ImageView imageView1, imageView2, imageView3, imageView4, imageView5;

    /**
     * 绑定的位置
     */
    public int position;

    /**
     * 加载引擎
     */
    public PictureImageLoader imageEngine;

    /**
     * 点击监听
     */
    public OnItemClickListener itemClickListener;

    /**
     * 长按监听
     */
    public OnItemLongClickListener itemLongClickListener;

    /**
     * Chains to the three-argument constructor with no attributes and no default style, so
     * itemSize and interval are still set up.
     */
    public PictureCombineView(Context context) {
        this(context, null);
    }

    /**
     * Chains to the three-argument constructor with a zero default style attribute, which is the
     * usual inflation path from XML.
     */
    public PictureCombineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureCombineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Read once, here, as the screen width in pixels; the multi-picture layouts use it as the
        // overall block height, so the grids come out roughly square.
        itemSize = ScreenUtils.getScreenWidth(getContext());

        // 读取参数
        readAttributes(context, attrs);
    }

    /**
     * 读取参数
     *
     * @param context        context
     * @param attributeSet   attributeSet
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        // With a null attribute set the array simply holds no values, so the getDimension call
        // below falls back to the current interval of 10.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PictureCombineView);

        try {
            // getDimension returns pixels as a float and the cast truncates, so 5.5dp at density 2
            // gives 11.0 and then 11; when the attribute is absent the default 10 is kept.
            interval = (int) typedArray.getDimension(R.styleable.PictureCombineView_pcv_interval, interval);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when the read throws.
            typedArray.recycle();
        }
    }

    /**
     * 显示1张图片
     *
     * @param images 图片集合
     */
    private void setupView_01(List<PictureInfo> images) {
        try {
            // Only the first entry is used; an empty list would throw here, but the dispatcher
            // only calls this method for exactly one picture.
            PictureInfo imageInfo = images.get(0);
            // With a non-null root, View.inflate attaches the layout to this view and returns this
            // view, so the findViewById call below searches the whole combined view.
            View itemView = View.inflate(getContext(), R.layout.image_typesetting_view_01, this);
            imageView1 = itemView.findViewById(R.id.img1);

            // 根据实际宽高比例显示图片大小

            // 规定screen_w
            int screen_w = ScreenUtils.getScreenWidth(getContext());

            // 规定screen_h
            int screen_h = ScreenUtils.getScreenWidth(getContext());

            // Lower bounds are 35% of the screen width and 8% of the screen height, and the upper
            // width bound is 80% of the screen width, all in pixels.
            int min_w = (int) (ScreenUtils.getScreenWidth(getContext()) * (0.35));

            int min_h = (int) (ScreenUtils.getScreenHeight(getContext()) * (0.08));

            int max_w = (int) (ScreenUtils.getScreenWidth(getContext()) * (0.8));

            int real_w, real_h;

            // Both branches fit the picture inside screen_w by screen_h while keeping its aspect
            // ratio, and never enlarge it beyond its own size because of the Math.min calls.
            // Example with both screen values 1080 and a 2000x1000 picture: 0.54 is not greater
            // than 1.08, so the else branch runs. It gives real_h 1000 and real_w 2000, and since
            // 2000 is greater than 1080 it rescales to real_h 540 and real_w 1080.
            if ((1.0 * screen_w) / imageInfo.width > (1.0 * screen_h) / imageInfo.height) {
                real_w = Math.min(imageInfo.width, screen_w);
                real_h = (int) (1.0 * real_w / imageInfo.width * imageInfo.height);

                if (real_h > screen_h) {
                    real_w = (int) ((1.0 * screen_h / real_h) * real_w);
                    real_h = screen_h;
                }
            } else {
                real_h = Math.min(imageInfo.height, screen_h);
                real_w = (int) (1.0 * real_h / imageInfo.height * imageInfo.width);

                if (real_w > screen_w) {
                    real_h = (int) ((1.0 * screen_w / real_w) * real_h);
                    real_w = screen_w;
                }
            }

            // 宽高未同时达到最小限制时，横图按最小高度缩放，竖图按最小宽度缩放
            if (real_w < min_w || real_h < min_h) {
                // A wider picture is brought up to min_h in height, and a taller or square one is
                // brought up to min_w in width; the other side grows by the same factor but is
                // capped at the screen size. Example with min_h 192 and a 300x100 result: tempW =
                // 192 / 100 * 300 = 576, so the result becomes 576x192.
                if (real_w > real_h) {
                    int tempW = (int) ((1.0 * min_h / real_h) * real_w);
                    if (tempW > screen_w) real_w = screen_w;
                    else real_w = tempW;

                    real_h = min_h;
                } else {
                    int tempH = (int) ((1.0 * min_w / real_w) * real_h);
                    if (tempH > screen_h) real_h = screen_h;
                    else real_h = tempH;

                    real_w = min_w;
                }
            }

            // 根据规定screen_w和real_w判断是否需要缩小
            if (real_w > max_w) {
                // A width over max_w becomes the full screen_w, and the height scales by the same
                // factor. Example: 900x600 with screen_w 1080 and max_w 864 becomes 1080x720.
                real_h = (int) (1.0 * screen_w / real_w * real_h);
                real_w = screen_w;
            }

            ViewGroup.LayoutParams params1 = imageView1.getLayoutParams();
            // The cast requires img1 to sit directly in a LinearLayout in the inflated layout; any
            // other parent throws a ClassCastException, which the catch below prints.
            ViewGroup.MarginLayoutParams params_ = (LinearLayout.LayoutParams) params1;
            ((ViewGroup.LayoutParams) params_).width = real_w;
            ((ViewGroup.LayoutParams) params_).height = real_h;
            // Also requires img1 to be a RoundedImageView in that layout, because its corner
            // radius is set next.
            RoundedImageView roundImageView = (RoundedImageView) imageView1;
            // A picture narrower than the screen gets a 16dp start margin and 8dp rounded corners;
            // a full-width picture is drawn flush with square corners.
            if (real_w < screen_w) {
                params_.setMarginStart(DimensionUtils.dpToPx(16.0F));
                roundImageView.setCornerRadius(DimensionUtils.dpToPx(8.0F));
            } else {
                params_.setMarginStart(0);
                roundImageView.setCornerRadius(0);
            }
            imageView1.setLayoutParams(params_);

            // Loading starts only after the layout params are set. placeholderResId is passed for
            // both of the loader's resource arguments, and a null imageEngine ends up in the catch
            // below.
            imageEngine.loadImage(getContext(), imageView1, imageInfo.path, placeholderResId, placeholderResId);
        } catch (Exception e) {
            // Any failure in this method is only printed, and whatever children were inflated
            // before the failure stay in place.
            e.printStackTrace();
        }
    }

    /**
     * 显示2张图片
     *
     * @param images 图片集合
     */
    private void setupView_02(List<PictureInfo> images) {
        try {
            PictureInfo imageInfo1 = images.get(0);
            PictureInfo imageInfo2 = images.get(1);

            // A picture counts as wide when its width exceeds 1.32 times its height. Example:
            // 400x300 and 800x400 give 396 < 400 and 528 < 800, so both are wide and type is 2.
            // Type 1 needs both pictures taller than 1.32 times their width, or one picture at
            // least 1.03 and the other at least 1.72 times taller than wide. Every other pair gets
            // type 0.
            int type = 0; // 0、1、2 代表正方、左右、上下 排布, 当前图片高宽比
            double rateFlag = 1.32;
            if (imageInfo1.height * rateFlag < imageInfo1.width && imageInfo2.height * rateFlag < imageInfo2.width) {
                type = 2;
            } else if ((imageInfo1.height > imageInfo1.width * rateFlag && imageInfo2.height > imageInfo2.width * rateFlag) || (imageInfo1.height >= imageInfo1.width * 1.03 && imageInfo2.height >= imageInfo2.width * 1.72) || (imageInfo1.height >= imageInfo1.width * 1.72 && imageInfo2.height >= imageInfo2.width * 1.03)) {
                type = 1;
            } else type = 0;

            View itemView_01;
            if (type == 2) {
                // Type 2 uses its own stacked layout, while types 0 and 1 share a side-by-side
                // layout and differ only in the heights set below.
                itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_02_02, this);
            } else {
                itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_02_01, this);
            }

            imageView1 = itemView_01.findViewById(R.id.img1);
            imageView2 = itemView_01.findViewById(R.id.img2);

            // 最大宽
            int w_1 = ScreenUtils.getScreenWidth(getContext());
            // Subtracting one gap before halving keeps the row at screen width once each side adds
            // interval / 2 as margin. Example with 1080 and 10: w = 1070 and sw = 535, so 535 + 5
            // + 5 + 535 = 1080.
            int w = w_1 - interval;

            // 一般宽
            int sw = w / 2;

            // Half the screen height minus one gap, which each stacked picture then halves again.
            // Example with a 2400 screen height: h = 1190, so each picture is 595 tall.
            int h_1 = ScreenUtils.getScreenHeight(getContext()) / 2;
            int h = h_1 - interval;

            ViewGroup.LayoutParams params1 = imageView1.getLayoutParams();
            ViewGroup.LayoutParams params2 = imageView2.getLayoutParams();

            // Type 1 makes two half-width columns as tall as itemSize. Type 2 makes two full-width
            // rows. Type 0 makes two sw by sw squares, with margins splitting the gap between the
            // pictures.
            if (type == 1) {
                ((LinearLayout.LayoutParams) params1).width = sw;
                ((LinearLayout.LayoutParams) params1).height = itemSize;
                ((LinearLayout.LayoutParams) params1).rightMargin = interval / 2;

                ((LinearLayout.LayoutParams) params2).width = sw;
                ((LinearLayout.LayoutParams) params2).height = itemSize;
                ((LinearLayout.LayoutParams) params2).leftMargin = interval / 2;
            } else if (type == 2) {
                ((LinearLayout.LayoutParams) params1).width = w_1;
                ((LinearLayout.LayoutParams) params1).height = h / 2;
                ((LinearLayout.LayoutParams) params1).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params2).width = w_1;
                ((LinearLayout.LayoutParams) params2).height = h / 2;
                ((LinearLayout.LayoutParams) params2).topMargin = interval / 2;
            } else {
                ((LinearLayout.LayoutParams) params1).width = sw;
                ((LinearLayout.LayoutParams) params1).height = sw;
                ((LinearLayout.LayoutParams) params1).rightMargin = interval / 2;

                ((LinearLayout.LayoutParams) params2).width = sw;
                ((LinearLayout.LayoutParams) params2).height = sw;
                ((LinearLayout.LayoutParams) params2).leftMargin = interval / 2;
            }

            // The LinearLayout.LayoutParams objects were edited in place; passing them back
            // through setLayoutParams is what makes the view lay out again with the new values.
            imageView1.setLayoutParams(params1);
            imageView2.setLayoutParams(params2);
            imageEngine.loadImage(getContext(), imageView1, imageInfo1.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView2, imageInfo2.path, placeholderResId, placeholderResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示3张图片
     *
     * @param images 图片集合
     */
    private void setupView_03(List<PictureInfo> images) {
        try {
            PictureInfo imageInfo1 = images.get(0);
            PictureInfo imageInfo2 = images.get(1);
            PictureInfo imageInfo3 = images.get(2);

            int type = 0; // 0左右 1,上下
            // Only the first picture decides the layout: a landscape or square picture gives a
            // full-width top row over two squares, while a portrait picture gives a tall left
            // column with two pictures stacked on the right.
            if (imageInfo1.width >= imageInfo1.height) type = 1;
            else type = 0;

            View itemView_01;
            if (type == 1) {
                itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_03_02, this);
            } else {
                itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_03_01, this);
            }

            imageView1 = itemView_01.findViewById(R.id.img1);
            imageView2 = itemView_01.findViewById(R.id.img2);
            imageView3 = itemView_01.findViewById(R.id.img3);

            // 最大宽
            int w_1 = ScreenUtils.getScreenWidth(getContext());
            // sw is about two thirds of the width left after one gap. Example with 1080 and 10: w
            // = 1070, w / 3 = 356, so sw = 714 and the right column w - sw is 356.
            int w = w_1 - interval;

            // 2/3宽
            int sw = w - w / 3;

            ViewGroup.LayoutParams params1 = imageView1.getLayoutParams();
            ViewGroup.LayoutParams params2 = imageView2.getLayoutParams();
            ViewGroup.LayoutParams params3 = imageView3.getLayoutParams();

            // In type 1, the top picture takes the height left after one gap and a w / 2 square
            // row. Example: 1080 - 10 - 535 = 535, so there are two 535 squares below it. In type
            // 0, the left picture is 714 by 1080, and each right picture is (1080 - 10) / 2 = 535
            // tall; the third picture computes the same value from params1's height.
            if (type == 1) {
                ((LinearLayout.LayoutParams) params1).width = w_1;
                ((LinearLayout.LayoutParams) params1).height = itemSize - interval - w / 2;
                ((LinearLayout.LayoutParams) params1).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params2).width = w / 2;
                ((LinearLayout.LayoutParams) params2).height = w / 2;
                ((LinearLayout.LayoutParams) params2).rightMargin = interval / 2;
                ((LinearLayout.LayoutParams) params2).topMargin = interval / 2;

                ((LinearLayout.LayoutParams) params3).width = w / 2;
                ((LinearLayout.LayoutParams) params3).height = w / 2;
            } else {
                ((LinearLayout.LayoutParams) params1).width = sw;
                ((LinearLayout.LayoutParams) params1).height = itemSize;
                ((LinearLayout.LayoutParams) params1).rightMargin = interval / 2;

                ((LinearLayout.LayoutParams) params2).width = w - sw;
                ((LinearLayout.LayoutParams) params2).height = (itemSize - interval) / 2;
                ((LinearLayout.LayoutParams) params2).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params2).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params3).width = w - sw;
                ((LinearLayout.LayoutParams) params3).height = (((LinearLayout.LayoutParams) params1).height - interval) / 2;
            }

            // 内部方块需要左边和上边
            ((LinearLayout.LayoutParams) params3).leftMargin = interval / 2;
            ((LinearLayout.LayoutParams) params3).topMargin = interval / 2;

            // All three views get their params before any load starts, so each image is fetched
            // into a view that already has its final size.
            imageView1.setLayoutParams(params1);
            imageView2.setLayoutParams(params2);
            imageView3.setLayoutParams(params3);
            imageEngine.loadImage(getContext(), imageView1, imageInfo1.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView2, imageInfo2.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView3, imageInfo3.path, placeholderResId, placeholderResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示4张图片
     *
     * @param images 图片集合
     */
    private void setupView_04(List<PictureInfo> images) {
        try {
            PictureInfo imageInfo1 = images.get(0);
            PictureInfo imageInfo2 = images.get(1);
            PictureInfo imageInfo3 = images.get(2);
            PictureInfo imageInfo4 = images.get(3);

            int type = 0; // 0 左右，1，上下，2 正方
            // Only the first picture (the cover) decides the layout. A portrait at least 1.18
            // times taller than wide gives type 0, a landscape at least 1.18 times wider than high
            // gives type 1, and anything nearer to square gives type 2. Example: 1000x1100 gives
            // 1180 > 1100, so type is 2.
            int h = imageInfo1.height;
            int w = imageInfo1.width;
            if (h > w) { //封面为长方形
                type = w * 1.18 <= h ? 0 : 2;
            } else if (w > h) {  //封面为横图
                type = h * 1.18 <= w ? 1 : 2;
            } else type = 2;

            View itemView_01;
            switch (type) {
                // Putting default together with case 0 lets the compiler see itemView_01 assigned
                // on every path; type can only be 0, 1 or 2 here.
                default:
                case 0:
                    itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_04_01, this);
                    break;
                case 1:
                    itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_04_02, this);
                    break;
                case 2:
                    itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_04_03, this);
                    break;
            }

            imageView1 = itemView_01.findViewById(R.id.img1);
            imageView2 = itemView_01.findViewById(R.id.img2);
            imageView3 = itemView_01.findViewById(R.id.img3);
            imageView4 = itemView_01.findViewById(R.id.img4);
            // 固定大小
            int rsw = ScreenUtils.getScreenWidth(getContext());

            ViewGroup.LayoutParams params_01 = imageView1.getLayoutParams();
            ViewGroup.LayoutParams params_02 = imageView2.getLayoutParams();
            ViewGroup.LayoutParams params_03 = imageView3.getLayoutParams();
            ViewGroup.LayoutParams params_04 = imageView4.getLayoutParams();

            int tw, th;
            if (type == 0) {
                // Type 0 has one tall cover on the left and three squares stacked on the right.
                // Example with itemSize 1080 and interval 10: ss = (1080 - 20) / 3 = 353, tw =
                // 1080 - 353 - 10 = 717, and the cover is 717 by 1080.
                int ss = (itemSize - (interval + interval)) / 3;
                tw = rsw - ss - (interval);
                th = itemSize;

                ((LinearLayout.LayoutParams) params_01).width = tw;
                ((LinearLayout.LayoutParams) params_01).height = th;
                ((LinearLayout.LayoutParams) params_01).rightMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_02).width = ss;
                ((LinearLayout.LayoutParams) params_02).height = ss;
                ((LinearLayout.LayoutParams) params_02).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_02).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_03).width = ss;
                ((LinearLayout.LayoutParams) params_03).height = ss;
                ((LinearLayout.LayoutParams) params_03).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_03).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_03).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_04).width = ss;
                ((LinearLayout.LayoutParams) params_04).height = ss;
                ((LinearLayout.LayoutParams) params_04).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_04).topMargin = interval / 2;
            } else if (type == 2) {
                // Type 2 is a two by two grid of equal squares. Example: (1080 - 10) / 2 = 535 per
                // side.
                tw = (rsw - interval) / 2;
                th = tw;

                ((LinearLayout.LayoutParams) params_01).width = tw;
                ((LinearLayout.LayoutParams) params_01).height = th;
                ((LinearLayout.LayoutParams) params_01).rightMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_01).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_02).width = tw;
                ((LinearLayout.LayoutParams) params_02).height = th;
                ((LinearLayout.LayoutParams) params_02).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_02).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_03).width = tw;
                ((LinearLayout.LayoutParams) params_03).height = tw;
                ((LinearLayout.LayoutParams) params_03).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_03).rightMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_04).width = tw;
                ((LinearLayout.LayoutParams) params_04).height = tw;
                ((LinearLayout.LayoutParams) params_04).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_04).leftMargin = interval / 2;
            } else {
                // Type 1 has a full-width cover over a row of three squares. Example: tw = (1080 -
                // 20) / 3 = 353, and the cover height is 1080 - 353 - 10 = 717.
                tw = (rsw - (interval + interval)) / 3;
                th = tw;

                ((LinearLayout.LayoutParams) params_01).width = rsw;
                ((LinearLayout.LayoutParams) params_01).height = itemSize - tw - interval;
                ((LinearLayout.LayoutParams) params_01).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_02).width = tw;
                ((LinearLayout.LayoutParams) params_02).height = th;
                ((LinearLayout.LayoutParams) params_02).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_02).rightMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_03).width = tw;
                ((LinearLayout.LayoutParams) params_03).height = th;
                ((LinearLayout.LayoutParams) params_03).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_03).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_03).rightMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_04).width = tw;
                ((LinearLayout.LayoutParams) params_04).height = th;
                ((LinearLayout.LayoutParams) params_04).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_04).leftMargin = interval / 2;
            }

            // The sizes take effect only after setLayoutParams; the loads that follow reuse the
            // single placeholder for every view.
            imageView1.setLayoutParams(params_01);
            imageView2.setLayoutParams(params_02);
            imageView3.setLayoutParams(params_03);
            imageView4.setLayoutParams(params_04);

            imageEngine.loadImage(getContext(), imageView1, imageInfo1.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView2, imageInfo2.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView3, imageInfo3.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView4, imageInfo4.path, placeholderResId, placeholderResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示5张图片
     *
     * @param images 图片集合
     */
    private void setupView_05(List<PictureInfo> images) {
        try {
            PictureInfo imageInfo1 = images.get(0);
            PictureInfo imageInfo2 = images.get(1);
            PictureInfo imageInfo3 = images.get(2);
            PictureInfo imageInfo4 = images.get(3);
            PictureInfo imageInfo5 = images.get(4);


            int type = 0; // 0 正方，1大小图
            int countA = 0;
            int countB = 0;
            int countC = 0;
            // Only the pictures at indexes 2, 3 and 4 are examined; the first two do not affect
            // the choice, and pictures past index 4 are never read.
            for (int i = 2; i <= 4; i++) {
                PictureInfo imageInfo = images.get(i);
                int h = imageInfo.height;
                int w = imageInfo.width;
                if (h * 1.086 <= w) countA++;
                if (h * 1.398 <= w) countB++;
                if (h * 1.308 <= w) countC++;
            }

            // Type 1 needs two of those three pictures at least 1.086 times wider than high with
            // one of them at least 1.398, or two at least 1.308. Example: ratios 1.4, 1.1 and 1.0
            // give countA = 2 and countB = 1, so type is 1. Ratios 1.2, 1.2 and 1.0 give countA =
            // 2 with countB and countC at 0, so type is 0.
            if ((countA >= 2 && countB >= 1) || countC >= 2) {
                type = 1;
            } else {
                type = 0;
            }

            View itemView_01;
            if (type == 1) {
                itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_05_02, this);
            } else {
                itemView_01 = View.inflate(getContext(), R.layout.image_typesetting_view_05_01, this);
            }

            imageView1 = itemView_01.findViewById(R.id.img1);
            imageView2 = itemView_01.findViewById(R.id.img2);
            imageView3 = itemView_01.findViewById(R.id.img3);
            imageView4 = itemView_01.findViewById(R.id.img4);
            imageView5 = itemView_01.findViewById(R.id.img5);
            // The fifth cell is sized through this FrameLayout rather than through imageView5,
            // which is why params_05 below comes from it.
            FrameLayout imageView5_lay = itemView_01.findViewById(R.id.img5_lay);

            TextView more_num = itemView_01.findViewById(R.id.more_num);
            // Only the first five pictures are shown. Example: a list of 8 passes 3 to the
            // more_num_format string, while a list of exactly 5 hides the text.
            if (images.size() > 5) {
                more_num.setVisibility(VISIBLE);
                more_num.setText(String.format(getResources().getString(R.string.more_num_format), images.size() - 5));
            } else {
                more_num.setVisibility(GONE);
            }

            ViewGroup.LayoutParams params_01 = imageView1.getLayoutParams();
            ViewGroup.LayoutParams params_02 = imageView2.getLayoutParams();
            ViewGroup.LayoutParams params_03 = imageView3.getLayoutParams();
            ViewGroup.LayoutParams params_04 = imageView4.getLayoutParams();
            ViewGroup.LayoutParams params_05 = imageView5_lay.getLayoutParams();
            int rsw = ScreenUtils.getScreenWidth(getContext());
            if (type == 1) {
                int tw, mw, mh;
                // Type 1 has two squares stacked on the left and three shorter pictures stacked on
                // the right. Example with 1080 and 10: tw = 535, mw = 1080 - 535 - 10 = 535, and
                // mh = (1080 - 20) / 3 = 353.
                tw = (int) ((itemSize - interval) / 2);
                mw = rsw - tw - interval;
                mh = (itemSize - (interval + interval)) / 3;

                ((LinearLayout.LayoutParams) params_01).width = tw;
                ((LinearLayout.LayoutParams) params_01).height = tw;
                ((LinearLayout.LayoutParams) params_01).rightMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_01).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_02).width = tw;
                ((LinearLayout.LayoutParams) params_02).height = tw;
                ((LinearLayout.LayoutParams) params_02).rightMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_02).topMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_03).width = mw;
                ((LinearLayout.LayoutParams) params_03).height = mh;
                ((LinearLayout.LayoutParams) params_03).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_03).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_04).width = mw;
                ((LinearLayout.LayoutParams) params_04).height = mh;
                ((LinearLayout.LayoutParams) params_04).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_04).bottomMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_04).topMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_05).width = mw;
                ((LinearLayout.LayoutParams) params_05).height = mh;
                ((LinearLayout.LayoutParams) params_05).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_05).topMargin = interval / 2;
            } else {
                // Type 0 has two squares on the top row and three smaller squares below. Example:
                // tw = (1080 - 10) / 2 = 535 and mw = (1080 - 20) / 3 = 353.
                int tw, th, mw;
                mw = (int) ((rsw - (interval + interval)) / 3);
                tw = (int) ((rsw - interval) / 2);
                th = tw;

                ((LinearLayout.LayoutParams) params_01).width = tw;
                ((LinearLayout.LayoutParams) params_01).height = th;
                ((LinearLayout.LayoutParams) params_01).rightMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_01).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_02).width = tw;
                ((LinearLayout.LayoutParams) params_02).height = th;
                ((LinearLayout.LayoutParams) params_02).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_02).bottomMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_03).width = mw;
                ((LinearLayout.LayoutParams) params_03).height = mw;
                ((LinearLayout.LayoutParams) params_03).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_03).rightMargin = interval / 2;

                ((LinearLayout.LayoutParams) params_04).width = mw;
                ((LinearLayout.LayoutParams) params_04).height = mw;
                ((LinearLayout.LayoutParams) params_04).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_04).leftMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_04).rightMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_05).width = mw;
                ((LinearLayout.LayoutParams) params_05).height = mw;
                ((LinearLayout.LayoutParams) params_05).topMargin = interval / 2;
                ((LinearLayout.LayoutParams) params_05).leftMargin = interval / 2;
            }

            // The fifth params object goes back to the FrameLayout it came from, not to
            // imageView5.
            imageView1.setLayoutParams(params_01);
            imageView2.setLayoutParams(params_02);
            imageView3.setLayoutParams(params_03);
            imageView4.setLayoutParams(params_04);
            imageView5_lay.setLayoutParams(params_05);
            imageEngine.loadImage(getContext(), imageView1, imageInfo1.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView2, imageInfo2.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView3, imageInfo3.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView4, imageInfo4.path, placeholderResId, placeholderResId);
            imageEngine.loadImage(getContext(), imageView5, imageInfo5.path, placeholderResId, placeholderResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds with position 0, so callbacks report 0 as their first argument.
     */
    public void setImages(List<PictureInfo> images, PictureImageLoader imageEngine) {
        setImagesAtPosition(images, 0, imageEngine);
    }

    /**
     * Replaces whatever imageEngine was set before with the one passed here; a null engine makes
     * each setupView method fail inside its own catch.
     */
    public void setImagesAtPosition(List<PictureInfo> images, int position, PictureImageLoader imageEngine) {
        this.imageEngine = imageEngine;
        this.position = position;

        // Each setupView method inflates into this view, so without clearing first, a second call
        // would add its layout after the earlier one.
        removeAllViews();
        // A null or empty list leaves the view with no children, but the click binding below still
        // runs.
        if (images != null && images.size() > 0) {
            if (images.size() == 1) {
                setupView_01(images);
            } else if (images.size() == 2) {
                setupView_02(images);
            } else if (images.size() == 3) {
                setupView_03(images);
            } else if (images.size() == 4) {
                setupView_04(images);
            } else if (images.size() >= 5) {
                setupView_05(images);
            }
        }

        // Binding happens after the setup so the handlers attach to the views that were just
        // found, not to ones removed by removeAllViews.
        bindClickListeners();
    }

    /**
     * Only stores the engine and triggers no layout or reload; the next setImages or
     * setImagesAtPosition call overwrites it with its own argument.
     */
    public void setImageEngine(PictureImageLoader imageEngine) {
        this.imageEngine = imageEngine;
    }

    /**
     * The listener is read when a click happens, so it may be set before or after the images are
     * bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Like the click listener, this one is read at long-press time, so setting it late still
     * works.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener;
    }

    /**
     * Attaches a click and a long-click handler to each imageViewN field that is not null; calling
     * this again replaces the earlier handlers on the same views.
     */
    public final void bindClickListeners() {
        if (imageView1 != null) {
            imageView1.setOnClickListener(this::onImage1Click);
            imageView1.setOnLongClickListener(this::onImage1LongClick);
        }

        if (imageView2 != null) {
            imageView2.setOnClickListener(this::onImage2Click);
            imageView2.setOnLongClickListener(this::onImage2LongClick);
        }

        if (imageView3 != null) {
            imageView3.setOnClickListener(this::onImage3Click);
            imageView3.setOnLongClickListener(this::onImage3LongClick);
        }

        if (imageView4 != null) {
            imageView4.setOnClickListener(this::onImage4Click);
            imageView4.setOnLongClickListener(this::onImage4LongClick);
        }

        if (imageView5 != null) {
            imageView5.setOnClickListener(this::onImage5Click);
            imageView5.setOnLongClickListener(this::onImage5LongClick);
        }
    }

    /**
     * Each picture index is fixed per handler, here 0, and the call is a no-op while no listener
     * is registered.
     */
    private void onImage1Click(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, 0, view);
        }
    }

    /**
     * Returns false even when a listener ran, which tells the view framework that the long press
     * was not consumed.
     */
    private boolean onImage1LongClick(View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(position, 0, view);
        }
        return false;
    }

    /**
     * Reports index 1, the second picture of the current list.
     */
    private void onImage2Click(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, 1, view);
        }
    }

    /**
     * Reports index 1 and, like the other long-press handlers, returns false.
     */
    private boolean onImage2LongClick(View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(position, 1, view);
        }
        return false;
    }

    /**
     * Reports index 2, the third picture.
     */
    private void onImage3Click(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, 2, view);
        }
    }

    /**
     * Reports index 2 and returns false.
     */
    private boolean onImage3LongClick(View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(position, 2, view);
        }
        return false;
    }

    /**
     * Reports index 3, the fourth picture.
     */
    private void onImage4Click(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, 3, view);
        }
    }

    /**
     * Reports index 3 and returns false.
     */
    private boolean onImage4LongClick(View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(position, 3, view);
        }
        return false;
    }

    /**
     * Reports index 4, the fifth shown picture, even when the list has more than five entries.
     */
    private void onImage5Click(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, 4, view);
        }
    }

    /**
     * Reports index 4 and returns false.
     */
    private boolean onImage5LongClick(View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(position, 4, view);
        }
        return false;
    }

    /**
     * itemPosition receives the stored position field, and position receives the picture index
     * from 0 to 4.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int itemPosition, int position, View view);
    }

    /**
     * Arguments follow the same order as the long-click callback: the stored position, then the
     * picture index from 0 to 4, then the view that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(int itemPosition, int position, View view);
    }
}
