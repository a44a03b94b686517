/*
 * Binds the include_home_user_basic_info layout, a FrameLayout root holding eighteen named
 * children. They are three TagViews, a CircleImageView avatar, two FancyButtons, six TextViews,
 * five LinearLayouts and one RelativeLayout. inflate builds the tree and passes it to bind, which
 * finds every child in a fixed order. bind either returns an instance with every field set or
 * throws, naming the first id it could not find. The constructor does no checks of its own, so
 * only the bind path guarantees that no field is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class HomeUserBasicInfoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to FrameLayout, so a layout with another
   * root type fails there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TagView astroTagview;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout basicInfoLay;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final FancyButton chatBtn;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView fanNum;

  @NonNull
  public final LinearLayout fansNumLay;

  /**
   * Set from the view with id follow_btn. The field name differs from the id and from the
   * constructor parameter followBtn, so search by id when tracing it.
   */
  @NonNull
  public final FancyButton followButton;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final LinearLayout followNumLay;

  @NonNull
  public final TagView genderAgeTagview;

  @NonNull
  public final LinearLayout lay01;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final LinearLayout praiseNumLay;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TagView vipTagview;

  /**
   * Parameters follow the same order as the lookups in bind. Many share a type (six TextViews,
   * five LinearLayouts), so swapping two of the same type still compiles but wires the wrong view
   * to a field.
   */
  public HomeUserBasicInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TagView astroTagview, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout basicInfoLay, @NonNull LinearLayout btnLay,
      @NonNull FancyButton chatBtn, @NonNull TextView distance,
      @NonNull TextView fanNum, @NonNull LinearLayout fansNumLay,
      @NonNull FancyButton followBtn, @NonNull TextView followNum,
      @NonNull LinearLayout followNumLay, @NonNull TagView genderAgeTagview,
      @NonNull LinearLayout lay01, @NonNull TextView nickname,
      @NonNull TextView praiseNum, @NonNull LinearLayout praiseNumLay,
      @NonNull TextView signature, @NonNull TagView vipTagview) {
    this.rootView = rootView;
    this.astroTagview = astroTagview;
    this.avatar = avatar;
    this.basicInfoLay = basicInfoLay;
    this.btnLay = btnLay;
    this.chatBtn = chatBtn;
    this.distance = distance;
    this.fanNum = fanNum;
    this.fansNumLay = fansNumLay;
    // Takes the followBtn parameter under the field name followButton.
    this.followButton = followBtn;
    this.followNum = followNum;
    this.followNumLay = followNumLay;
    this.genderAgeTagview = genderAgeTagview;
    this.lay01 = lay01;
    this.nickname = nickname;
    this.praiseNum = praiseNum;
    this.praiseNumLay = praiseNumLay;
    this.signature = signature;
    this.vipTagview = vipTagview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.include_home_user_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eighteen lookups run one after another, and each stores its id first. If chat_btn, the
    // fifth, is missing, id holds R.id.chat_btn, the four earlier views were found, and the
    // remaining thirteen are never searched.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagview = ViewBindings.findChildViewById(rootView, R.id.astro_tagview);
      if (astroTagview == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.basic_info_lay;
      RelativeLayout basicInfoLay = ViewBindings.findChildViewById(rootView, R.id.basic_info_lay);
      if (basicInfoLay == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, R.id.btn_lay);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      FancyButton chatBtn = ViewBindings.findChildViewById(rootView, R.id.chat_btn);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fan_num;
      TextView fanNum = ViewBindings.findChildViewById(rootView, R.id.fan_num);
      if (fanNum == null) {
        break missingId;
      }

      id = R.id.fans_num_lay;
      LinearLayout fansNumLay = ViewBindings.findChildViewById(rootView, R.id.fans_num_lay);
      if (fansNumLay == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FancyButton followBtn = ViewBindings.findChildViewById(rootView, R.id.follow_btn);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_num;
      TextView followNum = ViewBindings.findChildViewById(rootView, R.id.follow_num);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.follow_num_lay;
      LinearLayout followNumLay = ViewBindings.findChildViewById(rootView, R.id.follow_num_lay);
      if (followNumLay == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, R.id.gender_age_tagview);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.lay_01;
      LinearLayout lay01 = ViewBindings.findChildViewById(rootView, R.id.lay_01);
      if (lay01 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, R.id.praise_num);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.praise_num_lay;
      LinearLayout praiseNumLay = ViewBindings.findChildViewById(rootView, R.id.praise_num_lay);
      if (praiseNumLay == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, R.id.signature);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = ViewBindings.findChildViewById(rootView, R.id.vip_tagview);
      if (vipTagview == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all eighteen children are found. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-view message.
      return new HomeUserBasicInfoBinding((FrameLayout) rootView, astroTagview, avatar,
          basicInfoLay, btnLay, chatBtn, distance, fanNum, fansNumLay, followBtn, followNum,
          followNumLay, genderAgeTagview, lay01, nickname, praiseNum, praiseNumLay, signature,
          vipTagview);
    }
    // Resolves the stored id to its full resource name so the exception says which child is absent
    // from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
