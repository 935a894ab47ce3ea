/*
 * Binds the activity_about layout, a ConstraintLayout root with an app icon, a version text and
 * several text views, to typed final fields. inflate builds the view tree and forwards it to bind,
 * and bind may also be called directly on an existing view. bind checks each required child in
 * turn and throws, naming the first one it cannot find.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRootAbout and the private rootView refer to the same ConstraintLayout object, because bind
   * passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clRootAbout;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView textViewCurrentVersion;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClickPp;

  @NonNull
  public final TextView tvClickTs;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootAbout, @NonNull ImageView ivAppIcon,
      @NonNull TextView textViewCurrentVersion, @NonNull TextView tvAnd,
      @NonNull TextView tvAppName, @NonNull TextView tvBack, @NonNull TextView tvClickPp,
      @NonNull TextView tvClickTs) {
    this.rootView = rootView;
    this.clRootAbout = clRootAbout;
    this.ivAppIcon = ivAppIcon;
    this.textViewCurrentVersion = textViewCurrentVersion;
    this.tvAnd = tvAnd;
    this.tvAppName = tvAppName;
    this.tvBack = tvBack;
    this.tvClickPp = tvClickPp;
    this.tvClickTs = tvClickTs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params; the addView
    // below attaches the view when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clRootAbout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a null result leaves id pointing at that view. For
      // example, a layout lacking tv_and passes the first two lookups, stops at the third, and
      // reports tv_and.
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.text_view_current_version;
      TextView textViewCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_click_pp;
      TextView tvClickPp = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPp == null) {
        break missingId;
      }

      id = R.id.tv_click_ts;
      TextView tvClickTs = ViewBindings.findChildViewById(rootView, id);
      if (tvClickTs == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, clRootAbout, ivAppIcon,
          textViewCurrentVersion, tvAnd, tvAppName, tvBack, tvClickPp, tvClickTs);
    }
    // Only reached through a break; the message carries the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
