/*
 * A settings-style row view that reads its texts, icons, divider lines, sizes and right-side
 * control from XML attributes, inflates a fixed layout and pushes those values onto the child
 * views. Construction runs in a set order: readAttributes fills the public fields, falling back to
 * the field defaults; initViews inflates sv_view, looks up the children and runs the update
 * methods that apply the fields; setClickListeners then wires the row, the check box and the
 * switch. The public fields are the state shared by these steps and by the setters, which change a
 * field and then refresh the affected view. rightStyle decides what the right side shows and what
 * a row click does, and clicks and check changes are reported through one
 * OnSettingItemClickListener.
 */
package com.belvinex.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.makeramen.roundedimageview.RoundedImageView;

import utils.DimenUtils;

public class ItemView extends RelativeLayout {

    public View topLine;
    public View bottomLine;
    public RoundedImageView centerIcon;
    public TextView centerText;
    public RoundedImageView rightIcon;
    public RoundedImageView leftIcon;
    public ImageView rightEnterIcon;
    public TextView leftText;
    public TextView leftBottomText;
    public TextView rightText;
    public FrameLayout rightLay;
    public LinearLayout centerLay;
    public LinearLayout rootLay;
    public RelativeLayout contentLay;
    public LinearLayout leftLay;
    public AppCompatCheckBox rightCheck;
    public SwitchCompat rightSwitch;
    /**
     * Last known checked state of the right control. Only row clicks in styles 2 and 3 and
     * setRightSwitch update it, and row clicks in styles 0 and 1 pass it to the listener
     * unchanged.
     */
    public boolean switchChecked;
    /**
     * May be null; every call site checks it before calling, so events before a listener is set
     * are dropped.
     */
    public OnSettingItemClickListener itemClickListener;

    public String centerTextValue;
    /**
     * Field initializers run after the RelativeLayout constructor has returned, so getContext() is
     * usable here. Sizes are stored in pixels, and readAttributes passes each default as the
     * fallback for an absent attribute.
     */
    public int centerTextMarginLeft = 0, centerTextSize = DimenUtils.spToPx(getContext(), 14f), centerTextColor = Color.parseColor("#5E5E5E");
    public String rightTextValue;
    public int rightTextSize = DimenUtils.spToPx(getContext(), 15f), rightTextColor = Color.parseColor("#999999"), rightTextMarginRight = DimenUtils.dpToPx(getContext(), 12f);
    public String leftTextValue;
    public int leftTextSize = DimenUtils.spToPx(getContext(), 15f), leftTextColor = Color.parseColor("#5E5E5E"), leftTextMaxLines = 1;
    public String leftBottomTextValue;
    public int leftBottomTextSize = DimenUtils.spToPx(getContext(), 12f), leftBottomTextColor = Color.parseColor("#999999"), leftBottomTextMaxLines = 1;
    public int leftViewMarginLeft = DimenUtils.dpToPx(getContext(), 10f);
    /**
     * Defaults to 0, which updateRightEnterIcon treats as "keep the layout's own size".
     */
    public int rightEnterIconSize;
    /**
     * Here and in the next field, -1 marks "not set": no color filter is applied and the layout's
     * own right margin is kept.
     */
    public int rightEnterIconTint = -1;
    public int rightEnterIconMarginRight = -1;
    /**
     * -1 leaves the left icon without a color filter.
     */
    public int leftIconTint = -1;
    public int leftIconSize = DimenUtils.dpToPx(getContext(), 28f);
    public int leftIconMarginLeft = DimenUtils.dpToPx(getContext(), 20f);
    public int leftIconCornerRadius = 0;

