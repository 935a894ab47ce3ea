/*
 * Gives typed access to the activity_db_viewer layout: a RelativeLayout content frame and a
 * ListView found beneath the root, plus parentdb, which is the root LinearLayout itself. inflate
 * builds the tree and passes it to bind, which checks the two child ids in order and throws naming
 * the first one missing.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityDbViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ListView listView;

  /**
   * This is the same object that getRoot returns. It is kept as a separate field so it can be
   * reached by its own name.
   */
  @NonNull
  public final LinearLayout parentdb;

  private ActivityDbViewerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull ListView listView,
      @NonNull LinearLayout parentdb) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.listView = listView;
    this.parentdb = parentdb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDbViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDbViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to the addView below,
    // so root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_db_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDbViewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by casting rootView
      // rather than by lookup. This step cannot yield null, which is why no id check comes before
      // it.
      LinearLayout parentdb = (LinearLayout) rootView;

      return new ActivityDbViewerBinding((LinearLayout) rootView, contentFrame, listView, parentdb);
    }
    // id names whichever of content_frame or listView failed first. If both are absent, only
    // content_frame is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
