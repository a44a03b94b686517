/*
 * Lets the user enter a red packet amount and, unless the type extra is 1, a packet count. Both
 * are checked on every edit, and the send button is enabled only when they are valid. onCreate
 * reads the intent extras into type and envelopeMode, sets up the views and then attaches text
 * watchers that route each edit to onAmountChanged or onCountChanged. Those handlers reject values
 * over 200 or 100 through showTip and otherwise defer to updateSendButton, which applies the
 * 0.01-per-packet minimum. tipState records which warning is showing, so clearing one field's
 * warning re-checks the other field.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.databinding.SendRedPacketBinding;
import app.widget.DecimalInputFilter;

public class SendRedPacketActivity extends BaseActivity {
    public SendRedPacketBinding binding;

    // Envelope mode: 0 = ordinary (single amount), 1 = lucky (total amount)
    public int envelopeMode = 0;
    // Tip state: 0 = hidden, 1 = max amount tip, 2 = max count tip, 3 = min amount tip, 4 = zero count tip
    public int tipState = 0;
    // Envelope category from Intent extra
    public int type;
    // Target account ID
    public int toAccount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SendRedPacketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // toolbar comes from the base class and can be null, so the close icon is tinted only when
        // a toolbar exists.
        if (toolbar != null) {
            setNavigationIconTinted(R.mipmap.icon_action_bar_close_black,
                    Color.parseColor("#646464"),
                    12);
        }
        // Order matters: initFromIntent sets envelopeMode and hides rows before initViews draws
        // the label for that mode, and the watchers are attached only after the views are
        // configured.
        initFromIntent();
        initViews();
        setupListeners();
    }

    /**
     * Runs after every amount edit. It updates the formatted preview, then either raises the
     * over-200 tip or clears the amount row's red colouring and lets updateSendButton decide.
     */
    public void onAmountChanged() {
        try {
            String amountStr = binding.moneyInput.getText().toString();
            // An empty field counts as 0, so clearing the input shows a zero preview and disables
            // the button instead of failing to parse.
            if (TextUtils.isEmpty(amountStr)) {
                amountStr = "0";
            }
            // Text that is not a number throws here and is caught below, which leaves the preview,
            // colours and button as they were.
            double amount = Double.parseDouble(amountStr);

            // The pattern keeps two decimals and at least one integer digit, so 5 becomes 5.00 and
            // 0.5 becomes 0.50 before it goes into the currency string.
            NumberFormat formatter = new DecimalFormat("##0.00");
            String formatted = getString(R.string.rmb_symbol_format, formatter.format(amount));
            binding.moneyTips.setText(formatted);

            if (amount > 200.0) {
                showTip(1);
            } else {
                // updateSendButton never disables the button for a zero amount, so that case is
                // handled here.
                if (amount == 0.0) {
                    binding.sendButton.setEnabled(false);
                }
                int textColor = Color.BLACK;
                binding.leftMoneyText.setTextColor(textColor);
                binding.rightYuanText.setTextColor(textColor);
                binding.moneyInput.setTextColor(textColor);

                // If the over-limit tip was showing, the count may have its own problem hidden
                // behind it, so the count is checked again. hideTipView sets tipState to 0 first,
                // which stops onCountChanged from calling back here.
                if (tipState == 1) {
                    hideTipView();
                    onCountChanged();
                }
                updateSendButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onAmountChanged for the packet count. Zero or negative raises tip 4, over 100 raises
     * tip 2, and anything else clears the count row's colouring and defers to updateSendButton.
     */
    public void onCountChanged() {
        try {
            String countStr = binding.packNumInput.getText().toString();
            // A typed value such as 0 returns here with tip 4, so the later count == 0 branch is
            // reached only for an empty field. Integer.parseInt throws for values beyond int
            // range, and that is caught below.
            if (!TextUtils.isEmpty(countStr) && Integer.parseInt(countStr) <= 0) {
                showTip(4);
                return;
            }

            if (TextUtils.isEmpty(countStr)) {
                countStr = "0";
            }
            int count = Integer.parseInt(countStr);

            if (count > 100) {
                showTip(2);
            } else {
                if (count == 0) {
                    binding.sendButton.setEnabled(false);
                }
                int textColor = Color.BLACK;
                binding.leftNumberText.setTextColor(textColor);
                binding.rightNumberText.setTextColor(textColor);
                binding.packNumInput.setTextColor(textColor);

                // Clearing a count warning re-checks the amount, for the same reason as in
                // onAmountChanged; tipState is already 0 when that call runs.
                if (tipState == 2 || tipState == 4) {
                    hideTipView();
                    onAmountChanged();
                }
                updateSendButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing extras default to 0. Type 1 fixes ordinary mode and hides both the mode switch and
     * the count row, and updateSendButton matches this by treating the count as 1. Any other type
     * starts in lucky mode.
     */
    public final void initFromIntent() {
        try {
            toAccount = getIntent().getIntExtra("to_account", 0);
            type = getIntent().getIntExtra("type", 0);

            if (type == 1) {
                envelopeMode = 0;
                binding.switchTypeLayout.setVisibility(View.GONE);
                binding.redpackNumLayout.setVisibility(View.GONE);
            } else {
                envelopeMode = 1;
            }

            // Type 0 gets one title and types 1 and 2 share another; any other type keeps the
            // title it already had.
            if (type == 0) {
                titleView.setText(R.string.dynamic_red_packet);
            } else if (type == 1 || type == 2) {
                titleView.setText(R.string.send_red_packet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initViews() {
        binding.moneyInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        refreshEnvelopeTypeUi();
        // The button starts disabled and is enabled only by updateSendButton once both fields
        // pass.
        binding.sendButton.setEnabled(false);
    }

    /**
     * Always resets tipState, even when no tip is visible, but animates and hides the banner only
     * when it is currently VISIBLE.
     */
    public final void hideTipView() {
        tipState = 0;
        if (binding.headTips.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.translate_up_in_02);
            binding.headTips.startAnimation(anim);
            binding.headTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Records the tip code, paints the affected row red (both rows for code 3) and shows the
     * matching message. A code outside 1 to 4 shows an empty message, and the send button is
     * disabled in every case.
     */
    public final void showTip(int tipCode) {
        tipState = tipCode;
        String message = "";
        if (tipCode == 1) {
            message = getString(R.string.red_pack_limit_amount);
            int colorRed = getResources().getColor(R.color.red_packet_color);
            binding.leftMoneyText.setTextColor(colorRed);
            binding.rightYuanText.setTextColor(colorRed);
            binding.moneyInput.setTextColor(colorRed);
        } else if (tipCode == 2) {
            message = getString(R.string.red_pack_nax_num_tips);
            int colorRed = getResources().getColor(R.color.red_packet_color);
            binding.leftNumberText.setTextColor(colorRed);
            binding.rightNumberText.setTextColor(colorRed);
            binding.packNumInput.setTextColor(colorRed);
        } else if (tipCode == 3) {
            message = getString(R.string.red_pack_single_min_money);
            int colorRed = getResources().getColor(R.color.red_packet_color);
            binding.leftMoneyText.setTextColor(colorRed);
            binding.rightYuanText.setTextColor(colorRed);
            binding.moneyInput.setTextColor(colorRed);
            binding.leftNumberText.setTextColor(colorRed);
            binding.rightNumberText.setTextColor(colorRed);
            binding.packNumInput.setTextColor(colorRed);
        } else if (tipCode == 4) {
            message = getString(R.string.red_pack_sel_count);
            int colorRed = getResources().getColor(R.color.red_packet_color);
            binding.leftNumberText.setTextColor(colorRed);
            binding.rightNumberText.setTextColor(colorRed);
            binding.packNumInput.setTextColor(colorRed);
        }

        binding.headTips.setText(message);
        // The slide-in animation runs only from INVISIBLE, so a banner that is already showing
        // just has its text replaced.
        if (binding.headTips.getVisibility() == View.INVISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.translate_down_out_02);
            binding.headTips.startAnimation(anim);
            binding.headTips.setVisibility(View.VISIBLE);
        }
        binding.sendButton.setEnabled(false);
    }

    public final void setupListeners() {
        binding.moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after each change to the field, including a full clear, so every keystroke
                // re-runs validation.
                onAmountChanged();
            }
        });

        binding.packNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCountChanged();
            }
        });

        binding.switchType.setOnClickListener(this::onEnvelopeTypeClick);
        // The send button is wired to onHelpClick, which shows the help dialog.
        binding.sendButton.setOnClickListener(this::onHelpClick);
    }

    /**
     * Hides the keyboard, flips envelopeMode between 0 and 1 and redraws the amount label for the
     * new mode.
     */
    private void onEnvelopeTypeClick(View v) {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        envelopeMode = (envelopeMode == 0) ? 1 : 0;
        refreshEnvelopeTypeUi();
    }

    private void onHelpClick(View v) {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        showHelpDialog();
    }

    /**
     * Only enables the button or raises tip 3; it never disables it for zero values, which the
     * callers handle. Each packet must get at least 0.01: in lucky mode the total is split, so 0.50
     * split 100 ways (0.005) fails; in ordinary mode the amount is already per packet.
     */
    public final void updateSendButton() {
        try {
            String amountStr = binding.moneyInput.getText().toString();
            String countStr = binding.packNumInput.getText().toString();
            // Type 1 has no count row, so one packet is assumed whatever the hidden field holds.
            if (type == 1) {
                countStr = "1";
            }

            // An empty field disables the button here; typed zeros are handled by the callers' own
            // checks.
            if (TextUtils.isEmpty(amountStr) || TextUtils.isEmpty(countStr)) {
                binding.sendButton.setEnabled(false);
                return;
            }

            double amount = Double.parseDouble(amountStr);
            int count = Integer.parseInt(countStr);

            // Values outside these bounds leave the button and tip as the caller set them, because
            // the callers raise those tips through showTip before this runs.
            if (amount > 0 && count > 0 && amount <= 200.0 && count <= 100) {
                // Lucky mode divides the total, so 1.00 over 3 packets gives about 0.33 and
                // passes. Ordinary mode compares the amount itself.
                if ((envelopeMode == 0 ? amount : amount / count) < 0.01) {
                    showTip(3);
                } else {
                    int textColor = Color.BLACK;
                    binding.leftMoneyText.setTextColor(textColor);
                    binding.rightYuanText.setTextColor(textColor);
                    binding.moneyInput.setTextColor(textColor);
                    binding.leftNumberText.setTextColor(textColor);
                    binding.rightNumberText.setTextColor(textColor);
                    binding.packNumInput.setTextColor(textColor);

                    // Once both values are valid together, any tip is cleared, including one
                    // raised for the other field.
                    hideTipView();
                    binding.sendButton.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 0 labels the amount row as a single amount with no icon. Mode 1 labels it as the total
     * and puts the pin icon at the start of the label. The switch gets a different text in each
     * mode.
     */
    public final void refreshEnvelopeTypeUi() {
        try {
            if (envelopeMode == 0) {
                binding.switchType.setText(R.string.change_hand_red_envelope);
                binding.leftMoneyText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.leftMoneyText.setText(R.string.single_amount);
            } else {
                binding.switchType.setText(R.string.change_ordinary_red_envelope);
                Drawable pinIcon = androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.red_packet_pin_icon);
                binding.leftMoneyText.setCompoundDrawablesWithIntrinsicBounds(pinIcon, null, null, null);
                binding.leftMoneyText.setText(R.string.total_amount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showHelpDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Inflated with a null parent; the builder adds no title or buttons, so the dialog
            // shows only this layout.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_09, null);
            builder.setView(dialogView);
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