    public int centerIconSize = DimenUtils.dpToPx(getContext(), 28f);
    /**
     * -1 keeps the left margin the layout already gives the center icon.
     */
    public int centerIconMarginLeft = -1;
    public Drawable centerIconDrawable;
    public int centerIconCornerRadius = 0;
    public int topLineMarginLeft = 0;
    public int bottomLineMarginLeft = 0;
    public int topLineMarginRight = 0;
    public int bottomLineMarginRight = 0;
    /**
     * Both line heights are raw pixels, so the default is one physical pixel at any density.
     */
    public int topLineHeight = 1;
    public int bottomLineHeight = 1;
    /**
     * 0 shows both lines, 1 only the top line, 2 only the bottom line, and any other value hides
     * both.
     */
    public int lineType = 0;
    /**
     * When above 0, the content row gets this as a minimum height and layoutHeight is ignored.
     * Otherwise the row is fixed at layoutHeight.
     */
    public int layoutMinHeight = 0;
    public int layoutHeight = DimenUtils.dpToPx(getContext(), 50f);
    /**
     * 0 hides the right area, 1 shows the enter icon, 2 the check box, 3 the switch.
     */
    public int rightStyle = 0;
    /**
     * When false, updateClickEffect removes the root background.
     */
    public boolean clickEffect = true;
    public int centerTextMaxLines = 1;
    public int rightTextMaxLines = 1;
    /**
     * Layout weights of the left group and the center group. updateWeights applies them only when
     * both are non-zero.
     */
    public float leftViewWeight = 0.35f;
    public float centerLayoutWeight = 0.65f;
    public Drawable leftIconDrawable;
    /**
     * Read only while the view is being built, because setClickListeners runs once from the
     * constructor. Changing it later has no effect.
     */
    public boolean enableClick = true;
    public Drawable rightIconDrawable;
    public Drawable rightEnterIconDrawable;
    public int rightIconSize = DimenUtils.dpToPx(getContext(), 28f);
    public int rightIconMarginRight = DimenUtils.dpToPx(getContext(), 12f);
    public int rightIconCornerRadius = 0;

