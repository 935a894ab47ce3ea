// A small replacement for the folder chooser of material-dialogs (commons), written for this
// project, on a platform AlertDialog: its title is the folder shown, its list the go-up entry
// (when the folder has a parent) and the folder's subfolders by name; tapping an entry opens it.
// The choose button hands the folder shown to the activity's FolderCallback; closing the dialog
// in any way tells the callback it was dismissed. When the initial path is not a folder, the
// chooser starts at the external storage folder.
package com.afollestad.materialdialogs.folderselector;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderChooserDialog {

    public interface FolderCallback {
        void onFolderSelection(@NonNull FolderChooserDialog dialog, @NonNull File folder);

        void onFolderChooserDismissed(@NonNull FolderChooserDialog dialog);
    }

    private final Builder builder;
    private File folder;
    private AlertDialog dialog;
    private ArrayAdapter<String> entries;
    private final List<File> entryFolders = new ArrayList<>();

    private FolderChooserDialog(Builder builder) {
        this.builder = builder;
    }

    public String getTag() {
        return builder.tag;
    }

    /** Shows the chooser over the activity, which must implement FolderCallback. */
    public void show(FragmentActivity activity) {
        final FolderCallback callback = (FolderCallback) activity;
        folder = new File(builder.initialPath);
        if (!folder.isDirectory()) {
            folder = Environment.getExternalStorageDirectory();
        }
        ListView list = new ListView(activity);
        list.setId(android.R.id.list);
        entries = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(entries);
        list.setOnItemClickListener((parent, view, position, id) -> open(entryFolders.get(position)));
        // A plain AlertDialog, not a DialogFragment as in material-dialogs, so the chooser is not
        // recreated with the activity.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(folder.getAbsolutePath())
                .setView(list)
                .setPositiveButton(builder.chooseButton, (d, which) -> callback.onFolderSelection(this, folder))
                .setNegativeButton(builder.cancelButton, null)
                .setOnDismissListener(d -> callback.onFolderChooserDismissed(this))
                .create();
        open(folder);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void open(File to) {
        folder = to;
        entryFolders.clear();
        entries.clear();
        if (to.getParentFile() != null) {
            entryFolders.add(to.getParentFile());
            entries.add(builder.goUpLabel);
        }
        List<File> subfolders = new ArrayList<>();
        File[] files = to.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    subfolders.add(file);
                }
            }
        }
        Collections.sort(subfolders, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        for (File subfolder : subfolders) {
            entryFolders.add(subfolder);
            entries.add(subfolder.getName());
        }
        dialog.setTitle(to.getAbsolutePath());
    }

    public static class Builder {
        @StringRes
        private int chooseButton = android.R.string.ok;
        @StringRes
        private int cancelButton = android.R.string.cancel;
        private String initialPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        private String goUpLabel = "..";
        private String tag;

        /** The chooser shows over the activity given to show(). */
        public Builder(Context context) {
        }

        public Builder chooseButton(@StringRes int text) {
            chooseButton = text;
            return this;
        }

        public Builder cancelButton(@StringRes int text) {
            cancelButton = text;
            return this;
        }

        public Builder initialPath(String path) {
            initialPath = path;
            return this;
        }

        public Builder goUpLabel(String label) {
            goUpLabel = label;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public FolderChooserDialog build() {
            return new FolderChooserDialog(this);
        }
    }
}
