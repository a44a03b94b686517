/*
 * Builds a comment input bar from a layout, tinted with colours read from XML attributes, and
 * switches it between two input modes. The constructor reads the attributes, inflates the views,
 * wires the listeners and then finds the host Activity, in that order, because each step uses what
 * the one before it set. Mode changes go through setInputMode, which shows or hides the soft
 * keyboard and tells the registered ToolbarInputListener. Touching the field switches to KEYBOARD
 * mode. A keyboard-closed event from KeyboardUtils switches back to DEFAULT mode. The send icon
 * appears only while the field holds non-blank text, and tapping it passes that text to the
 * listener.
 */
package com.belvinex.library.chattoolbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;

import tint.ImageTint;

import toolbar.callback.ToolbarInputListener;

import toolbar.mode.InputMode;

public class CommentToolBar extends LinearLayout {
    /**
     * Current mode, read by the touch and keyboard callbacks so they don't repeat a switch.
     * setInputMode copies it into previousModel before overwriting it.
     */
    public InputMode model = InputMode.DEFAULT;
    public InputMode previousModel = InputMode.DEFAULT;

    public int contentBgColor = Color.parseColor("#e6e6e6");
    public int barBgColor = Color.WHITE;
    public int sendBtnColor = Color.RED;
    public int sendSelectorBtnColor = Color.WHITE;

    public LinearLayout barLayout;
    public ImageView sendIcon;

    public EditText editText;

    public ToolbarInputListener listener;

    public Activity activity;

    public CommentToolBar(Context context) {
        this(context, null);
    }

