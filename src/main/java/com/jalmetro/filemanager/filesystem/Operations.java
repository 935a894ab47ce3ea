package com.jalmetro.filemanager.filesystem;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Folder creation and moves on storage, answering through {@link ErrorCallBack}. */
public class Operations {

  /**
   * mkdir makes exactly one of invalidName, exists or done per call.
   */
  public interface ErrorCallBack {
    /** The file to create is already there. */
    void exists(HybridFile file);

    /** The storage asks for its access framework to write the file. */
    void launchSAF(HybridFile file);

    void launchSAF(HybridFile file, HybridFile file1);

    /** The work on hFile is over; b tells whether it succeeded. */
    void done(HybridFile hFile, boolean b);

    /** The file's name can't be used. */
    void invalidName(HybridFile file);
  }

  /** Makes the folder file (its parent folders too) inside parentFile's storage. */
  public static void mkdir(HybridFile parentFile, HybridFile file, Context context, boolean rootMode,
      ErrorCallBack errorCallBack) {
    File folder = file.getFile();
    // The name as given: a path ending in "/" (no name typed) names no new folder.
    if (!isNameValid(file.getPath().substring(file.getPath().lastIndexOf('/') + 1))) {
      errorCallBack.invalidName(file);
    } else if (folder.exists()) {
      errorCallBack.exists(file);
    } else {
      // mkdirs also creates missing parents; false when the folder could not be made.
      errorCallBack.done(file, folder.mkdirs());
    }
  }

  /**
   * Blank names, names holding a slash, and the "." and ".." entries are refused: " " fails, "a b"
   * passes.
   */
  public static boolean isNameValid(String name) {
    return !name.trim().isEmpty() && !name.contains("/") && !name.equals(".") && !name.equals("..");
  }

  /** Moves source into the folder targetDir; false when a file of that name is already there. */
  public static boolean move(HybridFile source, String targetDir) {
    File from = source.getFile();
    File dir = new File(targetDir);
    File to = new File(dir, from.getName());
    // A missing target folder is created first. An entry of the same name is never overwritten.
    if (to.exists() || !dir.isDirectory() && !dir.mkdirs()) {
      return false;
    }
    // renameTo can fail, for example across file systems. The copy is then the fallback, and the
    // source is deleted only after the whole copy succeeded.
    return from.renameTo(to) || copy(from, to) && delete(from);
  }

  /** Copies source into the folder targetDir; false when a file of that name is already there. */
  public static boolean copyInto(HybridFile source, String targetDir) {
    File to = new File(targetDir, source.getFile().getName());
    return !to.exists() && copy(source.getFile(), to);
  }

  /**
   * Recursive. A folder counts as copied only when it was newly created and every child copied, so
   * a folder already at to gives false.
   */
  private static boolean copy(File from, File to) {
    if (from.isDirectory()) {
      File[] children = from.listFiles();
      boolean copied = to.mkdirs();
      // listFiles is null for an unreadable folder, which then copies as empty.
      for (File child : children == null ? new File[0] : children) {
        copied &= copy(child, new File(to, child.getName()));
      }
      return copied;
    }
    // An I/O failure returns false and may leave a partial file at to.
    try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
      byte[] buffer = new byte[8192];
      for (int read; (read = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, read);
      }
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** Deletes file, and a folder with all it holds. */
  public static boolean delete(File file) {
    // Children go first, since a folder can only be deleted once empty. A child that fails is not
    // reported by itself; its folder's delete then fails too.
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    return file.delete();
  }
}
