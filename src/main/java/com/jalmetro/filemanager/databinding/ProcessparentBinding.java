/*
 * Binds the processparent layout: bind finds ten named views under a FrameLayout root and passes
 * them to the private constructor, which stores them in public final fields. Five text fields are
 * ThemedTextView, one is a plain TextView, and the chart is an MPAndroidChart LineChart, so each
 * lookup relies on the XML declaring compatible classes. Either inflate overload ends in bind. A
 * missing view aborts with an exception naming its resource instead of returning a partly filled
 * binding.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.github.mikephil.charting.charts.LineChart;
import com.jalmetro.filemanager.ui.views.ThemedTextView;

/**
 * Every field is final and set from a non-null lookup, so holders of this binding can read the
 * views directly without null checks.
 */
public final class ProcessparentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageButton deleteButton;
    /**
     * The layout must declare a LineChart, or a subclass, under progress_chart; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LineChart progressChart;
    @NonNull
    public final ImageView progressImage;
    @NonNull
    public final ThemedTextView textViewProgressBytes;
    @NonNull
    public final ThemedTextView textViewProgressFile;
    @NonNull
    public final ThemedTextView textViewProgressFileName;
    @NonNull
    public final ThemedTextView textViewProgressSpeed;
    @NonNull
    public final ThemedTextView textViewProgressTimer;
    /**
     * Declared as TextView, unlike the five ThemedTextView fields above, so the layout may use any
     * TextView subclass for this ID.
     */
    @NonNull
    public final TextView textViewProgressType;

    /**
     * Private so that only bind creates instances, after all ten lookups succeed.
     */
    private ProcessparentBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
            @NonNull ImageButton deleteButton, @NonNull LineChart progressChart, @NonNull ImageView progressImage,
            @NonNull ThemedTextView textViewProgressBytes, @NonNull ThemedTextView textViewProgressFile,
            @NonNull ThemedTextView textViewProgressFileName, @NonNull ThemedTextView textViewProgressSpeed,
            @NonNull ThemedTextView textViewProgressTimer, @NonNull TextView textViewProgressType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.deleteButton = deleteButton;
        this.progressChart = progressChart;
        this.progressImage = progressImage;
        this.textViewProgressBytes = textViewProgressBytes;
        this.textViewProgressFile = textViewProgressFile;
        this.textViewProgressFileName = textViewProgressFileName;
        this.textViewProgressSpeed = textViewProgressSpeed;
        this.textViewProgressTimer = textViewProgressTimer;
        this.textViewProgressType = textViewProgressType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment; the caller must place getRoot() in
     * a container itself.
     */
    @NonNull
    public static ProcessparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProcessparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when attachment is requested, then adds the root
        // manually. A null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.processparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
    }

    @NonNull
    public static ProcessparentBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the error path can report the first missing one.
        int id;
        missingId: {
            // The card view is checked first, so if it is absent the error names card_view even
            // when later views are missing too.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.delete_button;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.progress_chart;
            LineChart progressChart = ViewBindings.findChildViewById(rootView, id);
            if (progressChart == null) {
                break missingId;
            }

            id = R.id.progress_image;
            ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
            if (progressImage == null) {
                break missingId;
            }

            id = R.id.text_view_progress_bytes;
            ThemedTextView textViewProgressBytes = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressBytes == null) {
                break missingId;
            }

            id = R.id.text_view_progress_file;
            ThemedTextView textViewProgressFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressFile == null) {
                break missingId;
            }

            id = R.id.text_view_progress_file_name;
            ThemedTextView textViewProgressFileName = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressFileName == null) {
                break missingId;
            }

            id = R.id.text_view_progress_speed;
            ThemedTextView textViewProgressSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressSpeed == null) {
                break missingId;
            }

            id = R.id.text_view_progress_timer;
            ThemedTextView textViewProgressTimer = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressTimer == null) {
                break missingId;
            }

            id = R.id.text_view_progress_type;
            TextView textViewProgressType = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgressType == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the root cast throws ClassCastException
            // if the layout's root is not a FrameLayout.
            return new ProcessparentBinding((FrameLayout) rootView, cardView, deleteButton, progressChart,
                    progressImage, textViewProgressBytes, textViewProgressFile, textViewProgressFileName,
                    textViewProgressSpeed, textViewProgressTimer, textViewProgressType);
        }
        // Converts the numeric ID into its resource name for the exception message, so a missing
        // delete_button is reported by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
