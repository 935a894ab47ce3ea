/*
 * Binds the fingerprint-decrypt dialog layout, whose only required child is a cancel button held
 * under a linear-layout root. inflate builds the layout and hands the root to bind, which looks up
 * the button and fails if it cannot be found. The root stays private and is reached through
 * getRoot.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class DialogDecryptFingerprintAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDecryptFingerprintCancel;

  private DialogDecryptFingerprintAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDecryptFingerprintCancel) {
    this.rootView = rootView;
    this.buttonDecryptFingerprintCancel = buttonDecryptFingerprintCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecryptFingerprintAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and any attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecryptFingerprintAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the dialog root; the parent, when
    // present, only supplies layout parameters until it is attached on the next line.
    View root = inflater.inflate(R.layout.dialog_decrypt_fingerprint_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecryptFingerprintAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block holds just one lookup, so any break leaves id on the cancel button's id.
    missingId: {
      id = R.id.button_decrypt_fingerprint_cancel;
      Button buttonDecryptFingerprintCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecryptFingerprintCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogDecryptFingerprintAuthenticationBinding((LinearLayout) rootView,
          buttonDecryptFingerprintCancel);
    }
    // The message names button_decrypt_fingerprint_cancel, the only view that can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
