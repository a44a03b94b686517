/*
 * Binds the include_third_login_layout layout: a LinearLayout root exposed twice, as rootView and
 * as container, plus an ImageView with id wechat_login found beneath it. inflate creates the tree,
 * and bind checks that single child before building the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;

public final class ThirdLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView wechatLogin;

  public ThirdLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.container = container;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.include_third_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // container is the root cast, not a searched child. A root of another type throws
      // ClassCastException here, before any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, R.id.wechat_login);
      if (wechatLogin == null) {
        break missingId;
      }

      return new ThirdLoginLayoutBinding((LinearLayout) rootView, container, wechatLogin);
    }
    // id is assigned only once before the single break, so this message always names wechat_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
