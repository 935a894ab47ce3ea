/*
 * Gives typed access to the horizontal progress widget layout. Its root is a FrameLayout and its
 * one bound child is a HorizontalWidgetProgressBar. Both inflate overloads load the layout and
 * pass its root to bind, which returns the binding or throws, naming the missing ID.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.view.HorizontalWidgetProgressBar;

public final class WidgetProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HorizontalWidgetProgressBar progressBar;

    private WidgetProgressBinding(@NonNull FrameLayout rootView,
            @NonNull HorizontalWidgetProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, parent only shapes the layout parameters. A true attachToParent needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.widget_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            HorizontalWidgetProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of another type fails this cast.
            return new WidgetProgressBinding((FrameLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
