/*
 * Holds direct references to the three buttons, three HorizontalWidgetProgressBar bars and six
 * text views of the layout_device_info_bottom layout, whose root is a ConstraintLayout. Callers
 * get an instance from inflate, which builds the view tree and hands it to bind, or they call bind
 * on a tree they already hold. bind looks up each child by id once, so later code reads the public
 * final fields instead of searching the tree again. bind fails as a whole if any one of the twelve
 * children is absent.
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

import com.back.light.file.explorer.manager.R;
import com.google.android.material.button.MaterialButton;
import com.jalmetro.filemanager.view.HorizontalWidgetProgressBar;

public final class LayoutDeviceInfoBottomBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, so callers see it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBoost;

  @NonNull
  public final MaterialButton btnClean;

  @NonNull
  public final MaterialButton btnCool;

  /**
   * Bound from progressBar_3, while the next two fields come from progressbar_1 and progressbar_2;
   * each field name follows its own id's spelling.
   */
  @NonNull
  public final HorizontalWidgetProgressBar progressBar3;

  @NonNull
  public final HorizontalWidgetProgressBar progressbar1;

  @NonNull
  public final HorizontalWidgetProgressBar progressbar2;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvRam;

  @NonNull
  public final TextView tvStorageAvailable;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private LayoutDeviceInfoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBoost, @NonNull MaterialButton btnClean,
      @NonNull MaterialButton btnCool, @NonNull HorizontalWidgetProgressBar progressBar3,
      @NonNull HorizontalWidgetProgressBar progressbar1,
      @NonNull HorizontalWidgetProgressBar progressbar2, @NonNull TextView tvCpu,
      @NonNull TextView tvRam, @NonNull TextView tvStorageAvailable, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.btnClean = btnClean;
    this.btnCool = btnCool;
    this.progressBar3 = progressBar3;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.tvCpu = tvCpu;
    this.tvRam = tvRam;
    this.tvStorageAvailable = tvStorageAvailable;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutDeviceInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent; a
    // given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_device_info_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceInfoBottomBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a complete set of
    // twelve views reaches the return.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, with btn_boost present
      // and btn_clean absent, the error names btn_clean and the later ids are never searched.
      id = R.id.btn_boost;
      MaterialButton btnBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.btn_clean;
      MaterialButton btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_cool;
      MaterialButton btnCool = ViewBindings.findChildViewById(rootView, id);
      if (btnCool == null) {
        break missingId;
      }

      id = R.id.progressBar_3;
      HorizontalWidgetProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressbar_1;
      HorizontalWidgetProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.progressbar_2;
      HorizontalWidgetProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.tv_cpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tv_ram;
      TextView tvRam = ViewBindings.findChildViewById(rootView, id);
      if (tvRam == null) {
        break missingId;
      }

      id = R.id.tv_storage_available;
      TextView tvStorageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageAvailable == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout, even
      // when every child was found.
      return new LayoutDeviceInfoBottomBinding((ConstraintLayout) rootView, btnBoost, btnClean,
          btnCool, progressBar3, progressbar1, progressbar2, tvCpu, tvRam, tvStorageAvailable,
          tvText1, tvText2, tvText3);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
