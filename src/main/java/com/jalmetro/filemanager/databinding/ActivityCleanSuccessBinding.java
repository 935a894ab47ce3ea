/*
 * Gives typed access to the views of the activity_clean_success layout, so callers can reach them
 * without their own lookups. An instance comes from inflate, which builds the view tree and hands
 * it to bind, or from bind called directly on a tree that is already inflated. bind is the only
 * caller of the private constructor, so every field is set from a lookup that succeeded. The back
 * image, the Lottie animation and the garbage-size text are looked up in that order, and bind
 * stops at the first one that is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.back.light.file.explorer.manager.R;

public final class ActivityCleanSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView lottieClean;

  @NonNull
  public final TextView textViewCurrentGarbageSize;

  private ActivityCleanSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LottieAnimationView lottieClean,
      @NonNull TextView textViewCurrentGarbageSize) {
    this.rootView = rootView;
    this.back = back;
    this.lottieClean = lottieClean;
    this.textViewCurrentGarbageSize = textViewCurrentGarbageSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false. Attaching is done by hand below, so that root stays the layout's own root
    // rather than the parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_clean_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lottie_clean;
      LottieAnimationView lottieClean = ViewBindings.findChildViewById(rootView, id);
      if (lottieClean == null) {
        break missingId;
      }

      id = R.id.text_view_current_garbage_size;
      TextView textViewCurrentGarbageSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentGarbageSize == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCleanSuccessBinding((ConstraintLayout) rootView, back, lottieClean,
          textViewCurrentGarbageSize);
    }
    // This is reached only through a break, so id names the first view not found. If lottie_clean
    // and the garbage-size text are both missing, the message names lottie_clean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
