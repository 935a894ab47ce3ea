/*
 * Exposes seven child views of the view_native_ad layout as typed fields over a FrameLayout root.
 * Both inflate methods build the tree and pass it to bind. bind can also wrap a tree inflated
 * elsewhere. bind checks each id in the same order as the fields and throws NullPointerException
 * naming the first one absent. A layout that lacks any of the seven therefore cannot produce a
 * binding.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ViewNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adsLabel;

  @NonNull
  public final FrameLayout adsMediaView;

  @NonNull
  public final Button buttonAdsCallToAction;

  @NonNull
  public final ImageView imageViewAdsIcon;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView textViewAdsBody;

  @NonNull
  public final TextView textViewAdsTitle;

  /**
   * Private; instances come only from bind, with every view present.
   */
  private ViewNativeAdBinding(@NonNull FrameLayout rootView, @NonNull TextView adsLabel,
      @NonNull FrameLayout adsMediaView, @NonNull Button buttonAdsCallToAction,
      @NonNull ImageView imageViewAdsIcon, @NonNull ImageView mainImage,
      @NonNull TextView textViewAdsBody, @NonNull TextView textViewAdsTitle) {
    this.rootView = rootView;
    this.adsLabel = adsLabel;
    this.adsMediaView = adsMediaView;
    this.buttonAdsCallToAction = buttonAdsCallToAction;
    this.imageViewAdsIcon = imageViewAdsIcon;
    this.mainImage = mainImage;
    this.textViewAdsBody = textViewAdsBody;
    this.textViewAdsTitle = textViewAdsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the add to it is a separate step.
    View root = inflater.inflate(R.layout.view_native_ad, parent, false);
    // addView is called on parent, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeAdBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // For example, if only main_image is missing, the first four lookups succeed, the break leaves
    // id equal to R.id.main_image, and the body and title lookups never run.
    missingId: {
      id = R.id.ads_label;
      TextView adsLabel = ViewBindings.findChildViewById(rootView, id);
      if (adsLabel == null) {
        break missingId;
      }

      id = R.id.ads_media_view;
      FrameLayout adsMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adsMediaView == null) {
        break missingId;
      }

      id = R.id.button_ads_call_to_action;
      Button buttonAdsCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdsCallToAction == null) {
        break missingId;
      }

      id = R.id.image_view_ads_icon;
      ImageView imageViewAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdsIcon == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.text_view_ads_body;
      TextView textViewAdsBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdsBody == null) {
        break missingId;
      }

      id = R.id.text_view_ads_title;
      TextView textViewAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdsTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ViewNativeAdBinding((FrameLayout) rootView, adsLabel, adsMediaView,
          buttonAdsCallToAction, imageViewAdsIcon, mainImage, textViewAdsBody, textViewAdsTitle);
    }
    // Turns the id left by the failed lookup into its resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
