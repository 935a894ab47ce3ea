/*
 * Wraps a layout whose root is a ConstraintLayout and exposes a TextView, the RelativeLayout that
 * encloses a files count, and an ImageView. The inflate overloads inflate the layout resource and
 * hand the root to bind. bind finds each required child below the root or throws for the first one
 * missing.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class DragPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filesCount;

  @NonNull
  public final RelativeLayout filesCountParent;

  @NonNull
  public final ImageView icon;

  private DragPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filesCount,
      @NonNull RelativeLayout filesCountParent, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.filesCount = filesCount;
    this.filesCountParent = filesCountParent;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout root that bind expects. Attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.drag_placeholder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches anywhere below the root, so views nested inside
      // filesCountParent are still found. The root itself is not matched.
      id = R.id.files_count;
      TextView filesCount = ViewBindings.findChildViewById(rootView, id);
      if (filesCount == null) {
        break missingId;
      }

      id = R.id.files_count_parent;
      // The view with this ID must be a RelativeLayout, or the assignment throws
      // ClassCastException.
      RelativeLayout filesCountParent = ViewBindings.findChildViewById(rootView, id);
      if (filesCountParent == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a ConstraintLayout root.
      return new DragPlaceholderBinding((ConstraintLayout) rootView, filesCount, filesCountParent,
          icon);
    }
    // The message names only the first absent view, in the order the lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
