/*
 * Gives typed access to the single CircularColorsView inside the selectedcolors_preference layout,
 * whose root is a LinearLayout. Either inflate method builds the tree and hands it to bind, which
 * looks up colorsection by id and throws NullPointerException naming that id if it is absent.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.ui.views.CircularColorsView;

public final class SelectedcolorsPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularColorsView colorsection;

  private SelectedcolorsPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull CircularColorsView colorsection) {
    this.rootView = rootView;
    this.colorsection = colorsection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedcolorsPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedcolorsPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching lets the root's layout params come from it; the add
    // below happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.selectedcolors_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedcolorsPreferenceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // With only one lookup, a break here always leaves id equal to R.id.colorsection for the
    // message below.
    missingId: {
      id = R.id.colorsection;
      CircularColorsView colorsection = ViewBindings.findChildViewById(rootView, id);
      if (colorsection == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new SelectedcolorsPreferenceBinding((LinearLayout) rootView, colorsection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
