// Stand-in for mehdi.sakout.fancybuttons.FancyButton (com.github.medyo:fancybuttons is not served):
// a button made of an optional icon and a text on a rounded, bordered background whose colour
// changes when pressed and when disabled. Reads android:text, textColor, textSize and enabled
// from layouts.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {

    private static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.text, android.R.attr.enabled};

    private final TextView textView;
    private final ImageView iconView;
    private int backgroundColor = 0xFF3B5998;
    private int focusBackgroundColor = 0xFF5474B8;
    private int disabledBackgroundColor = 0xFFF6F7F9;
    private int textColor = Color.WHITE;
    private int disabledTextColor = 0xFFBEC2C9;
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;
    private int radius;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FancyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        float density = context.getResources().getDisplayMetrics().density;
        radius = Math.round(4 * density);
        int pad = Math.round(10 * density);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(pad, pad / 2, pad, pad / 2);
        }
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = Math.round(4 * density);
        addView(iconView, iconParams);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setDuplicateParentStateEnabled(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        boolean enabled = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
            if (a.hasValue(0)) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
            }
            textColor = a.getColor(1, textColor);
            CharSequence text = a.getText(2);
            if (text != null) {
                textView.setText(text);
            }
            enabled = a.getBoolean(3, true);
            a.recycle();
        }
        setEnabled(enabled);
        updateBackground();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTextColor();
    }

    public void setTextSize(float sp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setIconResource(int resId) {
        setIconResource(resId == 0 ? null : getContext().getResources().getDrawable(resId, getContext().getTheme()));
    }

    public void setIconResource(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }

    public void setFocusBackgroundColor(int color) {
        focusBackgroundColor = color;
        updateBackground();
    }

    public void setDisableBackgroundColor(int color) {
        disabledBackgroundColor = color;
        updateBackground();
    }

    public void setDisableTextColor(int color) {
        disabledTextColor = color;
        updateTextColor();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateBackground();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        updateBackground();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        updateBackground();
    }

    public TextView getTextViewObject() {
        return textView;
    }

    public ImageView getIconImageObject() {
        return iconView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (textView != null) {
            updateTextColor();
            updateBackground();
        }
    }

    private void updateTextColor() {
        textView.setTextColor(isEnabled() ? textColor : disabledTextColor);
        iconView.setImageTintList(isEnabled() ? null : ColorStateList.valueOf(disabledTextColor));
    }

    private void updateBackground() {
        if (textView == null) {
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledBackgroundColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackgroundColor));
        states.addState(new int[0], shape(backgroundColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        return drawable;
    }
}
