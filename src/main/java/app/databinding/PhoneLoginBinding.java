/*
 * Binds the activity_phone_login layout, whose root is a LinearLayout. The inflate overloads
 * create that tree and pass the root to bind. bind looks up four required children and builds the
 * instance from them. The view with id include_third_account is not kept as a plain view; it is
 * wrapped in a nested ThirdLoginLayoutBinding, so its inner views are reached through
 * thirdAccount.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThirdLoginLayoutBinding thirdAccount;

  @NonNull
  public final LinearLayout inputLay;

  @NonNull
  public final FancyButton next;

  @NonNull
  public final AppCompatEditText phone;

  public PhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ThirdLoginLayoutBinding thirdAccount, @NonNull LinearLayout inputLay,
      @NonNull FancyButton next, @NonNull AppCompatEditText phone) {
    this.rootView = rootView;
    this.thirdAccount = thirdAccount;
    this.inputLay = inputLay;
    this.next = next;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so bind receives the layout root rather than the
    // parent. When attachToParent is true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_third_account;
      // Only the included layout's root is checked here. ThirdLoginLayoutBinding.bind on the next
      // line resolves the views inside it, and it runs only after this null check has passed.
      View includeThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeThirdAccount == null) {
        break missingId;
      }
      ThirdLoginLayoutBinding thirdAccount = ThirdLoginLayoutBinding.bind(includeThirdAccount);

      id = R.id.input_lay;
      LinearLayout inputLay = ViewBindings.findChildViewById(rootView, id);
      if (inputLay == null) {
        break missingId;
      }

      id = R.id.next;
      FancyButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the bound view to be a
      // LinearLayout.
      return new PhoneLoginBinding((LinearLayout) rootView, thirdAccount, inputLay, next, phone);
    }
    // For example, if next is absent but include_third_account and input_lay exist, the break
    // fires while id holds the next id, so the message names next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
