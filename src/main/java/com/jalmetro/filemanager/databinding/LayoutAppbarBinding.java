/*
 * Binds the layout_appbar layout, giving callers final typed references to its title, path texts,
 * search and settings icons, button containers and two horizontal scroll views. inflate builds the
 * tree detached and passes its root to bind. bind looks up ten ids under the root in a fixed
 * order, treats the root itself as lin, and throws on the first id it cannot find. The private
 * constructor runs only on full success, so every field of a returned binding points into that one
 * tree.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class LayoutAppbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonbarframe;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView fullpath;

  @NonNull
  public final TextView fullpathAnim;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ConstraintLayout lin;

  @NonNull
  public final LinearLayout pathbar;

  @NonNull
  public final TextView pathname;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final HorizontalScrollView scroll1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with every view already resolved and non-null.
   */
  private LayoutAppbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonbarframe, @NonNull LinearLayout buttons,
      @NonNull TextView fullpath, @NonNull TextView fullpathAnim, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSet, @NonNull ConstraintLayout lin, @NonNull LinearLayout pathbar,
      @NonNull TextView pathname, @NonNull HorizontalScrollView scroll,
      @NonNull HorizontalScrollView scroll1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonbarframe = buttonbarframe;
    this.buttons = buttons;
    this.fullpath = fullpath;
    this.fullpathAnim = fullpathAnim;
    this.ivSearch = ivSearch;
    this.ivSet = ivSet;
    this.lin = lin;
    this.pathbar = pathbar;
    this.pathname = pathname;
    this.scroll = scroll;
    this.scroll1 = scroll1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the appbar root and not the parent; attaching
    // follows with addView, and a true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.buttonbarframe;
      // Lookups search only beneath the root, and each result is cast to its declared type, so an
      // id found on a view of another class throws ClassCastException, not the missing-view error.
      FrameLayout buttonbarframe = ViewBindings.findChildViewById(rootView, id);
      if (buttonbarframe == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.fullpath;
      TextView fullpath = ViewBindings.findChildViewById(rootView, id);
      if (fullpath == null) {
        break missingId;
      }

      id = R.id.fullpath_anim;
      TextView fullpathAnim = ViewBindings.findChildViewById(rootView, id);
      if (fullpathAnim == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      // lin is the root itself, not a child lookup, so lin and getRoot are the same object; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout lin = (ConstraintLayout) rootView;

      id = R.id.pathbar;
      LinearLayout pathbar = ViewBindings.findChildViewById(rootView, id);
      if (pathbar == null) {
        break missingId;
      }

      id = R.id.pathname;
      TextView pathname = ViewBindings.findChildViewById(rootView, id);
      if (pathname == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll1;
      // scroll and scroll1 share a type but have separate ids, so each is looked up and checked on
      // its own.
      HorizontalScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is passed twice, as
      // rootView and as lin.
      return new LayoutAppbarBinding((ConstraintLayout) rootView, buttonbarframe, buttons, fullpath,
          fullpathAnim, ivSearch, ivSet, lin, pathbar, pathname, scroll, scroll1, tvTitle);
    }
    // For example, if the layout has no tv_title, the ten earlier lookups succeed, id is left at
    // R.id.tv_title, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
