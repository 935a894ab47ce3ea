/*
 * Exposes the two text views of the activity_help layout together with its ConstraintLayout root.
 * The inflate overloads produce the view tree and pass it to bind, which resolves tv_content and
 * then tv_help_back. Bind throws a NullPointerException naming whichever is absent first, so a
 * returned instance has both fields set.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelpBack;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvHelpBack) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvHelpBack = tvHelpBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_help_back;
      TextView tvHelpBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpBack == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type with both
      // children present ends in ClassCastException.
      return new ActivityHelpBinding((ConstraintLayout) rootView, tvContent, tvHelpBack);
    }
    // Reached only after a failed lookup, with id set to tv_content or tv_help_back depending on
    // which was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
