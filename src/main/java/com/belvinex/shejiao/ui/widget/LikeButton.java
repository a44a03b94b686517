/*
 * Like button made of an icon and an optional count label, styled from attributes. The constructor
 * reads attributes into the public fields, then inflates like_button into itself and applies the
 * normal-state icon and text styles. setLiked later switches the icon, its colour filter and the
 * text colour between the normal and liked values. The icon and rightText fields are set only once
 * initView has run.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

/**
 * 喜欢按钮
 */
public class LikeButton extends LinearLayout {
    public ImageView icon;
    public TextView rightText;
    public boolean liked;

    /**
     * Dimension defaults such as iconSize, textSize and textMarginStart are raw pixels, because
     * readAttributes stores getDimension results, which are pixels.
     */
    public int iconSize = 20;
    public int normalColor = Color.RED;
    public int likedColor = Color.RED;
    public Drawable normalIcon = null;
    public Drawable likedIcon = null;
    public int normalTextColor = Color.BLACK;
    public int likedTextColor = Color.BLACK;
    public int textSize = 12;
    public int textMarginStart = 0;
    /**
     * 0 means gone, 1 visible and 2 invisible; any other value leaves the label's visibility as
     * the layout set it.
     */
    public int textVisibility = 0;
    public String rightTextContent = null;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    /**
     * 从自定义属性中读取样式属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LikeButton);
        try {
            // The numeric indices are positions in the LikeButton styleable; each read falls back
            // to the field's current default.
            iconSize = (int) array.getDimension(3, iconSize);
            normalColor = array.getColor(0, normalColor);
            likedColor = array.getColor(1, likedColor);
            normalIcon = array.getDrawable(4);
            likedIcon = array.getDrawable(2);
            normalTextColor = array.getColor(6, normalTextColor);
            likedTextColor = array.getColor(7, likedTextColor);
            textSize = (int) array.getDimension(9, textSize);
            textMarginStart = (int) array.getDimension(8, textMarginStart);
            textVisibility = array.getInt(10, textVisibility);
            rightTextContent = array.getString(5);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            array.recycle();
        }
    }

    public final void initView(Context context) {
        View view = inflate(context, R.layout.like_button, this);
        icon = view.findViewById(R.id.icon);
        rightText = view.findViewById(R.id.right_text);
        applyIconStyle();
        applyTextStyle();
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * 应用图标样式
     */
    public final void applyIconStyle() {
        // Without a normal icon attribute the icon keeps its size and image from the layout and
        // gets no colour filter.
        if (icon == null || normalIcon == null) return;
        //设置尺寸
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
        params.width = iconSize;
        params.height = iconSize;
        //设置图标和颜色
        icon.setImageDrawable(normalIcon);
        icon.setColorFilter(normalColor);
    }

    /**
     * 应用文字样式
     */
    public final void applyTextStyle() {
        if (rightText == null) return;
        rightText.setText(rightTextContent);
        // The pixel unit matches the pixel value read with getDimension, so the size is not scaled
        // a second time.
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        rightText.setTextColor(normalTextColor);
        if (textVisibility == 0) {//gone
            rightText.setVisibility(GONE);
        } else if (textVisibility == 1) {//visible
            rightText.setVisibility(VISIBLE);
        } else if (textVisibility == 2) {//invisible
            rightText.setVisibility(INVISIBLE);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightText.getLayoutParams();
        params.setMarginStart(textMarginStart);
    }

    /**
     * 设置是否喜欢
     */
    public void setLiked(boolean value) {
        // Repeated calls with the same value do nothing; icon and rightText must already be set,
        // which the constructor ensures through initView.
        if (liked != value) {
            liked = value;
            //图标和颜色
            if (normalIcon != null && likedIcon != null) {
                icon.setImageDrawable(liked ? likedIcon : normalIcon);
            }
            icon.setColorFilter(liked ? likedColor : normalColor);
            rightText.setTextColor(liked ? likedTextColor : normalTextColor);
        }
    }

    /**
     * 设置右侧文字数字
     */
    public void setRightTextNum(int num) {
        if (rightText == null) return;
        // Zero or negative counts clear the label, e.g. 0 shows nothing and 12 shows "12"; either
        // way this replaces the text set from rightTextContent.
        if (num > 0) {
            rightText.setText(String.valueOf(num));
        } else {
            rightText.setText(null);
        }
    }
}
