/*
 * Binds the activity_question layout, whose root is a LinearLayout, to an object with a public
 * final field for each of its fourteen listed child views. Callers either inflate the layout,
 * which ends in bind, or pass an existing root to bind directly. bind checks the ids in
 * declaration order and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. The spinners, the answer
 * fields and the tvSecurity views come in numbered sets of three, and each member is looked up
 * separately.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TextView textViewConfirm;

  /**
   * Typed EditText, unlike the TextView fields, so the view under tv_quest_answer1 must be an
   * EditText or a subclass of it; the same holds for answers 2 and 3.
   */
  @NonNull
  public final EditText tvQuestAnswer1;

  @NonNull
  public final EditText tvQuestAnswer2;

  @NonNull
  public final EditText tvQuestAnswer3;

  @NonNull
  public final TextView tvQuestBack;

  @NonNull
  public final TextView tvQuestTip;

  @NonNull
  public final TextView tvQuestTitle;

  @NonNull
  public final TextView tvSecurity1;

  @NonNull
  public final TextView tvSecurity2;

  @NonNull
  public final TextView tvSecurity3;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull Spinner spinner1,
      @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull TextView textViewConfirm,
      @NonNull EditText tvQuestAnswer1, @NonNull EditText tvQuestAnswer2,
      @NonNull EditText tvQuestAnswer3, @NonNull TextView tvQuestBack, @NonNull TextView tvQuestTip,
      @NonNull TextView tvQuestTitle, @NonNull TextView tvSecurity1, @NonNull TextView tvSecurity2,
      @NonNull TextView tvSecurity3) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.textViewConfirm = textViewConfirm;
    this.tvQuestAnswer1 = tvQuestAnswer1;
    this.tvQuestAnswer2 = tvQuestAnswer2;
    this.tvQuestAnswer3 = tvQuestAnswer3;
    this.tvQuestBack = tvQuestBack;
    this.tvQuestTip = tvQuestTip;
    this.tvQuestTitle = tvQuestTitle;
    this.tvSecurity1 = tvSecurity1;
    this.tvSecurity2 = tvSecurity2;
    this.tvSecurity3 = tvSecurity3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root field is private, so this is the only way to reach the LinearLayout that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params can come only from the layout itself, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so attaching happens only through the addView call
    // below. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Each break jumps past the return to the throw and leaves id at the failed lookup. For
    // example, if only tv_security_3 is missing, thirteen lookups succeed, the fourteenth breaks,
    // and the message names tv_security_3.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spinner1;
      // Each spinner is found by its own id rather than as part of a list. Adding a fourth spinner
      // therefore needs a new field, a new lookup here and a new constructor argument.
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.text_view_confirm;
      TextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.tv_quest_answer1;
      EditText tvQuestAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_quest_answer2;
      EditText tvQuestAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_quest_answer3;
      EditText tvQuestAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_quest_back;
      TextView tvQuestBack = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestBack == null) {
        break missingId;
      }

      id = R.id.tv_quest_tip;
      TextView tvQuestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTip == null) {
        break missingId;
      }

      id = R.id.tv_quest_title;
      TextView tvQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTitle == null) {
        break missingId;
      }

      id = R.id.tv_security_1;
      TextView tvSecurity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity1 == null) {
        break missingId;
      }

      id = R.id.tv_security_2;
      TextView tvSecurity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity2 == null) {
        break missingId;
      }

      id = R.id.tv_security_3;
      TextView tvSecurity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity3 == null) {
        break missingId;
      }

      // The cast requires the root of activity_question to be a LinearLayout; the constructor
      // stores it for getRoot.
      return new ActivityQuestionBinding((LinearLayout) rootView, nestedScrollView, spinner1,
          spinner2, spinner3, textViewConfirm, tvQuestAnswer1, tvQuestAnswer2, tvQuestAnswer3,
          tvQuestBack, tvQuestTip, tvQuestTitle, tvSecurity1, tvSecurity2, tvSecurity3);
    }
    // Only the first missing id is named, because the block is left at the first break and no
    // later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
