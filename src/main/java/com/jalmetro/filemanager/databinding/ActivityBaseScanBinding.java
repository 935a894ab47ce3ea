/*
 * Wraps the activity_base_scan layout; the binding keeps only its ConstraintLayout root and
 * exposes no child views. inflate inflates the layout and passes the root to bind, which stores it
 * after a null check.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.back.light.file.explorer.manager.R;

import java.util.Objects;

public final class ActivityBaseScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBaseScanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseScanBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView, since no child lookup runs
    // here that would catch a null. A root that is not a ConstraintLayout then fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityBaseScanBinding((ConstraintLayout) rootView);
  }
}
