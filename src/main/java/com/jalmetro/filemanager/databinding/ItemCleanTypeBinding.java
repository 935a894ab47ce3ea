/*
 * Binds a ConstraintLayout-rooted row with a radio button, two texts and two status images.
 * inflate creates the view and hands it to bind. bind resolves five children in a fixed order,
 * uses the root itself as layoutFunTypeContainer, and throws with the resource name of the first
 * child it cannot find. A returned binding therefore has all six public fields set, one of them to
 * the root itself.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ItemCleanTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton cleanCheck;

  @NonNull
  public final TextView funName;

  @NonNull
  public final TextView garbageSize;

  /**
   * Same object as rootView, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutFunTypeContainer;

  @NonNull
  public final ImageView scanStatus;

  @NonNull
  public final ImageView upDownArrow;

  private ItemCleanTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cleanCheck, @NonNull TextView funName, @NonNull TextView garbageSize,
      @NonNull ConstraintLayout layoutFunTypeContainer, @NonNull ImageView scanStatus,
      @NonNull ImageView upDownArrow) {
    this.rootView = rootView;
    this.cleanCheck = cleanCheck;
    this.funName = funName;
    this.garbageSize = garbageSize;
    this.layoutFunTypeContainer = layoutFunTypeContainer;
    this.scanStatus = scanStatus;
    this.upDownArrow = upDownArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation, so the item view itself is returned; addView follows only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clean_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanTypeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Order matters for reporting: with both clean_check and up_down_arrow absent, only
      // clean_check is named.
      id = R.id.clean_check;
      RadioButton cleanCheck = ViewBindings.findChildViewById(rootView, id);
      if (cleanCheck == null) {
        break missingId;
      }

      id = R.id.fun_name;
      TextView funName = ViewBindings.findChildViewById(rootView, id);
      if (funName == null) {
        break missingId;
      }

      id = R.id.garbage_size;
      TextView garbageSize = ViewBindings.findChildViewById(rootView, id);
      if (garbageSize == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups succeed.
      ConstraintLayout layoutFunTypeContainer = (ConstraintLayout) rootView;

      id = R.id.scan_status;
      ImageView scanStatus = ViewBindings.findChildViewById(rootView, id);
      if (scanStatus == null) {
        break missingId;
      }

      id = R.id.up_down_arrow;
      ImageView upDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (upDownArrow == null) {
        break missingId;
      }

      return new ItemCleanTypeBinding((ConstraintLayout) rootView, cleanCheck, funName, garbageSize,
          layoutFunTypeContainer, scanStatus, upDownArrow);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
