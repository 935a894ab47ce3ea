/*
 * Holds typed references to the views of the memory boost screen, so callers reach them as fields
 * instead of repeating ID lookups. Callers can call inflate, which builds
 * R.layout.activity_memory_boost and hands the new tree to bind, or they can call bind directly on
 * a tree they already have. bind looks up all fourteen child views by ID in a fixed order and
 * constructs the binding only when every one was found. Otherwise it throws, naming the first
 * missing ID. Every field is final and set once by the private constructor, so one binding always
 * points at one view tree.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Implements ViewBinding so that generic code can get the root view through getRoot without
 * knowing which layout this is.
 */
public final class ActivityMemoryBoostBinding implements ViewBinding {
  /**
   * The view that was passed to bind, narrowed to ConstraintLayout. It stays private and is
   * exposed only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final ImageView imageViewReleasingApp;

  @NonNull
  public final ConstraintLayout layoutAnimation;

  @NonNull
  public final ConstraintLayout layoutCleanContent;

  @NonNull
  public final LottieAnimationView lottieMemory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewAccelerate;

  @NonNull
  public final TextView textViewCheckedAppCount;

  @NonNull
  public final TextView textViewLabelPercentage;

  @NonNull
  public final TextView textViewMemoryUsageRatio;

  @NonNull
  public final TextView textViewReleasingTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null. The
   * constructor itself only stores references and checks nothing.
   */
  private ActivityMemoryBoostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox checkBoxSelectAll, @NonNull ImageView imageViewReleasingApp,
      @NonNull ConstraintLayout layoutAnimation, @NonNull ConstraintLayout layoutCleanContent,
      @NonNull LottieAnimationView lottieMemory, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewAccelerate, @NonNull TextView textViewCheckedAppCount,
      @NonNull TextView textViewLabelPercentage, @NonNull TextView textViewMemoryUsageRatio,
      @NonNull TextView textViewReleasingTips, @NonNull TextView title, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.back = back;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.imageViewReleasingApp = imageViewReleasingApp;
    this.layoutAnimation = layoutAnimation;
    this.layoutCleanContent = layoutCleanContent;
    this.lottieMemory = lottieMemory;
    this.recyclerView = recyclerView;
    this.textViewAccelerate = textViewAccelerate;
    this.textViewCheckedAppCount = textViewCheckedAppCount;
    this.textViewLabelPercentage = textViewLabelPercentage;
    this.textViewMemoryUsageRatio = textViewMemoryUsageRatio;
    this.textViewReleasingTips = textViewReleasingTips;
    this.title = title;
    this.topBg = topBg;
  }

  /**
   * Returns the same object that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the layout params declared on
   * the layout's root element are not applied, and the caller must add the returned root somewhere
   * itself.
   */
  @NonNull
  public static ActivityMemoryBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false and attaches by hand afterwards, so bind receives the
    // layout's own root rather than the parent. A given parent still supplies layout params for
    // the root. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_memory_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order, and the first null result ends the
   * search. For example, if title is missing, top_bg is never checked and the message names title.
   * rootView must itself be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMemoryBoostBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_box_select_all;
      CheckBox checkBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAll == null) {
        break missingId;
      }

      id = R.id.image_view_releasing_app;
      ImageView imageViewReleasingApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReleasingApp == null) {
        break missingId;
      }

      id = R.id.layout_animation;
      ConstraintLayout layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }

      id = R.id.layout_clean_content;
      ConstraintLayout layoutCleanContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanContent == null) {
        break missingId;
      }

      id = R.id.lottie_memory;
      LottieAnimationView lottieMemory = ViewBindings.findChildViewById(rootView, id);
      if (lottieMemory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_accelerate;
      TextView textViewAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccelerate == null) {
        break missingId;
      }

      id = R.id.text_view_checked_app_count;
      TextView textViewCheckedAppCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckedAppCount == null) {
        break missingId;
      }

      id = R.id.text_view_label_percentage;
      TextView textViewLabelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPercentage == null) {
        break missingId;
      }

      id = R.id.text_view_memory_usage_ratio;
      TextView textViewMemoryUsageRatio = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemoryUsageRatio == null) {
        break missingId;
      }

      id = R.id.text_view_releasing_tips;
      TextView textViewReleasingTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewReleasingTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityMemoryBoostBinding((ConstraintLayout) rootView, back, checkBoxSelectAll,
          imageViewReleasingApp, layoutAnimation, layoutCleanContent, lottieMemory, recyclerView,
          textViewAccelerate, textViewCheckedAppCount, textViewLabelPercentage,
          textViewMemoryUsageRatio, textViewReleasingTips, title, topBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID as it is written in the layout XML rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
