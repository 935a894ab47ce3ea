/*
 * Holds typed references to the views of the activity_antivirus_scan layout, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind finds all sixteen child views by id before it builds the instance, so every public
 * field is non-null once construction succeeds. The root is kept privately and is returned by
 * getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.back.light.file.explorer.manager.R;

public final class ActivityAntivirusScanBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewBgBottomFlaw;

  @NonNull
  public final ImageView imageViewBgBottomPrivacy;

  @NonNull
  public final ImageView imageViewBgBottomVirus;

  @NonNull
  public final ImageView imageViewIconFlaw;

  @NonNull
  public final ImageView imageViewIconPrivacy;

  @NonNull
  public final ImageView imageViewIconVirus;

  @NonNull
  public final LottieAnimationView lottieAntivirus;

  @NonNull
  public final TextView textViewFlaw;

  @NonNull
  public final TextView textViewLabelPercentage;

  @NonNull
  public final TextView textViewPrivacy;

  @NonNull
  public final TextView textViewScanning;

  @NonNull
  public final TextView textViewVirus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv100;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAntivirusScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Guideline guideline, @NonNull ImageView imageViewBgBottomFlaw,
      @NonNull ImageView imageViewBgBottomPrivacy, @NonNull ImageView imageViewBgBottomVirus,
      @NonNull ImageView imageViewIconFlaw, @NonNull ImageView imageViewIconPrivacy,
      @NonNull ImageView imageViewIconVirus, @NonNull LottieAnimationView lottieAntivirus,
      @NonNull TextView textViewFlaw, @NonNull TextView textViewLabelPercentage,
      @NonNull TextView textViewPrivacy, @NonNull TextView textViewScanning,
      @NonNull TextView textViewVirus, @NonNull TextView title, @NonNull TextView tv100) {
    this.rootView = rootView;
    this.back = back;
    this.guideline = guideline;
    this.imageViewBgBottomFlaw = imageViewBgBottomFlaw;
    this.imageViewBgBottomPrivacy = imageViewBgBottomPrivacy;
    this.imageViewBgBottomVirus = imageViewBgBottomVirus;
    this.imageViewIconFlaw = imageViewIconFlaw;
    this.imageViewIconPrivacy = imageViewIconPrivacy;
    this.imageViewIconVirus = imageViewIconVirus;
    this.lottieAntivirus = lottieAntivirus;
    this.textViewFlaw = textViewFlaw;
    this.textViewLabelPercentage = textViewLabelPercentage;
    this.textViewPrivacy = textViewPrivacy;
    this.textViewScanning = textViewScanning;
    this.textViewVirus = textViewVirus;
    this.title = title;
    this.tv100 = tv100;
  }

  /**
   * Returns the view that bind received. For the inflate overloads this is the view just inflated,
   * and it is already added to the parent when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAntivirusScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the root by hand only when asked. The parent
   * therefore only supplies layout parameters unless attachToParent is set. With attachToParent
   * true, a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static ActivityAntivirusScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_antivirus_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labelled block, and any miss jumps to
   * the throw after the block. If back and title were both absent, only back is reported, because
   * it is checked first.
   */
  @NonNull
  public static ActivityAntivirusScanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call, so the code after the block runs only
    // on failure.
    missingId: {
      // id is set before every lookup, so it still names the view being searched for when a break
      // happens.
      id = R.id.back;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them carries this id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view_bg_bottom_flaw;
      ImageView imageViewBgBottomFlaw = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgBottomFlaw == null) {
        break missingId;
      }

      id = R.id.image_view_bg_bottom_privacy;
      ImageView imageViewBgBottomPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgBottomPrivacy == null) {
        break missingId;
      }

      id = R.id.image_view_bg_bottom_virus;
      ImageView imageViewBgBottomVirus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgBottomVirus == null) {
        break missingId;
      }

      id = R.id.image_view_icon_flaw;
      ImageView imageViewIconFlaw = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconFlaw == null) {
        break missingId;
      }

      id = R.id.image_view_icon_privacy;
      ImageView imageViewIconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconPrivacy == null) {
        break missingId;
      }

      id = R.id.image_view_icon_virus;
      ImageView imageViewIconVirus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconVirus == null) {
        break missingId;
      }

      id = R.id.lottie_antivirus;
      LottieAnimationView lottieAntivirus = ViewBindings.findChildViewById(rootView, id);
      if (lottieAntivirus == null) {
        break missingId;
      }

      id = R.id.text_view_flaw;
      TextView textViewFlaw = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlaw == null) {
        break missingId;
      }

      id = R.id.text_view_label_percentage;
      TextView textViewLabelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPercentage == null) {
        break missingId;
      }

      id = R.id.text_view_privacy;
      TextView textViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacy == null) {
        break missingId;
      }

      id = R.id.text_view_scanning;
      TextView textViewScanning = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanning == null) {
        break missingId;
      }

      id = R.id.text_view_virus;
      TextView textViewVirus = ViewBindings.findChildViewById(rootView, id);
      if (textViewVirus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      return new ActivityAntivirusScanBinding((ConstraintLayout) rootView, back, guideline,
          imageViewBgBottomFlaw, imageViewBgBottomPrivacy, imageViewBgBottomVirus,
          imageViewIconFlaw, imageViewIconPrivacy, imageViewIconVirus, lottieAntivirus,
          textViewFlaw, textViewLabelPercentage, textViewPrivacy, textViewScanning, textViewVirus,
          title, tv100);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which
    // layout entry is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
