/*
 * Binds the activity_send_red_packet layout to one final field per view: a LinearLayout root with
 * three EditText inputs, seven TextViews, a RelativeLayout, a nested LinearLayout and a
 * FancyButton. The inflate overloads inflate the layout and delegate to bind, which looks up the
 * thirteen children in a fixed order. bind constructs the binding only when every one is found.
 * Several fields are named differently from their view ids, so renaming an id in the layout means
 * updating the matching lookup in bind, not the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding subclass for "activity_send_red_packet.xml" layout.
 */
public final class SendRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with id blessings.
   */
  @NonNull
  public final EditText blessingsInput;

  @NonNull
  public final TextView headTips;

  @NonNull
  public final TextView leftMoneyText;

  @NonNull
  public final TextView leftNumberText;

  /**
   * Bound to id money_text, although it is an editable input rather than a label.
   */
  @NonNull
  public final EditText moneyInput;

  @NonNull
  public final TextView moneyTips;

  /**
   * Bound to id pack_num_text.
   */
  @NonNull
  public final EditText packNumInput;

  @NonNull
  public final RelativeLayout redpackNumLayout;

  @NonNull
  public final TextView rightNumberText;

  /**
   * Bound to id rigth_yuan_text. The id and the field are spelled differently, so search by the id
   * when tracing this view into the layout.
   */
  @NonNull
  public final TextView rightYuanText;

  /**
   * Bound to id send_red_pack. The layout must declare this view as a FancyButton for the cast in
   * bind to succeed.
   */
  @NonNull
  public final FancyButton sendButton;

  @NonNull
  public final TextView switchType;

  @NonNull
  public final LinearLayout switchTypeLayout;

  /**
   * Takes the fourteen views in the order bind passes them. Because several parameters share a
   * type, swapping two same-typed arguments still compiles but binds the wrong fields.
   */
  public SendRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull EditText blessingsInput, @NonNull TextView headTips,
      @NonNull TextView leftMoneyText, @NonNull TextView leftNumberText,
      @NonNull EditText moneyInput, @NonNull TextView moneyTips,
      @NonNull EditText packNumInput, @NonNull RelativeLayout redpackNumLayout,
      @NonNull TextView rightNumberText, @NonNull TextView rightYuanText,
      @NonNull FancyButton sendButton, @NonNull TextView switchType,
      @NonNull LinearLayout switchTypeLayout) {
    this.rootView = rootView;
    this.blessingsInput = blessingsInput;
    this.headTips = headTips;
    this.leftMoneyText = leftMoneyText;
    this.leftNumberText = leftNumberText;
    this.moneyInput = moneyInput;
    this.moneyTips = moneyTips;
    this.packNumInput = packNumInput;
    this.redpackNumLayout = redpackNumLayout;
    this.rightNumberText = rightNumberText;
    this.rightYuanText = rightYuanText;
    this.sendButton = sendButton;
    this.switchType = switchType;
    this.switchTypeLayout = switchTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.blessings;
      EditText blessingsInput = ViewBindings.findChildViewById(rootView, id);
      if (blessingsInput == null) {
        break missingId;
      }

      id = R.id.head_tips;
      TextView headTips = ViewBindings.findChildViewById(rootView, id);
      if (headTips == null) {
        break missingId;
      }

      id = R.id.left_money_text;
      TextView leftMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (leftMoneyText == null) {
        break missingId;
      }

      id = R.id.left_number_text;
      TextView leftNumberText = ViewBindings.findChildViewById(rootView, id);
      if (leftNumberText == null) {
        break missingId;
      }

      id = R.id.money_text;
      EditText moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.money_tips;
      TextView moneyTips = ViewBindings.findChildViewById(rootView, id);
      if (moneyTips == null) {
        break missingId;
      }

      id = R.id.pack_num_text;
      EditText packNumInput = ViewBindings.findChildViewById(rootView, id);
      if (packNumInput == null) {
        break missingId;
      }

      id = R.id.redpack_num_lay;
      RelativeLayout redpackNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (redpackNumLayout == null) {
        break missingId;
      }

      id = R.id.right_number_text;
      TextView rightNumberText = ViewBindings.findChildViewById(rootView, id);
      if (rightNumberText == null) {
        break missingId;
      }

      id = R.id.rigth_yuan_text;
      TextView rightYuanText = ViewBindings.findChildViewById(rootView, id);
      if (rightYuanText == null) {
        break missingId;
      }

      id = R.id.send_red_pack;
      FancyButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.switch_type;
      TextView switchType = ViewBindings.findChildViewById(rootView, id);
      if (switchType == null) {
        break missingId;
      }

      id = R.id.switch_type_lay;
      LinearLayout switchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the root itself to be a
      // LinearLayout.
      return new SendRedPacketBinding((LinearLayout) rootView, blessingsInput, headTips,
          leftMoneyText, leftNumberText, moneyInput, moneyTips, packNumInput, redpackNumLayout,
          rightNumberText, rightYuanText, sendButton, switchType, switchTypeLayout);
    }
    // id is whichever lookup broke out. For example, if every earlier id is found but
    // send_red_pack is missing, the message names send_red_pack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
