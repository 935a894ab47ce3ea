/*
 * Binds the layout_search layout: a RelativeLayout root with a back image, a close image and an
 * AppCompatEditText for the search text. Unlike the child views, searchView is not looked up; bind
 * reuses the root itself, so searchView and getRoot() return the same object. inflate builds the
 * tree and hands it to bind. bind throws a NullPointerException naming the first of the three
 * children it cannot find.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final ImageView searchCloseBtn;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * The same object as rootView, assigned in bind from the root.
   */
  @NonNull
  public final RelativeLayout searchView;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewBack,
      @NonNull ImageView searchCloseBtn, @NonNull AppCompatEditText searchEditText,
      @NonNull RelativeLayout searchView) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditText = searchEditText;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value. addView below attaches it only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are searched in this order, so a missing img_view_back is reported even if the
      // others are missing too.
      id = R.id.img_view_back;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // No lookup happens here: searchView is the root itself, and this cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout searchView = (RelativeLayout) rootView;

      return new LayoutSearchBinding((RelativeLayout) rootView, imgViewBack, searchCloseBtn,
          searchEditText, searchView);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
