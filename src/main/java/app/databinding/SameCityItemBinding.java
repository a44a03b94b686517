package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of item_same_city. Instances come from bind, which fails
 * rather than leave any field null.
 */
public final class SameCityItemBinding implements ViewBinding {
  @Nullability.NonNull
  public final LinearLayout rootView;

  @Nullability.NonNull
  public final TextView age;

  @Nullability.NonNull
  public final TextView astro;

  @Nullability.NonNull
  public final CircleImageView avatar;

  @Nullability.NonNull
  public final TextView gender;

  @Nullability.NonNull
  public final FancyButton greet;

  @Nullability.NonNull
  public final TextView nickname;

  @Nullability.NonNull
  public final TextView vipTag;

  public SameCityItemBinding(@Nullability.NonNull LinearLayout rootView,
      @Nullability.NonNull TextView age, @Nullability.NonNull TextView astro,
      @Nullability.NonNull CircleImageView avatar, @Nullability.NonNull TextView gender,
      @Nullability.NonNull FancyButton greet, @Nullability.NonNull TextView nickname,
      @Nullability.NonNull TextView vipTag) {
    this.rootView = rootView;
    this.age = age;
    this.astro = astro;
    this.avatar = avatar;
    this.gender = gender;
    this.greet = greet;
    this.nickname = nickname;
    this.vipTag = vipTag;
  }

  /**
   * Returns the top view of the inflated layout, the one a list or parent should hold.
   */
  @Override
  @Nullability.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not resolved against any
   * container.
   */
  @Nullability.NonNull
  public static SameCityItemBinding inflate(@Nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullability.NonNull
  public static SameCityItemBinding inflate(@Nullability.NonNull LayoutInflater inflater,
      @Nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. With attach set to true,
    // inflate would return the parent rather than this item's root, and bind needs the item's
    // root.
    View root = inflater.inflate(R.layout.item_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView. The cast expects rootView to be a LinearLayout, so
   * any other root type throws ClassCastException.
   */
  @Nullability.NonNull
  public static SameCityItemBinding bind(@Nullability.NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing child ends the block. Only that id is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.astro;
      TextView astro = ViewBindings.findChildViewById(rootView, id);
      if (astro == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.greet;
      FancyButton greet = ViewBindings.findChildViewById(rootView, id);
      if (greet == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      TextView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      return new SameCityItemBinding((LinearLayout) rootView, age, astro, avatar, gender, greet, nickname,
          vipTag);
    }
    // id still holds the id of the lookup that failed, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
