/*
 * Gives typed access to the views of the CPU cooling widget layout. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up four children by ID in a fixed order and
 * passes them, with the root, to the private constructor. An instance exists only when every
 * lookup succeeds; otherwise bind throws and names the ID that failed.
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

public final class WidgetCpuCoolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCpuTemp;

    @NonNull
    public final LinearLayout layoutWidgetCpuTemp;

    @NonNull
    public final TextView tvCoolCpu;

    @NonNull
    public final TextView tvCpuTemp;

    @NonNull
    public final TextView tvTitle;

    private WidgetCpuCoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCpuTemp,
            @NonNull LinearLayout layoutWidgetCpuTemp, @NonNull TextView tvCoolCpu,
            @NonNull TextView tvCpuTemp, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCpuTemp = ivCpuTemp;
        this.layoutWidgetCpuTemp = layoutWidgetCpuTemp;
        this.tvCoolCpu = tvCoolCpu;
        this.tvCpuTemp = tvCpuTemp;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCpuCoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCpuCoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters, since attach is false.
        // The explicit addView then attaches the view, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.widget_cpu_cool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCpuCoolBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this labelled block leaves id
        // on the missing child. For example, if iv_cpu_temp and tv_title were both absent, the
        // first check breaks and only iv_cpu_temp is reported.
        missingId: {
            id = R.id.iv_cpu_temp;
            ImageView ivCpuTemp = ViewBindings.findChildViewById(rootView, id);
            if (ivCpuTemp == null) {
                break missingId;
            }

            // This field is the root cast to LinearLayout rather than a found child, so it is the
            // same object getRoot() returns.
            LinearLayout layoutWidgetCpuTemp = (LinearLayout) rootView;

            id = R.id.tv_cool_cpu;
            TextView tvCoolCpu = ViewBindings.findChildViewById(rootView, id);
            if (tvCoolCpu == null) {
                break missingId;
            }

            id = R.id.tv_cpu_temp;
            TextView tvCpuTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvCpuTemp == null) {
                break missingId;
            }

            // tv_title is the last required child. Reaching the constructor means all four lookups
            // returned non-null views.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new WidgetCpuCoolBinding((LinearLayout) rootView, ivCpuTemp,
                    layoutWidgetCpuTemp, tvCoolCpu, tvCpuTemp, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
