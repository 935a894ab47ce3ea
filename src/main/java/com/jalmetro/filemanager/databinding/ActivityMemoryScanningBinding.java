/*
 * Binds the views of the memory scanning screen. inflate builds R.layout.activity_memory_scanning
 * and passes the result to bind, which looks up back_memory, the included sub-layout and
 * lottie_memory under the root, in that order. The view with ID included is not stored as a plain
 * view. It is wrapped by ViewScanningPercentageBinding.bind, so its inner views are reached
 * through the included field. If one of the three IDs is missing, bind throws a
 * NullPointerException naming the first one.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.back.light.file.explorer.manager.R;

public final class ActivityMemoryScanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backMemory;

  @NonNull
  public final ViewScanningPercentageBinding included;

  @NonNull
  public final LottieAnimationView lottieMemory;

  private ActivityMemoryScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backMemory, @NonNull ViewScanningPercentageBinding included,
      @NonNull LottieAnimationView lottieMemory) {
    this.rootView = rootView;
    this.backMemory = backMemory;
    this.included = included;
    this.lottieMemory = lottieMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params, and the view is attached by hand afterwards.
    // A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_memory_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryScanningBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_memory;
      TextView backMemory = ViewBindings.findChildViewById(rootView, id);
      if (backMemory == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View because only its ID is needed here. Typed access comes from the
      // nested binding built next.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs before lottie_memory is looked up, so the nested binding is built even when the
      // lottie view later turns out to be missing.
      ViewScanningPercentageBinding binding_included = ViewScanningPercentageBinding.bind(included);

      id = R.id.lottie_memory;
      LottieAnimationView lottieMemory = ViewBindings.findChildViewById(rootView, id);
      if (lottieMemory == null) {
        break missingId;
      }

      return new ActivityMemoryScanningBinding((ConstraintLayout) rootView, backMemory,
          binding_included, lottieMemory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
