/*
 * Binds the view_scanning_percentage layout, a LinearLayout root with two TextViews, to typed
 * fields. bind looks up textViewLabelPercentage and then textViewScanning, and throws
 * NullPointerException with the resource name of the first that is absent. The inflate methods
 * only create the tree and call bind.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ViewScanningPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLabelPercentage;

  @NonNull
  public final TextView textViewScanning;

  private ViewScanningPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewLabelPercentage, @NonNull TextView textViewScanning) {
    this.rootView = rootView;
    this.textViewLabelPercentage = textViewLabelPercentage;
    this.textViewScanning = textViewScanning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanningPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanningPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.view_scanning_percentage, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanningPercentageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If textViewLabelPercentage is missing, the break happens before textViewScanning is looked
    // up, so the message always names the earlier view.
    missingId: {
      id = R.id.text_view_label_percentage;
      TextView textViewLabelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPercentage == null) {
        break missingId;
      }

      id = R.id.text_view_scanning;
      TextView textViewScanning = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanning == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewScanningPercentageBinding((LinearLayout) rootView, textViewLabelPercentage,
          textViewScanning);
    }
    // getResourceName turns the stored integer id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
