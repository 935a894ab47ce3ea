/*
 * Builds the dialog_encrypt_authenticate layout and holds its three text fields and the three
 * WarnableTextInputLayout views around them, under a ConstraintLayout root. inflate creates the
 * view tree from the layout resource and passes it to bind. bind finds all six children by id, in
 * a fixed order, and returns the binding only if every one is present. Otherwise it throws a
 * NullPointerException that gives the resource name of the first one missing. Callers read the
 * fields directly; nothing else is stored.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jalmetro.filemanager.ui.views.WarnableTextInputLayout;

public final class DialogEncryptAuthenticateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextDialogEncryptPassword;

  @NonNull
  public final TextInputEditText editTextDialogEncryptPasswordConfirm;

  @NonNull
  public final TextInputEditText editTextEncryptSaveAs;

  @NonNull
  public final WarnableTextInputLayout tilEncryptPassword;

  @NonNull
  public final WarnableTextInputLayout tilEncryptPasswordConfirm;

  @NonNull
  public final WarnableTextInputLayout tilEncryptSaveAs;

  private DialogEncryptAuthenticateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextDialogEncryptPassword,
      @NonNull TextInputEditText editTextDialogEncryptPasswordConfirm,
      @NonNull TextInputEditText editTextEncryptSaveAs,
      @NonNull WarnableTextInputLayout tilEncryptPassword,
      @NonNull WarnableTextInputLayout tilEncryptPasswordConfirm,
      @NonNull WarnableTextInputLayout tilEncryptSaveAs) {
    this.rootView = rootView;
    this.editTextDialogEncryptPassword = editTextDialogEncryptPassword;
    this.editTextDialogEncryptPasswordConfirm = editTextDialogEncryptPasswordConfirm;
    this.editTextEncryptSaveAs = editTextEncryptSaveAs;
    this.tilEncryptPassword = tilEncryptPassword;
    this.tilEncryptPasswordConfirm = tilEncryptPasswordConfirm;
    this.tilEncryptSaveAs = tilEncryptSaveAs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEncryptAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEncryptAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attaching
    // happens only through addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_encrypt_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEncryptAuthenticateBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup breaks out, id still holds the view that
    // failed. The error path can then name it without tracking which step was reached.
    int id;
    missingId: {
      id = R.id.edit_text_dialog_encrypt_password;
      // Each lookup searches only below rootView, not rootView itself. A null result means the
      // layout has no descendant with that id.
      TextInputEditText editTextDialogEncryptPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogEncryptPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_encrypt_password_confirm;
      TextInputEditText editTextDialogEncryptPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogEncryptPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text_encrypt_save_as;
      TextInputEditText editTextEncryptSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (editTextEncryptSaveAs == null) {
        break missingId;
      }

      // The three text fields are looked up before their layouts. So if a field and its layout are
      // both missing, the message names the field, for example "edit_text_dialog_encrypt_password"
      // rather than "til_encrypt_password".
      id = R.id.til_encrypt_password;
      WarnableTextInputLayout tilEncryptPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilEncryptPassword == null) {
        break missingId;
      }

      id = R.id.til_encrypt_password_confirm;
      WarnableTextInputLayout tilEncryptPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilEncryptPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.til_encrypt_save_as;
      WarnableTextInputLayout tilEncryptSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (tilEncryptSaveAs == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogEncryptAuthenticateBinding((ConstraintLayout) rootView,
          editTextDialogEncryptPassword, editTextDialogEncryptPasswordConfirm, editTextEncryptSaveAs,
          tilEncryptPassword, tilEncryptPasswordConfirm, tilEncryptSaveAs);
    }
    // getResourceName turns the int id back into "package:type/entry" form, so the message shows a
    // readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
