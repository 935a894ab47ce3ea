/*
 * Holds the views of one item_ftp_list row as final fields: the ConstraintLayout root, two text
 * views, an image and a menu button. Callers can then reach them without repeated lookups. Both
 * inflate overloads funnel into bind, which resolves each child once. bind either returns an
 * instance with every field set or throws, so it never hands out a half-filled binding.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ItemFtpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFtpAddress;

  @NonNull
  public final ImageView itemFtpImage;

  @NonNull
  public final ImageButton itemFtpMenu;

  @NonNull
  public final TextView itemFtpName;

  private ItemFtpListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemFtpAddress,
      @NonNull ImageView itemFtpImage, @NonNull ImageButton itemFtpMenu,
      @NonNull TextView itemFtpName) {
    this.rootView = rootView;
    this.itemFtpAddress = itemFtpAddress;
    this.itemFtpImage = itemFtpImage;
    this.itemFtpMenu = itemFtpMenu;
    this.itemFtpName = itemFtpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFtpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a given parent only supplies layout params. The
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ftp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFtpListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found;
    // with address and image present but the menu absent, the message names item_ftp_menu.
    missingId: {
      id = R.id.item_ftp_address;
      TextView itemFtpAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemFtpAddress == null) {
        break missingId;
      }

      id = R.id.item_ftp_image;
      ImageView itemFtpImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFtpImage == null) {
        break missingId;
      }

      id = R.id.item_ftp_menu;
      ImageButton itemFtpMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemFtpMenu == null) {
        break missingId;
      }

      id = R.id.item_ftp_name;
      TextView itemFtpName = ViewBindings.findChildViewById(rootView, id);
      if (itemFtpName == null) {
        break missingId;
      }

      return new ItemFtpListBinding((ConstraintLayout) rootView, itemFtpAddress, itemFtpImage,
          itemFtpMenu, itemFtpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
