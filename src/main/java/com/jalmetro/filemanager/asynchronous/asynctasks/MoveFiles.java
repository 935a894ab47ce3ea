/*
 * Moves each file with Operations.move in the background and collects every file whose move
 * returns false. On the main thread it reloads the list only if that list still shows currentPath,
 * then passes the failures to PrivateFileActivity's dialog.
 */
package com.jalmetro.filemanager.asynchronous.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.jalmetro.filemanager.activity.PrivateFileActivity;
import com.jalmetro.filemanager.filesystem.HybridFileParcelable;
import com.jalmetro.filemanager.filesystem.OpenMode;
import com.jalmetro.filemanager.filesystem.Operations;
import com.jalmetro.filemanager.fragment.CustomFileListFragment;

import java.util.ArrayList;

/**
 * Moves each group of files into the folder of the same index in the list of paths it runs with,
 * then refreshes the list showing currentPath.
 */
public class MoveFiles extends AsyncTask<ArrayList<String>, String, ArrayList<HybridFileParcelable>> {

  /**
   * Group i is moved into the folder at index i of the paths list.
   */
  private final ArrayList<ArrayList<HybridFileParcelable>> files;
  private final boolean rootMode;
  private final String currentPath;
  private final Context context;
  private final OpenMode mode;

  public MoveFiles(ArrayList<ArrayList<HybridFileParcelable>> files, boolean rootMode,
      String currentPath, Context context, OpenMode mode) {
    this.files = files;
    this.rootMode = rootMode;
    this.currentPath = currentPath;
    this.context = context;
    this.mode = mode;
  }

  @SafeVarargs
  @Override
  protected final ArrayList<HybridFileParcelable> doInBackground(ArrayList<String>... paths) {
    ArrayList<HybridFileParcelable> failed = new ArrayList<>();
    if (files == null || paths[0] == null) {
      return failed;
    }
    // Pairing stops at the shorter list: with 3 groups and 2 paths, the third group is neither
    // moved nor counted as failed.
    for (int i = 0; i < files.size() && i < paths[0].size(); i++) {
      for (HybridFileParcelable file : files.get(i)) {
        if (!Operations.move(file, paths[0].get(i))) {
          failed.add(file);
        }
      }
    }
    return failed;
  }

  @Override
  protected void onPostExecute(ArrayList<HybridFileParcelable> failed) {
    // Without a PrivateFileActivity there is no list to refresh and no dialog to show, so the
    // result is dropped.
    if (!(context instanceof PrivateFileActivity)) {
      return;
    }
    PrivateFileActivity activity = (PrivateFileActivity) context;
    CustomFileListFragment fragment = activity.getCurrentMainFragment();
    // A list that has since moved to another folder is not reloaded, but the failure dialog below
    // still shows.
    if (fragment != null && fragment.getViewModel().getCurrentPath().equals(currentPath)) {
      fragment.updateList();
    }
    if (!failed.isEmpty()) {
      activity.privateFileActHelper.showFailedOperationDialog(failed, activity);
    }
  }
}
