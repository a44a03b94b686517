/*
 * Builds a rounded, tappable tag from an optional leading icon and a one-line text label, laid out
 * horizontally and centred. The constructor first reads the TagView XML attributes into the public
 * fields. Then init creates the child views from those fields and paints the background, so the
 * fields are the state shared by attribute parsing, view creation and the later setters. Each
 * setter stores its value in the field and, when the matching child view already exists, applies
 * it directly to that view. Background-related setters rebuild the whole rounded drawable through
 * updateBackground.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import java.util.ArrayList;

/**
 * 封装TextView和ImageView，可以使用TagView的可用属性设置图标、文本和背景，也可以使用TagView方法设置具体属性
 */
public class TagView extends LinearLayout {

    public TextView textView;                      // 文本控件
    public ImageView iconView;                     // 图标控件
    /**
     * Colour shown when the tag is not pressed; it is also the fallback for pressedColor when the
     * pressed attribute is absent from XML.
     */
    public int backgroundColor = Color.RED;        // 背景颜色
    public int pressedColor = 0xffffffff;          // 按下时的背景颜色
    public String text;                            // 文本
    /**
     * Icon sizes are pixel values; when the attribute is missing, the default 15 is used as 15 px
     * without any dp conversion.
     */
    public int iconWidth = 15;                     // 图标宽度
    public int iconHeight = 15;                    // 图标高度
    /**
     * Corner radius in pixels for the GradientDrawable built by updateBackground.
     */
    public float radius = 5;                       // 圆角半径
    /**
     * Applied with COMPLEX_UNIT_PX when the text view is created, so the default 12 means 12
     * pixels.
     */
    public float textSize = 12;                    // 文本大小
    public int textColor = 0xff000000;             // 文本颜色
    public int drawablePadding = 0;                // 图标和文本间距
    public Drawable iconDrawable = null;           // 图标drawable
    /**
     * Zero means no tint is applied to the icon.
     */
    public int iconColor = 0;                      // 图标颜色

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes must be read before init, because createIconView and createTextView build the
        // children from the fields that initAttributes fills in.
        initAttributes(context, attrs);
        init(context);
    }

    // 初始化自定义属性
    public final void initAttributes(Context context, AttributeSet attrs) {
        // The numeric indices passed to the getters below are positions in the R.styleable.TagView
        // array and must stay aligned with its order; each getter returns the given default when
        // the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagView);
        try {
            backgroundColor = typedArray.getColor(0, backgroundColor);
            // Falls back to the already resolved background colour rather than the field default,
            // so a tag with no pressed colour shows no change when pressed.
            pressedColor = typedArray.getColor(1, backgroundColor);
            iconColor = typedArray.getColor(3, iconColor);
            // May be null when the attribute is missing; createTextView then substitutes the
            // default label.
            text = typedArray.getString(8);
            // Dimensions are resolved to pixels and truncated by the cast, e.g. 22.5 px becomes
            // 22.
            iconWidth = (int) typedArray.getDimension(6, iconWidth);
            iconHeight = (int) typedArray.getDimension(4, iconHeight);
            radius = typedArray.getDimension(7, radius);
            textSize = typedArray.getDimension(10, textSize);
            textColor = typedArray.getColor(9, textColor);
            drawablePadding = (int) typedArray.getDimension(2, drawablePadding);
            try {
                // 加载图标drawable
                iconDrawable = typedArray.getDrawable(5);
            } catch (Exception ex) {
                // A drawable that cannot be loaded leaves the tag without an icon instead of
                // aborting the rest of attribute parsing.
                iconDrawable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The TypedArray is recycled on every path, including after a caught exception.
            if (typedArray != null)
                typedArray.recycle();
        }
    }

    // 初始化视图
    public final void init(Context context) {
        // 初始化布局方式
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);

        // 创建图标控件和文本控件
        iconView = createIconView(context);
        // Must run after createIconView, since createTextView reads iconView to decide whether to
        // put the spacing margin before the text.
        textView = createTextView(context);

        // 将图标控件和文本控件加入布局
        ArrayList<View> views = new ArrayList<>();
        // Adding in this order places the icon to the left of the text; a null icon is simply
        // skipped.
        if (iconView != null) views.add(iconView);
        if (textView != null) views.add(textView);
        for (View view : views) {
            addView(view);
        }

        // 设置背景
        updateBackground();
    }

    /**
     * 设置颜色
     *
     * @param backgroundColor 背景颜色
     * @param pressedColor    按下背景颜色
     */
    public void setColors(int backgroundColor, int pressedColor) {
        this.backgroundColor = backgroundColor;
        this.pressedColor = pressedColor;
        // Before init has created the child views both are null, so the colours are only stored
        // and init paints them later.
        if (iconView == null && textView == null) return;
        updateBackground();
    }


    /**
     * 设置图标大小
     *
     * @param width  宽度，单位像素
     * @param height 高度，单位像素
     */
    public void setIconSize(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
        if (iconView != null) {
            // The cast holds because createIconView gave the icon LinearLayout params; width and
            // height are in pixels.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) iconView.getLayoutParams();
            layoutParams.width = iconWidth;
            layoutParams.height = iconHeight;
            iconView.setLayoutParams(layoutParams);
        }
    }

    // 创建图标控件
    public final ImageView createIconView(Context context) {
        // No drawable means no icon view at all: the tag shows text only, and setIconSize,
        // setIconColor and setIconResource then only update fields.
        if (iconDrawable != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(iconDrawable);
            if (iconColor != 0) iconView.setColorFilter(iconColor);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(iconWidth, iconHeight);
            iconView.setLayoutParams(layoutParams);
            return iconView;
        }
        return null;
    }

    // 更新背景
    public final void updateBackground() {
        try {
            // ColorStateList uses the first entry whose states match, so the pressed entry is
            // listed first to take precedence over the enabled entry while the view is pressed.
            int[][] states = {{android.R.attr.state_pressed}, {android.R.attr.state_enabled}};
            int[] colors = {pressedColor, backgroundColor};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            // A new drawable is built on every call and replaces whatever background was set
            // before.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(colorStateList);
            gradientDrawable.setCornerRadius(radius);
            setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 创建文本控件
    public final TextView createTextView(Context context) {
        // 如果用户未设置文本，默认是TagView
        if (text == null) text = "TagView";
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // One line with an ellipsis at the end, so long labels are cut off instead of wrapping.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The spacing margin is only needed when an icon sits before the text.
        if (iconView != null) {
            layoutParams.leftMargin = drawablePadding;
        }
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * 设置背景色
     *
     * @param backgroundColor 背景色
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Overrides the View method so the colour goes into the rounded state drawable; normal and
        // pressed colours become equal, so pressing shows no change.
        this.pressedColor = backgroundColor;
        if (iconView == null && textView == null) return;
        updateBackground();
    }

    /**
     * 设置图标和文本间隔
     *
     * @param padding 间隔
     */
    public void setDrawablePadding(int padding) {
        this.drawablePadding = padding;
        // The margin only separates icon and text, so with no icon the value is stored but not
        // applied.
        if (textView != null && iconView != null) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
            layoutParams.leftMargin = padding;
            textView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置图标颜色
     *
     * @param iconColor 图标颜色
     */
    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        // Zero is treated as no tint and is not applied to the view.
        if (iconView != null && iconColor != 0) iconView.setColorFilter(iconColor);
    }

    /**
     * 设置图标drawable
     *
     * @param iconRes 图标drawable
     */
    public void setIconResource(int iconRes) {
        // Only swaps the image when an icon view already exists; a tag created without an icon
        // gets no new view here.
        iconDrawable = getResources().getDrawable(iconRes, null);
        if (iconView != null)
            iconView.setImageDrawable(iconDrawable);
    }

    /**
     * 设置图标控件
     *
     * @param iconView 图标
     */
    public void setIconView(ImageView iconView) {
        // Only replaces the field reference; it does not add the view to the layout or remove the
        // current one.
        this.iconView = iconView;
    }

    /**
     * 设置半径
     *
     * @param radius 半径
     */
    public void setRadius(float radius) {
        this.radius = radius;
        if (iconView == null && textView == null) return;
        updateBackground();
    }

    /**
     * 设置文本
     *
     * @param text 文本字符串
     */
    public void setText(String text) {
        this.text = text;
        if (textView != null) textView.setText(text);
    }

    /**
     * 设置文本颜色
     *
     * @param textColor 文本颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (textView != null) textView.setTextColor(textColor);
    }

    /**
     * 设置文本大小
     *
     * @param textSize 文本大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        if (textView != null) textView.setTextSize(textSize);
    }

    /**
     * 设置文本控件
     *
     * @param textView 文本
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
