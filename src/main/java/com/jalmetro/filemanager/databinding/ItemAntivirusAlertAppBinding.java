/*
 * Holds typed references to the views of one list-item layout, built through inflate or by binding
 * an existing view. bind checks four child ids in order and stops at the first lookup that returns
 * null, reporting that id's resource name. Otherwise it passes the root to the constructor twice,
 * once as the root and once as appInfoContainer. Any binding returned has all fields set.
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

public final class ItemAntivirusAlertAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appInfoContainer;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView imageViewUninstallApp;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewMalware;

  private ItemAntivirusAlertAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appInfoContainer, @NonNull ImageView imageViewAppIcon,
      @NonNull ImageView imageViewUninstallApp, @NonNull TextView textViewAppName,
      @NonNull TextView textViewMalware) {
    this.rootView = rootView;
    this.appInfoContainer = appInfoContainer;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewUninstallApp = imageViewUninstallApp;
    this.textViewAppName = textViewAppName;
    this.textViewMalware = textViewMalware;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntivirusAlertAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent, so layout params from the XML root are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntivirusAlertAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView on request lets the method return the
    // item root; with attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_antivirus_alert_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntivirusAlertAppBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout appInfoContainer = (ConstraintLayout) rootView;

      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_uninstall_app;
      ImageView imageViewUninstallApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUninstallApp == null) {
        break missingId;
      }

      id = R.id.text_view_app_name;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.text_view_malware;
      TextView textViewMalware = ViewBindings.findChildViewById(rootView, id);
      if (textViewMalware == null) {
        break missingId;
      }

      return new ItemAntivirusAlertAppBinding((ConstraintLayout) rootView, appInfoContainer,
          imageViewAppIcon, imageViewUninstallApp, textViewAppName, textViewMalware);
    }
    // Reached only through a break, so id names the lookup that failed; for example,
    // text_view_app_name when both icons were found but the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
