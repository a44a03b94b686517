/*
 * Binds the footer of a dynamic item: a LinearLayout row with collect, comment and praise
 * LikeButtons, a location TagView and a tags TextView. Callers either inflate it or bind an
 * existing view. bind locates the five children in a fixed order and throws, naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

public final class DynamicFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LikeButton commentButton;

  @NonNull
  public final LikeButton collectButton;

  @NonNull
  public final TagView locationTag;

  @NonNull
  public final LikeButton praiseButton;

  @NonNull
  public final TextView tagsView;

  /**
   * The parameters arrive as collectButton then commentButton, the reverse of the field
   * declaration order. The assignments below go by name, so direct callers must keep this argument
   * order.
   */
  public DynamicFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LikeButton collectButton, @NonNull LikeButton commentButton,
      @NonNull TagView locationTag, @NonNull LikeButton praiseButton,
      @NonNull TextView tagsView) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.collectButton = collectButton;
    this.locationTag = locationTag;
    this.praiseButton = praiseButton;
    this.tagsView = tagsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_dynamic_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is collect, comment, location, praise, tags. When several children are
      // missing, only the first in this order appears in the exception.
      id = R.id.collect_btn;
      LikeButton collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      LikeButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      // The view with id location is stored in the field locationTag.
      id = R.id.location;
      TagView locationTag = ViewBindings.findChildViewById(rootView, id);
      if (locationTag == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseButton = ViewBindings.findChildViewById(rootView, id);
      if (praiseButton == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // The arguments follow the constructor order, collectButton before commentButton. Both are
      // LikeButton, so swapping them raises no type error but puts each button in the other's
      // field.
      return new DynamicFooterBinding((LinearLayout) rootView, collectButton, commentButton,
          locationTag, praiseButton, tagsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
