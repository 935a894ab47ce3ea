/*
 * Wraps the item_private_list layout in an object that holds typed, final references to its views,
 * so callers do no id lookups of their own. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind resolves the required ids under that root in a
 * fixed order and stops at the first one that is absent. The private constructor is reached only
 * from bind, so a binding exists only when every field has been found, and getRoot hands the row
 * view back for placement in a list or container.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.ui.views.ThemedTextView;

public final class ItemPrivateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView apkIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ThemedTextView firstline;

  @NonNull
  public final ImageView genericIcon;

  @NonNull
  public final TextView generictext;

  @NonNull
  public final RelativeLayout iconFrameGrid;

  @NonNull
  public final TextView permis;

  @NonNull
  public final ImageView pictureIcon;

  @NonNull
  public final ImageButton properties;

  /**
   * This is not found by id: bind sets it to the root view itself, so it and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout second;

  @NonNull
  public final TextView secondLine;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private ItemPrivateListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView apkIcon,
      @NonNull ImageView checkIcon, @NonNull TextView date, @NonNull View dummyView,
      @NonNull ThemedTextView firstline, @NonNull ImageView genericIcon,
      @NonNull TextView generictext, @NonNull RelativeLayout iconFrameGrid,
      @NonNull TextView permis, @NonNull ImageView pictureIcon, @NonNull ImageButton properties,
      @NonNull ConstraintLayout second, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.apkIcon = apkIcon;
    this.checkIcon = checkIcon;
    this.date = date;
    this.dummyView = dummyView;
    this.firstline = firstline;
    this.genericIcon = genericIcon;
    this.generictext = generictext;
    this.iconFrameGrid = iconFrameGrid;
    this.permis = permis;
    this.pictureIcon = pictureIcon;
    this.properties = properties;
    this.second = second;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout parameters; attaching
    // stays false here, so the returned view is the layout's own root, which bind expects, and
    // never the parent.
    View root = inflater.inflate(R.layout.item_private_list, parent, false);
    // Attaching is done by hand with addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.apk_icon;
      // findChildViewById searches the views beneath the root and returns null, not an exception,
      // when the id is absent; its generic return is cast to the declared type, so an id bound to
      // a view of another class fails with ClassCastException.
      ImageView apkIcon = ViewBindings.findChildViewById(rootView, id);
      if (apkIcon == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.firstline;
      ThemedTextView firstline = ViewBindings.findChildViewById(rootView, id);
      if (firstline == null) {
        break missingId;
      }

      id = R.id.generic_icon;
      ImageView genericIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericIcon == null) {
        break missingId;
      }

      id = R.id.generictext;
      TextView generictext = ViewBindings.findChildViewById(rootView, id);
      if (generictext == null) {
        break missingId;
      }

      id = R.id.icon_frame_grid;
      RelativeLayout iconFrameGrid = ViewBindings.findChildViewById(rootView, id);
      if (iconFrameGrid == null) {
        break missingId;
      }

      id = R.id.permis;
      TextView permis = ViewBindings.findChildViewById(rootView, id);
      if (permis == null) {
        break missingId;
      }

      id = R.id.picture_icon;
      ImageView pictureIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIcon == null) {
        break missingId;
      }

      id = R.id.properties;
      ImageButton properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout second = (ConstraintLayout) rootView;

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed both as rootView and as
      // second.
      return new ItemPrivateListBinding((ConstraintLayout) rootView, apkIcon, checkIcon, date,
          dummyView, firstline, genericIcon, generictext, iconFrameGrid, permis, pictureIcon,
          properties, second, secondLine);
    }
    // id still holds the value from the failed lookup. For example, if the date view is absent,
    // the checks for apk_icon and check_icon pass, id is R.id.date, and the message ends with that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
