/*
 * Wraps a layout whose root is a FrameLayout and exposes two required children: a plain View and
 * an ImageView. The inflate overloads create the view tree. bind resolves the children by ID and
 * throws, naming the resource, if either is missing.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class FastscrollerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this ID meets the lookup.
   */
  @NonNull
  public final View scrollBar;

  @NonNull
  public final ImageView scrollHandle;

  private FastscrollerBinding(@NonNull FrameLayout rootView, @NonNull View scrollBar,
      @NonNull ImageView scrollHandle) {
    this.rootView = rootView;
    this.scrollBar = scrollBar;
    this.scrollHandle = scrollHandle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root pointing at the FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.fastscroller, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastscrollerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is set before each search so that a break leaves the failing ID ready for the
      // message.
      id = R.id.scroll_bar;
      View scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.scroll_handle;
      ImageView scrollHandle = ViewBindings.findChildViewById(rootView, id);
      if (scrollHandle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FastscrollerBinding((FrameLayout) rootView, scrollBar, scrollHandle);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
