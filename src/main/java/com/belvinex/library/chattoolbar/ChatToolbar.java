/*
 * Implements a chat input bar: a text field, a row of tinted menu icons, a send button, and two
 * bottom panels (sticker and voice) that swap with the soft keyboard. State lives in editModel and
 * previousEditModel, and changeEditModel is the single switch that routes to showDefaultPanel,
 * showKeyboardPanel or the delayed sticker/voice panel methods. Each panel method juggles panel
 * visibility, the keyboardHeightView placeholder and the window's soft-input mode, then reports
 * the new InputMode to the ChatToolbarListener. Keyboard open/close events from KeyboardUtils and
 * touches on the text field feed back into changeEditModel, so the mode follows the keyboard as
 * well as menu taps.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;

import common.ImageLoader;
import common.ImageLoaderHolder;

import toolbar.callback.ChatToolbarListener;

import toolbar.mode.InputMode;

import tint.ImageTint;

/**
 * Acts as the click listener for the send button and every menu icon, so onClick must tell them
 * apart by view id.
 */
public class ChatToolbar extends LinearLayout implements View.OnClickListener {
    public EditText editText;
    public VoiceToolbar voiceToolbar;
    public StickerToolbar stickerToolbar;
    public ImageView sendButton;
    public ImageView cameraMenu;
    public ImageView albumMenu;
    public ImageView voiceMenu;
    public ImageView redpackMenu;
    public ImageView giftMenu;
    public ImageView locationMenu;
    public ImageView moreMenu;
    public ImageView stickerMenu;
    public View keyboardHeightView;
    public Activity activity;
    public ChatToolbarListener chatListener;
    public RelativeLayout inputLayout;
    /**
     * Current mode; changeEditModel copies it into previousEditModel before overwriting it.
     */
    public InputMode editModel;
    /**
     * Mode before the last change; the sticker and voice panels read it to animate only when
     * opening from DEFAULT.
     */
    public InputMode previousEditModel;

    /**
     * Normal icon tint; the selector pair below is applied only to the icon of the active sticker
     * or voice mode.
     */
    public int iconColor;
    public int iconColorPressed;
    public int iconSelectorColor;
    public int iconSelectorColorPressed;
    /**
     * Height in pixels shared by the voice panel, sticker panel and keyboard placeholder.
     */
    public int toolBarHeight;
    /**
     * Panel colours default to -1, which is the int form of opaque white.
     */
    public int voiceBgColor;
    public int stickerBgColor;
    public int moreBgColor;
    public int stickerLineColor;
    /**
     * Menu visibility codes: 0 shows the icon, any other value hides it, so the default of 1 hides
     * every menu unless an attribute sets 0.
     */
    public int cameraVisibility;
    public int albumVisibility;
    public int voiceVisibility;
    public int redpackVisibility;
    public int giftVisibility;
    public int locationVisibility;
    public int moreVisibility;

    public ChatToolbar(Context context) {
        this(context, null);
    }

