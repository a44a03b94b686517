/*
 * Binds the item_same_city layout to typed fields for its root LinearLayout and seven child views.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * in a fixed order and builds an instance only when every one is found. Because all fields are
 * final, a binding always refers to the views of the one tree it was built from.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SameCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView astro;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView gender;

  @NonNull
  public final FancyButton greet;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView vipTag;

  public SameCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView age, @NonNull TextView astro,
      @NonNull CircleImageView avatar, @NonNull TextView gender,
      @NonNull FancyButton greet, @NonNull TextView nickname,
      @NonNull TextView vipTag) {
    this.rootView = rootView;
    this.age = age;
    this.astro = astro;
    this.avatar = avatar;
    this.gender = gender;
    this.greet = greet;
    this.nickname = nickname;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the item root rather than the parent, so bind always
    // receives the right view; attaching happens separately below. If attachToParent is true while
    // parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, leaving id set to the
    // view that was not found. Reaching the return means all seven lookups succeeded.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SameCityItemBinding((LinearLayout) rootView, age, astro, avatar, gender, greet, nickname,
          vipTag);
    }
    // Example: if age and astro are found but avatar is not, id is R.id.avatar and the message
    // ends with a name of the form package:id/avatar. Only the first absent view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
