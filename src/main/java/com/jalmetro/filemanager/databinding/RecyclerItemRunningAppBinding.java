/*
 * Gives typed access to the check box, app icon and app name views of the
 * recycler_item_running_app layout. It uses the same three child ids as
 * RecyclerItemDrainBatteryAppBinding, but each lookup searches only the tree inflated from this
 * layout. inflate builds that tree and passes its root to bind. bind requires all three views, in
 * check box, icon, name order, before constructing the binding. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class RecyclerItemRunningAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final TextView textViewAppName;

  private RecyclerItemRunningAppBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView imageViewAppIcon,
      @NonNull TextView textViewAppName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageViewAppIcon = imageViewAppIcon;
    this.textViewAppName = textViewAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemRunningAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemRunningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, so the returned view stays the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.recycler_item_running_app, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails on this call with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemRunningAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves behind the id of the view that was
      // not found.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.text_view_app_name;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new RecyclerItemRunningAppBinding((LinearLayout) rootView, checkBox, imageViewAppIcon,
          textViewAppName);
    }
    // getResourceName turns the failing id into a package:id/name string; for a missing
    // text_view_app_name, the message ends in id/text_view_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
