/*
 * Binds the views of the fragment_tools layout to typed final fields: a scroll view, a pie chart,
 * a RecyclerView, many TextViews and plain Views. inflate inflates the layout and passes its root
 * to bind, which looks up the eighteen required children in a fixed order. It constructs the
 * object only if all of them are present, and otherwise throws with the resource name of the first
 * missing id. getRoot returns the LinearLayout at the top of the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * flowBottom and vTop1 are typed as plain View, so callers have only View methods on them
   * without a cast.
   */
  @NonNull
  public final View flowBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PieChart pieChart1;

  @NonNull
  public final RecyclerView rvMidea;

  @NonNull
  public final TextView tvCleanUp;

  @NonNull
  public final TextView tvQuickAccess;

  @NonNull
  public final TextView tvQuickApp;

  @NonNull
  public final TextView tvQuickAudio;

  @NonNull
  public final TextView tvQuickDoc;

  @NonNull
  public final TextView tvQuickDownload;

  @NonNull
  public final TextView tvQuickImage;

  @NonNull
  public final TextView tvQuickVideo;

  @NonNull
  public final TextView tvRecentMidea;

  @NonNull
  public final TextView tvStorageAvailable;

  @NonNull
  public final TextView tvStorageTotal;

  @NonNull
  public final TextView vNoRecent;

  @NonNull
  public final View vTop1;

  /**
   * Private so that only bind creates instances, after it has checked every argument for null.
   */
  private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull View flowBottom, @NonNull NestedScrollView nestedScrollView,
      @NonNull PieChart pieChart1, @NonNull RecyclerView rvMidea, @NonNull TextView tvCleanUp,
      @NonNull TextView tvQuickAccess, @NonNull TextView tvQuickApp, @NonNull TextView tvQuickAudio,
      @NonNull TextView tvQuickDoc, @NonNull TextView tvQuickDownload,
      @NonNull TextView tvQuickImage, @NonNull TextView tvQuickVideo,
      @NonNull TextView tvRecentMidea, @NonNull TextView tvStorageAvailable,
      @NonNull TextView tvStorageTotal, @NonNull TextView vNoRecent, @NonNull View vTop1) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flowBottom = flowBottom;
    this.nestedScrollView = nestedScrollView;
    this.pieChart1 = pieChart1;
    this.rvMidea = rvMidea;
    this.tvCleanUp = tvCleanUp;
    this.tvQuickAccess = tvQuickAccess;
    this.tvQuickApp = tvQuickApp;
    this.tvQuickAudio = tvQuickAudio;
    this.tvQuickDoc = tvQuickDoc;
    this.tvQuickDownload = tvQuickDownload;
    this.tvQuickImage = tvQuickImage;
    this.tvQuickVideo = tvQuickVideo;
    this.tvRecentMidea = tvRecentMidea;
    this.tvStorageAvailable = tvStorageAvailable;
    this.tvStorageTotal = tvStorageTotal;
    this.vNoRecent = vNoRecent;
    this.vTop1 = vTop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true returns the parent, which
    // bind would then wrongly cast and search; the explicit addView below attaches the real root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from cl_root to v_top1, stopping at the first null. If pie_chart_1
   * and v_top1 were both absent, the exception would name pie_chart_1 only. The search covers only
   * views under rootView, so ids such as cl_root that other layouts also use cannot match views
   * outside this tree.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flow_bottom;
      View flowBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowBottom == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pie_chart_1;
      // findChildViewById is generic, so the assignment target fixes the type; if the view with
      // this id belongs to another class, a ClassCastException arises here rather than a null.
      PieChart pieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.rv_midea;
      RecyclerView rvMidea = ViewBindings.findChildViewById(rootView, id);
      if (rvMidea == null) {
        break missingId;
      }

      id = R.id.tv_clean_up;
      TextView tvCleanUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanUp == null) {
        break missingId;
      }

      id = R.id.tv_quick_access;
      TextView tvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAccess == null) {
        break missingId;
      }

      id = R.id.tv_quick_app;
      TextView tvQuickApp = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickApp == null) {
        break missingId;
      }

      id = R.id.tv_quick_audio;
      TextView tvQuickAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAudio == null) {
        break missingId;
      }

      id = R.id.tv_quick_doc;
      TextView tvQuickDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDoc == null) {
        break missingId;
      }

      id = R.id.tv_quick_download;
      TextView tvQuickDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDownload == null) {
        break missingId;
      }

      id = R.id.tv_quick_image;
      TextView tvQuickImage = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickImage == null) {
        break missingId;
      }

      id = R.id.tv_quick_video;
      TextView tvQuickVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickVideo == null) {
        break missingId;
      }

      id = R.id.tv_recent_midea;
      TextView tvRecentMidea = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMidea == null) {
        break missingId;
      }

      id = R.id.tv_storage_available;
      TextView tvStorageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageAvailable == null) {
        break missingId;
      }

      id = R.id.tv_storage_total;
      TextView tvStorageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTotal == null) {
        break missingId;
      }

      id = R.id.v_no_recent;
      TextView vNoRecent = ViewBindings.findChildViewById(rootView, id);
      if (vNoRecent == null) {
        break missingId;
      }

      id = R.id.v_top1;
      View vTop1 = ViewBindings.findChildViewById(rootView, id);
      if (vTop1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentToolsBinding((LinearLayout) rootView, clRoot, flowBottom, nestedScrollView,
          pieChart1, rvMidea, tvCleanUp, tvQuickAccess, tvQuickApp, tvQuickAudio, tvQuickDoc,
          tvQuickDownload, tvQuickImage, tvQuickVideo, tvRecentMidea, tvStorageAvailable,
          tvStorageTotal, vNoRecent, vTop1);
    }
    // id holds the id whose lookup returned null, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
