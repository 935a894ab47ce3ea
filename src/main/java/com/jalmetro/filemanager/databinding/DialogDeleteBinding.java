/*
 * Builds the dialog_delete layout and holds its five text views: inflate turns the layout resource
 * into a view tree and hands it to bind, which finds each required child by id under the
 * LinearLayout root. bind also works on a tree inflated elsewhere. It throws as soon as one
 * required view is missing, naming that view.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryDirectories;

  @NonNull
  public final TextView categoryFiles;

  @NonNull
  public final TextView listDirectories;

  @NonNull
  public final TextView listFiles;

  @NonNull
  public final TextView total;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryDirectories,
      @NonNull TextView categoryFiles, @NonNull TextView listDirectories,
      @NonNull TextView listFiles, @NonNull TextView total) {
    this.rootView = rootView;
    this.categoryDirectories = categoryDirectories;
    this.categoryFiles = categoryFiles;
    this.listDirectories = listDirectories;
    this.listFiles = listFiles;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so a given parent only supplies layout params; the
    // root is added by hand below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after any break it names the view that was not
    // found. The labeled block sends every failed lookup to the one error path after it.
    int id;
    missingId: {
      id = R.id.category_directories;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches.
      TextView categoryDirectories = ViewBindings.findChildViewById(rootView, id);
      if (categoryDirectories == null) {
        break missingId;
      }

      id = R.id.category_files;
      TextView categoryFiles = ViewBindings.findChildViewById(rootView, id);
      if (categoryFiles == null) {
        break missingId;
      }

      id = R.id.list_directories;
      TextView listDirectories = ViewBindings.findChildViewById(rootView, id);
      if (listDirectories == null) {
        break missingId;
      }

      id = R.id.list_files;
      TextView listFiles = ViewBindings.findChildViewById(rootView, id);
      if (listFiles == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a LinearLayout.
      return new DialogDeleteBinding((LinearLayout) rootView, categoryDirectories, categoryFiles,
          listDirectories, listFiles, total);
    }
    // Example: if category_files is absent, the first lookup succeeds and the second breaks out,
    // giving "Missing required view with ID: <package>:id/category_files".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
