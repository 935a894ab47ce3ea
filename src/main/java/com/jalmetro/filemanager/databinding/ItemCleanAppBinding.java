/*
 * Binds a ConstraintLayout-rooted item showing an app's icon, name, size text and a label. bind
 * finds four children by id in order and treats the root itself as cardView. That cast sits
 * between the lookups but never changes which missing child is reported. The first absent child's
 * resource name goes into a NullPointerException, so only a fully bound object is returned.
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

public final class ItemCleanAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appGarbageSize;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView suggestLabel;

  private ItemCleanAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appGarbageSize,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull ConstraintLayout cardView,
      @NonNull TextView suggestLabel) {
    this.rootView = rootView;
    this.appGarbageSize = appGarbageSize;
    this.appIcon = appIcon;
    this.appName = appName;
    this.cardView = cardView;
    this.suggestLabel = suggestLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params, then adds the view on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clean_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanAppBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.app_garbage_size;
      TextView appGarbageSize = ViewBindings.findChildViewById(rootView, id);
      if (appGarbageSize == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // A cast, not a lookup, so it never breaks to the missing-view path; a root of another type
      // throws ClassCastException here, but only after the first three children were found.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.suggest_label;
      TextView suggestLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestLabel == null) {
        break missingId;
      }

      return new ItemCleanAppBinding((ConstraintLayout) rootView, appGarbageSize, appIcon, appName,
          cardView, suggestLabel);
    }
    // id was last set to the failed lookup; for example, suggest_label if every earlier child was
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
