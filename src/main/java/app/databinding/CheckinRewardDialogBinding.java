/*
 * Binds the check-in reward dialog layout, giving typed access to a day count text, a reward text,
 * a close image and an ok button. inflate produces the layout's root view and passes it to bind.
 * bind resolves each child by id and returns a fully populated instance, or throws naming the
 * first id it could not resolve.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckinRewardDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkinDayNum;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FancyButton ok;

  @NonNull
  public final TextView rewardNum;

  public CheckinRewardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkinDayNum, @NonNull ImageView close, @NonNull FancyButton ok,
      @NonNull TextView rewardNum) {
    this.rootView = rootView;
    this.checkinDayNum = checkinDayNum;
    this.close = close;
    this.ok = ok;
    this.rewardNum = rewardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the inflated layout rather than at
    // parent. Attaching happens afterwards, only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_view_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinRewardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both checkin_day_num and reward_num are absent, the
      // exception names checkin_day_num and never reaches reward_num.
      TextView checkinDayNum = ViewBindings.findChildViewById(rootView, R.id.checkin_day_num);
      if (checkinDayNum == null) {
        id = R.id.checkin_day_num;
        break missingId;
      }

      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      FancyButton ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        id = R.id.ok;
        break missingId;
      }

      TextView rewardNum = ViewBindings.findChildViewById(rootView, R.id.reward_num);
      if (rewardNum == null) {
        id = R.id.reward_num;
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new CheckinRewardDialogBinding((LinearLayout) rootView, checkinDayNum, close, ok,
          rewardNum);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
