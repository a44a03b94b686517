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

/**
 * Holds typed references to the views of the fragment_main_nav_04 layout, whose root must be a
 * LinearLayout. Every field is resolved once in bind and is never null afterwards.
 */
public final class MainNavBinding implements ViewBinding {
  @Nullability.NonNull
  public final LinearLayout rootView;

  @Nullability.NonNull
  public final ItemView aboutView;

  @Nullability.NonNull
  public final ItemView accountSecurityView;

  @Nullability.NonNull
  public final CircleImageView avatar;

  @Nullability.NonNull
  public final ItemView checkinTaskView;

  @Nullability.NonNull
  public final LinearLayout fansNumLay;

  @Nullability.NonNull
  public final TextView followNum;

  @Nullability.NonNull
  public final LinearLayout followNumLay;

  @Nullability.NonNull
  public final TextView followedNum;

  @Nullability.NonNull
  public final TextView friendNum;

  @Nullability.NonNull
  public final LinearLayout friendNumLay;

  @Nullability.NonNull
  public final ItemView helpFeedbackView;

  @Nullability.NonNull
  public final RelativeLayout lay01;

  @Nullability.NonNull
  public final ItemView memberCenterView;

  @Nullability.NonNull
  public final ItemView myCoinView;

  @Nullability.NonNull
  public final ItemView myCollectView;

  @Nullability.NonNull
  public final ItemView myGiftView;

  @Nullability.NonNull
  public final ItemView myWalletView;

  @Nullability.NonNull
  public final TextView nickname;

  @Nullability.NonNull
  public final TextView praiseNum;

  @Nullability.NonNull
  public final LinearLayout praiseNumLay;

  @Nullability.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullability.NonNull
  public final ItemView settingView;

  @Nullability.NonNull
  public final ItemView stickerStoreView;

  @Nullability.NonNull
  public final TextView vipTag;

  @Nullability.NonNull
  public final ItemView visitorsView;

  /**
   * Only assigns fields. Callers normally go through bind, which checks every child first, so
   * passing views by hand skips that check.
   */
  public MainNavBinding(@Nullability.NonNull LinearLayout rootView,
      @Nullability.NonNull ItemView aboutView, @Nullability.NonNull ItemView accountSecurityView,
      @Nullability.NonNull CircleImageView avatar, @Nullability.NonNull ItemView checkinTaskView,
      @Nullability.NonNull LinearLayout fansNumLay, @Nullability.NonNull TextView followNum,
      @Nullability.NonNull LinearLayout followNumLay, @Nullability.NonNull TextView followedNum,
      @Nullability.NonNull TextView friendNum, @Nullability.NonNull LinearLayout friendNumLay,
      @Nullability.NonNull ItemView helpFeedbackView, @Nullability.NonNull RelativeLayout lay01,
      @Nullability.NonNull ItemView memberCenterView, @Nullability.NonNull ItemView myCoinView,
      @Nullability.NonNull ItemView myCollectView, @Nullability.NonNull ItemView myGiftView,
      @Nullability.NonNull ItemView myWalletView, @Nullability.NonNull TextView nickname,
      @Nullability.NonNull TextView praiseNum,
      @Nullability.NonNull LinearLayout praiseNumLay,
      @Nullability.NonNull SmartRefreshLayout refreshLayout,
      @Nullability.NonNull ItemView settingView, @Nullability.NonNull ItemView stickerStoreView,
      @Nullability.NonNull TextView vipTag, @Nullability.NonNull ItemView visitorsView) {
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
  @Nullability.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until someone
   * adds it.
   */
  @Nullability.NonNull
  public static MainNavBinding inflate(@Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static MainNavBinding inflate(@Nullability.NonNull LayoutInflater inflater,
      @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the root can be added below with a plain addView.
    // Passing true to the inflater as well would add it twice.
    View root = inflater.inflate(R.layout.fragment_main_nav_04, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first required child that is missing, checked in the order below, and casts
   * the root to LinearLayout. A layout whose root is another type fails with a ClassCastException,
   * not the missing-ID message.
   */
  @Nullability.NonNull
  public static MainNavBinding bind(@Nullability.NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the message below names it.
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

      // The field is named avatar but the layout ID is avatarImg. Renaming one side does not
      // rename the other.
      id = R.id.avatarImg;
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

      // The layout ID is help_feedback while the field is helpFeedbackView.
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

      // This ID is camel case, unlike the snake-case IDs around it, and must match the layout
      // exactly.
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

      // This line is reached only when every lookup above found its view.
      return new MainNavBinding((LinearLayout) rootView, aboutView, accountSecurityView, avatar,
          checkinTaskView, fansNumLay, followNum, followNumLay, followedNum, friendNum,
          friendNumLay, helpFeedbackView, lay01, memberCenterView, myCoinView, myCollectView,
          myGiftView, myWalletView, nickname, praiseNum, praiseNumLay, refreshLayout,
          settingView, stickerStoreView, vipTag, visitorsView);
    }
    // getResourceName turns the int ID into a readable "package:type/name" string. It throws if
    // the ID is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
