/*
 * Binds the activity_ftp layout, a ConstraintLayout root holding an image, two image buttons and
 * twelve text views, each exposed as a final public field. Both inflate overloads feed the
 * inflated tree into bind, which checks the children one by one and constructs the object only
 * when all are present. The root is stored twice, privately as rootView for getRoot and publicly
 * as clFtp, so both names refer to the same view instance. A missing child ends bind with a
 * NullPointerException naming the first absent id; ids after it are not checked.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityFtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than searching the
   * children for it.
   */
  @NonNull
  public final ConstraintLayout clFtp;

  @NonNull
  public final ImageButton ftpPasswordVisible;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final TextView startStopButton;

  @NonNull
  public final TextView textViewFtpPassword;

  @NonNull
  public final TextView textViewFtpPath;

  @NonNull
  public final TextView textViewFtpStatus;

  @NonNull
  public final TextView textViewFtpUrl;

  @NonNull
  public final TextView textViewFtpUsername;

  @NonNull
  public final TextView tvFtpTitle;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealPath;

  @NonNull
  public final TextView tvRealPwd;

  @NonNull
  public final TextView tvRealStatus;

  @NonNull
  public final TextView tvRealUrl;

  /**
   * Takes the views in the same order as the fields and only stores them, since bind has done the
   * null checks.
   */
  private ActivityFtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardIcon,
      @NonNull ConstraintLayout clFtp, @NonNull ImageButton ftpPasswordVisible,
      @NonNull ImageButton ibEdit, @NonNull TextView startStopButton,
      @NonNull TextView textViewFtpPassword, @NonNull TextView textViewFtpPath,
      @NonNull TextView textViewFtpStatus, @NonNull TextView textViewFtpUrl,
      @NonNull TextView textViewFtpUsername, @NonNull TextView tvFtpTitle,
      @NonNull TextView tvRealName, @NonNull TextView tvRealPath, @NonNull TextView tvRealPwd,
      @NonNull TextView tvRealStatus, @NonNull TextView tvRealUrl) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.clFtp = clFtp;
    this.ftpPasswordVisible = ftpPasswordVisible;
    this.ibEdit = ibEdit;
    this.startStopButton = startStopButton;
    this.textViewFtpPassword = textViewFtpPassword;
    this.textViewFtpPath = textViewFtpPath;
    this.textViewFtpStatus = textViewFtpStatus;
    this.textViewFtpUrl = textViewFtpUrl;
    this.textViewFtpUsername = textViewFtpUsername;
    this.tvFtpTitle = tvFtpTitle;
    this.tvRealName = tvRealName;
    this.tvRealPath = tvRealPath;
    this.tvRealPwd = tvRealPwd;
    this.tvRealStatus = tvRealStatus;
    this.tvRealUrl = tvRealUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view here; the addView below does that only on request,
    // and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ftp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both
      // card_icon and tv_real_url absent, the error names card_icon, because the block is left
      // before tv_real_url is checked.
      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // The root itself fills clFtp, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is another kind of view, after card_icon has already been
      // found.
      ConstraintLayout clFtp = (ConstraintLayout) rootView;

      id = R.id.ftp_password_visible;
      ImageButton ftpPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ftpPasswordVisible == null) {
        break missingId;
      }

      id = R.id.ib_edit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      // The view behind this id is typed as a TextView, so callers get TextView methods on it
      // without a cast.
      id = R.id.startStopButton;
      TextView startStopButton = ViewBindings.findChildViewById(rootView, id);
      if (startStopButton == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_password;
      TextView textViewFtpPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewFtpPassword == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_path;
      TextView textViewFtpPath = ViewBindings.findChildViewById(rootView, id);
      if (textViewFtpPath == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_status;
      TextView textViewFtpStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewFtpStatus == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_url;
      TextView textViewFtpUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewFtpUrl == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_username;
      TextView textViewFtpUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewFtpUsername == null) {
        break missingId;
      }

      id = R.id.tv_ftp_title;
      TextView tvFtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFtpTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_real_path;
      TextView tvRealPath = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPath == null) {
        break missingId;
      }

      id = R.id.tv_real_pwd;
      TextView tvRealPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPwd == null) {
        break missingId;
      }

      id = R.id.tv_real_status;
      TextView tvRealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_url;
      TextView tvRealUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRealUrl == null) {
        break missingId;
      }

      // rootView and clFtp receive the same root object, cast twice to the same type.
      return new ActivityFtpBinding((ConstraintLayout) rootView, cardIcon, clFtp, ftpPasswordVisible,
          ibEdit, startStopButton, textViewFtpPassword, textViewFtpPath, textViewFtpStatus,
          textViewFtpUrl, textViewFtpUsername, tvFtpTitle, tvRealName, tvRealPath, tvRealPwd,
          tvRealStatus, tvRealUrl);
    }
    // Only reached through a break, so id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning a binding with null fields, so callers can
    // rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
