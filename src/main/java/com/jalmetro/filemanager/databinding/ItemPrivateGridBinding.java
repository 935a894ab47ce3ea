/*
 * Binds the item_private_grid layout, one grid cell with a ConstraintLayout root. Its children are
 * a check icon, generic, thumbnail and large images, a RelativeLayout frame, a themed first-line
 * text, and second-line, date and permission texts. It also has a properties button and a plain
 * View. bind resolves ten children in a fixed order, takes one field straight from the root, then
 * resolves the last child. It builds the binding only when none is absent.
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

public final class ItemPrivateGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIconGrid;

  @NonNull
  public final TextView date;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View dummyView;

  /**
   * A ThemedTextView from the app's own views package, found by the same generic lookup as the
   * platform widgets.
   */
  @NonNull
  public final ThemedTextView firstline;

  @NonNull
  public final ImageView genericIcon;

  @NonNull
  public final RelativeLayout iconFrameGrid;

  @NonNull
  public final ImageView iconThumb;

  @NonNull
  public final ImageView ivLarge;

  @NonNull
  public final TextView permis;

  @NonNull
  public final ImageButton properties;

  /**
   * Not a child: bind fills it with the root itself, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout second;

  @NonNull
  public final TextView secondLine;

  private ItemPrivateGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIconGrid, @NonNull TextView date, @NonNull View dummyView,
      @NonNull ThemedTextView firstline, @NonNull ImageView genericIcon,
      @NonNull RelativeLayout iconFrameGrid, @NonNull ImageView iconThumb,
      @NonNull ImageView ivLarge, @NonNull TextView permis, @NonNull ImageButton properties,
      @NonNull ConstraintLayout second, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.checkIconGrid = checkIconGrid;
    this.date = date;
    this.dummyView = dummyView;
    this.firstline = firstline;
    this.genericIcon = genericIcon;
    this.iconFrameGrid = iconFrameGrid;
    this.iconThumb = iconThumb;
    this.ivLarge = ivLarge;
    this.permis = permis;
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
  public static ItemPrivateGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the root bind expects; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.item_private_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and the first null ends the block, so with date and permis
    // both absent only date is reported.
    missingId: {
      id = R.id.check_icon_grid;
      ImageView checkIconGrid = ViewBindings.findChildViewById(rootView, id);
      if (checkIconGrid == null) {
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
      // findChildViewById is generic, so the target type comes from the variable. A view with this
      // id but of another type throws ClassCastException here, not the missing-view exception.
      ThemedTextView firstline = ViewBindings.findChildViewById(rootView, id);
      if (firstline == null) {
        break missingId;
      }

      id = R.id.generic_icon;
      ImageView genericIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericIcon == null) {
        break missingId;
      }

      id = R.id.icon_frame_grid;
      RelativeLayout iconFrameGrid = ViewBindings.findChildViewById(rootView, id);
      if (iconFrameGrid == null) {
        break missingId;
      }

      id = R.id.icon_thumb;
      ImageView iconThumb = ViewBindings.findChildViewById(rootView, id);
      if (iconThumb == null) {
        break missingId;
      }

      id = R.id.iv_large;
      ImageView ivLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivLarge == null) {
        break missingId;
      }

      id = R.id.permis;
      TextView permis = ViewBindings.findChildViewById(rootView, id);
      if (permis == null) {
        break missingId;
      }

      id = R.id.properties;
      ImageButton properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      // second reuses the root cast because the root is this ConstraintLayout; it needs no lookup
      // and cannot trigger the missing-id path.
      ConstraintLayout second = (ConstraintLayout) rootView;

      // Checked after the root assignment, so a missing secondLine is still reported with its own
      // id.
      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      return new ItemPrivateGridBinding((ConstraintLayout) rootView, checkIconGrid, date, dummyView,
          firstline, genericIcon, iconFrameGrid, iconThumb, ivLarge, permis, properties, second,
          secondLine);
    }
    // Runs only after a break; for a missing iv_large, id holds R.id.iv_large and the thrown
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
