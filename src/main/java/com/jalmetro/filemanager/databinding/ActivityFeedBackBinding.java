/*
 * Gives typed access to the activity_feed_back layout: two editable fields for a description and
 * an email, their label texts, a length text, and back and send texts. inflate builds the view
 * tree and hands it to bind, and bind is the only way to reach the private constructor, so every
 * field is set from a lookup that succeeded. bind looks up seven ids in field order and throws a
 * NullPointerException naming the first missing id, so a renamed id in the layout fails as soon as
 * the screen is bound.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and etEmail are EditText. A TextView-only element under these ids would make
   * the conversion in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSend;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDescription, @NonNull EditText etEmail, @NonNull TextView tvBack,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail, @NonNull TextView tvLength,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvLength = tvLength;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params, since attach is false here.
    // Attaching happens below so that bind gets the layout root, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, and a successful run leaves only through the
    // return at its end.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise, even when
      // all seven children were found.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, etDescription, etEmail,
          tvBack, tvDescription, tvEmail, tvLength, tvSend);
    }
    // id holds the first lookup that failed. With et_email and tv_send both missing, only et_email
    // is named, and the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