    public ChatToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults must be set before initAttributes, because each attribute falls back to the
        // current field value; inflateViews then applies them, setupListeners needs the inflated
        // views, and findActivity runs last, so activity is still null during setup.
        this.previousEditModel = this.editModel = InputMode.DEFAULT;
        this.iconColor = Color.parseColor("#999999");
        this.iconColorPressed = Color.parseColor("#999999");
        this.iconSelectorColor = Color.parseColor("#069DFE");
        this.iconSelectorColorPressed = Color.parseColor("#069DFE");
        // 250 dp converted to pixels for the current screen density.
        this.toolBarHeight = SizeUtils.dp2px(250.0F);
        this.voiceBgColor = -1;
        this.stickerBgColor = -1;
        this.moreBgColor = -1;
        this.stickerLineColor = -1;
        this.cameraVisibility = 1;
        this.albumVisibility = 1;
        this.voiceVisibility = 1;
        this.redpackVisibility = 1;
        this.giftVisibility = 1;
        this.locationVisibility = 1;
        this.moreVisibility = 1;
        //初始化自定义属性
        initAttributes(context, attrs);
        //初始化视图
        inflateViews(context);
        //设置监听器
        setupListeners();
        //查找activity
        findActivity();
    }

    /**
     * Called by the KeyboardUtils listener; forwards every status to the listener's showPanel,
     * then treats a status of 0 as the keyboard closing.
     */
    private void onKeyboardStateChanged(int status) {
        if (this.chatListener != null) {
            this.chatListener.showPanel(status);
        }
        // Only a close while in KEYBOARD mode returns to DEFAULT; a close caused by opening the
        // sticker or voice panel leaves those modes alone.
        if (status == 0 && this.editModel == InputMode.KEYBOARD) {
            this.changeEditModel(InputMode.DEFAULT);
        }

    }

    private boolean onEditTouch(View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN, so the mode switch happens once per touch, not on every move.
        if (event.getAction() == 0) {
            if (this.editModel != InputMode.KEYBOARD) {
                this.changeEditModel(InputMode.KEYBOARD);
            }
        }

        // Returning false lets the EditText still handle the touch itself, for cursor placement
        // and focus.
        return false;
    }

    /**
     * 初始化自定义属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Reads the ChatToolbar styleable; a missing attribute keeps the field's existing default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatToolbar);

        try {
            this.iconColor = typedArray.getColor(R.styleable.ChatToolbar_chat_toolbar_icon_color, this.iconColor);
            this.iconColorPressed = typedArray.getColor(R.styleable.ChatToolbar_chat_toolbar_icon_color_pressed, this.iconColorPressed);
            this.iconSelectorColor = typedArray.getColor(R.styleable.ChatToolbar_chat_toolbar_icon_selector_color, this.iconSelectorColor);
            this.iconSelectorColorPressed = typedArray.getColor(R.styleable.ChatToolbar_chat_toolbar_icon_selector_color_pressed, this.iconSelectorColorPressed);
            // getDimension yields pixels as a float; the cast truncates any fraction.
            this.toolBarHeight = (int) typedArray.getDimension(R.styleable.ChatToolbar_chat_toolbar_height, (float) this.toolBarHeight);
            this.voiceBgColor = typedArray.getColor(R.styleable.ChatToolbar_chat_toolbar_voice_bg_color, this.voiceBgColor);
            this.stickerBgColor = typedArray.getColor(R.styleable.ChatToolbar_chat_toolbar_sticker_bg_color, this.stickerBgColor);
            this.moreBgColor = typedArray.getColor(R.styleable.ChatToolbar_chat_toolbar_more_bg_color, this.moreBgColor);
            this.stickerLineColor = typedArray.getColor(R.styleable.ChatToolbar_chat_toolbar_sticker_line_color, this.stickerLineColor);
            // Read as plain ints and later compared against 0, not as View visibility constants.
            this.cameraVisibility = typedArray.getInt(R.styleable.ChatToolbar_chat_menu_camera_visibility, this.cameraVisibility);
            this.albumVisibility = typedArray.getInt(R.styleable.ChatToolbar_chat_menu_album_visibility, this.albumVisibility);
            this.voiceVisibility = typedArray.getInt(R.styleable.ChatToolbar_chat_menu_voice_visibility, this.voiceVisibility);
            this.redpackVisibility = typedArray.getInt(R.styleable.ChatToolbar_chat_menu_redpack_visibility, this.redpackVisibility);
            this.giftVisibility = typedArray.getInt(R.styleable.ChatToolbar_chat_menu_gift_visibility, this.giftVisibility);
            this.locationVisibility = typedArray.getInt(R.styleable.ChatToolbar_chat_menu_location_visibility, this.locationVisibility);
            this.moreVisibility = typedArray.getInt(R.styleable.ChatToolbar_chat_menu_more_visibility, this.moreVisibility);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }

    }

    /**
     * 实现弹出动画
     */
    public final void playEnterAnimation() {
        // Mode 1 is RELATIVE_TO_SELF; the start Y offset reduces to toolBarHeight / (getHeight() +
        // toolBarHeight), e.g. a 150 px bar with a 750 px panel starts 750 / 900 ≈ 0.83 of its own
        // height lower and slides up to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 100.0F / (float) (this.getHeight() + this.toolBarHeight) * (float) this.toolBarHeight / 100.0F, 1, 0.0F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5F, 1.0F);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(200L);
        // Keeps the final transform after the 200 ms run, so the view stays at its end position
        // and full opacity.
        animationSet.setFillAfter(true);
        this.startAnimation(animationSet);
    }

    /**
     * 清除焦点
     */
    public final void clearEditFocus() {
        try {
            if (this.editText != null) {
                this.editText.clearFocus();
                // Making the field non-focusable stops a tap from focusing it directly;
                // requestEditFocus must restore focusability before the keyboard can use it.
                this.editText.setFocusableInTouchMode(false);
                this.editText.setFocusable(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 显示键盘面板
     */
    public final void showKeyboardPanel() {
        try {
            this.requestEditFocus();
            if (this.activity != null) {
                // Skips the show request when KeyboardUtils already reports the keyboard visible.
                if (!KeyboardUtils.isSoftInputVisible(this.activity)) {
                    KeyboardUtils.showSoftInput(this.editText);
                }
            }

            // If a sticker or voice panel was open, a
            // placeholder of panel height takes its place, so the layout does not jump while the
            // keyboard rises. After 100 ms the placeholder is removed.
            if (this.stickerToolbar.getVisibility() != View.GONE || this.voiceToolbar.getVisibility() != View.GONE) {
                this.stickerToolbar.setVisibility(View.GONE);
                this.voiceToolbar.setVisibility(View.GONE);
                this.keyboardHeightView.setVisibility(View.VISIBLE);
                this.postDelayed(() -> {
                    this.hideKeyboardSpace();
                }, 100L);
            }

            // The KEYBOARD mode is reported to the listener 100 ms later, after the placeholder
            // swap has been scheduled.
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ChatToolbar.this.chatListener != null) {
                        ChatToolbar.this.chatListener.setInputMode(InputMode.KEYBOARD);
                    }

                }
            }, 100L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 隐藏键盘空间
     */
    private void hideKeyboardSpace() {
        try {
            // Runs 100 ms after showKeyboardPanel swaps a panel for the placeholder, undoing the
            // ADJUST_NOTHING mode set by the sticker and voice panels.
            this.keyboardHeightView.setVisibility(View.GONE);
            if (this.activity != null) {
                // With the placeholder gone, the window resizes
                // for the keyboard again.
                this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 显示表情面板
     */
    private void showStickerPanel() {
        try {
            // Focus is cleared and the keyboard hidden before the panel appears, so the keyboard
            // and panel are not shown together.
            this.clearEditFocus();
            if (this.activity != null) {
                if (KeyboardUtils.isSoftInputVisible(this.activity)) {
                    KeyboardUtils.hideSoftInput(this.editText);
                }
            }
            if (this.activity != null) {
                // While a panel is shown, a closing keyboard
                // must not resize the window under it.
                this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }

            if (this.voiceToolbar.getVisibility() != View.GONE) {
                this.voiceToolbar.setVisibility(View.GONE);
            }

            if (this.keyboardHeightView.getVisibility() != View.GONE) {
                this.keyboardHeightView.setVisibility(View.GONE);
            }

            // Only a hidden panel is shown and animated; the animation runs only when the previous
            // mode was DEFAULT, so switching from voice or the keyboard just swaps content.
            if (this.stickerToolbar.getVisibility() != View.VISIBLE) {
                this.stickerToolbar.setVisibility(View.VISIBLE);
                if (this.previousEditModel == InputMode.DEFAULT) {
                    this.playEnterAnimation();
                }
            }
            if (this.chatListener != null) {
                this.chatListener.setInputMode(InputMode.STICKER);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 显示语音面板
     */
    private void showVoicePanel() {
        try {
            this.clearEditFocus();
            if (this.activity != null) {
                if (KeyboardUtils.isSoftInputVisible(this.activity)) {
                    KeyboardUtils.hideSoftInput(this.editText);
                }
            }
            if (this.activity != null) {
                // Same ADJUST_NOTHING reasoning as the sticker panel: the hiding keyboard must not
                // resize the window under the voice panel.
                this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }

            if (this.stickerToolbar.getVisibility() != View.GONE) {
                this.stickerToolbar.setVisibility(View.GONE);
            }

            if (this.keyboardHeightView.getVisibility() != View.GONE) {
                this.keyboardHeightView.setVisibility(View.GONE);
            }

            // Mirrors the sticker panel: animate only when coming from DEFAULT, e.g. STICKER to
            // VOICE shows without animation.
            if (this.voiceToolbar.getVisibility() != View.VISIBLE) {
                this.voiceToolbar.setVisibility(View.VISIBLE);
                if (this.previousEditModel == InputMode.DEFAULT) {
                    this.playEnterAnimation();
                }
            }
            if (this.chatListener != null) {
                this.chatListener.setInputMode(InputMode.VOICE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 查找Activity
     */
    public final void findActivity() {
        try {
            Context context = this.getContext();
            // Views inflated with a themed context wrap the Activity. Wrappers are unwrapped until
            // the Activity is reached. If none is found, activity stays null, so every keyboard
            // call that checks activity is skipped.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }

            // Only a real Activity is stored; a context with no Activity under it leaves the field
            // null.
            if (context instanceof Activity) {
                this.activity = (Activity) context;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 设置监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        // Registered first, and it finds the Activity on its own because findActivity has not yet
        // run when the constructor calls this method.
        this.setupKeyboardListener();
        this.sendButton.setOnClickListener(this);
        this.cameraMenu.setOnClickListener(this);
        this.albumMenu.setOnClickListener(this);
        this.voiceMenu.setOnClickListener(this);
        this.redpackMenu.setOnClickListener(this);
        this.giftMenu.setOnClickListener(this);
        this.locationMenu.setOnClickListener(this);
        this.moreMenu.setOnClickListener(this);
        this.stickerMenu.setOnClickListener(this);
        // A touch on the text field is how KEYBOARD mode is entered once clearEditFocus has made
        // the field non-focusable.
        this.editText.setOnTouchListener((view, motionEvent) -> {
            return this.onEditTouch(view, motionEvent);
        });
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Trimming means whitespace-only text such as "   " keeps the send button
                    // hidden.
                    if (ChatToolbar.this.editText.getText() != null && ChatToolbar.this.editText.getText().toString().trim().length() > 0) {
                        ChatToolbar.this.sendButton.setVisibility(View.VISIBLE);
                    } else {
                        ChatToolbar.this.sendButton.setVisibility(View.GONE);
                    }

                    // The listener's sendText receives the full untrimmed text on every edit, not
                    // only when send is pressed.
                    if (ChatToolbar.this.chatListener != null && ChatToolbar.this.editText.getText() != null) {
                        ChatToolbar.this.chatListener.sendText(ChatToolbar.this.editText.getText().toString());
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    /**
     * 设置键盘监听器
     */
    public void setupKeyboardListener() {
        try {
            Context context = this.getContext();
            // Same unwrapping as findActivity: ContextWrapper layers are peeled until an Activity
            // or a non-wrapper context is reached.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }

            if (context instanceof Activity) {
                // The KeyboardUtils callback status is passed straight to onKeyboardStateChanged.
                KeyboardUtils.registerSoftInputChangedListener((Activity) context, (status) -> {
                    this.onKeyboardStateChanged(status);
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 初始化视图
     */
    public final void inflateViews(Context context) {
        // The layout is inflated into this view, so every findViewById below searches this
        // toolbar's own children.
        View view = inflate(context, R.layout.chat_toolbar_view, this);
        this.editText = view.findViewById(R.id.content);
        this.sendButton = view.findViewById(R.id.send);
        this.cameraMenu = view.findViewById(R.id.menu_camera);
        this.albumMenu = view.findViewById(R.id.menu_album);
        this.voiceMenu = view.findViewById(R.id.menu_voice);
        this.redpackMenu = view.findViewById(R.id.menu_redpack);
        this.giftMenu = view.findViewById(R.id.menu_gift);
        this.locationMenu = view.findViewById(R.id.menu_location);
        this.moreMenu = view.findViewById(R.id.menu_more);
        this.stickerMenu = view.findViewById(R.id.menu_sticker);
        this.inputLayout = view.findViewById(R.id.input_lay);
        this.voiceToolbar = view.findViewById(R.id.voice_toolbar);
        this.stickerToolbar = view.findViewById(R.id.sticker_toolbar);
        this.keyboardHeightView = view.findViewById(R.id.keyboard_height);
        // The sticker panel receives the text field so it can act on it directly.
        this.stickerToolbar.setEditText(this.editText);
        this.voiceToolbar.setBackgroundColor(this.voiceBgColor);
        this.stickerToolbar.setBackgroundColor(this.stickerBgColor);
        this.stickerToolbar.setLineViewColor(this.stickerLineColor);
        // Pushes the height to both panels and the placeholder, subject to the minimum in
        // setToolBarHeight.
        this.setToolBarHeight(this.toolBarHeight);
        ImageTint.applyTint(this.cameraMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.albumMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.voiceMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.redpackMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.giftMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.locationMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.moreMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.stickerMenu, this.iconColor, this.iconColorPressed);
        // Must follow the lookups above, since it dereferences each menu view.
        updateMenuVisibility();
    }


    /**
     * 获取焦点
     */
    public final void requestEditFocus() {
        try {
            if (this.editText != null) {
                // Focusability is restored before requestFocus, because clearEditFocus turned it
                // off and a non-focusable view cannot take focus.
                this.editText.setFocusable(true);
                this.editText.setFocusableInTouchMode(true);
                this.editText.requestFocus();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 显示默认面板
     */
    public final void showDefaultPanel() {
        try {
            if (this.activity != null) {
                // Resize mode is restored first so the layout reflows as the panels below are
                // hidden.
                this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            if (this.keyboardHeightView.getVisibility() != View.GONE) {
                this.keyboardHeightView.setVisibility(View.GONE);
            }

            if (this.stickerToolbar.getVisibility() != View.GONE) {
                this.stickerToolbar.setVisibility(View.GONE);
            }

            if (this.voiceToolbar.getVisibility() != View.GONE) {
                this.voiceToolbar.setVisibility(View.GONE);
            }

            if (this.activity != null) {
                if (KeyboardUtils.isSoftInputVisible(this.activity)) {
                    KeyboardUtils.hideSoftInput(this.editText);
                }
            }
            if (this.chatListener != null) {
                this.chatListener.setInputMode(InputMode.DEFAULT);
            }

            // Focus is cleared last, after the keyboard hide request, leaving the field
            // non-focusable until the next touch.
            this.clearEditFocus();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 改变编辑模式
     */
    public void changeEditModel(@NonNull InputMode mode) {
        // Every tinted mode icon is reset to normal first, so only the icon of the newly selected
        // mode is highlighted.
        ImageTint.applyTint(this.albumMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.voiceMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.moreMenu, this.iconColor, this.iconColorPressed);
        ImageTint.applyTint(this.stickerMenu, this.iconColor, this.iconColorPressed);
        // editModel changes at once, while the sticker and voice panels appear 80 ms later, so
        // getEditModel can report a mode whose panel is not yet shown.
        this.previousEditModel = this.editModel;
        this.editModel = mode;
        if (mode == InputMode.DEFAULT) {
            this.showDefaultPanel();
        } else if (mode == InputMode.KEYBOARD) {
            showKeyboardPanel();
        } else if (mode == InputMode.STICKER) {
            ImageTint.applyTint(this.stickerMenu, this.iconSelectorColor, this.iconSelectorColorPressed);
            // Highlight is applied immediately; the panel switch itself is deferred.
            this.scheduleShowSticker();
        } else if (mode == InputMode.VOICE) {
            ImageTint.applyTint(this.voiceMenu, this.iconSelectorColor, this.iconSelectorColorPressed);
            this.scheduleShowVoice();
        }

    }

    /**
     * 更新菜单可见性
     */
    public final void updateMenuVisibility() {
        try {
            // 0 maps to VISIBLE and any other value to GONE, so VISIBLE's own constant value
            // cannot be passed as a code.
            this.cameraMenu.setVisibility(this.cameraVisibility == 0 ? View.VISIBLE : View.GONE);
            this.albumMenu.setVisibility(this.albumVisibility == 0 ? View.VISIBLE : View.GONE);
            this.voiceMenu.setVisibility(this.voiceVisibility == 0 ? View.VISIBLE : View.GONE);
            this.redpackMenu.setVisibility(this.redpackVisibility == 0 ? View.VISIBLE : View.GONE);
            this.giftMenu.setVisibility(this.giftVisibility == 0 ? View.VISIBLE : View.GONE);
            this.locationMenu.setVisibility(this.locationVisibility == 0 ? View.VISIBLE : View.GONE);
            this.moreMenu.setVisibility(this.moreVisibility == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 安排显示表情
     */
    public final void scheduleShowSticker() {
        // Posted to this view's message queue and run 80 ms later on the UI thread.
        this.postDelayed(() -> {
            this.showStickerPanel();
        }, 80L);
    }

    /**
     * 安排显示语音
     */
    public final void scheduleShowVoice() {
        this.postDelayed(() -> {
            this.showVoicePanel();
        }, 80L);
    }

    /**
     * 获取编辑模型
     *
     * @return {@link InputMode }
     */
    public InputMode getEditModel() {
        return this.editModel;
    }

    /**
     * 获取编辑文本
     *
     * @return {@link EditText }
     */
    public EditText getEditText() {
        return this.editText;
    }

    /**
     * 获取表情栏
     *
     * @return {@link StickerToolbar }
     */
    public StickerToolbar getStickerToolbar() {
        return this.stickerToolbar;
    }

    /**
     * 得到语音工具栏
     *
     * @return {@link VoiceToolbar }
     */
    public VoiceToolbar getVoiceToolbar() {
        return this.voiceToolbar;
    }

    /**
     * 单击
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {
        try {
            // Every click, including send, is forwarded to the listener before the send handling
            // below.
            if (this.chatListener != null && this.editText.getText() != null) {
                this.chatListener.onClick(view);
            }

            if (view.getId() == R.id.send) {
                if (this.chatListener != null && this.editText.getText() != null) {
                    if (this.chatListener.checkInput(this.editText.getText().toString())) {
                        // Text is cleared only when checkInput returns true; clearing fires
                        // afterTextChanged, which hides the send button and passes empty text to
                        // sendText.
                        this.editText.setText(null);
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 设置聊天工具栏监听器
     *
     * @param l 监听器
     */
    public void setChatToolBarListener(ChatToolbarListener l) {
        // A null listener is ignored, so an existing listener cannot be removed through this
        // method.
        if (l != null) {
            this.chatListener = l;
            this.stickerToolbar.setChatListener(l);
            this.voiceToolbar.setChatListener(this.chatListener);
        }

    }

    /**
     * 设置图像引擎
     *
     * @param imageEngine 图像引擎
     */
    public void setImageEngine(ImageLoader imageEngine) {
        // The loader goes to ImageLoaderHolder.getInstance() instead of being kept on this view.
        ImageLoaderHolder.getInstance().setImageLoader(imageEngine);
    }

    public void setMenuGiftVisibility(int giftVisibility) {
        this.giftVisibility = giftVisibility;
        // Same code rule as updateMenuVisibility: 0 shows the gift icon, anything else hides it.
        this.giftMenu.setVisibility(giftVisibility == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置工具栏高度
     *
     * @param toolBarHeight 工具栏高度
     */
    public void setToolBarHeight(int toolBarHeight) {
        // Heights of 300 px or less are ignored without error: the 250 dp default is 750 px at
        // density 3 and is applied, but 250 px at density 1 and leaves the panels and placeholder
        // at their layout heights.
        if (toolBarHeight > 300) {
            this.toolBarHeight = toolBarHeight;
            this.voiceToolbar.setBarHeight(toolBarHeight);
            this.stickerToolbar.setBarHeight(toolBarHeight);
            ViewGroup.LayoutParams layoutParams = this.keyboardHeightView.getLayoutParams();
            // The cast requires keyboardHeightView to sit directly in a LinearLayout; any other
            // parent would throw here.
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) layoutParams;
            llp.height = this.toolBarHeight;
            this.keyboardHeightView.setLayoutParams(llp);
        }

    }
}
