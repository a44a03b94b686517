/*
 * Holds typed references to the views of the activity_chat_setting layout. Both inflate overloads
 * build that layout and pass its root to bind. bind looks up fifteen required child views by id
 * and hands them with the root LinearLayout to the constructor. getRoot returns that LinearLayout.
 * Every field is final and set once, so an instance always refers to the one view tree it was
 * bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatSettingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout. It is the view a caller
   * attaches or sets as content.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ItemView blacklist;

  @NonNull
  public final ItemView chatSyn;

  @NonNull
  public final ItemView clearChat;

  @NonNull
  public final ItemView complaint;

  @NonNull
  public final ImageView disturbIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout imgsLay;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ItemView searchChat;

  @NonNull
  public final ItemView toppingSetting;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Stores each reference as given and checks nothing. bind calls it only after every lookup has
   * returned non-null, so a direct caller must supply non-null views from one tree itself.
   */
  public ChatSettingBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ItemView blacklist, @NonNull ItemView chatSyn, @NonNull ItemView clearChat,
      @NonNull ItemView complaint, @NonNull ImageView disturbIcon, @NonNull ImageView homeIcon,
      @NonNull LinearLayout imgsLay, @NonNull TextView nickname, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ItemView searchChat,
      @NonNull ItemView toppingSetting, @NonNull ImageView videoIcon,
      @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.blacklist = blacklist;
    this.chatSyn = chatSyn;
    this.clearChat = clearChat;
    this.complaint = complaint;
    this.disturbIcon = disturbIcon;
    this.homeIcon = homeIcon;
    this.imgsLay = imgsLay;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchChat = searchChat;
    this.toppingSetting = toppingSetting;
    this.videoIcon = videoIcon;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false. The inflater can then build layout
    // params from the parent while still returning the layout's own root, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    // Attachment is done here after inflation, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores id before its lookup, so when a break leaves the block, id still holds the
    // view that was not found and the code after the block can report it.
    missingId: {
      id = R.id.avatar;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException here rather than reaching the missing-view message.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.blacklist;
      ItemView blacklist = ViewBindings.findChildViewById(rootView, id);
      if (blacklist == null) {
        break missingId;
      }

      id = R.id.chat_syn;
      ItemView chatSyn = ViewBindings.findChildViewById(rootView, id);
      if (chatSyn == null) {
        break missingId;
      }

      id = R.id.clear_chat;
      ItemView clearChat = ViewBindings.findChildViewById(rootView, id);
      if (clearChat == null) {
        break missingId;
      }

      id = R.id.complaint;
      ItemView complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.disturb_icon;
      ImageView disturbIcon = ViewBindings.findChildViewById(rootView, id);
      if (disturbIcon == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.imgs_lay;
      LinearLayout imgsLay = ViewBindings.findChildViewById(rootView, id);
      if (imgsLay == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_chat;
      ItemView searchChat = ViewBindings.findChildViewById(rootView, id);
      if (searchChat == null) {
        break missingId;
      }

      id = R.id.topping_setting;
      ItemView toppingSetting = ViewBindings.findChildViewById(rootView, id);
      if (toppingSetting == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ChatSettingBinding((LinearLayout) rootView, avatar, blacklist, chatSyn, clearChat,
          complaint, disturbIcon, homeIcon, imgsLay, nickname, recyclerView, refreshLayout,
          searchChat, toppingSetting, videoIcon, voiceIcon);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in the fixed order above and only the first absent one is reported. For
    // example, if nickname and voice_icon are both missing, id still holds the nickname id at the
    // break, so only nickname is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
