/*
 * Gives typed access to the circular progress widget layout, whose only bound child is a
 * PhoneBootWidgetView. Both inflate overloads load the layout and pass its root to bind. bind
 * either returns a binding holding that child or throws, naming the missing ID.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.view.PhoneBootWidgetView;

public final class WidgetCricleProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhoneBootWidgetView phoneStatus;

    private WidgetCricleProgressBinding(@NonNull LinearLayout rootView,
            @NonNull PhoneBootWidgetView phoneStatus) {
        this.rootView = rootView;
        this.phoneStatus = phoneStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCricleProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCricleProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false uses parent only for layout parameters. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.widget_cricle_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCricleProgressBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break can only mean phone_status was not found or was not this
        // view type. The root must be a LinearLayout for the cast in the return to succeed.
        missingId: {
            id = R.id.phone_status;
            PhoneBootWidgetView phoneStatus = ViewBindings.findChildViewById(rootView, id);
            if (phoneStatus == null) {
                break missingId;
            }

            return new WidgetCricleProgressBinding((LinearLayout) rootView, phoneStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
