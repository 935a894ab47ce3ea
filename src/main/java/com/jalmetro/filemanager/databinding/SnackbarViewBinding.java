/*
 * Gives typed references to the parts of the snackbar_view layout: two buttons, a CardView, a
 * TextView and the ConstraintLayout root. Inflation funnels into bind, which looks up the four
 * children by id in a fixed order, stops at the first missing one and throws NullPointerException
 * with its resource name. snackBarConstraintLayout is the root itself, so it and getRoot() return
 * one object.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class SnackbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button snackBarActionButton;

  @NonNull
  public final Button snackBarCancelButton;

  @NonNull
  public final CardView snackBarCardView;

  @NonNull
  public final ConstraintLayout snackBarConstraintLayout;

  @NonNull
  public final TextView snackBarTextTV;

  /**
   * Only bind calls this, after all four looked-up views have been found.
   */
  private SnackbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button snackBarActionButton, @NonNull Button snackBarCancelButton,
      @NonNull CardView snackBarCardView, @NonNull ConstraintLayout snackBarConstraintLayout,
      @NonNull TextView snackBarTextTV) {
    this.rootView = rootView;
    this.snackBarActionButton = snackBarActionButton;
    this.snackBarCancelButton = snackBarCancelButton;
    this.snackBarCardView = snackBarCardView;
    this.snackBarConstraintLayout = snackBarConstraintLayout;
    this.snackBarTextTV = snackBarTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; whether the root is added to it is decided by
    // the next step.
    View root = inflater.inflate(R.layout.snackbar_view, parent, false);
    // Attaching calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookup order matters only for the message: if both buttons are missing, the exception names
    // snackBarActionButton, the first one checked.
    missingId: {
      id = R.id.snackBarActionButton;
      Button snackBarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (snackBarActionButton == null) {
        break missingId;
      }

      id = R.id.snackBarCancelButton;
      Button snackBarCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (snackBarCancelButton == null) {
        break missingId;
      }

      id = R.id.snackBarCardView;
      CardView snackBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarCardView == null) {
        break missingId;
      }

      // Not looked up; the root is cast, so a root other than ConstraintLayout throws
      // ClassCastException here, before snackBarTextTV is checked.
      ConstraintLayout snackBarConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.snackBarTextTV;
      TextView snackBarTextTV = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTextTV == null) {
        break missingId;
      }

      return new SnackbarViewBinding((ConstraintLayout) rootView, snackBarActionButton,
          snackBarCancelButton, snackBarCardView, snackBarConstraintLayout, snackBarTextTV);
    }
    // id holds whichever lookup failed last before the break, which is the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
