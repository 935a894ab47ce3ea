/*
 * Wraps a LinearLayout-rooted header layout in typed fields for an image and two count texts.
 * inflate produces the view and hands it to bind. bind finds the three children in order, throws
 * with the first missing id's resource name, and otherwise casts the root to LinearLayout. Unlike
 * the ConstraintLayout bindings, no field aliases the root.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ItemAntivirusAlertHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView textViewTotalCount;

  @NonNull
  public final TextView textViewVirusCount;

  private ItemAntivirusAlertHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView textViewTotalCount, @NonNull TextView textViewVirusCount) {
    this.rootView = rootView;
    this.iv = iv;
    this.textViewTotalCount = textViewTotalCount;
    this.textViewVirusCount = textViewVirusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntivirusAlertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntivirusAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached; it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_antivirus_alert_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntivirusAlertHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.text_view_total_count;
      TextView textViewTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCount == null) {
        break missingId;
      }

      id = R.id.text_view_virus_count;
      TextView textViewVirusCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewVirusCount == null) {
        break missingId;
      }

      // The cast sits after the lookups, so a missing child is reported before a root of the wrong
      // type throws ClassCastException.
      return new ItemAntivirusAlertHeaderBinding((LinearLayout) rootView, iv, textViewTotalCount,
          textViewVirusCount);
    }
    // The resource name is looked up only on failure; for example, if text_view_virus_count is
    // absent, id holds that id and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
