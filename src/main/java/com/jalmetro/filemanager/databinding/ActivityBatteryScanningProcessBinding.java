/*
 * Binds the activity_battery_scanning_process layout: a ConstraintLayout with a guideline, a
 * Lottie animation, an image, two text views and an included percentage section. bind looks each
 * child up by id. It wraps the included section in its own ViewScanningPercentageBinding, so
 * callers reach that section's views through includeBattery rather than through fields of this
 * class. inflate creates the tree and hands the root to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.back.light.file.explorer.manager.R;

public final class ActivityBatteryScanningProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBattery;

  /**
   * A nested binding rather than a view. It is built by passing the view found under
   * include_battery to ViewScanningPercentageBinding.bind.
   */
  @NonNull
  public final ViewScanningPercentageBinding includeBattery;

  @NonNull
  public final ImageView ivReleasingApp;

  @NonNull
  public final LottieAnimationView lottieBattery;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvReleasingTips;

  private ActivityBatteryScanningProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBattery, @NonNull ViewScanningPercentageBinding includeBattery,
      @NonNull ImageView ivReleasingApp, @NonNull LottieAnimationView lottieBattery,
      @NonNull TextView tvBack, @NonNull TextView tvReleasingTips) {
    this.rootView = rootView;
    this.guidelineBattery = guidelineBattery;
    this.includeBattery = includeBattery;
    this.ivReleasingApp = ivReleasingApp;
    this.lottieBattery = lottieBattery;
    this.tvBack = tvBack;
    this.tvReleasingTips = tvReleasingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryScanningProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryScanningProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_battery_scanning_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryScanningProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline_battery;
      Guideline guidelineBattery = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBattery == null) {
        break missingId;
      }

      id = R.id.include_battery;
      // Fetched as a plain View, because it is only handed on to the nested binding and no widget
      // type is required of it here.
      View includeBattery = ViewBindings.findChildViewById(rootView, id);
      if (includeBattery == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups in this method. Anything it
      // throws is not caught here; it propagates as it is and does not pass through the missingId
      // exit.
      ViewScanningPercentageBinding binding_includeBattery = ViewScanningPercentageBinding.bind(includeBattery);

      id = R.id.iv_releasing_app;
      ImageView ivReleasingApp = ViewBindings.findChildViewById(rootView, id);
      if (ivReleasingApp == null) {
        break missingId;
      }

      id = R.id.lottie_battery;
      LottieAnimationView lottieBattery = ViewBindings.findChildViewById(rootView, id);
      if (lottieBattery == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_releasing_tips;
      TextView tvReleasingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasingTips == null) {
        break missingId;
      }

      // All five direct lookups and the nested binding are ready at this point. The root is cast
      // to ConstraintLayout, which throws ClassCastException for a root of another type.
      return new ActivityBatteryScanningProcessBinding((ConstraintLayout) rootView, guidelineBattery,
          binding_includeBattery, ivReleasingApp, lottieBattery, tvBack, tvReleasingTips);
    }
    // Reached only through a break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
