/*
 * Gives typed access to the phone performance widget layout: three images, two nested layouts and
 * five text views under a LinearLayout root. Both inflate overloads load the layout and pass its
 * root to bind. bind checks ten children in a fixed order and passes them, with the root, to the
 * private constructor. The first missing child ends the search and is named in the thrown
 * exception, so a new instance always has every field set.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class WidgetPhonePerformanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivPhoneBoost;

    @NonNull
    public final LinearLayout layoutWidgetPhoneStatus;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvBoost;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    private WidgetPhonePerformanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBattery,
            @NonNull ImageView ivClean, @NonNull ImageView ivPhoneBoost,
            @NonNull LinearLayout layoutWidgetPhoneStatus, @NonNull LinearLayout llImage,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvBattery, @NonNull TextView tvBoost,
            @NonNull TextView tvClean, @NonNull TextView tvDate, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBattery = ivBattery;
        this.ivClean = ivClean;
        this.ivPhoneBoost = ivPhoneBoost;
        this.layoutWidgetPhoneStatus = layoutWidgetPhoneStatus;
        this.llImage = llImage;
        this.rlTop = rlTop;
        this.tvBattery = tvBattery;
        this.tvBoost = tvBoost;
        this.tvClean = tvClean;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPhonePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPhonePerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so parent contributes only layout parameters. The addView call does
        // the attaching and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_phone_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPhonePerformanceBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the child that was not
        // found. For example, if rl_top is absent, the three image lookups and ll_image succeed,
        // the rl_top check breaks, and the message names rl_top.
        missingId: {
            id = R.id.iv_battery;
            ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_phone_boost;
            ImageView ivPhoneBoost = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneBoost == null) {
                break missingId;
            }

            // Unlike llImage below, this is not a lookup. It is the root itself, so it and
            // getRoot() refer to the same LinearLayout, and a root of another type fails this
            // cast.
            LinearLayout layoutWidgetPhoneStatus = (LinearLayout) rootView;

            id = R.id.ll_image;
            // llImage is a LinearLayout found beneath the root, separate from the root-level
            // layout above. A child with this ID but a different view type does not satisfy this
            // lookup.
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_boost;
            TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
            if (tvBoost == null) {
                break missingId;
            }

            id = R.id.tv_clean;
            TextView tvClean = ViewBindings.findChildViewById(rootView, id);
            if (tvClean == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Several share a type, such as
            // the five TextViews, so a swap here would still compile but would bind views to the
            // wrong fields.
            return new WidgetPhonePerformanceBinding((LinearLayout) rootView, ivBattery, ivClean,
                    ivPhoneBoost, layoutWidgetPhoneStatus, llImage, rlTop, tvBattery, tvBoost,
                    tvClean, tvDate, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
