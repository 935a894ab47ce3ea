/*
 * Binds the nine child views of the activity_private_file_set layout, plus its ConstraintLayout
 * root, into one object of non-null references. inflate builds the layout and passes its root to
 * bind. bind looks up each id in turn under that root and either returns a complete instance or
 * throws, naming the first id it did not find. One field uses the app's own IosSwitchButton class,
 * so the view under isb_switch_finger must be of that class or the assignment in bind fails.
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
import com.jalmetro.filemanager.view.IosSwitchButton;

public final class ActivityPrivateFileSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under finger_background must be a TextView or a subclass of it,
   * not just any View.
   */
  @NonNull
  public final TextView fingerBackground;

  @NonNull
  public final IosSwitchButton isbSwitchFinger;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAlbumType;

  @NonNull
  public final TextView tvFinger;

  @NonNull
  public final TextView tvFingerRemind;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSQ;

  @NonNull
  public final TextView tvSetBack;

  private ActivityPrivateFileSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fingerBackground, @NonNull IosSwitchButton isbSwitchFinger,
      @NonNull TextView tvAlbum, @NonNull TextView tvAlbumType, @NonNull TextView tvFinger,
      @NonNull TextView tvFingerRemind, @NonNull TextView tvPwd, @NonNull TextView tvSQ,
      @NonNull TextView tvSetBack) {
    this.rootView = rootView;
    this.fingerBackground = fingerBackground;
    this.isbSwitchFinger = isbSwitchFinger;
    this.tvAlbum = tvAlbum;
    this.tvAlbumType = tvAlbumType;
    this.tvFinger = tvFinger;
    this.tvFingerRemind = tvFingerRemind;
    this.tvPwd = tvPwd;
    this.tvSQ = tvSQ;
    this.tvSetBack = tvSetBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateFileSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateFileSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The root is added to parent below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_file_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateFileSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Reaching the end of this block means every view was found; each break instead leaves id at
    // the failing lookup. For example, with tv_pwd missing, the six earlier lookups succeed and
    // the error names tv_pwd.
    missingId: {
      id = R.id.finger_background;
      TextView fingerBackground = ViewBindings.findChildViewById(rootView, id);
      if (fingerBackground == null) {
        break missingId;
      }

      id = R.id.isb_switch_finger;
      IosSwitchButton isbSwitchFinger = ViewBindings.findChildViewById(rootView, id);
      if (isbSwitchFinger == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_type;
      TextView tvAlbumType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumType == null) {
        break missingId;
      }

      id = R.id.tv_finger;
      TextView tvFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvFinger == null) {
        break missingId;
      }

      id = R.id.tv_finger_remind;
      TextView tvFingerRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerRemind == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_s_q;
      TextView tvSQ = ViewBindings.findChildViewById(rootView, id);
      if (tvSQ == null) {
        break missingId;
      }

      id = R.id.tv_set_back;
      TextView tvSetBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBack == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a ConstraintLayout, and getRoot later
      // returns that same object.
      return new ActivityPrivateFileSetBinding((ConstraintLayout) rootView, fingerBackground,
          isbSwitchFinger, tvAlbum, tvAlbumType, tvFinger, tvFingerRemind, tvPwd, tvSQ, tvSetBack);
    }
    // Only the first missing id is reported, because no later id is looked up once one lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
