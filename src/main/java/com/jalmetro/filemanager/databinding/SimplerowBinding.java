/*
 * Binds the simplerow layout, whose root is a RelativeLayout, to typed fields for its firstline
 * text and its icon image. Inflation goes through bind, which checks firstline and then icon and
 * reports the first absent one by its resource name. The field second is not a child view but the
 * root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class SimplerowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstline;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object that getRoot() returns; bind assigns the root here.
   */
  @NonNull
  public final RelativeLayout second;

  private SimplerowBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstline,
      @NonNull ImageView icon, @NonNull RelativeLayout second) {
    this.rootView = rootView;
    this.firstline = firstline;
    this.icon = icon;
    this.second = second;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.simplerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplerowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Because the block breaks at the first null, a row missing firstline never reaches the icon
    // lookup, and the message names firstline.
    missingId: {
      id = R.id.firstline;
      TextView firstline = ViewBindings.findChildViewById(rootView, id);
      if (firstline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout second = (RelativeLayout) rootView;

      return new SimplerowBinding((RelativeLayout) rootView, firstline, icon, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
