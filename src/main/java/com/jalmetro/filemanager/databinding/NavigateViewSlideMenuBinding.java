/*
 * Binds the navigate_view_slide_menu layout: a LinearLayoutCompat root with eight
 * LinearLayoutCompat children, each held as a final field. Both inflate overloads end in bind.
 * bind searches for the eight children in a fixed order. It either returns a full binding or
 * throws, naming the first child that is absent. Besides these references the binding keeps no
 * state, so every read goes straight to the views in the bound tree.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class NavigateViewSlideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field mirrors its id in camel case, for example batter_info as batterInfo and
   * transfer_to_pc as transferToPc.
   */
  @NonNull
  public final LinearLayoutCompat batterInfo;

  @NonNull
  public final LinearLayoutCompat connections;

  @NonNull
  public final LinearLayoutCompat deviceInfo;

  @NonNull
  public final LinearLayoutCompat feedBack;

  @NonNull
  public final LinearLayoutCompat privateFile;

  @NonNull
  public final LinearLayoutCompat settings;

  @NonNull
  public final LinearLayoutCompat transferToPc;

  @NonNull
  public final LinearLayoutCompat widgets;

  private NavigateViewSlideMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat batterInfo, @NonNull LinearLayoutCompat connections,
      @NonNull LinearLayoutCompat deviceInfo, @NonNull LinearLayoutCompat feedBack,
      @NonNull LinearLayoutCompat privateFile, @NonNull LinearLayoutCompat settings,
      @NonNull LinearLayoutCompat transferToPc, @NonNull LinearLayoutCompat widgets) {
    this.rootView = rootView;
    this.batterInfo = batterInfo;
    this.connections = connections;
    this.deviceInfo = deviceInfo;
    this.feedBack = feedBack;
    this.privateFile = privateFile;
    this.settings = settings;
    this.transferToPc = transferToPc;
    this.widgets = widgets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigateViewSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigateViewSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is added by hand below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigate_view_slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigateViewSlideMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Trace: if device_info is absent, batter_info and connections are found first. id is then set
    // to R.id.device_info, the lookup returns null, and the break skips the remaining five
    // searches, so the message names device_info.
    missingId: {
      id = R.id.batter_info;
      LinearLayoutCompat batterInfo = ViewBindings.findChildViewById(rootView, id);
      if (batterInfo == null) {
        break missingId;
      }

      id = R.id.connections;
      LinearLayoutCompat connections = ViewBindings.findChildViewById(rootView, id);
      if (connections == null) {
        break missingId;
      }

      id = R.id.device_info;
      LinearLayoutCompat deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.feed_back;
      LinearLayoutCompat feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.private_file;
      LinearLayoutCompat privateFile = ViewBindings.findChildViewById(rootView, id);
      if (privateFile == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayoutCompat settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.transfer_to_pc;
      LinearLayoutCompat transferToPc = ViewBindings.findChildViewById(rootView, id);
      if (transferToPc == null) {
        break missingId;
      }

      id = R.id.widgets;
      LinearLayoutCompat widgets = ViewBindings.findChildViewById(rootView, id);
      if (widgets == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException, and only after all eight children were found.
      return new NavigateViewSlideMenuBinding((LinearLayoutCompat) rootView, batterInfo,
          connections, deviceInfo, feedBack, privateFile, settings, transferToPc, widgets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
