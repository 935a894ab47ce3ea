/*
 * Binds the manual widget-setup screen's layout, R.layout.activity_widget_manually, to typed
 * fields: a ConstraintLayout, a back text, two ImageViews and two pairs of title and content texts
 * numbered 1 and 2. inflate builds the tree and hands its root to bind, which looks up all eight
 * views in a fixed order. It constructs the object only when every one is present, so the fields
 * are never null. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityWidgetManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clManually01;

  @NonNull
  public final TextView tvBack;

  /**
   * Although named with the tv prefix, these two fields hold ImageView, and bind looks them up as
   * ImageView.
   */
  @NonNull
  public final ImageView tvManuallyNum1;

  @NonNull
  public final ImageView tvManuallyNum2;

  @NonNull
  public final TextView tvTvManuallyContent1;

  @NonNull
  public final TextView tvTvManuallyContent2;

  @NonNull
  public final TextView tvTvManuallyTitle1;

  @NonNull
  public final TextView tvTvManuallyTitle2;

  /**
   * Reached only from bind, which has already checked every view for null.
   */
  private ActivityWidgetManuallyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clManually01, @NonNull TextView tvBack,
      @NonNull ImageView tvManuallyNum1, @NonNull ImageView tvManuallyNum2,
      @NonNull TextView tvTvManuallyContent1, @NonNull TextView tvTvManuallyContent2,
      @NonNull TextView tvTvManuallyTitle1, @NonNull TextView tvTvManuallyTitle2) {
    this.rootView = rootView;
    this.clManually01 = clManually01;
    this.tvBack = tvBack;
    this.tvManuallyNum1 = tvManuallyNum1;
    this.tvManuallyNum2 = tvManuallyNum2;
    this.tvTvManuallyContent1 = tvTvManuallyContent1;
    this.tvTvManuallyContent2 = tvTvManuallyContent2;
    this.tvTvManuallyTitle1 = tvTvManuallyTitle1;
    this.tvTvManuallyTitle2 = tvTvManuallyTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not parent; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_widget_manually, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetManuallyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, and the throw after the block reads the id from the last
    // assignment.
    missingId: {
      // Order is cl_manually_01, tv_back, the two num images, the two contents and then the two
      // titles; if tv_tv_manually_content1 is missing, the four views before it have been found
      // and the later three are never searched.
      id = R.id.cl_manually_01;
      ConstraintLayout clManually01 = ViewBindings.findChildViewById(rootView, id);
      if (clManually01 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_manually_num1;
      ImageView tvManuallyNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvManuallyNum1 == null) {
        break missingId;
      }

      id = R.id.tv_manually_num2;
      ImageView tvManuallyNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvManuallyNum2 == null) {
        break missingId;
      }

      id = R.id.tv_tv_manually_content1;
      TextView tvTvManuallyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTvManuallyContent1 == null) {
        break missingId;
      }

      id = R.id.tv_tv_manually_content2;
      TextView tvTvManuallyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTvManuallyContent2 == null) {
        break missingId;
      }

      id = R.id.tv_tv_manually_title1;
      TextView tvTvManuallyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTvManuallyTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tv_manually_title2;
      TextView tvTvManuallyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTvManuallyTitle2 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; otherwise the cast throws ClassCastException
      // once all eight lookups succeed.
      return new ActivityWidgetManuallyBinding((LinearLayoutCompat) rootView, clManually01, tvBack,
          tvManuallyNum1, tvManuallyNum2, tvTvManuallyContent1, tvTvManuallyContent2,
          tvTvManuallyTitle1, tvTvManuallyTitle2);
    }
    // The resource name carries the id's entry name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
