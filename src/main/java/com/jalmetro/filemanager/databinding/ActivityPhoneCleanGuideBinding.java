/*
 * Binds R.layout.activity_phone_clean_guide, whose root is a FrameLayout rather than the
 * ConstraintLayout used by the other screens. bind resolves eight children by ID: three TextViews,
 * three ImageViews and two LinearLayouts. It throws a NullPointerException naming the first one
 * that is missing. The public root field is not looked up: it is the same FrameLayout as rootView,
 * so getRoot and root return one object. inflate builds the tree and delegates to bind like the
 * other bindings.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityPhoneCleanGuideBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the root element of this layout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView btnPositiveCharging;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final ImageView imageViewCrossCharging;

  @NonNull
  public final ImageView imageViewNoticeIcon;

  @NonNull
  public final LinearLayout layoutCharging;

  @NonNull
  public final LinearLayout layoutCustom;

  /**
   * The same instance as rootView, exposed publicly. It comes from the root element itself, so it
   * is never checked for null and can never cause the missing-view exception.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textViewTips;

  /**
   * Private, so a binding is created only by bind after all eight looked-up views are known to be
   * non-null.
   */
  private ActivityPhoneCleanGuideBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnPositive, @NonNull TextView btnPositiveCharging,
      @NonNull ImageView imageViewCross, @NonNull ImageView imageViewCrossCharging,
      @NonNull ImageView imageViewNoticeIcon, @NonNull LinearLayout layoutCharging,
      @NonNull LinearLayout layoutCustom, @NonNull FrameLayout root, @NonNull TextView textViewTips) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.btnPositiveCharging = btnPositiveCharging;
    this.imageViewCross = imageViewCross;
    this.imageViewCrossCharging = imageViewCrossCharging;
    this.imageViewNoticeIcon = imageViewNoticeIcon;
    this.layoutCharging = layoutCharging;
    this.layoutCustom = layoutCustom;
    this.root = root;
    this.textViewTips = textViewTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCleanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's declared layout params are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCleanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating with attachToRoot false, so bind sees the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_clean_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCleanGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and a break from any of them leaves id at the failing view's ID.
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_positive_charging;
      TextView btnPositiveCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveCharging == null) {
        break missingId;
      }

      id = R.id.image_view_cross;
      ImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.image_view_cross_charging;
      ImageView imageViewCrossCharging = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrossCharging == null) {
        break missingId;
      }

      id = R.id.image_view_notice_icon;
      ImageView imageViewNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoticeIcon == null) {
        break missingId;
      }

      id = R.id.layout_charging;
      LinearLayout layoutCharging = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharging == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      LinearLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      // The root is obtained by casting rather than by an ID lookup, so id is not changed here. A
      // root that is not a FrameLayout throws ClassCastException at this point, before
      // text_view_tips is searched.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.text_view_tips;
      TextView textViewTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewTips == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root end up as the same
      // instance.
      return new ActivityPhoneCleanGuideBinding((FrameLayout) rootView, btnPositive,
          btnPositiveCharging, imageViewCross, imageViewCrossCharging, imageViewNoticeIcon,
          layoutCharging, layoutCustom, root, textViewTips);
    }
    // Reached only through a break, so id is always one of the eight looked-up IDs and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
