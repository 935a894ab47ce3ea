/*
 * Gives typed access to the storage widget layout. Both inflate overloads load the layout and pass
 * its root to bind. bind treats the root as one field and finds three more children by ID, passing
 * them all to the private constructor. If any child is missing, bind throws and names its ID, so
 * no instance is built with a null field.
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

public final class WidgetStorageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutWidgetStorage;

    @NonNull
    public final ImageView storageProgressBar;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvStorageAvailable;

    private WidgetStorageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutWidgetStorage, @NonNull ImageView storageProgressBar,
            @NonNull TextView tvClean, @NonNull TextView tvStorageAvailable) {
        this.rootView = rootView;
        this.layoutWidgetStorage = layoutWidgetStorage;
        this.storageProgressBar = storageProgressBar;
        this.tvClean = tvClean;
        this.tvStorageAvailable = tvStorageAvailable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, parent only supplies layout parameters. attachToParent true
        // requires a non-null parent for the explicit addView.
        View root = inflater.inflate(R.layout.widget_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStorageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes before any lookup, while id is still unset. This is correct
            // because no break can happen before id is assigned. A non-LinearLayout root fails
            // this cast before any child is searched.
            LinearLayout layoutWidgetStorage = (LinearLayout) rootView;

            // From here id tracks the current lookup, so after a break it names the first missing
            // child. For example, if tv_clean is absent, the message names tv_clean even when
            // tv_storage_available is also missing.
            id = R.id.storage_progressBar;
            ImageView storageProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (storageProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_clean;
            TextView tvClean = ViewBindings.findChildViewById(rootView, id);
            if (tvClean == null) {
                break missingId;
            }

            id = R.id.tv_storage_available;
            TextView tvStorageAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvStorageAvailable == null) {
                break missingId;
            }

            return new WidgetStorageBinding((LinearLayout) rootView, layoutWidgetStorage,
                    storageProgressBar, tvClean, tvStorageAvailable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
