/*
 * Binds the item_history layout, whose ConstraintLayout root holds a single required text view,
 * tvHistoryText. It follows the same path as the other row bindings: inflate without attaching,
 * optionally add the root to the parent, then bind.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHistoryText;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHistoryText) {
    this.rootView = rootView;
    this.tvHistoryText = tvHistoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the break path can only report tv_history_text as missing.
    missingId: {
      id = R.id.tv_history_text;
      TextView tvHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryText == null) {
        break missingId;
      }

      // When the layout root is not a ConstraintLayout, this throws ClassCastException instead of
      // the missing-view exception.
      return new ItemHistoryBinding((ConstraintLayout) rootView, tvHistoryText);
    }
    // getResourceName gives the full package:type/entry name for the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
