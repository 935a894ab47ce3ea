/*
 * Binds a RelativeLayout-rooted item holding a CircularColorsView, a radio button and a text. bind
 * finds the three children by id in order and throws a NullPointerException with the first missing
 * id's resource name. Only then does it cast the root to RelativeLayout. The inflate overloads
 * just produce that root and call bind.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.ui.views.CircularColorsView;

public final class ItemColorpickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own view class, so assigning the generic result of findChildViewById throws
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final CircularColorsView circularColorsView;

  @NonNull
  public final RadioButton select;

  @NonNull
  public final TextView text;

  private ItemColorpickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularColorsView circularColorsView, @NonNull RadioButton select,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.circularColorsView = circularColorsView;
    this.select = select;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through inflate keeps the returned value the item
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_colorpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorpickerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.circularColorsView;
      CircularColorsView circularColorsView = ViewBindings.findChildViewById(rootView, id);
      if (circularColorsView == null) {
        break missingId;
      }

      id = R.id.select;
      RadioButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so missing children are reported before a wrong root
      // type.
      return new ItemColorpickerBinding((RelativeLayout) rootView, circularColorsView, select, text);
    }
    // For example, with circularColorsView and select present but text absent, the message names
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
