/*
 * Binds the layout_battery_info_top layout, giving callers final typed references to an optimize
 * button, a progress bar and the texts for availability, hour and minute value and unit pairs, and
 * power use. inflate builds the tree detached and passes its root to bind. bind looks up nine ids
 * in a fixed order, treats the root itself as informationCard, and throws on the first missing id,
 * naming it. A binding is returned only when all lookups succeed, so its fields never hold null.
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

public final class LayoutBatteryInfoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOptimize;

  @NonNull
  public final ConstraintLayout informationCard;

  @NonNull
  public final HorizontalWidgetProgressBar progressBatteryInfo;

  @NonNull
  public final TextView tvBatteryAvailable;

  @NonNull
  public final TextView tvBatteryHourUnit;

  @NonNull
  public final TextView tvBatteryHourValue;

  @NonNull
  public final TextView tvBatteryMinutesUnit;

  @NonNull
  public final TextView tvBatteryMinutesValue;

  @NonNull
  public final TextView tvConsumingPower;

  @NonNull
  public final TextView tvConsumingPowerDesc;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutBatteryInfoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOptimize, @NonNull ConstraintLayout informationCard,
      @NonNull HorizontalWidgetProgressBar progressBatteryInfo,
      @NonNull TextView tvBatteryAvailable, @NonNull TextView tvBatteryHourUnit,
      @NonNull TextView tvBatteryHourValue, @NonNull TextView tvBatteryMinutesUnit,
      @NonNull TextView tvBatteryMinutesValue, @NonNull TextView tvConsumingPower,
      @NonNull TextView tvConsumingPowerDesc) {
    this.rootView = rootView;
    this.btnOptimize = btnOptimize;
    this.informationCard = informationCard;
    this.progressBatteryInfo = progressBatteryInfo;
    this.tvBatteryAvailable = tvBatteryAvailable;
    this.tvBatteryHourUnit = tvBatteryHourUnit;
    this.tvBatteryHourValue = tvBatteryHourValue;
    this.tvBatteryMinutesUnit = tvBatteryMinutesUnit;
    this.tvBatteryMinutesValue = tvBatteryMinutesValue;
    this.tvConsumingPower = tvConsumingPower;
    this.tvConsumingPowerDesc = tvConsumingPowerDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives this layout's own root; if attachToParent is
    // true the view is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_battery_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryInfoTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_optimize;
      // The result is cast to MaterialButton on assignment, so an id on a view of a different
      // class fails with ClassCastException, not with the missing-view error below.
      MaterialButton btnOptimize = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimize == null) {
        break missingId;
      }

      // informationCard is the root itself, the same object getRoot returns; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout informationCard = (ConstraintLayout) rootView;

      id = R.id.progress_battery_info;
      // The lookup is typed as HorizontalWidgetProgressBar, so the view with this id must be of
      // that class or a subclass.
      HorizontalWidgetProgressBar progressBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressBatteryInfo == null) {
        break missingId;
      }

      id = R.id.tv_battery_available;
      TextView tvBatteryAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryAvailable == null) {
        break missingId;
      }

      id = R.id.tv_battery_hour_unit;
      TextView tvBatteryHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_battery_hour_value;
      TextView tvBatteryHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryHourValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_minutes_unit;
      TextView tvBatteryMinutesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryMinutesUnit == null) {
        break missingId;
      }

      id = R.id.tv_battery_minutes_value;
      TextView tvBatteryMinutesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryMinutesValue == null) {
        break missingId;
      }

      id = R.id.tv_consuming_power;
      TextView tvConsumingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumingPower == null) {
        break missingId;
      }

      id = R.id.tv_consuming_power_desc;
      TextView tvConsumingPowerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumingPowerDesc == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as informationCard.
      return new LayoutBatteryInfoTopBinding((ConstraintLayout) rootView, btnOptimize,
          informationCard, progressBatteryInfo, tvBatteryAvailable, tvBatteryHourUnit,
          tvBatteryHourValue, tvBatteryMinutesUnit, tvBatteryMinutesValue, tvConsumingPower,
          tvConsumingPowerDesc);
    }
    // For example, if tv_battery_minutes_unit is absent, the five lookups before it succeed, id
    // holds R.id.tv_battery_minutes_unit, and the message ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a binding with a null field from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
