/*
 * Binds the notification-reminder settings screen's layout to typed fields: inflate builds the
 * view tree from R.layout.activity_settings_notification_reminder and hands its root to bind. bind
 * looks up the five row layouts, the five switches and the back text, then passes them all to the
 * private constructor. Because the constructor is reached only through bind, and bind returns only
 * after every lookup succeeds, every public field of a returned object is non-null and lives
 * inside the tree that getRoot returns.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivitySettingsNotificationReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the tree's top view via the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAntivirusReminder;

  @NonNull
  public final LinearLayout layoutBoostReminder;

  @NonNull
  public final LinearLayout layoutChargingReminder;

  @NonNull
  public final LinearLayout layoutCleanReminder;

  @NonNull
  public final LinearLayout layoutCoolCpuReminder;

  @NonNull
  public final SwitchCompat switchAntivirusReminder;

  @NonNull
  public final SwitchCompat switchBoostReminder;

  @NonNull
  public final SwitchCompat switchChargingReminder;

  @NonNull
  public final SwitchCompat switchCleanReminder;

  @NonNull
  public final SwitchCompat switchCoolCpu;

  @NonNull
  public final TextView tvBack;

  /**
   * Only bind calls this, after it has checked every argument for null, so the fields never need
   * null checks.
   */
  private ActivitySettingsNotificationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAntivirusReminder, @NonNull LinearLayout layoutBoostReminder,
      @NonNull LinearLayout layoutChargingReminder, @NonNull LinearLayout layoutCleanReminder,
      @NonNull LinearLayout layoutCoolCpuReminder, @NonNull SwitchCompat switchAntivirusReminder,
      @NonNull SwitchCompat switchBoostReminder, @NonNull SwitchCompat switchChargingReminder,
      @NonNull SwitchCompat switchCleanReminder, @NonNull SwitchCompat switchCoolCpu,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.layoutAntivirusReminder = layoutAntivirusReminder;
    this.layoutBoostReminder = layoutBoostReminder;
    this.layoutChargingReminder = layoutChargingReminder;
    this.layoutCleanReminder = layoutCleanReminder;
    this.layoutCoolCpuReminder = layoutCoolCpuReminder;
    this.switchAntivirusReminder = switchAntivirusReminder;
    this.switchBoostReminder = switchBoostReminder;
    this.switchChargingReminder = switchChargingReminder;
    this.switchCleanReminder = switchCleanReminder;
    this.switchCoolCpu = switchCoolCpu;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNotificationReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must attach getRoot() itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNotificationReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that inflate returns the layout's own root rather than
    // parent; bind needs that root, and parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings_notification_reminder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNotificationReminderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the last id tried.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if tv_back alone is missing,
      // all ten earlier lookups pass and the error names tv_back.
      id = R.id.layout_antivirus_reminder;
      LinearLayout layoutAntivirusReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAntivirusReminder == null) {
        break missingId;
      }

      id = R.id.layout_boost_reminder;
      LinearLayout layoutBoostReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoostReminder == null) {
        break missingId;
      }

      id = R.id.layout_charging_reminder;
      LinearLayout layoutChargingReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargingReminder == null) {
        break missingId;
      }

      id = R.id.layout_clean_reminder;
      LinearLayout layoutCleanReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanReminder == null) {
        break missingId;
      }

      id = R.id.layout_cool_cpu_reminder;
      LinearLayout layoutCoolCpuReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoolCpuReminder == null) {
        break missingId;
      }

      id = R.id.switch_antivirus_reminder;
      SwitchCompat switchAntivirusReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchAntivirusReminder == null) {
        break missingId;
      }

      id = R.id.switch_boost_reminder;
      SwitchCompat switchBoostReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchBoostReminder == null) {
        break missingId;
      }

      id = R.id.switch_charging_reminder;
      SwitchCompat switchChargingReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchChargingReminder == null) {
        break missingId;
      }

      id = R.id.switch_clean_reminder;
      SwitchCompat switchCleanReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchCleanReminder == null) {
        break missingId;
      }

      id = R.id.switch_cool_cpu;
      SwitchCompat switchCoolCpu = ViewBindings.findChildViewById(rootView, id);
      if (switchCoolCpu == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, as the layout's root is; otherwise a
      // ClassCastException follows, but only after all eleven lookups succeed.
      return new ActivitySettingsNotificationReminderBinding((LinearLayout) rootView,
          layoutAntivirusReminder, layoutBoostReminder, layoutChargingReminder, layoutCleanReminder,
          layoutCoolCpuReminder, switchAntivirusReminder, switchBoostReminder,
          switchChargingReminder, switchCleanReminder, switchCoolCpu, tvBack);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
