/*
 * Holds typed references to the views of the fragment_todo layout, so callers reach them through
 * fields instead of repeated id lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * tree that is already inflated. bind looks up each of the twenty-three required children by id in
 * a fixed order and builds the object only when all are found; otherwise it throws, naming the
 * first id that was absent. A built instance holds only final references, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.back.light.file.explorer.manager.R;

public final class FragmentTodoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires; it is the same object
   * that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once in the constructor to a view that bind found under
   * the root, so none of them is null after construction.
   */
  @NonNull
  public final TextView antivirusBtn;

  @NonNull
  public final TextView antivirusPrompt;

  @NonNull
  public final ConstraintLayout antivirusRoot;

  @NonNull
  public final TextView antivirusTitle;

  @NonNull
  public final TextView batterySaverBtn;

  @NonNull
  public final TextView batterySaverPrompt;

  @NonNull
  public final ConstraintLayout batterySaverRoot;

  @NonNull
  public final TextView batterySaverTitle;

  @NonNull
  public final TextView boostBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView clean1;

  @NonNull
  public final ConstraintLayout cleanRoot;

  @NonNull
  public final TextView cpuCoolerBtn;

  @NonNull
  public final TextView cpuCoolerPrompt;

  @NonNull
  public final ConstraintLayout cpuCoolerRoot;

  @NonNull
  public final TextView cpuCoolerTitle;

  @NonNull
  public final LottieAnimationView lottieAnimationCleanComplete;

  @NonNull
  public final LottieAnimationView lottieAnimationScanGarbage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView phoneBoostPrompt;

  @NonNull
  public final ConstraintLayout phoneBoostRoot;

  @NonNull
  public final TextView phoneBoostTitle;

  @NonNull
  public final TextView scanPrompt;

  /**
   * Private so that instances come only from bind, which checks every view for null before calling
   * this; the constructor itself only stores what it is given.
   */
  private FragmentTodoBinding(@NonNull LinearLayout rootView, @NonNull TextView antivirusBtn,
      @NonNull TextView antivirusPrompt, @NonNull ConstraintLayout antivirusRoot,
      @NonNull TextView antivirusTitle, @NonNull TextView batterySaverBtn,
      @NonNull TextView batterySaverPrompt, @NonNull ConstraintLayout batterySaverRoot,
      @NonNull TextView batterySaverTitle, @NonNull TextView boostBtn,
      @NonNull ConstraintLayout clRoot, @NonNull TextView clean1, @NonNull ConstraintLayout cleanRoot,
      @NonNull TextView cpuCoolerBtn, @NonNull TextView cpuCoolerPrompt,
      @NonNull ConstraintLayout cpuCoolerRoot, @NonNull TextView cpuCoolerTitle,
      @NonNull LottieAnimationView lottieAnimationCleanComplete,
      @NonNull LottieAnimationView lottieAnimationScanGarbage,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView phoneBoostPrompt,
      @NonNull ConstraintLayout phoneBoostRoot, @NonNull TextView phoneBoostTitle,
      @NonNull TextView scanPrompt) {
    this.rootView = rootView;
    this.antivirusBtn = antivirusBtn;
    this.antivirusPrompt = antivirusPrompt;
    this.antivirusRoot = antivirusRoot;
    this.antivirusTitle = antivirusTitle;
    this.batterySaverBtn = batterySaverBtn;
    this.batterySaverPrompt = batterySaverPrompt;
    this.batterySaverRoot = batterySaverRoot;
    this.batterySaverTitle = batterySaverTitle;
    this.boostBtn = boostBtn;
    this.clRoot = clRoot;
    this.clean1 = clean1;
    this.cleanRoot = cleanRoot;
    this.cpuCoolerBtn = cpuCoolerBtn;
    this.cpuCoolerPrompt = cpuCoolerPrompt;
    this.cpuCoolerRoot = cpuCoolerRoot;
    this.cpuCoolerTitle = cpuCoolerTitle;
    this.lottieAnimationCleanComplete = lottieAnimationCleanComplete;
    this.lottieAnimationScanGarbage = lottieAnimationScanGarbage;
    this.nestedScrollView = nestedScrollView;
    this.phoneBoostPrompt = phoneBoostPrompt;
    this.phoneBoostRoot = phoneBoostRoot;
    this.phoneBoostTitle = phoneBoostTitle;
    this.scanPrompt = scanPrompt;
  }

  /**
   * Returns the same root object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root during inflation; when attachToParent is true it
   * must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate with true returns the
    // parent rather than the inflated layout, and bind needs the layout's own root to cast and
    // search; attaching is done explicitly on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from antivirus_btn to scan_prompt, and stop at the first null. If
   * both antivirus_btn and scan_prompt were absent, the exception would name antivirus_btn only.
   */
  @NonNull
  public static FragmentTodoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it; the only way
    // out of the block without a break is the return at its end.
    missingId: {
      id = R.id.antivirus_btn;
      TextView antivirusBtn = ViewBindings.findChildViewById(rootView, id);
      if (antivirusBtn == null) {
        break missingId;
      }

      id = R.id.antivirus_prompt;
      TextView antivirusPrompt = ViewBindings.findChildViewById(rootView, id);
      if (antivirusPrompt == null) {
        break missingId;
      }

      id = R.id.antivirus_root;
      ConstraintLayout antivirusRoot = ViewBindings.findChildViewById(rootView, id);
      if (antivirusRoot == null) {
        break missingId;
      }

      id = R.id.antivirus_title;
      TextView antivirusTitle = ViewBindings.findChildViewById(rootView, id);
      if (antivirusTitle == null) {
        break missingId;
      }

      id = R.id.battery_saver_btn;
      TextView batterySaverBtn = ViewBindings.findChildViewById(rootView, id);
      if (batterySaverBtn == null) {
        break missingId;
      }

      id = R.id.battery_saver_prompt;
      TextView batterySaverPrompt = ViewBindings.findChildViewById(rootView, id);
      if (batterySaverPrompt == null) {
        break missingId;
      }

      id = R.id.battery_saver_root;
      ConstraintLayout batterySaverRoot = ViewBindings.findChildViewById(rootView, id);
      if (batterySaverRoot == null) {
        break missingId;
      }

      id = R.id.battery_saver_title;
      TextView batterySaverTitle = ViewBindings.findChildViewById(rootView, id);
      if (batterySaverTitle == null) {
        break missingId;
      }

      id = R.id.boost_btn;
      TextView boostBtn = ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clean_1;
      TextView clean1 = ViewBindings.findChildViewById(rootView, id);
      if (clean1 == null) {
        break missingId;
      }

      id = R.id.clean_root;
      ConstraintLayout cleanRoot = ViewBindings.findChildViewById(rootView, id);
      if (cleanRoot == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_btn;
      TextView cpuCoolerBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerBtn == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_prompt;
      TextView cpuCoolerPrompt = ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerPrompt == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_root;
      ConstraintLayout cpuCoolerRoot = ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerRoot == null) {
        break missingId;
      }

      id = R.id.cpu_cooler_title;
      TextView cpuCoolerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerTitle == null) {
        break missingId;
      }

      id = R.id.lottie_animation_clean_complete;
      LottieAnimationView lottieAnimationCleanComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationCleanComplete == null) {
        break missingId;
      }

      id = R.id.lottie_animation_scan_garbage;
      LottieAnimationView lottieAnimationScanGarbage = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationScanGarbage == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone_boost_prompt;
      TextView phoneBoostPrompt = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostPrompt == null) {
        break missingId;
      }

      id = R.id.phone_boost_root;
      ConstraintLayout phoneBoostRoot = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostRoot == null) {
        break missingId;
      }

      id = R.id.phone_boost_title;
      TextView phoneBoostTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostTitle == null) {
        break missingId;
      }

      id = R.id.scan_prompt;
      TextView scanPrompt = ViewBindings.findChildViewById(rootView, id);
      if (scanPrompt == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout, since the null checks cover only the children, not the
      // root's own type.
      return new FragmentTodoBinding((LinearLayout) rootView, antivirusBtn, antivirusPrompt,
          antivirusRoot, antivirusTitle, batterySaverBtn, batterySaverPrompt, batterySaverRoot,
          batterySaverTitle, boostBtn, clRoot, clean1, cleanRoot, cpuCoolerBtn, cpuCoolerPrompt,
          cpuCoolerRoot, cpuCoolerTitle, lottieAnimationCleanComplete, lottieAnimationScanGarbage,
          nestedScrollView, phoneBoostPrompt, phoneBoostRoot, phoneBoostTitle, scanPrompt);
    }
    // id still holds the last id tried, which is the one that returned null; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
