package com.jalmetro.filemanager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's entry to Glide, written by hand like the binding classes. */
public final class GlideApp {

  private GlideApp() {
  }

  /**
   * Glide ties each request to the fragment's lifecycle, so loads stop when the fragment is
   * destroyed.
   */
  @NonNull
  public static RequestManager with(@NonNull Fragment fragment) {
    return Glide.with(fragment);
  }
}
