package com.jalmetro.filemanager.asynchronous.asynctasks;

import android.os.AsyncTask;

import com.jalmetro.filemanager.activity.PrivateFileActivity;
import com.jalmetro.filemanager.filesystem.HybridFileParcelable;
import com.jalmetro.filemanager.filesystem.OpenMode;
import com.jalmetro.filemanager.filesystem.Operations;
import com.jalmetro.filemanager.fragment.CustomFileListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Moves (or copies, when move is false) the chosen files into the folder dest: into the vault on
 * import, out of it on export. The list is refreshed afterwards, and the files that could not go
 * are shown in the failed-operation dialog.
 */
public class PrivatePrepareCopyTask
    extends AsyncTask<ArrayList<HybridFileParcelable>, String, ArrayList<HybridFileParcelable>> {

  private final String dest;
  private final boolean move;
  /**
   * Weak, so the task does not keep a closed activity alive while files are still moving.
   */
  private final WeakReference<PrivateFileActivity> mainActivity;
  private final boolean rootMode;
  private final OpenMode openMode;

  public PrivatePrepareCopyTask(String dest, boolean move, PrivateFileActivity mainActivity,
      boolean rootMode, OpenMode openMode) {
    this.dest = dest;
    this.move = move;
    this.mainActivity = new WeakReference<>(mainActivity);
    this.rootMode = rootMode;
    this.openMode = openMode;
  }

  @SafeVarargs
  @Override
  protected final ArrayList<HybridFileParcelable> doInBackground(ArrayList<HybridFileParcelable>... files) {
    ArrayList<HybridFileParcelable> failed = new ArrayList<>();
    // Only the first list passed to execute is used; one failure does not stop the rest.
    for (HybridFileParcelable file : files[0]) {
      boolean done = move ? Operations.move(file, dest) : Operations.copyInto(file, dest);
      if (!done) {
        failed.add(file);
      }
    }
    return failed;
  }

  @Override
  protected void onPostExecute(ArrayList<HybridFileParcelable> failed) {
    PrivateFileActivity activity = mainActivity.get();
    // The activity may be gone or closing by the time the work ends; then nothing is shown.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    CustomFileListFragment fragment = activity.getCurrentMainFragment();
    // Refreshes whatever list is open, whichever folder it shows.
    if (fragment != null) {
      fragment.updateList();
    }
    if (!failed.isEmpty()) {
      activity.privateFileActHelper.showFailedOperationDialog(failed, activity);
    }
  }
}
