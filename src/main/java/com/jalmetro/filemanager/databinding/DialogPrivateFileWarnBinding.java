/*
 * Builds the dialog_private_file_warn layout and holds its four text views, found by id under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes it to bind.
 * bind returns the binding only when every view is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class DialogPrivateFileWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWarnContent;

  @NonNull
  public final TextView tvWarnNo;

  @NonNull
  public final TextView tvWarnOk;

  @NonNull
  public final TextView tvWarnTitle;

  private DialogPrivateFileWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWarnContent, @NonNull TextView tvWarnNo, @NonNull TextView tvWarnOk,
      @NonNull TextView tvWarnTitle) {
    this.rootView = rootView;
    this.tvWarnContent = tvWarnContent;
    this.tvWarnNo = tvWarnNo;
    this.tvWarnOk = tvWarnOk;
    this.tvWarnTitle = tvWarnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateFileWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateFileWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_private_file_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateFileWarnBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. On a break it still names the failed view, so one
    // shared error path serves all four checks.
    int id;
    missingId: {
      id = R.id.tv_warn_content;
      TextView tvWarnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnContent == null) {
        break missingId;
      }

      id = R.id.tv_warn_no;
      TextView tvWarnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNo == null) {
        break missingId;
      }

      id = R.id.tv_warn_ok;
      TextView tvWarnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnOk == null) {
        break missingId;
      }

      id = R.id.tv_warn_title;
      // The same id name, tv_warn_title, is also looked up in the dialog_private_file_delete_file
      // layout. The search is limited to this rootView, so the two layouts do not clash.
      TextView tvWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new DialogPrivateFileWarnBinding((ConstraintLayout) rootView, tvWarnContent, tvWarnNo,
          tvWarnOk, tvWarnTitle);
    }
    // Example: if tv_warn_no is missing, the message ends in ":id/tv_warn_no". Views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
