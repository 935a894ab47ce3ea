/*
 * Builds the dialog_private_file_delete_file layout and holds its four text views, found by id
 * under a ConstraintLayout root. inflate creates the tree from the layout resource and passes it
 * to bind. bind checks each view in turn and, at the first one missing, throws a
 * NullPointerException naming its resource.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class DialogPrivateFileDeleteFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeleteContent;

  @NonNull
  public final TextView tvDeleteNo;

  @NonNull
  public final TextView tvDeleteOk;

  @NonNull
  public final TextView tvWarnTitle;

  private DialogPrivateFileDeleteFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeleteContent, @NonNull TextView tvDeleteNo,
      @NonNull TextView tvDeleteOk, @NonNull TextView tvWarnTitle) {
    this.rootView = rootView;
    this.tvDeleteContent = tvDeleteContent;
    this.tvDeleteNo = tvDeleteNo;
    this.tvDeleteOk = tvDeleteOk;
    this.tvWarnTitle = tvWarnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateFileDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateFileDeleteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only gives layout params. addView below then attaches it
    // when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_private_file_delete_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateFileDeleteFileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break leaves it pointing at the missing view,
    // which the code after the block reports.
    int id;
    missingId: {
      // Only descendants of rootView are searched; the root's own id is never matched.
      id = R.id.tv_delete_content;
      TextView tvDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = R.id.tv_delete_no;
      TextView tvDeleteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNo == null) {
        break missingId;
      }

      id = R.id.tv_delete_ok;
      TextView tvDeleteOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOk == null) {
        break missingId;
      }

      id = R.id.tv_warn_title;
      TextView tvWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new DialogPrivateFileDeleteFileBinding((ConstraintLayout) rootView, tvDeleteContent,
          tvDeleteNo, tvDeleteOk, tvWarnTitle);
    }
    // Example: a layout lacking tv_delete_ok passes the first two lookups, breaks on the third,
    // and reports ":id/tv_delete_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
