/*
 * Binds a toolbar layout's three views, but unlike the item bindings it inflates the layout
 * straight into a caller-supplied parent, and that parent becomes the binding root. bind then
 * finds each child below the root in order and throws on the first one that is missing.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class IncludeTopToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TextView tvTitle;

  private IncludeTopToolbarBinding(@NonNull View rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivSet = ivSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, because the two-argument inflate attaches to
    // parent and bind then uses it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are added to parent, so getRoot on the returned binding gives parent, not
    // a new view.
    inflater.inflate(R.layout.include_top_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeTopToolbarBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeTopToolbarBinding(rootView, ivSearch, ivSet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
