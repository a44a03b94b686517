/*
 * Binds the views of the fragment_main_nav_04 layout, a LinearLayout root with twenty-five
 * required descendants, to public final fields. The inflate overloads inflate that layout and pass
 * the root to bind. bind finds each child by ID and stops at the first one missing; otherwise it
 * hands them all, with the root, to the constructor. Nothing here changes the fields after
 * construction, and getRoot returns the same root object that was bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MainNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemView aboutView;

  @NonNull
  public final ItemView accountSecurityView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ItemView checkinTaskView;

  @NonNull
  public final LinearLayout fansNumLay;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final LinearLayout followNumLay;

  /**
   * Distinct from followNum: the two are bound from follow_num and followed_num, IDs that differ
   * only by "ed", so confusing them still compiles and binds without error.
   */
  @NonNull
  public final TextView followedNum;

  @NonNull
  public final TextView friendNum;

  @NonNull
  public final LinearLayout friendNumLay;

  @NonNull
  public final ItemView helpFeedbackView;

  @NonNull
  public final RelativeLayout lay01;

  @NonNull
  public final ItemView memberCenterView;

  @NonNull
  public final ItemView myCoinView;

  @NonNull
  public final ItemView myCollectView;

  @NonNull
  public final ItemView myGiftView;

  @NonNull
  public final ItemView myWalletView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final LinearLayout praiseNumLay;

  /**
   * A child found by R.id.refreshLayout, not the root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ItemView settingView;

  @NonNull
  public final ItemView stickerStoreView;

  @NonNull
  public final TextView vipTag;

  @NonNull
  public final ItemView visitorsView;

  /**
   * Assigns twenty-six arguments by position. Twelve share the ItemView type and six the TextView
   * type, so two arguments swapped at a call site still compile and silently put the wrong views
   * in these fields.
   */
  public MainNavBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView aboutView, @NonNull ItemView accountSecurityView,
      @NonNull CircleImageView avatar, @NonNull ItemView checkinTaskView,
      @NonNull LinearLayout fansNumLay, @NonNull TextView followNum,
      @NonNull LinearLayout followNumLay, @NonNull TextView followedNum,
      @NonNull TextView friendNum, @NonNull LinearLayout friendNumLay,
      @NonNull ItemView helpFeedbackView, @NonNull RelativeLayout lay01,
      @NonNull ItemView memberCenterView, @NonNull ItemView myCoinView,
      @NonNull ItemView myCollectView, @NonNull ItemView myGiftView,
      @NonNull ItemView myWalletView, @NonNull TextView nickname,
      @NonNull TextView praiseNum,
      @NonNull LinearLayout praiseNumLay,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ItemView settingView, @NonNull ItemView stickerStoreView,
      @NonNull TextView vipTag, @NonNull ItemView visitorsView) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.accountSecurityView = accountSecurityView;
    this.avatar = avatar;
    this.checkinTaskView = checkinTaskView;
    this.fansNumLay = fansNumLay;
    this.followNum = followNum;
    this.followNumLay = followNumLay;
    this.followedNum = followedNum;
    this.friendNum = friendNum;
    this.friendNumLay = friendNumLay;
    this.helpFeedbackView = helpFeedbackView;
    this.lay01 = lay01;
    this.memberCenterView = memberCenterView;
    this.myCoinView = myCoinView;
    this.myCollectView = myCollectView;
    this.myGiftView = myGiftView;
    this.myWalletView = myWalletView;
    this.nickname = nickname;
    this.praiseNum = praiseNum;
    this.praiseNumLay = praiseNumLay;
    this.refreshLayout = refreshLayout;
    this.settingView = settingView;
    this.stickerStoreView = stickerStoreView;
    this.vipTag = vipTag;
    this.visitorsView = visitorsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment; the returned
    // binding's root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the root itself; parent, when
    // given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_main_nav_04, parent, false);
    // Attaching is a separate step after inflation, so a true flag with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static MainNavBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order the fields are declared, from about_view to visitors_view. When
    // several views are absent, only the first in this order is reported; for example, if both
    // nickname and vip_tag are missing, the message names nickname.
    missingId: {
      id = R.id.about_view;
      ItemView aboutView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.account_security_view;
      ItemView accountSecurityView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityView == null) {
        break missingId;
      }

      // The ID name differs from the field name here, so renaming the ID in the layout means
      // changing this line, not the field.
      id = R.id.avatarImg;
      // A view with this ID but of another class makes the cast throw ClassCastException, which
      // never reaches the missing-ID message.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkin_task_view;
      ItemView checkinTaskView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (checkinTaskView == null) {
        break missingId;
      }

      id = R.id.fans_num_lay;
      LinearLayout fansNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fansNumLay == null) {
        break missingId;
      }

      id = R.id.follow_num;
      TextView followNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.follow_num_lay;
      LinearLayout followNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followNumLay == null) {
        break missingId;
      }

      id = R.id.followed_num;
      TextView followedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followedNum == null) {
        break missingId;
      }

      id = R.id.friend_num;
      TextView friendNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendNum == null) {
        break missingId;
      }

      id = R.id.friend_num_lay;
      LinearLayout friendNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendNumLay == null) {
        break missingId;
      }

      // Unlike the other ItemView IDs, this one has no _view suffix, so the field name does not
      // map to it directly.
      id = R.id.help_feedback;
      ItemView helpFeedbackView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackView == null) {
        break missingId;
      }

      id = R.id.lay_01;
      RelativeLayout lay01 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay01 == null) {
        break missingId;
      }

      id = R.id.member_center_view;
      ItemView memberCenterView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (memberCenterView == null) {
        break missingId;
      }

      id = R.id.my_coin_view;
      ItemView myCoinView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (myCoinView == null) {
        break missingId;
      }

      id = R.id.my_collect_view;
      ItemView myCollectView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (myCollectView == null) {
        break missingId;
      }

      id = R.id.my_gift_view;
      ItemView myGiftView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (myGiftView == null) {
        break missingId;
      }

      id = R.id.my_wallet_view;
      ItemView myWalletView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (myWalletView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.praise_num_lay;
      LinearLayout praiseNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (praiseNumLay == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_view;
      ItemView settingView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.sticker_store_view;
      ItemView stickerStoreView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreView == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      TextView vipTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      id = R.id.visitors_view;
      ItemView visitorsView = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (visitorsView == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout, and the arguments must
      // follow the constructor's parameter order exactly.
      return new MainNavBinding((LinearLayout) rootView, aboutView, accountSecurityView, avatar,
          checkinTaskView, fansNumLay, followNum, followNumLay, followedNum, friendNum,
          friendNumLay, helpFeedbackView, lay01, memberCenterView, myCoinView, myCollectView,
          myGiftView, myWalletView, nickname, praiseNum, praiseNumLay, refreshLayout,
          settingView, stickerStoreView, vipTag, visitorsView);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null; getResourceName maps it to a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as a NullPointerException carrying the resource name, for example
    // one ending in id/vip_tag, rather than as a later null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
