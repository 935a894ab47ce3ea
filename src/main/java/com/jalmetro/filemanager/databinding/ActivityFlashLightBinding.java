/*
 * Gives access to the two views of the activity_flash_light layout, a background and a switch
 * control, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * looks up bg_flash_light and then switch_btn and throws naming the first one missing. Both fields
 * are typed as plain View, so the layout may use any view class for them.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityFlashLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts a view of any class under this id without a type conversion
   * failing.
   */
  @NonNull
  public final View bgFlashLight;

  @NonNull
  public final View switchBtn;

  private ActivityFlashLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgFlashLight, @NonNull View switchBtn) {
    this.rootView = rootView;
    this.bgFlashLight = bgFlashLight;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. The manual addView keeps root equal to the
    // layout root, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_flash_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashLightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_flash_light;
      View bgFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (bgFlashLight == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      View switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Only the root is cast; it must be a ConstraintLayout or ClassCastException is thrown.
      return new ActivityFlashLightBinding((ConstraintLayout) rootView, bgFlashLight, switchBtn);
    }
    // If both views are missing, bg_flash_light is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
