/*
 * Gives typed access to the activity_enter_password layout: a pattern lock view and four text
 * views for the title, subtitle, back action and lost-password link. inflate builds the tree and
 * passes it to bind, which looks up each id in field order and throws on the first one missing, so
 * a built instance always has all five views. The pattern lock view is a class from this project,
 * so the layout must declare that class for binding to succeed.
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
import com.jalmetro.filemanager.view.PatternLockView;

public final class ActivityEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is bound from the patter_lock_view id. The assignment in bind converts to
   * PatternLockView, so a view of any other class under that id throws ClassCastException.
   */
  @NonNull
  public final PatternLockView patterLockView;

  @NonNull
  public final TextView tvLostPwd;

  @NonNull
  public final TextView tvPwdBack;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PatternLockView patterLockView, @NonNull TextView tvLostPwd,
      @NonNull TextView tvPwdBack, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.patterLockView = patterLockView;
    this.tvLostPwd = tvLostPwd;
    this.tvPwdBack = tvPwdBack;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens afterwards by hand, so bind always receives
    // the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The order of the lookups below decides which missing id is reported: patter_lock_view, then
    // tv_lost_pwd, tv_pwd_back, tv_sub_title and tv_title.
    missingId: {
      id = R.id.patter_lock_view;
      PatternLockView patterLockView = ViewBindings.findChildViewById(rootView, id);
      if (patterLockView == null) {
        break missingId;
      }

      id = R.id.tv_lost_pwd;
      TextView tvLostPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLostPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_back;
      TextView tvPwdBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdBack == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and fails after all five children were found if
      // the root differs.
      return new ActivityEnterPasswordBinding((ConstraintLayout) rootView, patterLockView,
          tvLostPwd, tvPwdBack, tvSubTitle, tvTitle);
    }
    // Reached only by a break. If tv_lost_pwd and tv_title are both absent, the message names
    // tv_lost_pwd, because it is checked second and ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
