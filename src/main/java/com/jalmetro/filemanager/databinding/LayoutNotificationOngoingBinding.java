/*
 * Binds the layout_notification_ongoing layout, a LinearLayout root holding six text views and
 * five image views, and keeps each child as a public final field. Callers get an instance through
 * inflate, which inflates the layout and passes its root to bind, or through bind on a view tree
 * they already hold. bind resolves all eleven children once, in a fixed order. It gives up with a
 * NullPointerException naming the first child it cannot find, so a returned binding always has
 * every field set.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class LayoutNotificationOngoingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView despite its name, bound from flash_light.
   */
  @NonNull
  public final TextView flashLight;

  @NonNull
  public final ImageView imageViewDotAntivirus;

  @NonNull
  public final ImageView imageViewDotBoost;

  @NonNull
  public final ImageView imageViewDotClean;

  @NonNull
  public final ImageView imageViewDotCpu;

  @NonNull
  public final ImageView imageViewDotSaveBattery;

  @NonNull
  public final TextView notBattery;

  @NonNull
  public final TextView notBoost;

  @NonNull
  public final TextView notClean;

  @NonNull
  public final TextView notCpu;

  @NonNull
  public final TextView textViewTemperature;

  /**
   * Private, so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private LayoutNotificationOngoingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flashLight, @NonNull ImageView imageViewDotAntivirus,
      @NonNull ImageView imageViewDotBoost, @NonNull ImageView imageViewDotClean,
      @NonNull ImageView imageViewDotCpu, @NonNull ImageView imageViewDotSaveBattery,
      @NonNull TextView notBattery, @NonNull TextView notBoost, @NonNull TextView notClean,
      @NonNull TextView notCpu, @NonNull TextView textViewTemperature) {
    this.rootView = rootView;
    this.flashLight = flashLight;
    this.imageViewDotAntivirus = imageViewDotAntivirus;
    this.imageViewDotBoost = imageViewDotBoost;
    this.imageViewDotClean = imageViewDotClean;
    this.imageViewDotCpu = imageViewDotCpu;
    this.imageViewDotSaveBattery = imageViewDotSaveBattery;
    this.notBattery = notBattery;
    this.notBoost = notBoost;
    this.notClean = notClean;
    this.notCpu = notCpu;
    this.textViewTemperature = textViewTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_notification_ongoing, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationOngoingBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the throw can name the view that was missing.
    int id;
    missingId: {
      // Lookup order matches the field order. For example, with flash_light present but
      // image_view_dot_antivirus absent, the search stops there and the message names
      // image_view_dot_antivirus.
      id = R.id.flash_light;
      TextView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.image_view_dot_antivirus;
      ImageView imageViewDotAntivirus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDotAntivirus == null) {
        break missingId;
      }

      id = R.id.image_view_dot_boost;
      ImageView imageViewDotBoost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDotBoost == null) {
        break missingId;
      }

      id = R.id.image_view_dot_clean;
      ImageView imageViewDotClean = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDotClean == null) {
        break missingId;
      }

      id = R.id.image_view_dot_cpu;
      ImageView imageViewDotCpu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDotCpu == null) {
        break missingId;
      }

      id = R.id.image_view_dot_save_battery;
      ImageView imageViewDotSaveBattery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDotSaveBattery == null) {
        break missingId;
      }

      id = R.id.not_battery;
      TextView notBattery = ViewBindings.findChildViewById(rootView, id);
      if (notBattery == null) {
        break missingId;
      }

      id = R.id.not_boost;
      TextView notBoost = ViewBindings.findChildViewById(rootView, id);
      if (notBoost == null) {
        break missingId;
      }

      id = R.id.not_clean;
      TextView notClean = ViewBindings.findChildViewById(rootView, id);
      if (notClean == null) {
        break missingId;
      }

      id = R.id.not_cpu;
      TextView notCpu = ViewBindings.findChildViewById(rootView, id);
      if (notCpu == null) {
        break missingId;
      }

      id = R.id.text_view_temperature;
      TextView textViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemperature == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException for a root of any other type.
      return new LayoutNotificationOngoingBinding((LinearLayout) rootView, flashLight,
          imageViewDotAntivirus, imageViewDotBoost, imageViewDotClean, imageViewDotCpu,
          imageViewDotSaveBattery, notBattery, notBoost, notClean, notCpu, textViewTemperature);
    }
    // Reached only by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
