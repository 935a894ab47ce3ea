/*
 * Binds the views of one layout to typed fields, either by inflating the layout and then binding
 * it, or by binding a view that already holds it. bind looks up each required child by id in a
 * fixed order and fails with the resource name of the first one that is absent, so every binding
 * it returns has all fields set. The root itself doubles as includeFileBuild, so the root must be
 * a ConstraintLayout.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class IncludeFileBuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includeFileBuild;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvStorageType;

  private IncludeFileBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeFileBuild, @NonNull ImageView ivHome,
      @NonNull ImageView ivOther, @NonNull ImageView ivSort, @NonNull ImageView ivView,
      @NonNull TextView tvStorageType) {
    this.rootView = rootView;
    this.includeFileBuild = includeFileBuild;
    this.ivHome = ivHome;
    this.ivOther = ivOther;
    this.ivSort = ivSort;
    this.ivView = ivView;
    this.tvStorageType = tvStorageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFileBuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFileBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // still returning the inflated root rather than the parent; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.include_file_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFileBuildBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout includeFileBuild = (ConstraintLayout) rootView;

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tv_storage_type;
      TextView tvStorageType = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageType == null) {
        break missingId;
      }

      return new IncludeFileBuildBinding((ConstraintLayout) rootView, includeFileBuild, ivHome,
          ivOther, ivSort, ivView, tvStorageType);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null; for
    // example, with iv_home absent the message ends with the full resource name of iv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
