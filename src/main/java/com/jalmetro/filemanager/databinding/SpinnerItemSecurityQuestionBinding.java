/*
 * The spinner_item_security_question layout is a lone TextView root, so the binding holds only
 * that root; bind rejects null and casts, with no child lookups.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.back.light.file.explorer.manager.R;

public final class SpinnerItemSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemSecurityQuestionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemSecurityQuestionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is turned into a
    // NullPointerException labelled rootView here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException.
    return new SpinnerItemSecurityQuestionBinding((TextView) rootView);
  }
}
