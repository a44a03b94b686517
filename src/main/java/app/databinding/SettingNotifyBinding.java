/*
 * Binds the activity_setting_notify layout, a LinearLayout root, one SmartRefreshLayout and eight
 * ItemView rows, each kept in a final field. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the refresh layout first, then the rows sv_notify_01 to sv_notify_08
 * in order, and builds the binding only when all nine are found. The fields cannot change after
 * construction, so a binding reflects the views present when bind ran.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.shejiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

/**
 * Binding subclass for "activity_setting_notify.xml" layout.
 */
public final class SettingNotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each notifyNN field is bound to id sv_notify_NN, for 01 through 08 across the eight row
   * fields.
   */
  @NonNull
  public final ItemView notify01;

  @NonNull
  public final ItemView notify02;

  @NonNull
  public final ItemView notify03;

  @NonNull
  public final ItemView notify04;

  @NonNull
  public final ItemView notify05;

  @NonNull
  public final ItemView notify06;

  @NonNull
  public final ItemView notify07;

  @NonNull
  public final ItemView notify08;

  /**
   * All eight ItemView parameters share one type, so their order must follow the numbering. bind
   * passes them as 01 through 08.
   */
  public SettingNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ItemView notify01, @NonNull ItemView notify02,
      @NonNull ItemView notify03, @NonNull ItemView notify04,
      @NonNull ItemView notify05, @NonNull ItemView notify06,
      @NonNull ItemView notify07, @NonNull ItemView notify08) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.notify01 = notify01;
    this.notify02 = notify02;
    this.notify03 = notify03;
    this.notify04 = notify04;
    this.notify05 = notify05;
    this.notify06 = notify06;
    this.notify07 = notify07;
    this.notify08 = notify08;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // The lookup searches the subtree under rootView, so views nested inside other containers
      // are still found directly from the root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_notify_01;
      ItemView notify01 = ViewBindings.findChildViewById(rootView, id);
      if (notify01 == null) {
        break missingId;
      }

      id = R.id.sv_notify_02;
      ItemView notify02 = ViewBindings.findChildViewById(rootView, id);
      if (notify02 == null) {
        break missingId;
      }

      id = R.id.sv_notify_03;
      ItemView notify03 = ViewBindings.findChildViewById(rootView, id);
      if (notify03 == null) {
        break missingId;
      }

      id = R.id.sv_notify_04;
      ItemView notify04 = ViewBindings.findChildViewById(rootView, id);
      if (notify04 == null) {
        break missingId;
      }

      id = R.id.sv_notify_05;
      ItemView notify05 = ViewBindings.findChildViewById(rootView, id);
      if (notify05 == null) {
        break missingId;
      }

      id = R.id.sv_notify_06;
      ItemView notify06 = ViewBindings.findChildViewById(rootView, id);
      if (notify06 == null) {
        break missingId;
      }

      id = R.id.sv_notify_07;
      ItemView notify07 = ViewBindings.findChildViewById(rootView, id);
      if (notify07 == null) {
        break missingId;
      }

      id = R.id.sv_notify_08;
      ItemView notify08 = ViewBindings.findChildViewById(rootView, id);
      if (notify08 == null) {
        break missingId;
      }

      // Reached only once all nine lookups return non-null. The cast needs rootView to be a
      // LinearLayout.
      return new SettingNotifyBinding((LinearLayout) rootView, refreshLayout, notify01, notify02,
          notify03, notify04, notify05, notify06, notify07, notify08);
    }
    // The lookups stop at the first failure, so id names the first missing view in order. For
    // example, if rows 01 to 04 are found, the message names sv_notify_05.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