    public ItemView(Context context) {
        // A null attribute set leaves every field at its default.
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        // readAttributes must run first so the fields hold the XML values before initViews applies
        // them. setClickListeners must run last because it needs rootLay, rightCheck and
        // rightSwitch from initViews.
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context);
        setClickListeners();
    }

    public final void initViews(Context context) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search the new children.
        View root = inflate(context, R.layout.sv_view, this);
        rootLay = root.findViewById(R.id.root_lay);
        contentLay = root.findViewById(R.id.content_lay);
        centerLay = root.findViewById(R.id.center_lay);

        topLine = root.findViewById(R.id.sv_top_line);
        bottomLine = root.findViewById(R.id.sv_bottom_line);
        leftIcon = root.findViewById(R.id.sv_left_icon);
        rightLay = root.findViewById(R.id.sv_right_lay);
        rightEnterIcon = root.findViewById(R.id.sv_right_enter_icon);
        rightCheck = root.findViewById(R.id.sv_right_check);
        rightSwitch = root.findViewById(R.id.sv_right_switch);
        rightText = root.findViewById(R.id.sv_right_text);
        leftText = root.findViewById(R.id.sv_left_text);
        centerText = root.findViewById(R.id.sv_center_text);
        centerIcon = root.findViewById(R.id.sv_center_icon);
        rightIcon = root.findViewById(R.id.sv_right_icon);
        leftBottomText = root.findViewById(R.id.sv_left_bottom_text);
        leftLay = root.findViewById(R.id.sv_left_lay);

        // updateWeights runs first and uses leftLay and centerLay without a null check, so both
        // ids must exist in the layout. Each update method returns the field it worked on, so the
        // reassignments below keep the same references.
        updateWeights();
        topLine = updateTopLine();
        bottomLine = updateBottomLine();
        leftIcon = updateLeftIcon();
        centerIcon = updateCenterIcon();
        rightIcon = updateRightIcon();
        // Sets the enter icon's visibility from rightStyle. updateRightStyle runs later and sets
        // it again, together with the check box, the switch and the whole right area.
        rightEnterIcon = updateRightEnterIcon();
        rightText = updateRightText();
        leftText = updateLeftText();
        centerText = updateCenterText();
        leftLay = updateLeftLay();
        leftBottomText = updateLeftBottomText();
        updateRightStyle();
        updateClickEffect();
        updateContentLay();
        // Runs after the center text and icon updates and hides the center group when neither has
        // content.
        updateCenterLay();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Read against the ItemView styleable. The array must be recycled, which the finally block
        // does.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        try {
            // getString returns null when the attribute is absent, and the update methods then
            // hide the matching text view.
            centerTextValue = ta.getString(R.styleable.ItemView_sv_centerText);
            // getDimension returns pixels as a float, and the cast truncates. For example, 10.5dp
            // at density 1.5 is 15.75 px, stored as 15.
            centerTextMarginLeft = (int) ta.getDimension(R.styleable.ItemView_sv_centerTextMarginLeft, centerTextMarginLeft);
            centerTextSize = (int) ta.getDimension(R.styleable.ItemView_sv_centerTextSize, centerTextSize);
            centerTextColor = ta.getColor(R.styleable.ItemView_sv_centerTextColor, centerTextColor);

            rightTextValue = ta.getString(R.styleable.ItemView_sv_rightText);
            rightTextSize = (int) ta.getDimension(R.styleable.ItemView_sv_rightTextSize, rightTextSize);
            rightTextColor = ta.getColor(R.styleable.ItemView_sv_rightTextColor, rightTextColor);
            rightTextMarginRight = (int) ta.getDimension(R.styleable.ItemView_sv_rightTextMarginRight, rightTextMarginRight);

            leftTextValue = ta.getString(R.styleable.ItemView_sv_leftText);
            leftTextSize = (int) ta.getDimension(R.styleable.ItemView_sv_leftTextSize, leftTextSize);
            leftTextColor = ta.getColor(R.styleable.ItemView_sv_leftTextColor, leftTextColor);
            leftTextMaxLines = ta.getInt(R.styleable.ItemView_sv_leftTextMaxLines, leftTextMaxLines);

            leftBottomTextValue = ta.getString(R.styleable.ItemView_sv_leftBottomText);
            leftBottomTextSize = (int) ta.getDimension(R.styleable.ItemView_sv_leftBottomTextSize, leftBottomTextSize);
            leftBottomTextColor = ta.getColor(R.styleable.ItemView_sv_leftBottomTextColor, leftBottomTextColor);
            leftBottomTextMaxLines = ta.getInt(R.styleable.ItemView_sv_leftBottomTextMaxLines, leftBottomTextMaxLines);

            leftViewMarginLeft = (int) ta.getDimension(R.styleable.ItemView_sv_leftViewMarginLeft, leftViewMarginLeft);

            // With no attribute, this stays 0 and the enter icon keeps its layout size.
            rightEnterIconSize = (int) ta.getDimension(R.styleable.ItemView_sv_rightEnterIconSize, rightEnterIconSize);
            rightEnterIconTint = ta.getColor(R.styleable.ItemView_sv_rightEnterIconTint, rightEnterIconTint);
            rightEnterIconMarginRight = (int) ta.getDimension(R.styleable.ItemView_sv_rightEnterIconMarginRight, rightEnterIconMarginRight);

            leftIconSize = (int) ta.getDimension(R.styleable.ItemView_sv_leftIconSize, leftIconSize);
            leftIconTint = ta.getColor(R.styleable.ItemView_sv_leftIconTint, leftIconTint);
            leftIconMarginLeft = (int) ta.getDimension(R.styleable.ItemView_sv_leftIconMarginLeft, leftIconMarginLeft);

            centerIconSize = (int) ta.getDimension(R.styleable.ItemView_sv_centerIconSize, centerIconSize);
            leftIconCornerRadius = (int) ta.getDimension(R.styleable.ItemView_sv_leftIconCornerRadius, leftIconCornerRadius);
            centerIconMarginLeft = (int) ta.getDimension(R.styleable.ItemView_sv_centerIconMarginLeft, centerIconMarginLeft);

            topLineMarginLeft = (int) ta.getDimension(R.styleable.ItemView_sv_topLineMarginLeft, topLineMarginLeft);

            centerIconCornerRadius = (int) ta.getDimension(R.styleable.ItemView_sv_centerIconCornerRadius, centerIconCornerRadius);

            rightIconSize = (int) ta.getDimension(R.styleable.ItemView_sv_rightIconSize, rightIconSize);
            rightIconMarginRight = (int) ta.getDimension(R.styleable.ItemView_sv_rightIconMarginRight, rightIconMarginRight);
            rightIconCornerRadius = (int) ta.getDimension(R.styleable.ItemView_sv_rightIconCornerRadius, rightIconCornerRadius);

            bottomLineMarginLeft = (int) ta.getDimension(R.styleable.ItemView_sv_bottomLineMarginLeft, bottomLineMarginLeft);
            topLineMarginRight = (int) ta.getDimension(R.styleable.ItemView_sv_topLineMarginRight, topLineMarginRight);
            bottomLineMarginRight = (int) ta.getDimension(R.styleable.ItemView_sv_bottomLineMarginRight, bottomLineMarginRight);

            topLineHeight = (int) ta.getDimension(R.styleable.ItemView_sv_topLineHeight, topLineHeight);
            bottomLineHeight = (int) ta.getDimension(R.styleable.ItemView_sv_bottomLineHeight, bottomLineHeight);

            // Enum-style int; its values are decoded by updateTopLine and updateBottomLine.
            lineType = ta.getInt(R.styleable.ItemView_sv_line, lineType);

            layoutMinHeight = (int) ta.getDimension(R.styleable.ItemView_sv_layoutMinHeight, layoutMinHeight);
            layoutHeight = (int) ta.getDimension(R.styleable.ItemView_sv_layoutHeight, layoutHeight);

            rightStyle = ta.getInt(R.styleable.ItemView_sv_rightStyle, rightStyle);
            clickEffect = ta.getBoolean(R.styleable.ItemView_sv_clickEffect, clickEffect);
            centerTextMaxLines = ta.getInt(R.styleable.ItemView_sv_centerTextMaxLines, centerTextMaxLines);
            rightTextMaxLines = ta.getInt(R.styleable.ItemView_sv_rightTextMaxLines, rightTextMaxLines);

            // Weights are plain floats, not dimensions, so they are not scaled by density.
            leftViewWeight = ta.getFloat(R.styleable.ItemView_sv_leftViewWeight, leftViewWeight);
            centerLayoutWeight = ta.getFloat(R.styleable.ItemView_sv_centerLayoutWeight, centerLayoutWeight);
            enableClick = ta.getBoolean(R.styleable.ItemView_sv_enableClick, enableClick);

            // Each drawable is read in its own try, so a failure nulls only that icon and the
            // others are still read.
            try {
                rightEnterIconDrawable = ta.getDrawable(R.styleable.ItemView_sv_rightEnterIcon);
            } catch (Exception e) {
                rightEnterIconDrawable = null;
            }

            try {
                leftIconDrawable = ta.getDrawable(R.styleable.ItemView_sv_leftIcon);
            } catch (Exception e) {
                leftIconDrawable = null;
            }

            try {
                centerIconDrawable = ta.getDrawable(R.styleable.ItemView_sv_centerIcon);
            } catch (Exception e) {
                centerIconDrawable = null;
            }

            try {
                rightIconDrawable = ta.getDrawable(R.styleable.ItemView_sv_rightIcon);
            } catch (Exception e) {
                rightIconDrawable = null;
            }

        } catch (Exception e) {
            // Any other failure ends reading early. Fields not yet reached keep their defaults,
            // and construction continues.
            e.printStackTrace();
        } finally {
            // Runs on both the normal and the failure path, so the array is always returned.
            ta.recycle();
        }
    }

    public final void setClickListeners() {
        // The row listener is set only when clicks are enabled. The check box and switch listeners
        // below are always attached, so taps on the controls themselves still report.
        if (enableClick) {
            rootLay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // rightStyle: 0 none, 1 enter icon, 2 check box, 3 switch
                    switch (rightStyle) {
                        // Styles 0 and 1 have no control to toggle, so the listener gets the
                        // stored switchChecked value. Values outside 0–3 do nothing.
                        case 0:
                        case 1:
                            if (itemClickListener != null) {
                                itemClickListener.onStateChanged(switchChecked, ItemView.this);
                            }
                            break;
                        case 2:
                            // setChecked fires the check-change listener below synchronously when
                            // the state flips. The callback therefore gets the new state as its
                            // argument, while switchChecked still holds the old value until the
                            // next line.
                            rightCheck.setChecked(!rightCheck.isChecked());
                            switchChecked = rightCheck.isChecked();
                            break;
                        case 3:
                            rightSwitch.setChecked(!rightSwitch.isChecked());
                            switchChecked = rightSwitch.isChecked();
                            break;
                    }
                }
            });
        }
        // Reports the new state for user taps on the box, for toggles from a row click and for
        // programmatic setChecked calls that change the state.
        rightCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (itemClickListener != null) {
                    itemClickListener.onStateChanged(isChecked, ItemView.this);
                }
            }
        });
        // Same reporting for the switch; setRightSwitch also triggers this when the value actually
        // changes.
        rightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (itemClickListener != null) {
                    itemClickListener.onStateChanged(isChecked, ItemView.this);
                }
            }
        });
    }

    public final View updateTopLine() {
        if (topLine != null) {
            // The cast requires the line's parent in sv_view to be a LinearLayout. Height and
            // margins are applied even when the line ends up hidden.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topLine.getLayoutParams();
            lp.height = topLineHeight;
            lp.leftMargin = topLineMarginLeft;
            lp.rightMargin = topLineMarginRight;
            topLine.setLayoutParams(lp);
            // Shown for lineType 0 (both lines) or 1 (top only).
            if (lineType == 0 || lineType == 1) {
                topLine.setVisibility(VISIBLE);
            } else {
                topLine.setVisibility(GONE);
            }
        }
        return topLine;
    }

    public final View updateBottomLine() {
        if (bottomLine != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
            lp.height = bottomLineHeight;
            lp.leftMargin = bottomLineMarginLeft;
            lp.rightMargin = bottomLineMarginRight;
            bottomLine.setLayoutParams(lp);
            // Shown for lineType 0 (both lines) or 2 (bottom only).
            if (lineType == 0 || lineType == 2) {
                bottomLine.setVisibility(VISIBLE);
            } else {
                bottomLine.setVisibility(GONE);
            }
        }
        return bottomLine;
    }

    public final RoundedImageView updateCenterIcon() {
        if (centerIcon != null) {
            if (centerIconDrawable != null) {
                centerIcon.setVisibility(VISIBLE);
                // Only a positive radius is applied; 0 keeps whatever radius the layout sets.
                if (centerIconCornerRadius > 0) {
                    centerIcon.setCornerRadius(centerIconCornerRadius);
                }
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) centerIcon.getLayoutParams();
                // The icon is made square. For example, the 28dp default at density 3 gives an 84
                // by 84 px icon.
                param.height = param.width = centerIconSize;
                if (centerIconMarginLeft != -1) {
                    param.leftMargin = centerIconMarginLeft;
                }
                centerIcon.setImageDrawable(centerIconDrawable);
                centerIcon.setLayoutParams(param);
            } else {
                centerIcon.setVisibility(GONE);
            }
        }
        return centerIcon;
    }

    public final void updateCenterLay() {
        if (centerLay != null) {
            // The center group is hidden only when there is neither text nor icon. Otherwise it
            // gets a fixed 5dp right margin, whatever the XML says.
            if (TextUtils.isEmpty(centerTextValue) && centerIconDrawable == null) {
                centerLay.setVisibility(GONE);
            } else {
                centerLay.setVisibility(VISIBLE);
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) centerLay.getLayoutParams();
                param.rightMargin = DimenUtils.dpToPx(getContext(), 5f);
                centerLay.setLayoutParams(param);
            }
        }
    }

    public final void updateClickEffect() {
        // Only removes the background; a true value leaves the layout's background in place.
        if (!clickEffect) {
            rootLay.setBackground(null);
        }
    }

    public final TextView updateCenterText() {
        if (centerText != null) {
            // Sizes are already in pixels (from spToPx or getDimension), so they are set in px
            // units to avoid scaling them twice.
            centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
            centerText.setTextColor(centerTextColor);
            centerText.setMaxLines(centerTextMaxLines);
            // Margin and style are applied before the visibility check, so they are in place if
            // text is set later through setCenterText.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) centerText.getLayoutParams();
            param.leftMargin = centerTextMarginLeft;
            centerText.setLayoutParams(param);
            if (!TextUtils.isEmpty(centerTextValue)) {
                centerText.setVisibility(VISIBLE);
                centerText.setText(centerTextValue);
            } else {
                centerText.setVisibility(GONE);
            }
        }
        return centerText;
    }

    public final void updateContentLay() {
        if (contentLay != null) {
            // For example, a min height of 0 gives a fixed 50dp row. A min height of 60dp keeps
            // the layout's height setting and only guarantees at least 60dp.
            if (layoutMinHeight > 0) {
                contentLay.setMinimumHeight(layoutMinHeight);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLay.getLayoutParams();
                params.height = layoutHeight;
                contentLay.setLayoutParams(params);
            }
        }
    }

    public final void updateWeights() {
        // For example, the defaults 0.35 and 0.65 split the weighted width 35:65 between the left
        // and center groups. If either value is 0, the weights from the layout stay untouched.
        if (leftViewWeight != 0 && centerLayoutWeight != 0) {
            LinearLayout.LayoutParams left = (LinearLayout.LayoutParams) leftLay.getLayoutParams();
            left.weight = leftViewWeight;
            leftLay.setLayoutParams(left);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) centerLay.getLayoutParams();
            param.weight = centerLayoutWeight;
            centerLay.setLayoutParams(param);
        }
    }

    public final RoundedImageView updateLeftIcon() {
        // The cast below requires the left icon to sit directly in a RelativeLayout.
        if (leftIcon != null) {
            if (leftIconDrawable != null) {
                leftIcon.setVisibility(VISIBLE);
                leftIcon.setImageDrawable(leftIconDrawable);
                // As with the center icon, a radius of 0 leaves the layout's radius.
                if (leftIconCornerRadius > 0) {
                    leftIcon.setCornerRadius(leftIconCornerRadius);
                }
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
                param.height = param.width = leftIconSize;
                // Unlike the center icon, the left margin is always applied; the 20dp default
                // replaces any margin in the layout.
                param.leftMargin = leftIconMarginLeft;
                leftIcon.setLayoutParams(param);
                // A tint of -1 means no color filter; any other value tints the icon.
                if (leftIconTint != -1) {
                    leftIcon.setColorFilter(leftIconTint);
                }
            } else {
                leftIcon.setVisibility(GONE);
            }
        }
        return leftIcon;
    }

    public final TextView updateLeftBottomText() {
        if (leftBottomText != null) {
            leftBottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftBottomTextSize);
            leftBottomText.setTextColor(leftBottomTextColor);
            leftBottomText.setMaxLines(leftBottomTextMaxLines);
            // An empty or null value hides the subtitle, so it takes no vertical space.
            if (!TextUtils.isEmpty(leftBottomTextValue)) {
                leftBottomText.setVisibility(VISIBLE);
                leftBottomText.setText(leftBottomTextValue);
            } else {
                leftBottomText.setVisibility(GONE);
            }
        }
        return leftBottomText;
    }

    public final LinearLayout updateLeftLay() {
        if (leftLay != null) {
            LinearLayout.LayoutParams left = (LinearLayout.LayoutParams)
                    leftLay.getLayoutParams();
            // Pushes the left group right by leftViewMarginLeft, 10dp by default.
            left.leftMargin = leftViewMarginLeft;
            leftLay.setLayoutParams(left);
        }
        return leftLay;
    }

    public final TextView updateRightText() {
        if (rightText != null) {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            rightText.setTextColor(rightTextColor);
            rightText.setMaxLines(rightTextMaxLines);
            // The right text sits in a RelativeLayout, so its margin goes on RelativeLayout
            // params.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rightText.getLayoutParams();
            param.rightMargin = rightTextMarginRight;
            rightText.setLayoutParams(param);
            if (!TextUtils.isEmpty(rightTextValue)) {
                rightText.setVisibility(VISIBLE);
                rightText.setText(rightTextValue);
            } else {
                rightText.setVisibility(GONE);
            }
        }
        return rightText;
    }

    public final ImageView updateRightEnterIcon() {
        if (rightEnterIcon != null) {
            // The enter icon appears only in style 1; every other style hides it.
            if (rightStyle == 1) {

                rightEnterIcon.setVisibility(VISIBLE);

                if (rightEnterIconTint != -1) {
                    rightEnterIcon.setColorFilter(rightEnterIconTint);
                }

                // With no drawable attribute, the image from the layout is kept.
                if (rightEnterIconDrawable != null) {
                    rightEnterIcon.setImageDrawable(rightEnterIconDrawable);
                }

                // The enter icon's parent must be a FrameLayout for these casts. Size and margin
                // are each applied only when set, so the layout values stand otherwise.
                if (rightEnterIconSize > 0) {
                    FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) rightEnterIcon.getLayoutParams();
                    param.height = param.width = rightEnterIconSize;
                    rightEnterIcon.setLayoutParams(param);
                }

                if (rightEnterIconMarginRight != -1) {
                    FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) rightEnterIcon.getLayoutParams();
                    param.rightMargin = rightEnterIconMarginRight;
                    rightEnterIcon.setLayoutParams(param);
                }

            } else {
                rightEnterIcon.setVisibility(GONE);
            }
        }
        return rightEnterIcon;
    }

    public final TextView updateLeftText() {
        if (leftText != null) {
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            leftText.setTextColor(leftTextColor);
            leftText.setMaxLines(leftTextMaxLines);
            // Same rule as the other texts: an empty value hides the view instead of showing a
            // blank line.
            if (!TextUtils.isEmpty(leftTextValue)) {
                leftText.setVisibility(VISIBLE);
                leftText.setText(leftTextValue);
            } else {
                leftText.setVisibility(GONE);
            }
        }
        return leftText;
    }

    public final RoundedImageView updateRightIcon() {
        if (rightIcon != null) {
            // The right icon is independent of rightStyle; it shows whenever a drawable is set.
            if (rightIconDrawable != null) {
                rightIcon.setVisibility(VISIBLE);
                rightIcon.setImageDrawable(rightIconDrawable);
                if (rightIconCornerRadius > 0) {
                    rightIcon.setCornerRadius(rightIconCornerRadius);
                }
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rightIcon.getLayoutParams();
                // Square icon with a right margin of 12dp by default.
                param.height = param.width = rightIconSize;
                param.rightMargin = rightIconMarginRight;
                rightIcon.setLayoutParams(param);
            } else {
                rightIcon.setVisibility(GONE);
            }
        }
        return rightIcon;
    }

    public final void updateRightStyle() {
        // INVISIBLE, not GONE, so the empty right area still takes its space and the row layout
        // does not shift. Values outside 0–3 change nothing here.
        if (rightStyle == 0) {
            rightLay.setVisibility(INVISIBLE);
        } else if (rightStyle == 1) {
            rightLay.setVisibility(VISIBLE);
            rightEnterIcon.setVisibility(VISIBLE);
            rightCheck.setVisibility(GONE);
            rightSwitch.setVisibility(GONE);
        } else if (rightStyle == 2) {
            rightLay.setVisibility(VISIBLE);
            rightEnterIcon.setVisibility(GONE);
            rightCheck.setVisibility(VISIBLE);
            rightSwitch.setVisibility(GONE);
        } else if (rightStyle == 3) {
            rightLay.setVisibility(VISIBLE);
            rightEnterIcon.setVisibility(GONE);
            rightCheck.setVisibility(GONE);
            rightSwitch.setVisibility(VISIBLE);
        }
    }

    /**
     * The getters return the child views found in initViews, so callers can style them beyond what
     * the attributes cover.
     */
    public View getBottomLine() {
        return bottomLine;
    }

    public RoundedImageView getCenterIcon() {
        return centerIcon;
    }

    public TextView getCenterText() {
        return centerText;
    }

    public TextView getLeftBottomText() {
        return leftBottomText;
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public AppCompatCheckBox getRightCheck() {
        return rightCheck;
    }

    public ImageView getRightEnterIcon() {
        return rightEnterIcon;
    }

    public RoundedImageView getRightIcon() {
        return rightIcon;
    }

    public FrameLayout getRightLay() {
        return rightLay;
    }

    public SwitchCompat getRightSwitch() {
        return rightSwitch;
    }

    public TextView getRightText() {
        return rightText;
    }

    public LinearLayout getRootLay() {
        return rootLay;
    }

    public View getTopLine() {
        return topLine;
    }

    public void setCenterText(String s) {
        // If the child views are not there yet, initViews inflates and applies every field,
        // including this text. Otherwise only the center text and the center group are refreshed.
        centerTextValue = s;
        if (centerText == null) {
            initViews(getContext());
        } else {
            centerText.setVisibility(VISIBLE);
            centerText.setText(centerTextValue);
            updateCenterLay();
        }
    }

    public void setLeftIcon(Drawable drawable) {
        // Passing null hides the left icon on the refresh.
        this.leftIconDrawable = drawable;
        updateLeftIcon();
    }

    public void setLeftIconColor(int color) {
        // -1 is ignored, so the previous tint stays. Any other value is stored and applied at
        // once.
        if (color != -1) {
            leftIconTint = color;
            leftIcon.setColorFilter(leftIconTint);
        }
    }

    public void setLeftText(String s) {
        leftTextValue = s;
        // Reuses updateLeftText, so an empty string hides the title.
        updateLeftText();
    }

    public void setOnSettingItemClick(OnSettingItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null stops notifications.
        this.itemClickListener = itemClickListener;
    }

    public void setRightSwitch(boolean isChecked) {
        if (rightSwitch != null) {
            // switchChecked is stored before setChecked, so a row click afterwards toggles from
            // this value. If the state changes, the switch listener reports it.
            switchChecked = isChecked;
            rightSwitch.setChecked(isChecked);
        }
    }

    public void setRightText(String s) {
        // Reuses updateRightText, so an empty string hides the right text.
        rightTextValue = s;
        updateRightText();
    }

    /**
     * Called with the new state from the check box and the switch, and with the stored
     * switchChecked on row clicks in styles 0 and 1. The view argument is always this ItemView.
     */
    public interface OnSettingItemClickListener {
        void onStateChanged(boolean isChecked, View view);
    }

}
