/*
 * Binds a user profile dialog layout with an avatar, a nickname, a coin balance, a buy button, a
 * list and several containers. inflate produces the root and hands it to bind. bind resolves eight
 * children by id in a fixed order and stops at the first one that is missing. Two fields, rootView
 * and root, refer to the same LinearLayout, because root is taken from the root view itself rather
 * than looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserProfileDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FancyButton buy;

  @NonNull
  public final TextView coinBalance;

  /**
   * Bound to the view whose id is member_center_lay, not to an id named after this field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Always the same object as rootView; bind takes it by casting the root, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final LinearLayout userInfoLay;

  public UserProfileDialogBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull FancyButton buy, @NonNull TextView coinBalance,
      @NonNull LinearLayout contentLayout, @NonNull TextView nickname,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull TextView tipsContent, @NonNull LinearLayout userInfoLay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buy = buy;
    this.coinBalance = coinBalance;
    this.contentLayout = contentLayout;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tipsContent = tipsContent;
    this.userInfoLay = userInfoLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so bind receives the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_view_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }

      FancyButton buy = ViewBindings.findChildViewById(rootView, R.id.buy);
      if (buy == null) {
        id = R.id.buy;
        break missingId;
      }

      TextView coinBalance = ViewBindings.findChildViewById(rootView, R.id.coin_balance);
      if (coinBalance == null) {
        id = R.id.coin_balance;
        break missingId;
      }

      // The lookup id differs from the field name. Changing the layout id member_center_lay
      // requires editing both this line and the report line below.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.member_center_lay);
      if (contentLayout == null) {
        id = R.id.member_center_lay;
        break missingId;
      }

      TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nickname == null) {
        id = R.id.nickname;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // No lookup happens here. The root view is reused directly, so this step cannot fail apart
      // from the cast, and the remaining lookups continue afterwards.
      LinearLayout root = (LinearLayout) rootView;

      TextView tipsContent = ViewBindings.findChildViewById(rootView, R.id.tips_content);
      if (tipsContent == null) {
        id = R.id.tips_content;
        break missingId;
      }

      LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, R.id.user_info_lay);
      if (userInfoLay == null) {
        id = R.id.user_info_lay;
        break missingId;
      }

      // rootView is passed twice: once as the binding root and once as the root field.
      return new UserProfileDialogBinding((LinearLayout) rootView, avatar, buy, coinBalance,
          contentLayout, nickname, recyclerView, root, tipsContent, userInfoLay);
    }
    // At this point id holds whichever of the eight looked-up ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
