/*
 * Gives typed access to four child views of the rename layout: two AppCompatEditText fields and
 * the views bound as t1 and t2. inflate creates the tree from that layout and hands its root to
 * bind. bind resolves editText, editText4, t1 and t2 in that order and constructs the binding only
 * when every one is found. If any is missing, the first absent id is reported through a
 * NullPointerException. getRoot returns the LinearLayout that holds them.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatEditText editText4;

  @NonNull
  public final TextInputLayout t1;

  @NonNull
  public final TextInputLayout t2;

  private RenameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatEditText editText4, @NonNull TextInputLayout t1,
      @NonNull TextInputLayout t2) {
    this.rootView = rootView;
    this.editText = editText;
    this.editText4 = editText4;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the layout parameters, so bind receives the
    // rename root itself.
    View root = inflater.inflate(R.layout.rename, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null is what triggers the break.
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText4;
      AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.t1;
      // This lookup is typed to TextInputLayout, so a view with this id must be of that type or
      // one derived from it for the assignment to work.
      TextInputLayout t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextInputLayout t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new RenameBinding((LinearLayout) rootView, editText, editText4, t1, t2);
    }
    // For example, if editText4 is missing, editText was already found, id equals R.id.editText4,
    // and the message ends in id/editText4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