    public CommentToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
        initListeners();
        // Runs last and sets activity, which hideKeyboard and showKeyboard need. Until it has run,
        // both methods skip the visibility checks.
        findActivity();
    }

    /**
     * 查找所在的 Activity
     */
    public final void findActivity() {
        try {
            Context context = this.getContext();
            // Unwraps only one level. A context that is neither an Activity nor a
            // ContextThemeWrapper fails the cast, and the catch leaves activity null.
            if (!(context instanceof Activity)) {
                context = ((ContextThemeWrapper) this.getContext()).getBaseContext();
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 解除输入框的焦点
     */
    public final void disableEditFocus() {
        try {
            if (editText == null) return;
            editText.clearFocus();
            // With touch focus removed, a tap on the field no longer focuses it directly. Instead,
            // onEditTouch sees the tap and calls showKeyboard, which turns focusability back on.
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 获取其他 Style 属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Each getColor falls back to the field's initialiser value when the XML leaves that
        // attribute unset. The finally block recycles the array even if a read throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentToolBar);
        try {
            // 评论内容框的背景色
            contentBgColor = typedArray.getColor(R.styleable.CommentToolBar_toolbar_content_bg_color, contentBgColor);
            // toolbar 评论条的背景色
            barBgColor = typedArray.getColor(R.styleable.CommentToolBar_toolbar_bg_color, barBgColor);
            // 发送按钮颜色
            sendBtnColor = typedArray.getColor(R.styleable.CommentToolBar_toolbar_send_btn_color, sendBtnColor);
            // 同上，不过为按钮被按下后的颜色
            sendSelectorBtnColor = typedArray.getColor(R.styleable.CommentToolBar_toolbar_send_selector_btn_color, sendSelectorBtnColor);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // 回收 TypedArray
            typedArray.recycle();
        }
    }

    /**
     * 初始化 CommentToolBar 的 View
     */
    public final void initView(Context context) {
        View inflateView = View.inflate(context, R.layout.comment_toolbar_view, this);
        editText = inflateView.findViewById(R.id.comment_edittext);
        sendIcon = inflateView.findViewById(R.id.comment_send_icon);
        barLayout = inflateView.findViewById(R.id.comment_bar_lay);

        // Relies on readAttributes having run first. Otherwise the white default would be used
        // instead of the XML colour.
        barLayout.setBackgroundColor(barBgColor);

        // Starts hidden because the field starts empty. afterTextChanged shows it once there is
        // text.
        sendIcon.setVisibility(View.GONE);
        ImageTint.applyTint(sendIcon, sendBtnColor, sendSelectorBtnColor);
    }

    /**
     * 初始化所有事件监听
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        // 为了监听键盘收回事件
        registerKeyboardListener();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Trims the text first, so whitespace-only input such as "   " has length 0
                    // and keeps the send icon hidden.
                    if (editText.getText() == null || editText.getText().toString().trim().length() <= 0) {
                        sendIcon.setVisibility(View.GONE);
                    } else {
                        sendIcon.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        sendIcon.setOnClickListener(this::sendComment);

        // 按下输入框时切换到键盘模式
        editText.setOnTouchListener(this::onEditTouch);
    }

    private void sendComment(View view) {
        try {
            // Sends the untrimmed text. Whitespace-only text can't reach here by a tap, because
            // afterTextChanged keeps the icon hidden for it.
            if (listener != null && editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString())) {
                listener.onTextInput(editText.getText().toString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private boolean onEditTouch(View v, MotionEvent event) {
        // Acts only on ACTION_DOWN and only when not already in KEYBOARD mode, so a move or a
        // second tap doesn't re-run showKeyboard or notify the listener again.
        if (event.getAction() == MotionEvent.ACTION_DOWN && model != InputMode.KEYBOARD) {
            setInputMode(InputMode.KEYBOARD);
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally
        // (cursor placement and focus).
        return false;
    }

    /**
     * 注册键盘监听
     */
    public void registerKeyboardListener() {
        try {
            Context context = this.getContext();
            if (!(context instanceof Activity)) {
                context = ((ContextThemeWrapper) this.getContext()).getBaseContext();
            }
            if (context instanceof Activity) {
                KeyboardUtils.registerSoftInputChangedListener((Activity) context, this::onKeyboardVisibilityChanged);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 当键盘收回时切换回默认态的底部栏
     */
    private void onKeyboardVisibilityChanged(int i) {
        // A reported value of 0 is taken as the keyboard closing. The bar returns to DEFAULT only
        // if it was in KEYBOARD mode, so closing the keyboard in any other mode changes nothing.
        if (i == 0 && getModel() == InputMode.KEYBOARD) {
            setInputMode(InputMode.DEFAULT);
        }
    }

    /**
     * 清空输入框
     */
    public void clearInput() {
        // Clearing the text fires afterTextChanged, which hides the send icon before the mode
        // resets.
        editText.setText(null);
        setInputMode(InputMode.DEFAULT);
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        try {
            if (activity != null) {
                // Sets the window's soft-input mode to adjust-resize on every hide, before the
                // keyboard is dismissed.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(editText);
            }
            // Runs even when no keyboard was showing, so the field always ends up unfocusable
            // after a hide.
            disableEditFocus();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 显示键盘
     */
    public final void showKeyboard() {
        try {
            // Focus is restored first, because disableEditFocus made the field unfocusable and
            // showSoftInput needs a focused target.
            enableEditFocus();
            if (activity != null && !KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.showSoftInput(editText);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 使编辑框获取 Focus
     */
    public final void enableEditFocus() {
        try {
            if (editText == null) return;
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 改变输入模式
     */
    public void setInputMode(InputMode mode) {
        try {
            // Recorded even when mode equals the current mode, so previousModel can end up equal
            // to model.
            previousModel = model;
            model = mode;

            // DEFAULT mode also resets the hint to the stock string, replacing any custom hint.
            // Modes other than DEFAULT and KEYBOARD only record the value and notify.
            if (mode == InputMode.DEFAULT) {
                setEditTextHint(R.string.comment_input_hint);
                hideKeyboard();
            } else if (mode == InputMode.KEYBOARD) {
                showKeyboard();
            }

            // The listener is notified after the keyboard work and on every call, including calls
            // that don't change the mode.
            if (listener != null) {
                listener.onModeChanged(mode);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public InputMode getModel() {
        return model;
    }

    /**
     * 设置键盘事件监听
     */
    public void setCommentToolBarListener(ToolbarInputListener listener) {
        // A null argument is ignored, so this method can't clear a listener once one is set.
        if (listener != null) this.listener = listener;
    }

    public void setEditTextHint(int resId) {
        setEditTextHint(getResources().getString(resId));
    }

    public void setEditTextHint(CharSequence hint) {
        if (editText != null) editText.setHint(hint);
    }
}
