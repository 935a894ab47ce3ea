/*
 * Binds the deep-clean file-info dialog layout, giving typed access to five text views under a
 * ConstraintLayout root. The caller creates the tree through inflate or hands an existing root to
 * bind, which looks up all five text views and builds the binding only when each is present. A
 * missing view stops the process with a NullPointerException naming it.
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

public final class DialogDeepCleanFileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView deleteInfo;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewCancel;

  private DialogDeepCleanFileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull TextView deleteInfo, @NonNull TextView notice,
      @NonNull TextView textView, @NonNull TextView textViewCancel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.deleteInfo = deleteInfo;
    this.notice = notice;
    this.textView = textView;
    this.textViewCancel = textViewCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeepCleanFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeepCleanFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the dialog root, which bind
    // then searches; attaching, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deep_clean_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeepCleanFileInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run confirm, delete_info, notice, textView, text_view_cancel; if notice were
    // missing, the first two pass and the error names notice.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delete_info;
      TextView deleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (deleteInfo == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // The ids R.id.textView and R.id.text_view_cancel are separate resources, so each one must
      // be present in the layout.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and every argument has already been checked for
      // null.
      return new DialogDeepCleanFileInfoBinding((ConstraintLayout) rootView, confirm, deleteInfo,
          notice, textView, textViewCancel);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
