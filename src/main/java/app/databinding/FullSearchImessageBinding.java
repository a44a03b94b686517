/*
 * Gives typed access to the avatar, imessage and nickname views of the item_full_search_imessage
 * layout. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be used on a tree inflated elsewhere. bind either finds every child or throws, so a half-filled
 * binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FullSearchImessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView imessage;

  @NonNull
  public final TextView nickname;

  public FullSearchImessageBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull TextView imessage,
      @NonNull TextView nickname) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.imessage = imessage;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FullSearchImessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSearchImessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params, and the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_full_search_imessage, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSearchImessageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imessage;
      TextView imessage = ViewBindings.findChildViewById(rootView, id);
      if (imessage == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FullSearchImessageBinding((LinearLayout) rootView, avatar, imessage, nickname);
    }
    // For example, if avatar is found but imessage is not, id still holds R.id.imessage, so the
    // message shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
