/*
 * Wraps the activity_register_submit layout, exposing eleven required children. These are an
 * avatar image, a birthday text and its row, the female and male icon, text and row views, a
 * nickname field and a submit button. Both inflate overloads hand the inflated root to bind, which
 * looks the children up one at a time in a fixed order. bind stops at the first one absent and
 * throws with its resource name. Only when every lookup succeeds are all twelve views passed to
 * the constructor and kept in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityRegisterSubmitBinding implements ViewBinding {
  /**
   * The same view object given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the layout's avatar element must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayLay;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final LinearLayout femaleLay;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final LinearLayout maleLay;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final AppCompatEditText nicknameEdit;

  @NonNull
  public final FancyButton submit;

  /**
   * Stores each argument as given, without checks. bind passes the views in this same parameter
   * order, so reordering parameters means changing the call in bind to match, or two views of the
   * same type would swap silently.
   */
  public ActivityRegisterSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayLay, @NonNull ImageView femaleIcon,
      @NonNull LinearLayout femaleLay, @NonNull TextView femaleText,
      @NonNull ImageView maleIcon, @NonNull LinearLayout maleLay,
      @NonNull TextView maleText, @NonNull AppCompatEditText nicknameEdit,
      @NonNull FancyButton submit) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.birthdayLay = birthdayLay;
    this.femaleIcon = femaleIcon;
    this.femaleLay = femaleLay;
    this.femaleText = femaleText;
    this.maleIcon = maleIcon;
    this.maleLay = maleLay;
    this.maleText = maleText;
    this.nicknameEdit = nicknameEdit;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_register_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSubmitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if it is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns whatever view carries the id. A view of another class is caught
      // here by a ClassCastException, not by the missing-id path.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_lay;
      LinearLayout birthdayLay = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLay == null) {
        break missingId;
      }

      // The female and male children are looked up icon, row, text for each side. This order, not
      // layout order, decides which id is reported when several are absent.
      id = R.id.female_icon;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.female_lay;
      LinearLayout femaleLay = ViewBindings.findChildViewById(rootView, id);
      if (femaleLay == null) {
        break missingId;
      }

      id = R.id.female_text;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.male_icon;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.male_lay;
      LinearLayout maleLay = ViewBindings.findChildViewById(rootView, id);
      if (maleLay == null) {
        break missingId;
      }

      id = R.id.male_text;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      AppCompatEditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      FancyButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned non-null views. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityRegisterSubmitBinding((LinearLayout) rootView, avatar, birthday,
          birthdayLay, femaleIcon, femaleLay, femaleText, maleIcon, maleLay, maleText, nicknameEdit,
          submit);
    }
    // Reports only the first absent child. For example, if both female_icon and submit are
    // missing, the message names female_icon because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
