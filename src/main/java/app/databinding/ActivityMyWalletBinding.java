package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import com.belvinex.itemview.ItemView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_my_wallet: coins, cash balance and gift income in a collapsing header
 * (balanceLay sits directly in it, a FrameLayout), and the gift, bill and help rows.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout appBar;

  @NonNull
  public final LinearLayout balanceLay;

  @NonNull
  public final LinearLayout coinLay;

  @NonNull
  public final TextView coinBalance;

  @NonNull
  public final FancyButton topupCoin;

  @NonNull
  public final LinearLayout myBalance;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final LinearLayout giftIncomeLay;

  @NonNull
  public final TextView giftIncome;

  @NonNull
  public final ItemView sv01;

  @NonNull
  public final ItemView sv02;

  @NonNull
  public final ItemView sv03;

  public ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout appBar, @NonNull LinearLayout balanceLay,
      @NonNull LinearLayout coinLay, @NonNull TextView coinBalance, @NonNull FancyButton topupCoin,
      @NonNull LinearLayout myBalance, @NonNull TextView walletBalance,
      @NonNull LinearLayout giftIncomeLay, @NonNull TextView giftIncome, @NonNull ItemView sv01,
      @NonNull ItemView sv02, @NonNull ItemView sv03) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balanceLay = balanceLay;
    this.coinLay = coinLay;
    this.coinBalance = coinBalance;
    this.topupCoin = topupCoin;
    this.myBalance = myBalance;
    this.walletBalance = walletBalance;
    this.giftIncomeLay = giftIncomeLay;
    this.giftIncome = giftIncome;
    this.sv01 = sv01;
    this.sv02 = sv02;
    this.sv03 = sv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      CollapsingToolbarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance_lay;
      LinearLayout balanceLay = ViewBindings.findChildViewById(rootView, id);
      if (balanceLay == null) {
        break missingId;
      }

      id = R.id.coin_lay;
      LinearLayout coinLay = ViewBindings.findChildViewById(rootView, id);
      if (coinLay == null) {
        break missingId;
      }

      id = R.id.coin_balance;
      TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.topup_coin;
      FancyButton topupCoin = ViewBindings.findChildViewById(rootView, id);
      if (topupCoin == null) {
        break missingId;
      }

      id = R.id.my_balance;
      LinearLayout myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.gift_income_lay;
      LinearLayout giftIncomeLay = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeLay == null) {
        break missingId;
      }

      id = R.id.gift_income;
      TextView giftIncome = ViewBindings.findChildViewById(rootView, id);
      if (giftIncome == null) {
        break missingId;
      }

      id = R.id.sv_01;
      ItemView sv01 = ViewBindings.findChildViewById(rootView, id);
      if (sv01 == null) {
        break missingId;
      }

      id = R.id.sv_02;
      ItemView sv02 = ViewBindings.findChildViewById(rootView, id);
      if (sv02 == null) {
        break missingId;
      }

      id = R.id.sv_03;
      ItemView sv03 = ViewBindings.findChildViewById(rootView, id);
      if (sv03 == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayout) rootView, appBar, balanceLay, coinLay,
          coinBalance, topupCoin, myBalance, walletBalance, giftIncomeLay, giftIncome, sv01, sv02,
          sv03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
