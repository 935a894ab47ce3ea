/*
 * Builds the dialog_ftp_edit layout and holds its ten child views under a ConstraintLayout root:
 * text labels, two EditText fields, an ImageView, a RadioButton and a ConstraintLayout Group.
 * inflate creates the view tree from the layout resource and hands it to bind. bind looks up each
 * child by id, in the order the fields are declared, and builds the binding only when all ten
 * exist. The first id not found is reported by resource name in a NullPointerException. Every
 * field is final and set once in the private constructor, so the class can only be obtained
 * through inflate or bind.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class DialogFtpEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogEditAnon;

  @NonNull
  public final TextView dialogEditCancel;

  @NonNull
  public final ImageView dialogEditEye;

  /**
   * A Group is a ConstraintLayout helper view, so it is found by id like any other child. Changing
   * its visibility affects the views it references.
   */
  @NonNull
  public final Group dialogEditGroup;

  @NonNull
  public final EditText dialogEditName;

  @NonNull
  public final TextView dialogEditPath;

  @NonNull
  public final EditText dialogEditPwd;

  @NonNull
  public final RadioButton dialogEditRb;

  @NonNull
  public final TextView dialogEditSave;

  @NonNull
  public final TextView dialogEditTitle;

  private DialogFtpEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogEditAnon, @NonNull TextView dialogEditCancel,
      @NonNull ImageView dialogEditEye, @NonNull Group dialogEditGroup,
      @NonNull EditText dialogEditName, @NonNull TextView dialogEditPath,
      @NonNull EditText dialogEditPwd, @NonNull RadioButton dialogEditRb,
      @NonNull TextView dialogEditSave, @NonNull TextView dialogEditTitle) {
    this.rootView = rootView;
    this.dialogEditAnon = dialogEditAnon;
    this.dialogEditCancel = dialogEditCancel;
    this.dialogEditEye = dialogEditEye;
    this.dialogEditGroup = dialogEditGroup;
    this.dialogEditName = dialogEditName;
    this.dialogEditPath = dialogEditPath;
    this.dialogEditPwd = dialogEditPwd;
    this.dialogEditRb = dialogEditRb;
    this.dialogEditSave = dialogEditSave;
    this.dialogEditTitle = dialogEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFtpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFtpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and only addView below attaches it. A true
    // attachToParent with a null parent therefore fails with a NullPointerException there, not
    // inside the inflater.
    View root = inflater.inflate(R.layout.dialog_ftp_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFtpEditBinding bind(@NonNull View rootView) {
    // id tracks the id currently being looked up. Whichever lookup breaks out of the labeled block
    // leaves its own id here for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If both dialog_edit_eye and dialog_edit_pwd are missing, only
      // dialog_edit_eye is reported, because the block exits at the first null.
      id = R.id.dialog_edit_anon;
      TextView dialogEditAnon = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditAnon == null) {
        break missingId;
      }

      id = R.id.dialog_edit_cancel;
      TextView dialogEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditCancel == null) {
        break missingId;
      }

      id = R.id.dialog_edit_eye;
      ImageView dialogEditEye = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditEye == null) {
        break missingId;
      }

      id = R.id.dialog_edit_group;
      // The declared type is only a cast target. If the view found under this id is not a Group,
      // the assignment throws a ClassCastException, not the missing-view error.
      Group dialogEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditGroup == null) {
        break missingId;
      }

      id = R.id.dialog_edit_name;
      EditText dialogEditName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditName == null) {
        break missingId;
      }

      id = R.id.dialog_edit_path;
      TextView dialogEditPath = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPath == null) {
        break missingId;
      }

      id = R.id.dialog_edit_pwd;
      EditText dialogEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPwd == null) {
        break missingId;
      }

      id = R.id.dialog_edit_rb;
      RadioButton dialogEditRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditRb == null) {
        break missingId;
      }

      id = R.id.dialog_edit_save;
      TextView dialogEditSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditSave == null) {
        break missingId;
      }

      id = R.id.dialog_edit_title;
      TextView dialogEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root cast throws a ClassCastException when bind is given a
      // view that is not a ConstraintLayout.
      return new DialogFtpEditBinding((ConstraintLayout) rootView, dialogEditAnon, dialogEditCancel,
          dialogEditEye, dialogEditGroup, dialogEditName, dialogEditPath, dialogEditPwd,
          dialogEditRb, dialogEditSave, dialogEditTitle);
    }
    // Runs only after a break. Example: with dialog_edit_save absent, the eight earlier lookups
    // pass and the message ends in ":id/dialog_edit_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
