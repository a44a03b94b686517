/*
 * Binds the views of the activity_dynamic_tag_add layout to typed final fields; the root is a
 * LinearLayout. Both inflate overloads inflate that layout and end in bind, and a caller may also
 * pass an already inflated root to bind directly. bind looks up eight child views by ID and passes
 * them, with the root, to the constructor. getRoot returns that same root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DynamicTagAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView popularTagTitle;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Here the refresh layout is a child found by ID, not the root as in the gift and bill bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchContent;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchViewLay;

  @NonNull
  public final TagContainerLayout tagView;

  /**
   * Stores the given views as they are and does no lookup itself, so callers must pass arguments
   * in declared order; the two RecyclerView parameters could be swapped without a compile error.
   */
  public DynamicTagAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popularTagTitle,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatEditText searchContent, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchViewLay,
      @NonNull TagContainerLayout tagView) {
    this.rootView = rootView;
    this.popularTagTitle = popularTagTitle;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.searchIcon = searchIcon;
    this.searchViewLay = searchViewLay;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no parent to be resolved
    // against and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets layout params be generated
    // for the root. Attaching, when requested, happens through the addView call below, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_dynamic_tag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTagAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block knows which view is absent. The label and the later
    // local variable share a name, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.popular_tag_title;
      // If a view with this ID exists but has another type, the cast throws ClassCastException
      // instead of reaching the missing-ID path.
      TextView popularTagTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularTagTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_content;
      AppCompatEditText searchContent =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view_lay;
      LinearLayout searchViewLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchViewLay == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagContainerLayout tagView =
          (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to LinearLayout, so a layout
      // whose root is another type fails here with ClassCastException.
      return new DynamicTagAddBinding((LinearLayout) rootView, popularTagTitle, recyclerView1,
          recyclerView2, refreshLayout, searchContent, searchIcon, searchViewLay, tagView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/search_icon when that lookup failed, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
