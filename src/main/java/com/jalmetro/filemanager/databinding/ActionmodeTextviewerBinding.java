/*
 * Binds the actionmode_textviewer layout, a RelativeLayout root holding a search box, previous,
 * next and close buttons and a bbar LinearLayout. inflate creates the view tree and passes it to
 * bind, which resolves each child by id once and keeps it in a final field. bind can also be
 * called on a view inflated elsewhere. If any required child is absent, bind throws and no binding
 * is built.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActionmodeTextviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bbar, close, next, prev and searchBox are children found by id, while searchview is the root
   * view itself.
   */
  @NonNull
  public final LinearLayout bbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final AppCompatEditText searchBox;

  @NonNull
  public final RelativeLayout searchview;

  private ActionmodeTextviewerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bbar,
      @NonNull ImageButton close, @NonNull ImageButton next, @NonNull ImageButton prev,
      @NonNull AppCompatEditText searchBox, @NonNull RelativeLayout searchview) {
    this.rootView = rootView;
    this.bbar = bbar;
    this.close = close;
    this.next = next;
    this.prev = prev;
    this.searchBox = searchBox;
    this.searchview = searchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionmodeTextviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionmodeTextviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only provides layout params; the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actionmode_textviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionmodeTextviewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the block with id
    // still holding that view's resource id.
    missingId: {
      id = R.id.bbar;
      LinearLayout bbar = ViewBindings.findChildViewById(rootView, id);
      if (bbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.search_box;
      AppCompatEditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // searchview is the root itself, so it needs no lookup and can never be reported missing.
      RelativeLayout searchview = (RelativeLayout) rootView;

      return new ActionmodeTextviewerBinding((RelativeLayout) rootView, bbar, close, next, prev,
          searchBox, searchview);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
