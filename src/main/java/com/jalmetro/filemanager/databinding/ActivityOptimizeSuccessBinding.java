/*
 * Binds R.layout.activity_optimize_success, exposing an ImageView, a Lottie animation view, two
 * TextViews and a RecyclerView under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind resolves each child by ID and either returns a complete binding or throws for
 * the first missing one. The ID back is also used by the memory boost binding. Lookups are scoped
 * to the given rootView, so the same ID in another layout does not clash.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.back.light.file.explorer.manager.R;

public final class ActivityOptimizeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView lottieOptimizeComplete;

  @NonNull
  public final TextView optimizeSuccessIcon;

  @NonNull
  public final TextView optimizeSuccessPrompt;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the views already resolved by bind and does no checking of its own, so it stays
   * private.
   */
  private ActivityOptimizeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LottieAnimationView lottieOptimizeComplete,
      @NonNull TextView optimizeSuccessIcon, @NonNull TextView optimizeSuccessPrompt,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.lottieOptimizeComplete = lottieOptimizeComplete;
    this.optimizeSuccessIcon = optimizeSuccessIcon;
    this.optimizeSuccessPrompt = optimizeSuccessPrompt;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptimizeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptimizeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only on request. This keeps the value
    // handed to bind as the layout's root, never the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_optimize_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptimizeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The five lookups run in field order. For example, a missing recycler is reported as
    // R.id.recycler only after the four earlier views were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lottie_optimize_complete;
      LottieAnimationView lottieOptimizeComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieOptimizeComplete == null) {
        break missingId;
      }

      id = R.id.optimize_success_icon;
      TextView optimizeSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (optimizeSuccessIcon == null) {
        break missingId;
      }

      id = R.id.optimize_success_prompt;
      TextView optimizeSuccessPrompt = ViewBindings.findChildViewById(rootView, id);
      if (optimizeSuccessPrompt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityOptimizeSuccessBinding((ConstraintLayout) rootView, back,
          lottieOptimizeComplete, optimizeSuccessIcon, optimizeSuccessPrompt, recycler);
    }
    // id still holds the ID whose lookup returned null, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
