/*
 * Binds the views of the activity_private_file layout into one object that holds a typed, non-null
 * reference to each view. A caller either calls inflate, which builds the layout and hands its
 * root to bind, or calls bind directly on an existing view tree. Both routes end in the private
 * constructor, so an instance exists only after every listed id has been found. bind looks up each
 * id under the root in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. The drag_placeholder view is wrapped in its own DragPlaceholderBinding
 * instead of being kept as a raw view.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;

/**
 * The root is private and each child view is a public final field, so the set of references is
 * fixed when the object is built and is never reassigned.
 */
public final class ActivityPrivateFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds a nested binding, not a view: bind passes the view found under drag_placeholder to
   * DragPlaceholderBinding.bind and stores the result, so that view's children are reached through
   * this field.
   */
  @NonNull
  public final DragPlaceholderBinding dragPlaceholder;

  @NonNull
  public final SpeedDialView fabsMenu;

  @NonNull
  public final SpeedDialOverlayLayout fabsOverlayLayout;

  /**
   * Typed as a plain View, so the lookup accepts any view class that carries the group_background
   * id; placeholderDragBottom is typed the same way.
   */
  @NonNull
  public final View groupBackground;

  /**
   * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references, so one change to this field can affect several views at once.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivToolsSort;

  @NonNull
  public final CoordinatorLayout mainParent;

  @NonNull
  public final View placeholderDragBottom;

  @NonNull
  public final ImageView tabIndicator1;

  @NonNull
  public final ImageView tabIndicator2;

  @NonNull
  public final Group topGroup;

  @NonNull
  public final Group topGroup2;

  @NonNull
  public final TextView tvBotAll;

  @NonNull
  public final TextView tvBotDelete;

  @NonNull
  public final TextView tvBotExport;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvToolsBack;

  @NonNull
  public final TextView tvToolsCount;

  @NonNull
  public final TextView tvToolsFileName;

  private ActivityPrivateFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DragPlaceholderBinding dragPlaceholder,
      @NonNull SpeedDialView fabsMenu, @NonNull SpeedDialOverlayLayout fabsOverlayLayout,
      @NonNull View groupBackground, @NonNull Group groupBottom,
      @NonNull LinearLayout indicatorLayout, @NonNull ImageView ivHelp, @NonNull ImageView ivSet,
      @NonNull ImageView ivToolsSort, @NonNull CoordinatorLayout mainParent,
      @NonNull View placeholderDragBottom, @NonNull ImageView tabIndicator1,
      @NonNull ImageView tabIndicator2, @NonNull Group topGroup, @NonNull Group topGroup2,
      @NonNull TextView tvBotAll, @NonNull TextView tvBotDelete, @NonNull TextView tvBotExport,
      @NonNull TextView tvImport, @NonNull TextView tvToolsBack, @NonNull TextView tvToolsCount,
      @NonNull TextView tvToolsFileName) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.dragPlaceholder = dragPlaceholder;
    this.fabsMenu = fabsMenu;
    this.fabsOverlayLayout = fabsOverlayLayout;
    this.groupBackground = groupBackground;
    this.groupBottom = groupBottom;
    this.indicatorLayout = indicatorLayout;
    this.ivHelp = ivHelp;
    this.ivSet = ivSet;
    this.ivToolsSort = ivToolsSort;
    this.mainParent = mainParent;
    this.placeholderDragBottom = placeholderDragBottom;
    this.tabIndicator1 = tabIndicator1;
    this.tabIndicator2 = tabIndicator2;
    this.topGroup = topGroup;
    this.topGroup2 = topGroup2;
    this.tvBotAll = tvBotAll;
    this.tvBotDelete = tvBotDelete;
    this.tvBotExport = tvBotExport;
    this.tvImport = tvImport;
    this.tvToolsBack = tvToolsBack;
    this.tvToolsCount = tvToolsCount;
    this.tvToolsFileName = tvToolsFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflater has no parent from which to build
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the fixed false keeps
    // the view detached. Attaching happens below only when asked, and then parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_private_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The labeled block is the success path: any break skips the return and falls to the throw
    // after the block, with id still holding the id that failed. For example, if every view up to
    // tv_import is present but tv_import is not, id is R.id.tv_import at the break, and the
    // message ends with that id's name in package:id/tv_import form.
    missingId: {
      id = R.id.content_frame;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result goes into a typed local, so a view that has this id but a different class fails
      // with a ClassCastException here rather than giving null.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drag_placeholder;
      View dragPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dragPlaceholder == null) {
        break missingId;
      }
      // The placeholder is bound as its own binding right after it is found, before any later id
      // in this method is looked up.
      DragPlaceholderBinding binding_dragPlaceholder = DragPlaceholderBinding.bind(dragPlaceholder);

      id = R.id.fabs_menu;
      SpeedDialView fabsMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabsMenu == null) {
        break missingId;
      }

      id = R.id.fabs_overlay_layout;
      SpeedDialOverlayLayout fabsOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabsOverlayLayout == null) {
        break missingId;
      }

      id = R.id.group_background;
      View groupBackground = ViewBindings.findChildViewById(rootView, id);
      if (groupBackground == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_tools_sort;
      ImageView ivToolsSort = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsSort == null) {
        break missingId;
      }

      id = R.id.main_parent;
      CoordinatorLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      id = R.id.placeholder_drag_bottom;
      View placeholderDragBottom = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDragBottom == null) {
        break missingId;
      }

      id = R.id.tab_indicator1;
      ImageView tabIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator1 == null) {
        break missingId;
      }

      id = R.id.tab_indicator2;
      ImageView tabIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator2 == null) {
        break missingId;
      }

      id = R.id.top_group;
      Group topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.top_group2;
      Group topGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (topGroup2 == null) {
        break missingId;
      }

      id = R.id.tv_bot_all;
      TextView tvBotAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBotAll == null) {
        break missingId;
      }

      id = R.id.tv_bot_delete;
      TextView tvBotDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBotDelete == null) {
        break missingId;
      }

      id = R.id.tv_bot_export;
      TextView tvBotExport = ViewBindings.findChildViewById(rootView, id);
      if (tvBotExport == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_tools_back;
      TextView tvToolsBack = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsBack == null) {
        break missingId;
      }

      id = R.id.tv_tools_count;
      TextView tvToolsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsCount == null) {
        break missingId;
      }

      id = R.id.tv_tools_file_name;
      TextView tvToolsFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsFileName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other class throws
      // a ClassCastException here, after all the lookups have passed.
      return new ActivityPrivateFileBinding((ConstraintLayout) rootView, contentFrame,
          binding_dragPlaceholder, fabsMenu, fabsOverlayLayout, groupBackground, groupBottom,
          indicatorLayout, ivHelp, ivSet, ivToolsSort, mainParent, placeholderDragBottom,
          tabIndicator1, tabIndicator2, topGroup, topGroup2, tvBotAll, tvBotDelete, tvBotExport,
          tvImport, tvToolsBack, tvToolsCount, tvToolsFileName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // callers see a NullPointerException that names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
