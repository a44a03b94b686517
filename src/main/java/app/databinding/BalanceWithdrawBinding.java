/*
 * Holds direct references to the ten child views of the balance withdraw layout under a
 * LinearLayout root. These include two LinearLayout containers, text labels, an AppCompatEditText
 * for the amount, a SpinKitView, a FancyButton and an ItemView. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every id in a fixed order and constructs the
 * holder only when all ten are present. Callers reach any child through the public final fields
 * without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belvinex.shejiao.R;
import com.belvinex.itemview.ItemView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BalanceWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allWithdraw;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout balanceInfoLay;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TextView inputErrorTips;

  @NonNull
  public final AppCompatEditText moneyText;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final FancyButton withdraw;

  @NonNull
  public final ItemView withdrawAccount;

  @NonNull
  public final TextView withdrawTips;

  public BalanceWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allWithdraw, @NonNull TextView balance,
      @NonNull LinearLayout balanceInfoLay, @NonNull LinearLayout contentLay,
      @NonNull TextView inputErrorTips,
      @NonNull AppCompatEditText moneyText, @NonNull SpinKitView spinKit,
      @NonNull FancyButton withdraw, @NonNull ItemView withdrawAccount,
      @NonNull TextView withdrawTips) {
    this.rootView = rootView;
    this.allWithdraw = allWithdraw;
    this.balance = balance;
    this.balanceInfoLay = balanceInfoLay;
    this.contentLay = contentLay;
    this.inputErrorTips = inputErrorTips;
    this.moneyText = moneyText;
    this.spinKit = spinKit;
    this.withdraw = withdraw;
    this.withdrawAccount = withdrawAccount;
    this.withdrawTips = withdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root; with true it would return the
    // parent, which bind cannot use. Supplying parent still lets the inflater build layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_balance_withdraw, parent, false);
    if (attachToParent) {
      // A null parent together with a true attachToParent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's id.
    int id;
    missingId: {
      // Ten ids are checked in this order, from all_withdraw to withdraw_tips. The first one that
      // is absent stops the checks, and no later id is looked up.
      id = R.id.all_withdraw;
      TextView allWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (allWithdraw == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_info_lay;
      // balance_info_lay and content_lay are looked up from rootView like every other id, so which
      // container a child sits in does not affect whether it is found.
      LinearLayout balanceInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoLay == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.input_error_tips;
      TextView inputErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTips == null) {
        break missingId;
      }

      id = R.id.money_text;
      AppCompatEditText moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // The SpinKitView must exist even if the screen keeps it hidden; a missing spin_kit fails
      // binding like any other id.
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.withdraw;
      FancyButton withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_account;
      // withdraw_account must resolve to an ItemView; if it is absent, the report names
      // withdraw_account.
      ItemView withdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccount == null) {
        break missingId;
      }

      id = R.id.withdraw_tips;
      TextView withdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two fields of the same type,
      // such as balance and allWithdraw, would still compile but bind the wrong views.
      return new BalanceWithdrawBinding((LinearLayout) rootView, allWithdraw, balance,
          balanceInfoLay, contentLay, inputErrorTips, moneyText, spinKit, withdraw, withdrawAccount,
          withdrawTips);
    }
    // For example, if only money_text is missing, id holds money_text after the six checks that
    // ran, and the thrown message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
