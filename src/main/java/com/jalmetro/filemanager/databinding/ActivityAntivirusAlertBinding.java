/*
 * Binds the activity_antivirus_alert layout, a back ImageView and a RecyclerView under a
 * ConstraintLayout root, to typed fields. inflate creates the view and passes it to bind. bind
 * looks up both children once and either returns a complete binding or throws.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityAntivirusAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backAntivirusAlert;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAntivirusAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backAntivirusAlert, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backAntivirusAlert = backAntivirusAlert;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntivirusAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntivirusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_antivirus_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntivirusAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backAntivirusAlert is checked first, so if both views are missing the exception names
      // back_antivirus_alert.
      id = R.id.back_antivirus_alert;
      ImageView backAntivirusAlert = ViewBindings.findChildViewById(rootView, id);
      if (backAntivirusAlert == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type only shows up as a
      // ClassCastException once both children have been found.
      return new ActivityAntivirusAlertBinding((ConstraintLayout) rootView, backAntivirusAlert,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
