// A small replacement for material-dialogs' MaterialDialog (served only in a form built on the old
// support library), written for this project: the builder's title and single-choice list go to a
// platform AlertDialog. Picking an item hands the dialog, the item's view, its index and its text
// to the callback.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.StringRes;

public class MaterialDialog {

  public interface ListCallbackSingleChoice {
    boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
  }

  private final AlertDialog dialog;

  private MaterialDialog(Builder builder) {
    dialog = new AlertDialog.Builder(builder.context)
        .setTitle(builder.title)
        .setSingleChoiceItems(builder.items, builder.selectedIndex, (d, which) -> {
          ListView list = ((AlertDialog) d).getListView();
          View itemView = list.getChildAt(which - list.getFirstVisiblePosition());
          // The callback's result is ignored and the item is checked anyway; in material-dialogs,
          // returning false keeps it unchecked.
          builder.callback.onSelection(this, itemView, which, builder.items[which]);
        })
        .create();
  }

  public void show() {
    dialog.show();
  }

  public void dismiss() {
    dialog.dismiss();
  }

  public static class Builder {
    private final Context context;
    private CharSequence title;
    private CharSequence[] items = new CharSequence[0];
    private int selectedIndex = -1;
    private ListCallbackSingleChoice callback = (dialog, itemView, which, text) -> true;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder title(@StringRes int titleRes) {
      title = context.getText(titleRes);
      return this;
    }

    public Builder items(CharSequence... items) {
      this.items = items;
      return this;
    }

    public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
      this.selectedIndex = selectedIndex;
      this.callback = callback;
      return this;
    }

    public MaterialDialog build() {
      return new MaterialDialog(this);
    }
  }
}
