/*
 * Binds the visitors screen layout. Its LinearLayout root carries three CircleImageView avatars
 * and their LinearLayout container, a FancyButton, two TextViews, a RelativeLayout, a
 * ShimmerRecyclerView and a SmartRefreshLayout. The inflate overloads create the root and defer to
 * bind, which resolves all ten children by id. A binding is returned only when every child is
 * found; otherwise bind throws, naming the first missing id. The binding holds nothing beyond the
 * root and these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityVisitorsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final LinearLayout avatarLay;

  @NonNull
  public final FancyButton buyMember;

  @NonNull
  public final TextView greetUserName;

  @NonNull
  public final RelativeLayout notVipLay;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView visitorsNum;

  /**
   * The argument order must match the order bind passes them in. The three avatars share one type,
   * so swapping them would compile and silently bind the wrong image views.
   */
  public ActivityVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull CircleImageView avatar3, @NonNull LinearLayout avatarLay,
      @NonNull FancyButton buyMember, @NonNull TextView greetUserName,
      @NonNull RelativeLayout notVipLay,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView visitorsNum) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatarLay = avatarLay;
    this.buyMember = buyMember;
    this.greetUserName = greetUserName;
    this.notVipLay = notVipLay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.visitorsNum = visitorsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching afterwards through addView
    // keeps bind receiving the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from avatar1 to visitors_num. The first null result exits
    // this block, so later ids are never queried and id names the missing view.
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar_lay;
      LinearLayout avatarLay = ViewBindings.findChildViewById(rootView, id);
      if (avatarLay == null) {
        break missingId;
      }

      id = R.id.buy_member;
      FancyButton buyMember = ViewBindings.findChildViewById(rootView, id);
      if (buyMember == null) {
        break missingId;
      }

      id = R.id.greet_user_name;
      TextView greetUserName = ViewBindings.findChildViewById(rootView, id);
      if (greetUserName == null) {
        break missingId;
      }

      id = R.id.not_vip_lay;
      RelativeLayout notVipLay = ViewBindings.findChildViewById(rootView, id);
      if (notVipLay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is camel-case while the others use underscores, so it is referenced as
      // R.id.refreshLayout exactly as the resource is named.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.visitors_num;
      TextView visitorsNum = ViewBindings.findChildViewById(rootView, id);
      if (visitorsNum == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top element is another
      // type.
      return new ActivityVisitorsBinding((LinearLayout) rootView, avatar1, avatar2, avatar3,
          avatarLay, buyMember, greetUserName, notVipLay, recyclerView, refreshLayout, visitorsNum);
    }
    // Reaching here means some lookup returned null. The resource name of the failing id goes into
    // the NullPointerException message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
