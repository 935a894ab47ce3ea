/*
 * Binds the auto-clean dialog layout: a checkbox, three text views and two image views, all held
 * as public final fields for the caller to read. Callers inflate the layout through one of the
 * inflate methods or pass an existing root to bind; in both cases bind resolves all six children
 * before anything is returned. Any child that is missing stops construction, so a returned binding
 * always has every field set.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class DialogAutoCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox autoCleanCb;

  @NonNull
  public final TextView autoCleanClean;

  @NonNull
  public final ImageView autoCleanClose;

  @NonNull
  public final TextView autoCleanContent;

  @NonNull
  public final TextView autoCleanGrant;

  @NonNull
  public final ImageView autoCleanImage;

  private DialogAutoCleanBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox autoCleanCb,
      @NonNull TextView autoCleanClean, @NonNull ImageView autoCleanClose,
      @NonNull TextView autoCleanContent, @NonNull TextView autoCleanGrant,
      @NonNull ImageView autoCleanImage) {
    this.rootView = rootView;
    this.autoCleanCb = autoCleanCb;
    this.autoCleanClean = autoCleanClean;
    this.autoCleanClose = autoCleanClose;
    this.autoCleanContent = autoCleanContent;
    this.autoCleanGrant = autoCleanGrant;
    this.autoCleanImage = autoCleanImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached so that the returned view is the dialog root and not the
    // parent, which is what bind has to search.
    View root = inflater.inflate(R.layout.dialog_auto_clean, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoCleanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so on a break it holds the failing one; if the close
    // image were missing, the checkbox and clean lookups pass and the message names
    // auto_clean_close.
    missingId: {
      id = R.id.auto_clean_cb;
      CheckBox autoCleanCb = ViewBindings.findChildViewById(rootView, id);
      if (autoCleanCb == null) {
        break missingId;
      }

      id = R.id.auto_clean_clean;
      TextView autoCleanClean = ViewBindings.findChildViewById(rootView, id);
      if (autoCleanClean == null) {
        break missingId;
      }

      id = R.id.auto_clean_close;
      ImageView autoCleanClose = ViewBindings.findChildViewById(rootView, id);
      if (autoCleanClose == null) {
        break missingId;
      }

      id = R.id.auto_clean_content;
      TextView autoCleanContent = ViewBindings.findChildViewById(rootView, id);
      if (autoCleanContent == null) {
        break missingId;
      }

      id = R.id.auto_clean_grant;
      TextView autoCleanGrant = ViewBindings.findChildViewById(rootView, id);
      if (autoCleanGrant == null) {
        break missingId;
      }

      // The image is the last of the six lookups, so if it alone is missing, the five views above
      // are already found but are dropped when the exception is thrown.
      id = R.id.auto_clean_image;
      ImageView autoCleanImage = ViewBindings.findChildViewById(rootView, id);
      if (autoCleanImage == null) {
        break missingId;
      }

      // The constructor takes the views in the same order the lookups ran, and the cast needs the
      // root to be a ConstraintLayout.
      return new DialogAutoCleanBinding((ConstraintLayout) rootView, autoCleanCb, autoCleanClean,
          autoCleanClose, autoCleanContent, autoCleanGrant, autoCleanImage);
    }
    // getResourceName gives the full resource name for id, which then forms the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
