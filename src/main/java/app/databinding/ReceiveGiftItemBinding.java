/*
 * Collects the eight required views of the item_receive_gift layout behind final fields: avatar,
 * nickname, gender/age and VIP tags, gift name, income, time and a content container. Both inflate
 * overloads inflate the layout and call bind. bind resolves every child by ID under the root and
 * builds the binding only if all are found; otherwise it throws a NullPointerException naming the
 * first missing ID. getRoot returns the root, which bind casts to RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReceiveGiftItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * A LinearLayout found by the content_lay ID, held as a container rather than as a text view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TagView genderAgeTagView;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  @NonNull
  public final TagView vipTagView;

  public ReceiveGiftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout contentLayout,
      @NonNull TagView genderAgeTagView, @NonNull TextView giftName,
      @NonNull TextView income, @NonNull TextView nickname,
      @NonNull TextView time, @NonNull TagView vipTagView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.genderAgeTagView = genderAgeTagView;
    this.giftName = giftName;
    this.income = income;
    this.nickname = nickname;
    this.time = time;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent set
    // to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the addView below is the only way the view gets attached. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name. Each assigns id first, so breaking out leaves
    // id set to the view that came back null.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagView == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ReceiveGiftItemBinding((RelativeLayout) rootView, avatar, contentLayout,
          genderAgeTagView, giftName, income, nickname, time, vipTagView);
    }
    // For a missing income view, getResourceName gives a name ending in id/income, and the message
    // reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
