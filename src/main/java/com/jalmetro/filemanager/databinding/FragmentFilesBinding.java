/*
 * Binds the views of the fragment_files layout to typed fields so that callers can reach them
 * without calling findViewById themselves. The inflate methods build the view tree and pass its
 * root to bind. bind looks up each required child by resource id, wraps included layouts in their
 * own binding classes, and hands everything to the private constructor. If any required view is
 * absent, bind fails and names the missing id, so a layout edit that drops or renames an id shows
 * up as soon as the fragment binds.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalmetro.filemanager.ui.views.DisablableViewPager;

public final class FragmentFilesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as mainParent, because
   * bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding for an included layout, so its inner views come from DragPlaceholderBinding rather
   * than from fields here.
   */
  @NonNull
  public final DragPlaceholderBinding dragPlaceholder;

  @NonNull
  public final IncludeFileBuildBinding fileBuildInclude;

  @NonNull
  public final ImageView ivSearchRoot;

  @NonNull
  public final ImageView ivSetRoot;

  /**
   * Not looked up by id: bind takes the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final DisablableViewPager pager;

  @NonNull
  public final LayoutAppbarBinding pathLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final View placeholderDragLeft;

  @NonNull
  public final View placeholderDragRight;

  @NonNull
  public final ImageView realSearch;

  @NonNull
  public final ImageView realSet;

  @NonNull
  public final ConstraintLayout realTopTitle;

  @NonNull
  public final LayoutSearchBinding searchInclude;

  @NonNull
  public final TextView tvCleanUp;

  @NonNull
  public final TextView tvStorageAvailable;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Private, so bind is the only way to get an instance, and only after every required view has
   * been found.
   */
  private FragmentFilesBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar actionBar,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DragPlaceholderBinding dragPlaceholder,
      @NonNull IncludeFileBuildBinding fileBuildInclude, @NonNull ImageView ivSearchRoot,
      @NonNull ImageView ivSetRoot, @NonNull ConstraintLayout mainParent,
      @NonNull DisablableViewPager pager, @NonNull LayoutAppbarBinding pathLayout,
      @NonNull PieChart pieChart, @NonNull View placeholderDragLeft,
      @NonNull View placeholderDragRight, @NonNull ImageView realSearch, @NonNull ImageView realSet,
      @NonNull ConstraintLayout realTopTitle, @NonNull LayoutSearchBinding searchInclude,
      @NonNull TextView tvCleanUp, @NonNull TextView tvStorageAvailable,
      @NonNull TextView tvStorageSize, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dragPlaceholder = dragPlaceholder;
    this.fileBuildInclude = fileBuildInclude;
    this.ivSearchRoot = ivSearchRoot;
    this.ivSetRoot = ivSetRoot;
    this.mainParent = mainParent;
    this.pager = pager;
    this.pathLayout = pathLayout;
    this.pieChart = pieChart;
    this.placeholderDragLeft = placeholderDragLeft;
    this.placeholderDragRight = placeholderDragRight;
    this.realSearch = realSearch;
    this.realSet = realSet;
    this.realTopTitle = realTopTitle;
    this.searchInclude = searchInclude;
    this.tvCleanUp = tvCleanUp;
    this.tvStorageAvailable = tvStorageAvailable;
    this.tvStorageSize = tvStorageSize;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is left detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly with
   * no null check.
   */
  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted, so that adding to the parent is
    // done explicitly below while the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one not found, so only that single missing
   * id is reported even if several are absent. rootView must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id that failed, ready for
    // the error message.
    int id;
    // Every break leaves this block and falls through to the throw below; reaching the return
    // inside means all lookups succeeded.
    missingId: {
      id = R.id.action_bar;
      // ViewBindings.findChildViewById searches below the given root and returns null when no view
      // carries the id; the result is cast to the declared type on assignment.
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drag_placeholder;
      View dragPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dragPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout throws from
      // DragPlaceholderBinding before the remaining ids here are checked.
      DragPlaceholderBinding binding_dragPlaceholder = DragPlaceholderBinding.bind(dragPlaceholder);

      id = R.id.file_build_include;
      View fileBuildInclude = ViewBindings.findChildViewById(rootView, id);
      if (fileBuildInclude == null) {
        break missingId;
      }
      IncludeFileBuildBinding binding_fileBuildInclude = IncludeFileBuildBinding.bind(fileBuildInclude);

      id = R.id.iv_search_root;
      ImageView ivSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRoot == null) {
        break missingId;
      }

      id = R.id.iv_set_root;
      ImageView ivSetRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivSetRoot == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, so this step cannot fail by a missing
      // id.
      ConstraintLayout mainParent = (ConstraintLayout) rootView;

      id = R.id.pager;
      DisablableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.path_layout;
      View pathLayout = ViewBindings.findChildViewById(rootView, id);
      if (pathLayout == null) {
        break missingId;
      }
      // Same pattern as the other includes: the found container is wrapped, and the wrapper is
      // what gets stored.
      LayoutAppbarBinding binding_pathLayout = LayoutAppbarBinding.bind(pathLayout);

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.placeholder_drag_left;
      View placeholderDragLeft = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDragLeft == null) {
        break missingId;
      }

      id = R.id.placeholder_drag_right;
      View placeholderDragRight = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDragRight == null) {
        break missingId;
      }

      id = R.id.real_search;
      ImageView realSearch = ViewBindings.findChildViewById(rootView, id);
      if (realSearch == null) {
        break missingId;
      }

      id = R.id.real_set;
      ImageView realSet = ViewBindings.findChildViewById(rootView, id);
      if (realSet == null) {
        break missingId;
      }

      id = R.id.real_top_title;
      ConstraintLayout realTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (realTopTitle == null) {
        break missingId;
      }

      id = R.id.search_include;
      View searchInclude = ViewBindings.findChildViewById(rootView, id);
      if (searchInclude == null) {
        break missingId;
      }
      LayoutSearchBinding binding_searchInclude = LayoutSearchBinding.bind(searchInclude);

      id = R.id.tv_clean_up;
      TextView tvCleanUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanUp == null) {
        break missingId;
      }

      id = R.id.tv_storage_available;
      TextView tvStorageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageAvailable == null) {
        break missingId;
      }

      id = R.id.tv_storage_size;
      TextView tvStorageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for rootView and, through mainParent, also stored as
      // a public field.
      return new FragmentFilesBinding((ConstraintLayout) rootView, actionBar, appbarLayout,
          collapsingToolbarLayout, coordinatorLayout, binding_dragPlaceholder,
          binding_fileBuildInclude, ivSearchRoot, ivSetRoot, mainParent, pager, binding_pathLayout,
          pieChart, placeholderDragLeft, placeholderDragRight, realSearch, realSet, realTopTitle,
          binding_searchInclude, tvCleanUp, tvStorageAvailable, tvStorageSize, tvTitle, vTop);
    }
    // getResourceName returns the full name in the form package:type/entry. For example, if v_top
    // were missing, the message would end with <package>:id/v_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
