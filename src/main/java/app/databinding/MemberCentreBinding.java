package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_member_centre: the member card (memberContentLayout sits in a FrameLayout),
 * the prices, the privileges and the buy button.
 */
public final class MemberCentreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout memberContentLayout;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView memberInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final FancyButton buyButton;

  public MemberCentreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout memberContentLayout, @NonNull CircleImageView avatarView,
      @NonNull TextView nicknameView, @NonNull TextView memberInfoView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull FancyButton buyButton) {
    this.rootView = rootView;
    this.memberContentLayout = memberContentLayout;
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
    this.memberInfoView = memberInfoView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCentreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.member_content_lay;
      LinearLayout memberContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberContentLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.member_info;
      TextView memberInfoView = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.buy;
      FancyButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      return new MemberCentreBinding((LinearLayout) rootView, memberContentLayout, avatarView,
          nicknameView, memberInfoView, recyclerView, recyclerView2, buyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
