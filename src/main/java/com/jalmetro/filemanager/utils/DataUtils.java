package com.jalmetro.filemanager.utils;

import java.util.ArrayList;
import java.util.List;

/** The app's shared lists; hidden paths are left out of the file lists. */
public class DataUtils {

  private static final DataUtils INSTANCE = new DataUtils();

  private final List<String> hiddenFiles = new ArrayList<>();

  public static DataUtils getInstance() {
    return INSTANCE;
  }

  public boolean isFileHidden(String path) {
    return hiddenFiles.contains(path);
  }
}
