/*
 * Gives typed access to the views of the battery widget layout. Both inflate overloads load the
 * layout and pass its root to bind, which finds each required child by ID and passes them all to
 * the private constructor. Every instance is therefore built by bind with all fields set, and a
 * missing child stops construction with an exception.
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

public final class WidgetBatteryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView batteryProgressBar;

    @NonNull
    public final LinearLayout layoutWidgetBattery;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvOptimize;

    private WidgetBatteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView batteryProgressBar,
            @NonNull LinearLayout layoutWidgetBattery, @NonNull TextView tvBattery,
            @NonNull TextView tvOptimize) {
        this.rootView = rootView;
        this.batteryProgressBar = batteryProgressBar;
        this.layoutWidgetBattery = layoutWidgetBattery;
        this.tvBattery = tvBattery;
        this.tvOptimize = tvOptimize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, so parent only supplies layout parameters. Attaching is done
        // by the addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_battery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetBatteryBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID tried last, so a break leaves it naming the first child not
        // found. For example, a layout without tv_battery breaks at that check, and the message
        // names tv_battery.
        missingId: {
            id = R.id.battery_progressBar;
            ImageView batteryProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (batteryProgressBar == null) {
                break missingId;
            }

            // There is no lookup here because this field is the root itself, the same LinearLayout
            // that getRoot() returns. A root of any other type fails this cast.
            LinearLayout layoutWidgetBattery = (LinearLayout) rootView;

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_optimize;
            TextView tvOptimize = ViewBindings.findChildViewById(rootView, id);
            if (tvOptimize == null) {
                break missingId;
            }

            return new WidgetBatteryBinding((LinearLayout) rootView, batteryProgressBar,
                    layoutWidgetBattery, tvBattery, tvOptimize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
