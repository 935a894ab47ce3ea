/*
 * Holds typed references to the views of the activity_front layout, so callers can reach a
 * checkbox, an image and five text views without looking each one up by id. Callers either inflate
 * the layout through one of the two inflate methods or hand an already inflated tree to bind. Both
 * paths end in bind, which resolves each child id in a fixed order and builds the instance through
 * the private constructor. If any of the seven ids is absent, bind throws at the first missing one
 * instead of returning a partly filled object, so every public field is non-null on a returned
 * instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityFrontBinding implements ViewBinding {
  /**
   * The top-level view, kept private and exposed only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSplash;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvClickPp;

  @NonNull
  public final TextView tvClickTs;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which has already checked each view for null before
   * calling this.
   */
  private ActivityFrontBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSplash,
      @NonNull ImageView ivSplash, @NonNull TextView tvAnd, @NonNull TextView tvClickPp,
      @NonNull TextView tvClickTs, @NonNull TextView tvStart, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cbSplash = cbSplash;
    this.ivSplash = ivSplash;
    this.tvAnd = tvAnd;
    this.tvClickPp = tvClickPp;
    this.tvClickTs = tvClickTs;
    this.tvStart = tvStart;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // done below by hand, and with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_splash;
      CheckBox cbSplash = ViewBindings.findChildViewById(rootView, id);
      if (cbSplash == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_click_pp;
      TextView tvClickPp = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPp == null) {
        break missingId;
      }

      id = R.id.tv_click_ts;
      TextView tvClickTs = ViewBindings.findChildViewById(rootView, id);
      if (tvClickTs == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all seven children were found.
      return new ActivityFrontBinding((ConstraintLayout) rootView, cbSplash, ivSplash, tvAnd,
          tvClickPp, tvClickTs, tvStart, tvText);
    }
    // getResourceName turns the numeric id into a readable resource name, so a missing tv_text is
    // reported as a name ending in id/tv_text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
