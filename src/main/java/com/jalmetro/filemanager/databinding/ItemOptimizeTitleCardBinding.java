/*
 * Binds the item_optimize_title_card layout: a ConstraintLayout root holding a success icon and
 * two text views, a prompt and a text. bind resolves the three children in order and throws on the
 * first one absent, so callers can use every field without null checks.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ItemOptimizeTitleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optimizeSuccessIcon;

  @NonNull
  public final TextView optimizeSuccessPrompt;

  @NonNull
  public final TextView optimizeSuccessText;

  private ItemOptimizeTitleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView optimizeSuccessIcon, @NonNull TextView optimizeSuccessPrompt,
      @NonNull TextView optimizeSuccessText) {
    this.rootView = rootView;
    this.optimizeSuccessIcon = optimizeSuccessIcon;
    this.optimizeSuccessPrompt = optimizeSuccessPrompt;
    this.optimizeSuccessText = optimizeSuccessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizeTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizeTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the inflated root itself rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_optimize_title_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizeTitleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search. If the icon resolves but optimize_success_prompt does
    // not, the block exits with id holding the prompt id, and the text view is never looked up.
    missingId: {
      id = R.id.optimize_success_icon;
      ImageView optimizeSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (optimizeSuccessIcon == null) {
        break missingId;
      }

      id = R.id.optimize_success_prompt;
      TextView optimizeSuccessPrompt = ViewBindings.findChildViewById(rootView, id);
      if (optimizeSuccessPrompt == null) {
        break missingId;
      }

      id = R.id.optimize_success_text;
      TextView optimizeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (optimizeSuccessText == null) {
        break missingId;
      }

      return new ItemOptimizeTitleCardBinding((ConstraintLayout) rootView, optimizeSuccessIcon,
          optimizeSuccessPrompt, optimizeSuccessText);
    }
    // Reached only by a break from the block above, because the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
