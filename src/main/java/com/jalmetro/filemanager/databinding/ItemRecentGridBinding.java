/*
 * Binds the item_recent_grid layout, exposing its RelativeLayout root, an icon and a number text
 * as final typed fields. inflate builds the tree detached and passes it to bind, which looks up
 * the two child ids in order and throws on the first one missing, naming it, or else returns a
 * binding fixed to that tree.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ItemRecentGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView genericIcon;

  @NonNull
  public final RelativeLayout iconFrameGrid;

  @NonNull
  public final TextView num;

  private ItemRecentGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView genericIcon,
      @NonNull RelativeLayout iconFrameGrid, @NonNull TextView num) {
    this.rootView = rootView;
    this.genericIcon = genericIcon;
    this.iconFrameGrid = iconFrameGrid;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout's root; attaching happens next
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.generic_icon;
      ImageView genericIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericIcon == null) {
        break missingId;
      }

      // iconFrameGrid is the root itself, so it and getRoot are the same RelativeLayout; the cast
      // throws ClassCastException if the layout root has another type.
      RelativeLayout iconFrameGrid = (RelativeLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new ItemRecentGridBinding((RelativeLayout) rootView, genericIcon, iconFrameGrid, num);
    }
    // For example, if num is missing, genericIcon was already found, id holds R.id.num, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
