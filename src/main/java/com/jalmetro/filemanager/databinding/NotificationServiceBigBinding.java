/*
 * Binds the notification_service_big layout: a LinearLayout root with one ProgressBar and eight
 * TextViews, held as final fields. The TextViews come in four pairs of ids, one with textView in
 * the id and one without, for filename, time remaining, transfer rate and written. Both ids of
 * each pair are required. inflate builds the tree and hands it to bind, which checks the nine
 * children in a fixed order. It either builds the binding through the private constructor or
 * throws a NullPointerException naming the first absent id.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class NotificationServiceBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationServiceFilenameBig;

  /**
   * Looked up as a ProgressBar; if the view with this id is of another type, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar notificationServiceProgressBarBig;

  @NonNull
  public final TextView notificationServiceTextViewFilenameBig;

  @NonNull
  public final TextView notificationServiceTextViewTimeRemainingBig;

  @NonNull
  public final TextView notificationServiceTextViewTransferRateBig;

  @NonNull
  public final TextView notificationServiceTextViewWrittenBig;

  @NonNull
  public final TextView notificationServiceTimeRemainingBig;

  @NonNull
  public final TextView notificationServiceTransferRateBig;

  @NonNull
  public final TextView notificationServiceWrittenBig;

  /**
   * Only stores references. It is private, so every instance comes from bind, after all nine
   * lookups succeeded.
   */
  private NotificationServiceBigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationServiceFilenameBig,
      @NonNull ProgressBar notificationServiceProgressBarBig,
      @NonNull TextView notificationServiceTextViewFilenameBig,
      @NonNull TextView notificationServiceTextViewTimeRemainingBig,
      @NonNull TextView notificationServiceTextViewTransferRateBig,
      @NonNull TextView notificationServiceTextViewWrittenBig,
      @NonNull TextView notificationServiceTimeRemainingBig,
      @NonNull TextView notificationServiceTransferRateBig,
      @NonNull TextView notificationServiceWrittenBig) {
    this.rootView = rootView;
    this.notificationServiceFilenameBig = notificationServiceFilenameBig;
    this.notificationServiceProgressBarBig = notificationServiceProgressBarBig;
    this.notificationServiceTextViewFilenameBig = notificationServiceTextViewFilenameBig;
    this.notificationServiceTextViewTimeRemainingBig = notificationServiceTextViewTimeRemainingBig;
    this.notificationServiceTextViewTransferRateBig = notificationServiceTextViewTransferRateBig;
    this.notificationServiceTextViewWrittenBig = notificationServiceTextViewWrittenBig;
    this.notificationServiceTimeRemainingBig = notificationServiceTimeRemainingBig;
    this.notificationServiceTransferRateBig = notificationServiceTransferRateBig;
    this.notificationServiceWrittenBig = notificationServiceWrittenBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationServiceBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationServiceBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params while the view stays unattached. The addView below attaches
    // it when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_service_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationServiceBigBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is written before each lookup and read after the block only on a break, so there it
    // always holds the id whose lookup returned null.
    missingId: {
      id = R.id.notification_service_filename_big;
      TextView notificationServiceFilenameBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceFilenameBig == null) {
        break missingId;
      }

      id = R.id.notification_service_progressBar_big;
      ProgressBar notificationServiceProgressBarBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceProgressBarBig == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_filename_big;
      TextView notificationServiceTextViewFilenameBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTextViewFilenameBig == null) {
        break missingId;
      }

      // For example, if this view is absent, the filename, progress bar and textView filename
      // lookups succeed. id ends as this one, and the five ids after it are never searched.
      id = R.id.notification_service_textView_timeRemaining_big;
      TextView notificationServiceTextViewTimeRemainingBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTextViewTimeRemainingBig == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_transferRate_big;
      TextView notificationServiceTextViewTransferRateBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTextViewTransferRateBig == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_written_big;
      TextView notificationServiceTextViewWrittenBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTextViewWrittenBig == null) {
        break missingId;
      }

      id = R.id.notification_service_timeRemaining_big;
      TextView notificationServiceTimeRemainingBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTimeRemainingBig == null) {
        break missingId;
      }

      id = R.id.notification_service_transferRate_big;
      TextView notificationServiceTransferRateBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTransferRateBig == null) {
        break missingId;
      }

      id = R.id.notification_service_written_big;
      TextView notificationServiceWrittenBig = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceWrittenBig == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException here.
      return new NotificationServiceBigBinding((LinearLayout) rootView,
          notificationServiceFilenameBig, notificationServiceProgressBarBig,
          notificationServiceTextViewFilenameBig, notificationServiceTextViewTimeRemainingBig,
          notificationServiceTextViewTransferRateBig, notificationServiceTextViewWrittenBig,
          notificationServiceTimeRemainingBig, notificationServiceTransferRateBig,
          notificationServiceWrittenBig);
    }
    // getResourceName gives the package:type/name form, and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
