/*
 * Binds the item_optimize_default_card layout, exposing only its ConstraintLayout root and no
 * child views, so there is nothing to look up and no missing-view error.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.back.light.file.explorer.manager.R;

public final class ItemOptimizeDefaultCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOptimizeDefaultCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizeDefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizeDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it even though it
    // is not attached by the inflater.
    View root = inflater.inflate(R.layout.item_optimize_default_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizeDefaultCardBinding bind(@NonNull View rootView) {
    // Guards against a null root at run time, which @NonNull alone does not do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemOptimizeDefaultCardBinding((ConstraintLayout) rootView);
  }
}
