/*
 * Binds the views of R.layout.activity_optimize_success1: a ConstraintLayout root holding a Lottie
 * animation view, a RecyclerView and three TextViews. inflate creates the view tree and delegates
 * to bind. bind resolves the five children by ID in field order and builds the binding only if
 * none of them is null. A missing child stops the search and makes bind throw a
 * NullPointerException carrying that ID's resource name, so each call reports only the first gap.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.back.light.file.explorer.manager.R;

public final class ActivityOptimizeSuccess1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieChecked;

  @NonNull
  public final RecyclerView rvComplete;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessText;

  private ActivityOptimizeSuccess1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieChecked, @NonNull RecyclerView rvComplete,
      @NonNull TextView tvBack, @NonNull TextView tvSuccess, @NonNull TextView tvSuccessText) {
    this.rootView = rootView;
    this.lottieChecked = lottieChecked;
    this.rvComplete = rvComplete;
    this.tvBack = tvBack;
    this.tvSuccess = tvSuccess;
    this.tvSuccessText = tvSuccessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptimizeSuccess1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. When a parent is given, it lends
   * layout params to the root even if the root is not attached.
   */
  @NonNull
  public static ActivityOptimizeSuccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_optimize_success1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptimizeSuccess1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labelled block works as a forward jump. Each break skips the constructor call and falls
    // through to the exception below, with id left at the failing lookup.
    missingId: {
      id = R.id.lottie_checked;
      LottieAnimationView lottieChecked = ViewBindings.findChildViewById(rootView, id);
      if (lottieChecked == null) {
        break missingId;
      }

      id = R.id.rv_complete;
      RecyclerView rvComplete = ViewBindings.findChildViewById(rootView, id);
      if (rvComplete == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_text;
      TextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException even though all five children were found.
      return new ActivityOptimizeSuccess1Binding((ConstraintLayout) rootView, lottieChecked,
          rvComplete, tvBack, tvSuccess, tvSuccessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
