/*
 * Wraps a layout whose root is a RelativeLayout and exposes a TextView, a WebView and a
 * tableLayout field that refers to the root itself. The inflate overloads inflate the layout
 * resource and call bind. bind looks up the two children below the root and throws for whichever
 * is missing first.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class FragmentDbViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingText;

  /**
   * Holds the same object as rootView, so tableLayout and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout tableLayout;

  @NonNull
  public final WebView webView1;

  private FragmentDbViewerBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadingText,
      @NonNull RelativeLayout tableLayout, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.tableLayout = tableLayout;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated RelativeLayout, which bind uses both as root and as
    // tableLayout.
    View root = inflater.inflate(R.layout.fragment_db_viewer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is set before the search so that the message after the block can name it if the
      // view is absent.
      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root view itself is the table layout.
      RelativeLayout tableLayout = (RelativeLayout) rootView;

      // The view with this ID must be a WebView, or the assignment throws ClassCastException.
      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // Both casts of the root need a RelativeLayout. tableLayout cannot be missing because it
      // needs no lookup.
      return new FragmentDbViewerBinding((RelativeLayout) rootView, loadingText, tableLayout,
          webView1);
    }
    // Only loadingText or webView1 can reach this line, and the message reports whichever was
    // looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
