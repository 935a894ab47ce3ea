/*
 * Builds the dialog_singleedittext layout and holds its EditText and the WarnableTextInputLayout
 * that wraps it. The ConstraintLayout root is exposed twice, through getRoot and through the
 * dialogSingleedittext field. inflate creates the tree from the layout resource and passes it to
 * bind. bind fails with a NullPointerException naming the first missing child.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.ui.views.WarnableTextInputLayout;

public final class DialogSingleedittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object as rootView. The root is reached by casting, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dialogSingleedittext;

  @NonNull
  public final EditText singleedittextInput;

  @NonNull
  public final WarnableTextInputLayout singleedittextWarnabletextinputlayout;

  private DialogSingleedittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogSingleedittext, @NonNull EditText singleedittextInput,
      @NonNull WarnableTextInputLayout singleedittextWarnabletextinputlayout) {
    this.rootView = rootView;
    this.dialogSingleedittext = dialogSingleedittext;
    this.singleedittextInput = singleedittextInput;
    this.singleedittextWarnabletextinputlayout = singleedittextWarnabletextinputlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleedittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleedittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. addView below attaches it and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_singleedittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleedittextBinding bind(@NonNull View rootView) {
    // The root is taken by cast because findChildViewById searches only below the root and would
    // never return it. A root that is not a ConstraintLayout throws a ClassCastException before
    // any lookup runs.
    ConstraintLayout dialogSingleedittext = (ConstraintLayout) rootView;

    // id holds the id being looked up, so a break leaves the missing view's id for the error
    // message.
    int id;
    missingId: {
      id = R.id.singleedittext_input;
      EditText singleedittextInput = ViewBindings.findChildViewById(rootView, id);
      if (singleedittextInput == null) {
        break missingId;
      }

      // The input field is checked before its layout. If both are absent, the message names
      // singleedittext_input.
      id = R.id.singleedittext_warnabletextinputlayout;
      WarnableTextInputLayout singleedittextWarnabletextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (singleedittextWarnabletextinputlayout == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as the dialogSingleedittext
      // field.
      return new DialogSingleedittextBinding((ConstraintLayout) rootView, dialogSingleedittext,
          singleedittextInput, singleedittextWarnabletextinputlayout);
    }
    // Reached only through a break. getResourceName gives the id as "package:id/name", for example
    // ending in ":id/singleedittext_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
