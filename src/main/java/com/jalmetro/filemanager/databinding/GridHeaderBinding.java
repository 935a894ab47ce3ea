/*
 * Binds the grid_header layout, whose root is a RelativeLayout containing one required TextView
 * with id text. bind reuses the root itself as the second field and looks up only the TextView,
 * throwing with its resource name if it is absent.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class GridHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final TextView text;

  private GridHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout second,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.second = second;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridHeaderBinding bind(@NonNull View rootView) {
    // second is the root view itself, not a child, so it needs no lookup or null check; the cast
    // throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout second = (RelativeLayout) rootView;

    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      // With only one lookup there is no labeled block, and the error message is built inline.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new GridHeaderBinding((RelativeLayout) rootView, second, text);
  }
}
