package com.jalmetro.filemanager.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.storage.StorageVolume;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.io.File;

public class Utils {

  public static int getColor(Context context, @ColorRes int color) {
    return ContextCompat.getColor(context, color);
  }

  /** The root folder of a storage volume: getDirectory() on API 30+, getPathFile() before. */
  public static File getVolumeDirectory(StorageVolume volume) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return volume.getDirectory();
    }
    try {
      return (File) StorageVolume.class.getMethod("getPathFile").invoke(volume);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Hides the soft keyboard when a touch lands outside the text field that has the focus. */
  public static void hideKeyboard(MotionEvent ev, View focused, Activity activity) {
    if (!(focused instanceof EditText)) {
      return;
    }
    Rect bounds = new Rect();
    focused.getGlobalVisibleRect(bounds);
    if (!bounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
      InputMethodManager imm =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
      focused.clearFocus();
    }
  }
}
