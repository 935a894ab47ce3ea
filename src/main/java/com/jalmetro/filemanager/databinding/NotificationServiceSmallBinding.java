/*
 * Binds notification_service_small: a RelativeLayout root, a ProgressBar, two TextViews for
 * filename and written, and an inner RelativeLayout, all held as final fields. bind looks up the
 * four children in order and returns the binding only when all exist. Otherwise it throws, naming
 * the first missing id. Both inflate overloads go through bind, so the same check applies to fresh
 * trees and existing ones.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class NotificationServiceSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar notificationServiceProgressBarSmall;

  @NonNull
  public final TextView notificationServiceTextViewFilenameSmall;

  @NonNull
  public final TextView notificationServiceTextViewWrittenSmall;

  /**
   * Distinct from the root: the root is kept privately and returned by getRoot, while this inner
   * RelativeLayout is found by id under it.
   */
  @NonNull
  public final RelativeLayout notificationServiceTitleParentSmall;

  private NotificationServiceSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar notificationServiceProgressBarSmall,
      @NonNull TextView notificationServiceTextViewFilenameSmall,
      @NonNull TextView notificationServiceTextViewWrittenSmall,
      @NonNull RelativeLayout notificationServiceTitleParentSmall) {
    this.rootView = rootView;
    this.notificationServiceProgressBarSmall = notificationServiceProgressBarSmall;
    this.notificationServiceTextViewFilenameSmall = notificationServiceTextViewFilenameSmall;
    this.notificationServiceTextViewWrittenSmall = notificationServiceTextViewWrittenSmall;
    this.notificationServiceTitleParentSmall = notificationServiceTitleParentSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the binding was built on, the same view that inflate adds to
    // parent when attachToParent is true.
    return rootView;
  }

  @NonNull
  public static NotificationServiceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationServiceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is attached by hand below when asked, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_service_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationServiceSmallBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Trace: if the written TextView is missing, the progress bar and filename are found first. id
    // becomes notification_service_textView_written_small, and the title parent is never searched,
    // so the message names the written view.
    missingId: {
      id = R.id.notification_service_progressBar_small;
      ProgressBar notificationServiceProgressBarSmall = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceProgressBarSmall == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_filename_small;
      TextView notificationServiceTextViewFilenameSmall = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTextViewFilenameSmall == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_written_small;
      TextView notificationServiceTextViewWrittenSmall = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTextViewWrittenSmall == null) {
        break missingId;
      }

      id = R.id.notification_service_title_parent_small;
      RelativeLayout notificationServiceTitleParentSmall = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTitleParentSmall == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException after the four lookups.
      return new NotificationServiceSmallBinding((RelativeLayout) rootView,
          notificationServiceProgressBarSmall, notificationServiceTextViewFilenameSmall,
          notificationServiceTextViewWrittenSmall, notificationServiceTitleParentSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
