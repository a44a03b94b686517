/*
 * Binds fragment_home_01, a NestedScrollView root holding ItemView rows, LinearLayout sections,
 * several RecyclerViews, TextViews, a divider View and a NoTouchEventTagContainerLayout. inflate
 * creates the tree detached, optionally attaches it, and always finishes in bind. bind resolves
 * twenty child views by id in a fixed order and throws on the first one absent. scrollView needs
 * no lookup because it is the root itself, so root and scrollView are the same object, and bind
 * returns a binding only when every field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.widget.rewrite.NoTouchEventTagContainerLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView booksRecyclerView;

  @NonNull
  public final ItemView eduItemView;

  @NonNull
  public final ItemView emotionItemView;

  @NonNull
  public final LinearLayout giftLay;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final ItemView hometownItemView;

  @NonNull
  public final ItemView jobItemView;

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
  public final TextView notTagTips;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout readPhoneLay;

  @NonNull
  public final LinearLayout readPhoneNumberButtonLay;

  @NonNull
  public final View readPhoneNumberDivider;

  @NonNull
  public final RecyclerView replyRecyclerView;

  /**
   * This holds the same instance as root, because bind assigns the root view to both.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NoTouchEventTagContainerLayout tagGroup;

  @NonNull
  public final ItemView uidItemView;

  /**
   * bind passes the same root instance as both root and scrollView, so the two fields can be used
   * interchangeably.
   */
  public FragmentHomeBinding(@NonNull NestedScrollView root,
      @NonNull RecyclerView booksRecyclerView, @NonNull ItemView eduItemView,
      @NonNull ItemView emotionItemView, @NonNull LinearLayout giftLay,
      @NonNull RecyclerView giftRecyclerView, @NonNull ItemView hometownItemView,
      @NonNull ItemView jobItemView, @NonNull LinearLayout loveBooksLay,
      @NonNull LinearLayout loveMovieLay, @NonNull LinearLayout loveMusicLay,
      @NonNull RecyclerView movieRecyclerView, @NonNull RecyclerView musicRecyclerView,
      @NonNull TextView notTagTips, @NonNull TextView phoneNumber,
      @NonNull LinearLayout readPhoneLay, @NonNull LinearLayout readPhoneNumberButtonLay,
      @NonNull View readPhoneNumberDivider, @NonNull RecyclerView replyRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull NoTouchEventTagContainerLayout tagGroup,
      @NonNull ItemView uidItemView) {
    this.root = root;
    this.booksRecyclerView = booksRecyclerView;
    this.eduItemView = eduItemView;
    this.emotionItemView = emotionItemView;
    this.giftLay = giftLay;
    this.giftRecyclerView = giftRecyclerView;
    this.hometownItemView = hometownItemView;
    this.jobItemView = jobItemView;
    this.loveBooksLay = loveBooksLay;
    this.loveMovieLay = loveMovieLay;
    this.loveMusicLay = loveMusicLay;
    this.movieRecyclerView = movieRecyclerView;
    this.musicRecyclerView = musicRecyclerView;
    this.notTagTips = notTagTips;
    this.phoneNumber = phoneNumber;
    this.readPhoneLay = readPhoneLay;
    this.readPhoneNumberButtonLay = readPhoneNumberButtonLay;
    this.readPhoneNumberDivider = readPhoneNumberDivider;
    this.replyRecyclerView = replyRecyclerView;
    this.scrollView = scrollView;
    this.tagGroup = tagGroup;
    this.uidItemView = uidItemView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is fragment_home_01; inflating detached lets the parent supply layout
    // params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order; ViewBindings.findChildViewById searches the root's
      // descendants, and the first null ends the block with id naming that view, so later views
      // are not checked.
      id = R.id.books_recycler_view;
      RecyclerView booksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (booksRecyclerView == null) {
        break missingId;
      }

      id = R.id.edu_item_view;
      ItemView eduItemView = ViewBindings.findChildViewById(rootView, id);
      if (eduItemView == null) {
        break missingId;
      }

      id = R.id.emotion_item_view;
      ItemView emotionItemView = ViewBindings.findChildViewById(rootView, id);
      if (emotionItemView == null) {
        break missingId;
      }

      // giftLay and giftRecyclerView are each found by their own id; nothing here checks that one
      // is nested inside the other.
      id = R.id.gift_lay;
      LinearLayout giftLay = ViewBindings.findChildViewById(rootView, id);
      if (giftLay == null) {
        break missingId;
      }

      id = R.id.gift_recycler_view;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.hometown_item_view;
      ItemView hometownItemView = ViewBindings.findChildViewById(rootView, id);
      if (hometownItemView == null) {
        break missingId;
      }

      id = R.id.job_item_view;
      ItemView jobItemView = ViewBindings.findChildViewById(rootView, id);
      if (jobItemView == null) {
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

      id = R.id.not_tag_tips;
      TextView notTagTips = ViewBindings.findChildViewById(rootView, id);
      if (notTagTips == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.read_phone_lay;
      LinearLayout readPhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (readPhoneLay == null) {
        break missingId;
      }

      id = R.id.read_phone_number_button_lay;
      LinearLayout readPhoneNumberButtonLay = ViewBindings.findChildViewById(rootView, id);
      if (readPhoneNumberButtonLay == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so a view of any type with this id satisfies the
      // lookup; for the typed lookups, a view of a different type under the same id fails with
      // ClassCastException at the assignment.
      id = R.id.read_phone_number_divider;
      View readPhoneNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (readPhoneNumberDivider == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      // The scroll view is the root, so this cast runs between the reply and tag lookups; a root
      // that is not a NestedScrollView throws ClassCastException here, before tag_group and
      // uid_item_view are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The view with this id must be a NoTouchEventTagContainerLayout or a subclass of it for the
      // assignment to succeed.
      id = R.id.tag_group;
      NoTouchEventTagContainerLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.uid_item_view;
      ItemView uidItemView = ViewBindings.findChildViewById(rootView, id);
      if (uidItemView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; six LinearLayouts, five
      // RecyclerViews and five ItemViews share types, so a swapped pair would still compile and
      // would bind the wrong views.
      return new FragmentHomeBinding((NestedScrollView) rootView, booksRecyclerView, eduItemView,
          emotionItemView, giftLay, giftRecyclerView, hometownItemView, jobItemView, loveBooksLay,
          loveMovieLay, loveMusicLay, movieRecyclerView, musicRecyclerView, notTagTips, phoneNumber,
          readPhoneLay, readPhoneNumberButtonLay, readPhoneNumberDivider, replyRecyclerView,
          scrollView, tagGroup, uidItemView);
    }
    // Example: if every view up to phone_number resolves but read_phone_lay is missing, id was
    // last set to R.id.read_phone_lay, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
