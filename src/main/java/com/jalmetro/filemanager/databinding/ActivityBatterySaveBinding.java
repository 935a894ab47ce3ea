/*
 * Gives typed access to the activity_battery_save layout. Its LinearLayout root contains a
 * select-all check box, a RecyclerView, an animation area with a Lottie view and an image, a
 * content container, and several count and tip text views. inflate builds the view tree and
 * delegates to bind. bind resolves all twelve children by id, stops at the first one that is
 * absent, and only then calls the private constructor.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.back.light.file.explorer.manager.R;

public final class ActivityBatterySaveBinding implements ViewBinding {
  /**
   * Root view cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final ImageView imageViewReleasingApp;

  @NonNull
  public final RelativeLayout layoutAnimation;

  @NonNull
  public final LinearLayout layoutSaveContent;

  @NonNull
  public final LottieAnimationView lottieAnimationViewSaving;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCheckedAppCount;

  @NonNull
  public final TextView textViewDrainingAppCount;

  @NonNull
  public final TextView textViewDrainingAppCountInHeader;

  @NonNull
  public final TextView textViewHibernate;

  @NonNull
  public final TextView textViewReleasingTips;

  @NonNull
  public final TextView tvBack;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ActivityBatterySaveBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxSelectAll, @NonNull ImageView imageViewReleasingApp,
      @NonNull RelativeLayout layoutAnimation, @NonNull LinearLayout layoutSaveContent,
      @NonNull LottieAnimationView lottieAnimationViewSaving, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewCheckedAppCount, @NonNull TextView textViewDrainingAppCount,
      @NonNull TextView textViewDrainingAppCountInHeader, @NonNull TextView textViewHibernate,
      @NonNull TextView textViewReleasingTips, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.imageViewReleasingApp = imageViewReleasingApp;
    this.layoutAnimation = layoutAnimation;
    this.layoutSaveContent = layoutSaveContent;
    this.lottieAnimationViewSaving = lottieAnimationViewSaving;
    this.recyclerView = recyclerView;
    this.textViewCheckedAppCount = textViewCheckedAppCount;
    this.textViewDrainingAppCount = textViewDrainingAppCount;
    this.textViewDrainingAppCountInHeader = textViewDrainingAppCountInHeader;
    this.textViewHibernate = textViewHibernate;
    this.textViewReleasingTips = textViewReleasingTips;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater lets it build layout parameters for the root, even though
   * attaching is left to addView. Setting attachToParent to true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityBatterySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_battery_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block runs twelve lookups in field order. Each one sets id first, so a break
   * leaves id on the view that was not found, and the throw after the block reports it.
   */
  @NonNull
  public static ActivityBatterySaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      RelativeLayout layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }

      id = R.id.layout_save_content;
      LinearLayout layoutSaveContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveContent == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view_saving;
      LottieAnimationView lottieAnimationViewSaving = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewSaving == null) {
        break missingId;
      }

      // bind sets no adapter or layout manager on this view; it is returned as found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_checked_app_count;
      TextView textViewCheckedAppCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckedAppCount == null) {
        break missingId;
      }

      id = R.id.text_view_draining_app_count;
      TextView textViewDrainingAppCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrainingAppCount == null) {
        break missingId;
      }

      id = R.id.text_view_draining_app_count_in_header;
      TextView textViewDrainingAppCountInHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrainingAppCountInHeader == null) {
        break missingId;
      }

      id = R.id.text_view_hibernate;
      TextView textViewHibernate = ViewBindings.findChildViewById(rootView, id);
      if (textViewHibernate == null) {
        break missingId;
      }

      id = R.id.text_view_releasing_tips;
      TextView textViewReleasingTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewReleasingTips == null) {
        break missingId;
      }

      // tv_back is looked up last, so it is reported as missing only if every earlier view is
      // present.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ActivityBatterySaveBinding((LinearLayout) rootView, checkBoxSelectAll,
          imageViewReleasingApp, layoutAnimation, layoutSaveContent, lottieAnimationViewSaving,
          recyclerView, textViewCheckedAppCount, textViewDrainingAppCount,
          textViewDrainingAppCountInHeader, textViewHibernate, textViewReleasingTips, tvBack);
    }
    // Converts the numeric id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no name, and that exception would then surface
    // instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
