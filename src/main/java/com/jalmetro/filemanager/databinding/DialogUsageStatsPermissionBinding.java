/*
 * Wraps a layout whose root is a ConstraintLayout and exposes seven required child views: five
 * TextViews, one RadioButton and one ImageView. The static inflate overloads inflate the layout
 * resource and pass its root to bind. bind checks each child in turn and fails fast on the first
 * one that is absent. A successful bind returns an instance whose fields are all non-null and
 * final, so callers can use them directly without null checks.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class DialogUsageStatsPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final RadioButton cbDialog;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final TextView textViewPromptContent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAllowAsk;

  private DialogUsageStatsPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnNotNow, @NonNull RadioButton cbDialog,
      @NonNull ImageView imageViewAppIcon, @NonNull TextView textViewPromptContent,
      @NonNull TextView textViewTitle, @NonNull TextView tvAllowAsk) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNotNow = btnNotNow;
    this.cbDialog = cbDialog;
    this.imageViewAppIcon = imageViewAppIcon;
    this.textViewPromptContent = textViewPromptContent;
    this.textViewTitle = textViewTitle;
    this.tvAllowAsk = tvAllowAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsageStatsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent. The caller therefore attaches the returned view
    // itself, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageStatsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root and not the
    // parent. If a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_usage_stats_permission, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsageStatsPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. For each one the ID is recorded first, so the exception
      // after the block can report which view was absent.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.cb_dialog;
      // findChildViewById has a generic return type, so the cast happens when the result is
      // assigned. If the view with this ID is not a RadioButton, this line throws
      // ClassCastException rather than the missing-view exception.
      RadioButton cbDialog = ViewBindings.findChildViewById(rootView, id);
      if (cbDialog == null) {
        break missingId;
      }

      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.text_view_prompt_content;
      TextView textViewPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromptContent == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_allow_ask;
      TextView tvAllowAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAsk == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The root must be a
      // ConstraintLayout or the cast throws.
      return new DialogUsageStatsPermissionBinding((ConstraintLayout) rootView, btnContinue,
          btnNotNow, cbDialog, imageViewAppIcon, textViewPromptContent, textViewTitle, tvAllowAsk);
    }
    // The numeric ID is turned into its resource name so the NullPointerException names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
