/*
 * Gives typed access to the nine child views of the activity_clean_up layout: navigation, a clean
 * button, a scanning animation, a RecyclerView, status texts and a nested header layout. inflate
 * builds the tree and passes it to bind, and bind is the only path to the private constructor, so
 * no field can be null once an instance exists. bind checks the ids in field order and throws on
 * the first one it cannot find, so a layout edit that drops or renames an id fails when the screen
 * is bound rather than later on use.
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

public final class ActivityCleanUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnCleanGarbage;

  @NonNull
  public final LottieAnimationView lottieScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCurrentGarbageSize;

  @NonNull
  public final TextView textViewScanningStatus;

  @NonNull
  public final TextView title;

  /**
   * This nested ConstraintLayout is separate from the root. Both share a type, but only rootView
   * is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvTip;

  private ActivityCleanUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnCleanGarbage, @NonNull LottieAnimationView lottieScan,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewCurrentGarbageSize,
      @NonNull TextView textViewScanningStatus, @NonNull TextView title,
      @NonNull ConstraintLayout top, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.back = back;
    this.btnCleanGarbage = btnCleanGarbage;
    this.lottieScan = lottieScan;
    this.recyclerView = recyclerView;
    this.textViewCurrentGarbageSize = textViewCurrentGarbageSize;
    this.textViewScanningStatus = textViewScanningStatus;
    this.title = title;
    this.top = top;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflated root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false when inflating, and attaching happens separately so that bind
    // receives the layout root rather than the parent. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_clean_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it. The only
    // normal exit is the return at its end, so code placed after the block runs only on failure.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_clean_garbage;
      TextView btnCleanGarbage = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanGarbage == null) {
        break missingId;
      }

      id = R.id.lottie_scan;
      LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
      if (lottieScan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The result is converted to RecyclerView through the generic return type. A view with this
      // id but of another class therefore throws ClassCastException instead of taking the
      // missing-id path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_current_garbage_size;
      TextView textViewCurrentGarbageSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentGarbageSize == null) {
        break missingId;
      }

      id = R.id.text_view_scanning_status;
      TextView textViewScanningStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanningStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new ActivityCleanUpBinding((ConstraintLayout) rootView, back, btnCleanGarbage,
          lottieScan, recyclerView, textViewCurrentGarbageSize, textViewScanningStatus, title, top,
          tvTip);
    }
    // id still holds the lookup that failed. If btn_clean_garbage is absent, the message names it,
    // and lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
