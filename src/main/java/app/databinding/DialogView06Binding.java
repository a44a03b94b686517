package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for dialog_view_06, the gift store sheet: the receiver, the gift pages with their dots
 * and the coin balance row.
 */
public final class DialogView06Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView giftInfo;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout userInfoLay;

  @NonNull
  public final LinearLayout myCoinInfo;

  @NonNull
  public final TextView coinBalance;

  public DialogView06Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CircleImageView avatar, @NonNull TextView giftInfo, @NonNull ViewPager viewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout userInfoLay,
      @NonNull LinearLayout myCoinInfo, @NonNull TextView coinBalance) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.giftInfo = giftInfo;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.userInfoLay = userInfoLay;
    this.myCoinInfo = myCoinInfo;
    this.coinBalance = coinBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogView06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogView06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogView06Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.users;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_info;
      TextView giftInfo = ViewBindings.findChildViewById(rootView, id);
      if (giftInfo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLay == null) {
        break missingId;
      }

      id = R.id.my_coin_info;
      LinearLayout myCoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (myCoinInfo == null) {
        break missingId;
      }

      id = R.id.coin_balance;
      TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      return new DialogView06Binding((LinearLayout) rootView, container, avatar, giftInfo,
          viewPager, magicIndicator, userInfoLay, myCoinInfo, coinBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
