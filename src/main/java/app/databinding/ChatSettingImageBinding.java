/*
 * Binds a chat settings image cell: a SquareToWidthRelativeLayout root holding one ImageView. The
 * cell is either freshly inflated or an already inflated view that is wrapped. bind is the one
 * place that checks the child exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthRelativeLayout;

public final class ChatSettingImageBinding implements ViewBinding {
  @NonNull
  public final SquareToWidthRelativeLayout rootView;

  @NonNull
  public final ImageView image;

  public ChatSettingImageBinding(@NonNull SquareToWidthRelativeLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareToWidthRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSettingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSettingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params to the root. With
    // attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_chat_setting_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSettingImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so on a break the exception text can name the missing image
    // resource.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a SquareToWidthRelativeLayout, or the cast throws ClassCastException.
      return new ChatSettingImageBinding((SquareToWidthRelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
