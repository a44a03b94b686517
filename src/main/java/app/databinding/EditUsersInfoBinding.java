/*
 * Gives typed access to the twenty-two required child views of the user-info editing layout, so
 * screen code reads fields instead of searching the tree. inflate builds the layout, optionally
 * adds it to a parent, and then calls bind. bind resolves every child by id in one fixed sequence
 * and passes them in that same order to the constructor. If any child is absent, the whole bind
 * fails and no partial binding is made. The public fields are final and set once, so a binding
 * always points at the views it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.widget.rewrite.NoTouchEventTagContainerLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditUsersInfoBinding implements ViewBinding {
  /**
   * The root is the view that bind received. getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton addTag;

  @NonNull
  public final LinearLayout addTagLay;

  /**
   * The field name differs from the constructor parameter answerLay and from the layout id
   * answer_lay, which a search by id will not show.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final ItemView avatarSetting;

  @NonNull
  public final ItemView birthdaySetting;

  @NonNull
  public final RecyclerView booksRecyclerView;

  @NonNull
  public final ItemView eduSetting;

  @NonNull
  public final ItemView emotionSetting;

  @NonNull
  public final ItemView hometownSetting;

  @NonNull
  public final ItemView jobsSetting;

  @NonNull
  public final LinearLayout loveBooksLay;

  @NonNull
  public final LinearLayout loveMovieLay;

  @NonNull
  public final LinearLayout loveMusicLay;

  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final RecyclerView musicRecyclerView;

  @NonNull
  public final ItemView nicknameSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemView signatureSetting;

  @NonNull
  public final NoTouchEventTagContainerLayout tagGroup;

  @NonNull
  public final LinearLayout tagsLay;

  /**
   * The layout has eight ItemView, six LinearLayout and four RecyclerView arguments. Swapping two
   * arguments of the same type still compiles but binds the wrong view, so the order must match
   * the bind call below.
   */
  public EditUsersInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton addTag, @NonNull LinearLayout addTagLay,
      @NonNull LinearLayout answerLay, @NonNull ItemView avatarSetting,
      @NonNull ItemView birthdaySetting,
      @NonNull RecyclerView booksRecyclerView, @NonNull ItemView eduSetting,
      @NonNull ItemView emotionSetting, @NonNull ItemView hometownSetting,
      @NonNull ItemView jobsSetting, @NonNull LinearLayout loveBooksLay,
      @NonNull LinearLayout loveMovieLay,
      @NonNull LinearLayout loveMusicLay,
      @NonNull RecyclerView movieRecyclerView,
      @NonNull RecyclerView musicRecyclerView,
      @NonNull ItemView nicknameSetting,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView replyRecyclerView,
      @NonNull NestedScrollView scrollView,
      @NonNull ItemView signatureSetting,
      @NonNull NoTouchEventTagContainerLayout tagGroup,
      @NonNull LinearLayout tagsLay) {
    this.rootView = rootView;
    this.addTag = addTag;
    this.addTagLay = addTagLay;
    this.answerLayout = answerLay;
    this.avatarSetting = avatarSetting;
    this.birthdaySetting = birthdaySetting;
    this.booksRecyclerView = booksRecyclerView;
    this.eduSetting = eduSetting;
    this.emotionSetting = emotionSetting;
    this.hometownSetting = hometownSetting;
    this.jobsSetting = jobsSetting;
    this.loveBooksLay = loveBooksLay;
    this.loveMovieLay = loveMovieLay;
    this.loveMusicLay = loveMusicLay;
    this.movieRecyclerView = movieRecyclerView;
    this.musicRecyclerView = musicRecyclerView;
    this.nicknameSetting = nicknameSetting;
    this.refreshLayout = refreshLayout;
    this.replyRecyclerView = replyRecyclerView;
    this.scrollView = scrollView;
    this.signatureSetting = signatureSetting;
    this.tagGroup = tagGroup;
    this.tagsLay = tagsLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUsersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUsersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; the inflater does not attach the
    // view. With attachToParent true, the parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_edit_users_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUsersInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each check below assigns id before searching, so when a break leaves this block, id names
    // the child that was not found. Children after the missing one are never searched.
    missingId: {
      id = R.id.add_tag;
      // findChildViewById casts to the target type. If a view of another class carries this id,
      // the error is a cast failure, not the missing-view message.
      FancyButton addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.add_tag_lay;
      LinearLayout addTagLay = ViewBindings.findChildViewById(rootView, id);
      if (addTagLay == null) {
        break missingId;
      }

      id = R.id.answer_lay;
      LinearLayout answerLay = ViewBindings.findChildViewById(rootView, id);
      if (answerLay == null) {
        break missingId;
      }

      id = R.id.avatar_setting;
      ItemView avatarSetting = ViewBindings.findChildViewById(rootView, id);
      if (avatarSetting == null) {
        break missingId;
      }

      id = R.id.birthday_setting;
      ItemView birthdaySetting = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySetting == null) {
        break missingId;
      }

      id = R.id.books_recycler_view;
      RecyclerView booksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (booksRecyclerView == null) {
        break missingId;
      }

      id = R.id.edu_setting;
      ItemView eduSetting = ViewBindings.findChildViewById(rootView, id);
      if (eduSetting == null) {
        break missingId;
      }

      id = R.id.emotion_setting;
      ItemView emotionSetting = ViewBindings.findChildViewById(rootView, id);
      if (emotionSetting == null) {
        break missingId;
      }

      id = R.id.hometown_setting;
      ItemView hometownSetting = ViewBindings.findChildViewById(rootView, id);
      if (hometownSetting == null) {
        break missingId;
      }

      id = R.id.jobs_setting;
      ItemView jobsSetting = ViewBindings.findChildViewById(rootView, id);
      if (jobsSetting == null) {
        break missingId;
      }

      id = R.id.love_books_lay;
      LinearLayout loveBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (loveBooksLay == null) {
        break missingId;
      }

      id = R.id.love_movie_lay;
      LinearLayout loveMovieLay = ViewBindings.findChildViewById(rootView, id);
      if (loveMovieLay == null) {
        break missingId;
      }

      id = R.id.love_music_lay;
      LinearLayout loveMusicLay = ViewBindings.findChildViewById(rootView, id);
      if (loveMusicLay == null) {
        break missingId;
      }

      id = R.id.movie_recycler_view;
      RecyclerView movieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieRecyclerView == null) {
        break missingId;
      }

      id = R.id.music_recycler_view;
      RecyclerView musicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecyclerView == null) {
        break missingId;
      }

      id = R.id.nickname_setting;
      ItemView nicknameSetting = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSetting == null) {
        break missingId;
      }

      // The ids refreshLayout and scrollView use camel case, unlike the other ids. They must be
      // written exactly this way to match the layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      // The scroll container and its inner views are all searched from the same root, so nesting
      // depth does not matter as long as each id sits somewhere under rootView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signature_setting;
      ItemView signatureSetting = ViewBindings.findChildViewById(rootView, id);
      if (signatureSetting == null) {
        break missingId;
      }

      id = R.id.tag_group;
      NoTouchEventTagContainerLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tags_lay;
      LinearLayout tagsLay = ViewBindings.findChildViewById(rootView, id);
      if (tagsLay == null) {
        break missingId;
      }

      // Reaching here means all twenty-two lookups succeeded. The unchecked cast requires the
      // layout's root element to be a LinearLayout.
      return new EditUsersInfoBinding((LinearLayout) rootView, addTag, addTagLay, answerLay,
          avatarSetting, birthdaySetting, booksRecyclerView, eduSetting, emotionSetting,
          hometownSetting, jobsSetting, loveBooksLay, loveMovieLay, loveMusicLay,
          movieRecyclerView, musicRecyclerView, nicknameSetting, refreshLayout, replyRecyclerView,
          scrollView, signatureSetting, tagGroup, tagsLay);
    }
    // getResourceName turns the failing id into its qualified name, such as a package, type and
    // entry. The exception message then points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
