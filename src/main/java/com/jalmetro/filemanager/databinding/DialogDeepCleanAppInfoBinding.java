/*
 * Binds the deep-clean app-info dialog layout: an icon, six text views and one plain view, all
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind, which looks
 * up all eight children in a fixed order before building the binding. The first child that cannot
 * be found stops the process with a NullPointerException that carries its resource name.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class DialogDeepCleanAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView unInstall;

  /**
   * Typed as a plain View, so any kind of view with this id meets the binding's needs.
   */
  @NonNull
  public final View view;

  private DialogDeepCleanAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView appInfo, @NonNull TextView appName,
      @NonNull TextView packageName, @NonNull TextView textViewCancel,
      @NonNull TextView textViewDetail, @NonNull TextView unInstall, @NonNull View view) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appInfo = appInfo;
    this.appName = appName;
    this.packageName = packageName;
    this.textViewCancel = textViewCancel;
    this.textViewDetail = textViewDetail;
    this.unInstall = unInstall;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeepCleanAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeepCleanAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the dialog root, because attach is false here; adding to a
    // non-null parent happens next, and only on request.
    View root = inflater.inflate(R.layout.dialog_deep_clean_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeepCleanAppInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The eight ids are tried in the order shown, and id always holds the current one; if app_name
    // were missing, app_icon and app_info pass and the message names app_name.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_info;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.text_view_detail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.un_install;
      TextView unInstall = ViewBindings.findChildViewById(rootView, id);
      if (unInstall == null) {
        break missingId;
      }

      // This lookup uses the base View type, so it fails only when the id is absent, never because
      // of the view's class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here; the constructor argument order matches the field
      // order.
      return new DialogDeepCleanAppInfoBinding((ConstraintLayout) rootView, appIcon, appInfo,
          appName, packageName, textViewCancel, textViewDetail, unInstall, view);
    }
    // id still names the lookup that broke out, so the text points at the one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
