package com.jalmetro.filemanager.filesystem;

import java.io.File;

/** A file on storage, by its path and the mode it was opened in. */
public class HybridFile {

  protected final String path;
  protected OpenMode mode;

  public HybridFile(OpenMode mode, String path) {
    this.mode = mode;
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  public OpenMode getMode() {
    return mode;
  }

  public void setMode(OpenMode mode) {
    this.mode = mode;
  }

  /**
   * A new File each call, so exists() asks the disk every time; nothing is cached.
   */
  public File getFile() {
    return new File(path);
  }

  public boolean exists() {
    return getFile().exists();
  }
}
