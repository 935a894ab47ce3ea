package com.jalmetro.filemanager.filesystem;

/** Where a list's files come from: a folder on storage, or a kind of file gathered from storage. */
public enum OpenMode {
  FILE,
  CUSTOM;

  /** The mode at that ordinal, FILE for one out of range. */
  public static OpenMode getOpenMode(int ordinal) {
    OpenMode[] modes = values();
    // values() builds a new array on each call, so it is fetched once here.
    return ordinal >= 0 && ordinal < modes.length ? modes[ordinal] : FILE;
  }
}
