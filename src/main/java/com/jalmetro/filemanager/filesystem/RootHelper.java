package com.jalmetro.filemanager.filesystem;

import java.io.File;

public class RootHelper {

  /** The list entry for file, or null for a hidden file when hidden files are not shown. */
  public static HybridFileParcelable generateBaseFile(File file, boolean showHidden) {
    if (file.isHidden() && !showHidden) {
      return null;
    }
    // Two flags, read then write: "rw", "r-", "-w" or "--".
    String permission = (file.canRead() ? "r" : "-") + (file.canWrite() ? "w" : "-");
    // Folders get size -1 instead of a length.
    return new HybridFileParcelable(file.getPath(), permission, file.lastModified(),
        file.isDirectory() ? -1 : file.length(), file.isDirectory());
  }
}
