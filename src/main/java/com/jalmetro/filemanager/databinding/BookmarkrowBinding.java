/*
 * Gives typed access to the views of one bookmark row: a linear layout, a delete button and two
 * text views, one for the file name and one for the path. Rows are made either through inflate,
 * which builds the layout and passes its root on to bind, or by calling bind on an existing root.
 * bind checks all four children in a fixed order and fails on the first one it cannot find.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class BookmarkrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookmarkrow;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView filename;

  private BookmarkrowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bookmarkrow,
      @NonNull ImageButton deleteButton, @NonNull TextView filePath, @NonNull TextView filename) {
    this.rootView = rootView;
    this.bookmarkrow = bookmarkrow;
    this.deleteButton = deleteButton;
    this.filePath = filePath;
    this.filename = filename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent, if any, only supplies layout parameters;
    // attaching happens on the next line, so bind always receives the row root itself.
    View root = inflater.inflate(R.layout.bookmarkrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkrowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if the delete button were absent, id would hold R.id.delete_button when the
    // block is left, and the thrown message would name delete_button.
    missingId: {
      id = R.id.bookmarkrow;
      LinearLayout bookmarkrow = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkrow == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.file_path;
      TextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed, and it needs the root to be a RelativeLayout.
      return new BookmarkrowBinding((RelativeLayout) rootView, bookmarkrow, deleteButton, filePath,
          filename);
    }
    // This line runs only after a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
