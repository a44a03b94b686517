package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import o000O000.OooO0OO_2;
import o000O000.OooO0o_2;

/**
 * View binding for one visitor list row, rooted at a RelativeLayout, holding the avatar, three tag
 * views and two text views.
 */
public final class VisitorItemBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final RelativeLayout rootView;

  @OooO0Oo.o000OO_2
  public final TagView astroTagview;

  @OooO0Oo.o000OO_2
  public final CircleImageView avatar;

  @OooO0Oo.o000OO_2
  public final LinearLayout contentLay;

  @OooO0Oo.o000OO_2
  public final TagView genderAgeTagview;

  @OooO0Oo.o000OO_2
  public final TextView nickname;

  @OooO0Oo.o000OO_2
  public final TextView signature;

  @OooO0Oo.o000OO_2
  public final TagView vipTagview;

  public VisitorItemBinding(@OooO0Oo.o000OO_2 RelativeLayout rootView,
      @OooO0Oo.o000OO_2 TagView astroTagview, @OooO0Oo.o000OO_2 CircleImageView avatar,
      @OooO0Oo.o000OO_2 LinearLayout contentLay, @OooO0Oo.o000OO_2 TagView genderAgeTagview,
      @OooO0Oo.o000OO_2 TextView nickname, @OooO0Oo.o000OO_2 TextView signature,
      @OooO0Oo.o000OO_2 TagView vipTagview) {
    this.rootView = rootView;
    this.astroTagview = astroTagview;
    this.avatar = avatar;
    this.contentLay = contentLay;
    this.genderAgeTagview = genderAgeTagview;
    this.nickname = nickname;
    this.signature = signature;
    this.vipTagview = vipTagview;
  }

  @Override
  @OooO0Oo.o000OO_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static VisitorItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static VisitorItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Rows are inflated detached so a list can attach them itself; passing true adds the row to
    // parent immediately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static VisitorItemBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Seven required children are checked in order; the first absent one ends the block and its id
    // is reported.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagview = OooO0o_2.OooO00o(rootView, id);
      if (astroTagview == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = OooO0o_2.OooO00o(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = OooO0o_2.OooO00o(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = OooO0o_2.OooO00o(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = OooO0o_2.OooO00o(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = OooO0o_2.OooO00o(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout.
      return new VisitorItemBinding((RelativeLayout) rootView, astroTagview, avatar, contentLay,
          genderAgeTagview, nickname, signature, vipTagview);
    }
    // Resolves the failing id to its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
