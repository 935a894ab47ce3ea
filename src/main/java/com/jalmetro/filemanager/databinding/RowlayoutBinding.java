/*
 * Wraps one inflated row layout whose root is a RelativeLayout and hands out typed references to
 * thirteen child views, plus the root itself under the name second, so callers need no repeated
 * findViewById calls. Both inflate methods build the tree from R.layout.rowlayout and pass it to
 * bind. bind can also wrap a tree that was inflated elsewhere. bind looks up each required child
 * by id in a fixed order, stops at the first one that is absent and throws with that view's
 * resource name. The binding holds nothing beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.ui.views.ThemedTextView;

public final class RowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Not a separate child: bind assigns the root view here, so second and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final RelativeLayout summary;

  private RowlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView apkIcon,
      @NonNull ImageView checkIcon, @NonNull TextView date, @NonNull View dummyView,
      @NonNull ThemedTextView firstline, @NonNull ImageView genericIcon,
      @NonNull TextView generictext, @NonNull RelativeLayout iconFrameGrid,
      @NonNull TextView permis, @NonNull ImageView pictureIcon, @NonNull ImageButton properties,
      @NonNull RelativeLayout second, @NonNull TextView secondLine,
      @NonNull RelativeLayout summary) {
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
    this.summary = summary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // always false here and is done by the next step, so the tree is added at most once.
    View root = inflater.inflate(R.layout.rowlayout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowlayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out to the throw below
    // with that id still set; reaching the return means every child was found.
    missingId: {
      id = R.id.apk_icon;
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

      // The root is used with no lookup; the cast throws ClassCastException if the tree's root is
      // not a RelativeLayout, as does the same cast in the constructor call.
      RelativeLayout second = (RelativeLayout) rootView;

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.summary;
      RelativeLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new RowlayoutBinding((RelativeLayout) rootView, apkIcon, checkIcon, date, dummyView,
          firstline, genericIcon, generictext, iconFrameGrid, permis, pictureIcon, properties,
          second, secondLine, summary);
    }
    // Turns the stored id into its full resource name, so a layout lacking the date view produces
    // a message naming R.id.date rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, not later when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
