/*
 * Wraps the inflated donation-row layout so callers reach its three text views and two linear
 * layouts through typed fields instead of repeated lookups. Both inflate methods build the view
 * tree and hand its root to bind, and code that already holds a root can call bind directly. bind
 * resolves every child once, so the object stays tied to that one view tree for its whole life.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class AdapterDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterDonationPrice;

  @NonNull
  public final LinearLayout adapterDonationRoot;

  @NonNull
  public final TextView adapterDonationSummary;

  @NonNull
  public final TextView adapterDonationTitle;

  @NonNull
  public final LinearLayout test;

  private AdapterDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterDonationPrice, @NonNull LinearLayout adapterDonationRoot,
      @NonNull TextView adapterDonationSummary, @NonNull TextView adapterDonationTitle,
      @NonNull LinearLayout test) {
    this.rootView = rootView;
    this.adapterDonationPrice = adapterDonationPrice;
    this.adapterDonationRoot = adapterDonationRoot;
    this.adapterDonationSummary = adapterDonationSummary;
    this.adapterDonationTitle = adapterDonationTitle;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs; when a parent is given, it still supplies layout
    // parameters to that root.
    View root = inflater.inflate(R.layout.adapter_donation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDonationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view;
    // if only the summary were absent, the price and root lookups pass and the error names
    // adapter_donation_summary.
    missingId: {
      id = R.id.adapter_donation_price;
      TextView adapterDonationPrice = ViewBindings.findChildViewById(rootView, id);
      if (adapterDonationPrice == null) {
        break missingId;
      }

      id = R.id.adapter_donation_root;
      LinearLayout adapterDonationRoot = ViewBindings.findChildViewById(rootView, id);
      if (adapterDonationRoot == null) {
        break missingId;
      }

      id = R.id.adapter_donation_summary;
      TextView adapterDonationSummary = ViewBindings.findChildViewById(rootView, id);
      if (adapterDonationSummary == null) {
        break missingId;
      }

      id = R.id.adapter_donation_title;
      TextView adapterDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterDonationTitle == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException is thrown
      // here instead of the missing-view error.
      return new AdapterDonationBinding((ConstraintLayout) rootView, adapterDonationPrice,
          adapterDonationRoot, adapterDonationSummary, adapterDonationTitle, test);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
