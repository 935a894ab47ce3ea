/*
 * Wraps the activity_ftp_list layout, whose ConstraintLayout root contains an add button, a
 * RecyclerView and a title text view. Inflating through either overload ends in bind, which
 * requires all three children and otherwise throws with the first missing id. The public clFtpList
 * field and the private rootView returned by getRoot are the same root instance.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityFtpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFtpList;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final RecyclerView rvFtpList;

  @NonNull
  public final TextView tvFtpListTitle;

  private ActivityFtpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFtpList, @NonNull ImageButton ibAdd,
      @NonNull RecyclerView rvFtpList, @NonNull TextView tvFtpListTitle) {
    this.rootView = rootView;
    this.clFtpList = clFtpList;
    this.ibAdd = ibAdd;
    this.rvFtpList = rvFtpList;
    this.tvFtpListTitle = tvFtpListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFtpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root must be added to a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFtpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done afterwards,
    // and only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ftp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFtpListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a wrong root type fails with ClassCastException
      // before the three children are checked.
      ConstraintLayout clFtpList = (ConstraintLayout) rootView;

      id = R.id.ib_add;
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      // The RecyclerView is only located here; setting its adapter and layout manager is left to
      // the caller.
      id = R.id.rv_ftp_list;
      RecyclerView rvFtpList = ViewBindings.findChildViewById(rootView, id);
      if (rvFtpList == null) {
        break missingId;
      }

      id = R.id.tv_ftp_list_title;
      TextView tvFtpListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFtpListTitle == null) {
        break missingId;
      }

      return new ActivityFtpListBinding((ConstraintLayout) rootView, clFtpList, ibAdd, rvFtpList,
          tvFtpListTitle);
    }
    // Only reached through a break, so id names the first of ib_add, rv_ftp_list and
    // tv_ftp_list_title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
