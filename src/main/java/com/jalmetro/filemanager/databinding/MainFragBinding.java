/*
 * Binds the main_frag layout to typed view fields. Both inflate overloads build the view tree with
 * a LayoutInflater and pass it to bind. bind looks up each of the seven required children by id
 * and hands them, with the root, to the private constructor. Binding a fresh tree and binding an
 * existing tree therefore fail the same way when a child is absent. The root must be a
 * FrameLayout, and the references stay fixed for the binding's lifetime.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.ui.views.FastScroller;

public final class MainFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout noFilesRelative;

  @NonNull
  public final SwipeRefreshLayout nofilelayout;

  @NonNull
  public final TextView nofiletext;

  private MainFragBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull FastScroller fastscroll, @NonNull ImageView image, @NonNull RecyclerView listView,
      @NonNull RelativeLayout noFilesRelative, @NonNull SwipeRefreshLayout nofilelayout,
      @NonNull TextView nofiletext) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.fastscroll = fastscroll;
    this.image = image;
    this.listView = listView;
    this.noFilesRelative = noFilesRelative;
    this.nofilelayout = nofilelayout;
    this.nofiletext = nofiletext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from
    // parent without adding the view. Attaching is then done by hand below, so one path covers
    // both cases.
    View root = inflater.inflate(R.layout.main_frag, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in this order. For example, if the two swipe layouts and fastscroll are found but image is
    // not, id is R.id.image and the last three ids are never searched.
    missingId: {
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = ViewBindings.findChildViewById(rootView, id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_files_relative;
      RelativeLayout noFilesRelative = ViewBindings.findChildViewById(rootView, id);
      if (noFilesRelative == null) {
        break missingId;
      }

      id = R.id.nofilelayout;
      SwipeRefreshLayout nofilelayout = ViewBindings.findChildViewById(rootView, id);
      if (nofilelayout == null) {
        break missingId;
      }

      id = R.id.nofiletext;
      TextView nofiletext = ViewBindings.findChildViewById(rootView, id);
      if (nofiletext == null) {
        break missingId;
      }

      // The cast needs the root of the tree to be a FrameLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new MainFragBinding((FrameLayout) rootView, activityMainSwipeRefreshLayout, fastscroll,
          image, listView, noFilesRelative, nofilelayout, nofiletext);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/name form
    // for the message, and throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
