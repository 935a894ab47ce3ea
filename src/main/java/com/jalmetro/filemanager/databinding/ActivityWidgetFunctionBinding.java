/*
 * Binds the widget-function screen's layout to typed fields: inflate builds the tree from
 * R.layout.activity_widget_function and passes its root to bind. bind looks up nineteen views by
 * id: four numbered row layouts with matching images and MaterialButtons, several title and
 * description texts, a learn-more text, a back text and two widget-size texts. Only when all of
 * them are found does it call the private constructor, so every field of a returned object is
 * non-null. A missing id stops the lookup and throws a NullPointerException that names it.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityWidgetFunctionBinding implements ViewBinding {
  /**
   * The tree's top view, a LinearLayoutCompat, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Rows 01 to 04 each have a layout, an image and a button field with the same number; the shown
   * code ties them together only by name.
   */
  @NonNull
  public final LinearLayout addToHome01Layout;

  @NonNull
  public final LinearLayout addToHome02Layout;

  @NonNull
  public final LinearLayout addToHome03Layout;

  @NonNull
  public final LinearLayout addToHome04Layout;

  @NonNull
  public final TextView addWidgetsTitle;

  @NonNull
  public final TextView homeAddWidgetContent;

  @NonNull
  public final TextView iconWidgetDes;

  @NonNull
  public final ImageView image01;

  @NonNull
  public final ImageView image02;

  @NonNull
  public final ImageView image03;

  @NonNull
  public final ImageView image04;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final MaterialButton settingsAddToHome01;

  @NonNull
  public final MaterialButton settingsAddToHome02;

  @NonNull
  public final MaterialButton settingsAddToHome03;

  @NonNull
  public final MaterialButton settingsAddToHome04;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView widget4x1;

  @NonNull
  public final TextView widget4x2;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private ActivityWidgetFunctionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout addToHome01Layout, @NonNull LinearLayout addToHome02Layout,
      @NonNull LinearLayout addToHome03Layout, @NonNull LinearLayout addToHome04Layout,
      @NonNull TextView addWidgetsTitle, @NonNull TextView homeAddWidgetContent,
      @NonNull TextView iconWidgetDes, @NonNull ImageView image01, @NonNull ImageView image02,
      @NonNull ImageView image03, @NonNull ImageView image04, @NonNull TextView learnMore,
      @NonNull MaterialButton settingsAddToHome01, @NonNull MaterialButton settingsAddToHome02,
      @NonNull MaterialButton settingsAddToHome03, @NonNull MaterialButton settingsAddToHome04,
      @NonNull TextView tvBack, @NonNull TextView widget4x1, @NonNull TextView widget4x2) {
    this.rootView = rootView;
    this.addToHome01Layout = addToHome01Layout;
    this.addToHome02Layout = addToHome02Layout;
    this.addToHome03Layout = addToHome03Layout;
    this.addToHome04Layout = addToHome04Layout;
    this.addWidgetsTitle = addWidgetsTitle;
    this.homeAddWidgetContent = homeAddWidgetContent;
    this.iconWidgetDes = iconWidgetDes;
    this.image01 = image01;
    this.image02 = image02;
    this.image03 = image03;
    this.image04 = image04;
    this.learnMore = learnMore;
    this.settingsAddToHome01 = settingsAddToHome01;
    this.settingsAddToHome02 = settingsAddToHome02;
    this.settingsAddToHome03 = settingsAddToHome03;
    this.settingsAddToHome04 = settingsAddToHome04;
    this.tvBack = tvBack;
    this.widget4x1 = widget4x1;
    this.widget4x2 = widget4x2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; getRoot() must then be added to a window or
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false returns the new root itself, which is what
    // bind expects; had it attached, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_widget_function, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetFunctionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing.
    int id;
    // Any break out of this block skips the return and reaches the exception below.
    missingId: {
      // The nineteen lookups run in this order and stop at the first null. If image_03 is missing,
      // it is the tenth lookup, so the nine before it have passed; the error names image_03, and
      // later ids such as learn_more are never checked.
      id = R.id.add_to_home_01_layout;
      LinearLayout addToHome01Layout = ViewBindings.findChildViewById(rootView, id);
      if (addToHome01Layout == null) {
        break missingId;
      }

      id = R.id.add_to_home_02_layout;
      LinearLayout addToHome02Layout = ViewBindings.findChildViewById(rootView, id);
      if (addToHome02Layout == null) {
        break missingId;
      }

      id = R.id.add_to_home_03_layout;
      LinearLayout addToHome03Layout = ViewBindings.findChildViewById(rootView, id);
      if (addToHome03Layout == null) {
        break missingId;
      }

      id = R.id.add_to_home_04_layout;
      LinearLayout addToHome04Layout = ViewBindings.findChildViewById(rootView, id);
      if (addToHome04Layout == null) {
        break missingId;
      }

      id = R.id.add_widgets_title;
      TextView addWidgetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetsTitle == null) {
        break missingId;
      }

      id = R.id.home_add_widget_content;
      TextView homeAddWidgetContent = ViewBindings.findChildViewById(rootView, id);
      if (homeAddWidgetContent == null) {
        break missingId;
      }

      id = R.id.icon_widget_des;
      TextView iconWidgetDes = ViewBindings.findChildViewById(rootView, id);
      if (iconWidgetDes == null) {
        break missingId;
      }

      id = R.id.image_01;
      ImageView image01 = ViewBindings.findChildViewById(rootView, id);
      if (image01 == null) {
        break missingId;
      }

      id = R.id.image_02;
      ImageView image02 = ViewBindings.findChildViewById(rootView, id);
      if (image02 == null) {
        break missingId;
      }

      id = R.id.image_03;
      ImageView image03 = ViewBindings.findChildViewById(rootView, id);
      if (image03 == null) {
        break missingId;
      }

      id = R.id.image_04;
      ImageView image04 = ViewBindings.findChildViewById(rootView, id);
      if (image04 == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.settings_add_to_home_01;
      MaterialButton settingsAddToHome01 = ViewBindings.findChildViewById(rootView, id);
      if (settingsAddToHome01 == null) {
        break missingId;
      }

      id = R.id.settings_add_to_home_02;
      MaterialButton settingsAddToHome02 = ViewBindings.findChildViewById(rootView, id);
      if (settingsAddToHome02 == null) {
        break missingId;
      }

      id = R.id.settings_add_to_home_03;
      MaterialButton settingsAddToHome03 = ViewBindings.findChildViewById(rootView, id);
      if (settingsAddToHome03 == null) {
        break missingId;
      }

      id = R.id.settings_add_to_home_04;
      MaterialButton settingsAddToHome04 = ViewBindings.findChildViewById(rootView, id);
      if (settingsAddToHome04 == null) {
        break missingId;
      }

      // tv_back is also looked up by the other binding classes here, since each layout defines its
      // own view with that id.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.widget_4x1;
      TextView widget4x1 = ViewBindings.findChildViewById(rootView, id);
      if (widget4x1 == null) {
        break missingId;
      }

      id = R.id.widget_4x2;
      TextView widget4x2 = ViewBindings.findChildViewById(rootView, id);
      if (widget4x2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat; a different root type throws ClassCastException
      // only after all nineteen lookups have passed.
      return new ActivityWidgetFunctionBinding((LinearLayoutCompat) rootView, addToHome01Layout,
          addToHome02Layout, addToHome03Layout, addToHome04Layout, addWidgetsTitle,
          homeAddWidgetContent, iconWidgetDes, image01, image02, image03, image04, learnMore,
          settingsAddToHome01, settingsAddToHome02, settingsAddToHome03, settingsAddToHome04, tvBack,
          widget4x1, widget4x2);
    }
    // The id is turned into its "package:id/name" resource name so the error names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
