package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_gift_income_withdraw: the gift income, its total and the withdraw button.
 */
public final class GiftIncomeWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView giftIncomeView;

  @NonNull
  public final TextView giftIncomeTotalView;

  @NonNull
  public final FancyButton withdrawButton;

  public GiftIncomeWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView giftIncomeView,
      @NonNull TextView giftIncomeTotalView, @NonNull FancyButton withdrawButton) {
    this.rootView = rootView;
    this.giftIncomeView = giftIncomeView;
    this.giftIncomeTotalView = giftIncomeTotalView;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_income_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftIncomeWithdrawBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.gift_income;
      TextView giftIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeView == null) {
        break missingId;
      }

      id = R.id.gift_income_total;
      TextView giftIncomeTotalView = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeTotalView == null) {
        break missingId;
      }

      id = R.id.withdraw;
      FancyButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      return new GiftIncomeWithdrawBinding((LinearLayout) rootView, giftIncomeView,
          giftIncomeTotalView, withdrawButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
