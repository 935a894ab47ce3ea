/*
 * Binds the copy-dialog layout, giving typed access to a checkbox, two text views and the root
 * layout. inflate builds the tree and passes its root to bind, which looks up the three children
 * and reuses the root itself as the linearLayout field. A missing child stops binding with a
 * NullPointerException that names it.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class CopyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView fileAlreadyExists;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final ConstraintLayout linearLayout;

  private CopyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView fileAlreadyExists, @NonNull TextView fileNameText,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fileAlreadyExists = fileAlreadyExists;
    this.fileNameText = fileNameText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view on the dialog root; the parent is
    // only added to afterwards, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.copy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The ids are checked in the order checkBox, fileAlreadyExists, fileNameText; the first one
    // that is not found ends the block with id still set to it.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fileAlreadyExists;
      TextView fileAlreadyExists = ViewBindings.findChildViewById(rootView, id);
      if (fileAlreadyExists == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      // No lookup is done for linearLayout: the root is the view that carries that id, so this
      // field and getRoot return the same object.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // The root is cast twice to the same type; both casts need it to be a ConstraintLayout.
      return new CopyDialogBinding((ConstraintLayout) rootView, checkBox, fileAlreadyExists,
          fileNameText, linearLayout);
    }
    // Only reached through a break, so the name is always that of one of the three looked-up
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
