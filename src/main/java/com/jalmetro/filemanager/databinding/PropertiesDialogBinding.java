/*
 * Holds typed references to the views of the properties_dialog layout, so callers reach them
 * without doing their own lookups. The inflate methods build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id, wraps the permtable child in its
 * own PermissiontableBinding, and passes everything to the private constructor. Every field is
 * final and set once there, so a binding exists only when all twenty-three child views were found.
 * getRoot returns the LinearLayout at the top of the tree, which is the view to show or add to a
 * container.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.github.mikephil.charting.charts.PieChart;

public final class PropertiesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final CheckBox nomediacheckbox;

  @NonNull
  public final AppCompatButton permissionsButton;

  /**
   * This is not a raw view but the binding built from the permtable child, so the views inside
   * that subtree are reached through it.
   */
  @NonNull
  public final PermissiontableBinding permtable;

  @NonNull
  public final LinearLayout propertiesDialogDate;

  @NonNull
  public final LinearLayout propertiesDialogLocation;

  @NonNull
  public final LinearLayout propertiesDialogMd5;

  @NonNull
  public final LinearLayout propertiesDialogName;

  @NonNull
  public final LinearLayout propertiesDialogSha256;

  @NonNull
  public final LinearLayout propertiesDialogSize;

  @NonNull
  public final AppCompatButton set;

  @NonNull
  public final TextView t10;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleMd5;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleSha256;

  @NonNull
  public final TextView titleSize;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private PropertiesDialogBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart,
      @NonNull CheckBox nomediacheckbox, @NonNull AppCompatButton permissionsButton,
      @NonNull PermissiontableBinding permtable, @NonNull LinearLayout propertiesDialogDate,
      @NonNull LinearLayout propertiesDialogLocation, @NonNull LinearLayout propertiesDialogMd5,
      @NonNull LinearLayout propertiesDialogName, @NonNull LinearLayout propertiesDialogSha256,
      @NonNull LinearLayout propertiesDialogSize, @NonNull AppCompatButton set,
      @NonNull TextView t10, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7,
      @NonNull TextView t8, @NonNull TextView t9, @NonNull TextView titleDate,
      @NonNull TextView titleLocation, @NonNull TextView titleMd5, @NonNull TextView titleName,
      @NonNull TextView titleSha256, @NonNull TextView titleSize) {
    this.rootView = rootView;
    this.chart = chart;
    this.nomediacheckbox = nomediacheckbox;
    this.permissionsButton = permissionsButton;
    this.permtable = permtable;
    this.propertiesDialogDate = propertiesDialogDate;
    this.propertiesDialogLocation = propertiesDialogLocation;
    this.propertiesDialogMd5 = propertiesDialogMd5;
    this.propertiesDialogName = propertiesDialogName;
    this.propertiesDialogSha256 = propertiesDialogSha256;
    this.propertiesDialogSize = propertiesDialogSize;
    this.set = set;
    this.t10 = t10;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.titleDate = titleDate;
    this.titleLocation = titleLocation;
    this.titleMd5 = titleMd5;
    this.titleName = titleName;
    this.titleSha256 = titleSha256;
    this.titleSize = titleSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root gets layout parameters
    // that suit it, and attaching is done by hand below so that bind still receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.properties_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since a null parent makes this call
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.chart;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child carries the id.
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.nomediacheckbox;
      CheckBox nomediacheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nomediacheckbox == null) {
        break missingId;
      }

      id = R.id.permissionsButton;
      AppCompatButton permissionsButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionsButton == null) {
        break missingId;
      }

      id = R.id.permtable;
      View permtable = ViewBindings.findChildViewById(rootView, id);
      if (permtable == null) {
        break missingId;
      }
      // PermissiontableBinding.bind runs before the remaining lookups, and anything it throws
      // leaves this method unchanged, since nothing here catches it.
      PermissiontableBinding binding_permtable = PermissiontableBinding.bind(permtable);

      id = R.id.properties_dialog_date;
      LinearLayout propertiesDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (propertiesDialogDate == null) {
        break missingId;
      }

      id = R.id.properties_dialog_location;
      LinearLayout propertiesDialogLocation = ViewBindings.findChildViewById(rootView, id);
      if (propertiesDialogLocation == null) {
        break missingId;
      }

      id = R.id.properties_dialog_md5;
      LinearLayout propertiesDialogMd5 = ViewBindings.findChildViewById(rootView, id);
      if (propertiesDialogMd5 == null) {
        break missingId;
      }

      id = R.id.properties_dialog_name;
      LinearLayout propertiesDialogName = ViewBindings.findChildViewById(rootView, id);
      if (propertiesDialogName == null) {
        break missingId;
      }

      id = R.id.properties_dialog_sha256;
      LinearLayout propertiesDialogSha256 = ViewBindings.findChildViewById(rootView, id);
      if (propertiesDialogSha256 == null) {
        break missingId;
      }

      id = R.id.properties_dialog_size;
      LinearLayout propertiesDialogSize = ViewBindings.findChildViewById(rootView, id);
      if (propertiesDialogSize == null) {
        break missingId;
      }

      id = R.id.set;
      AppCompatButton set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.t10;
      TextView t10 = ViewBindings.findChildViewById(rootView, id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_location;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.title_md5;
      TextView titleMd5 = ViewBindings.findChildViewById(rootView, id);
      if (titleMd5 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_sha256;
      TextView titleSha256 = ViewBindings.findChildViewById(rootView, id);
      if (titleSha256 == null) {
        break missingId;
      }

      id = R.id.title_size;
      TextView titleSize = ViewBindings.findChildViewById(rootView, id);
      if (titleSize == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new PropertiesDialogBinding((LinearLayout) rootView, chart, nomediacheckbox,
          permissionsButton, binding_permtable, propertiesDialogDate, propertiesDialogLocation,
          propertiesDialogMd5, propertiesDialogName, propertiesDialogSha256, propertiesDialogSize,
          set, t10, t5, t6, t7, t8, t9, titleDate, titleLocation, titleMd5, titleName, titleSha256,
          titleSize);
    }
    // This point is reached only through a break, so id still holds the lookup that failed. For
    // example, if nomediacheckbox is absent, the chart lookup has passed, id equals
    // R.id.nomediacheckbox, and getResourceName yields a package:id/nomediacheckbox string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
