/*
 * Inflates or wraps the activity_set layout and fetches its seven views by id into final fields,
 * so a screen reads them without lookups of its own. A missing view stops binding with an
 * exception that names that view's id.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

/**
 * Binds activity_set: back, the notification, feedback and about rows, the update check, the
 * toolbar switch and the version text.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final SwitchCompat toolbarSwitchBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView version;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull TextView checkUpdate,
      @NonNull SwitchCompat toolbarSwitchBar, @NonNull TextView tvAbout, @NonNull TextView tvBack,
      @NonNull TextView tvFeedback, @NonNull TextView tvNotification, @NonNull TextView version) {
    this.rootView = rootView;
    this.checkUpdate = checkUpdate;
    this.toolbarSwitchBar = toolbarSwitchBar;
    this.tvAbout = tvAbout;
    this.tvBack = tvBack;
    this.tvFeedback = tvFeedback;
    this.tvNotification = tvNotification;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. The root is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order. If, say, tv_about is missing, id holds R.id.tv_about when the
    // block breaks, the later views are not looked up, and the exception text carries that id's
    // resource name.
    missingId: {
      id = R.id.check_update;
      TextView checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar_switch_bar;
      // If the view with this id is not a SwitchCompat, the assignment throws a
      // ClassCastException.
      SwitchCompat toolbarSwitchBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSwitchBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws. All seven views are non-null here.
      return new ActivitySetBinding((LinearLayout) rootView, checkUpdate, toolbarSwitchBar,
          tvAbout, tvBack, tvFeedback, tvNotification, version);
    }
    // Reached only through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
