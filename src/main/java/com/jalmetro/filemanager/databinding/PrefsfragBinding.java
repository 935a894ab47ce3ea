/*
 * Binds the prefsfrag layout, whose root RelativeLayout is exposed twice: privately as rootView
 * and publicly as preferences. Inflation goes through bind, which casts the root and then looks up
 * the FrameLayout and Toolbar children. It throws with the resource name of the first child that
 * is missing.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class PrefsfragBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout preferences;
    @NonNull
    public final FrameLayout prefsfragment;
    @NonNull
    public final Toolbar toolbar;

    private PrefsfragBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout preferences,
            @NonNull FrameLayout prefsfragment, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.preferences = preferences;
        this.prefsfragment = prefsfragment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefsfragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefsfragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; requesting attachment with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.prefsfrag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static PrefsfragBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast directly instead of looked up, since findChildViewById only
            // searches children. A root of another class throws ClassCastException here, before
            // any child lookup.
            RelativeLayout preferences = (RelativeLayout) rootView;
            id = R.id.prefsfragment;
            FrameLayout prefsfragment = ViewBindings.findChildViewById(rootView, id);
            if (prefsfragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // preferences and rootView end up as the same object, so either reference reaches the
            // whole tree.
            return new PrefsfragBinding((RelativeLayout) rootView, preferences, prefsfragment, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
