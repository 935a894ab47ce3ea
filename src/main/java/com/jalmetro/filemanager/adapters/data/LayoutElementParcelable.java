/*
 * One is built for each listed file. The constructor trims permissions and symlink, takes filetype
 * from the path's extension (GENERIC for folders), and picks an icon: a thumbnail from the file
 * when useThumbs is set and the kind is image, video or apk, otherwise a resource. The parcel
 * constructor and writeToParcel must keep the same field order, and mode travels as its ordinal.
 * generateBaseFile turns a row back into a HybridFileParcelable for file operations.
 */
package com.jalmetro.filemanager.adapters.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.back.light.file.explorer.manager.R;
import com.jalmetro.filemanager.filesystem.HybridFileParcelable;
import com.jalmetro.filemanager.filesystem.OpenMode;

import java.util.Locale;

/** A row of a file list: a file's name, path, size, date, kind (filetype) and icon. */
public class LayoutElementParcelable implements Parcelable {

  /**
   * Kind codes; GENERIC (-1) covers folders and unknown extensions.
   */
  public static final int IMAGE = 8, VIDEO = 14, AUDIO = 1, APK = 0, PDF = 9, ARCHIVE = 4,
      TEXT = 13, CODE = 3, GENERIC = -1;

  public final String title;
  /**
   * Holds the full path; PrivateFileAdapter ticks rows by it.
   */
  public final String desc;
  public final String permissions;
  public final String symlink;
  public final String size;
  public final long longSize;
  public final String date;
  public final boolean header;
  public final boolean isDirectory;
  public final boolean isBack;
  public final int filetype;
  public final IconDataParcelable iconData;
  public final OpenMode mode;

  public LayoutElementParcelable(Context c, String title, String path, String permissions,
      String symlink, String size, long longSize, boolean header, String date, boolean isDirectory,
      boolean useThumbs, OpenMode mode) {
    this.title = title;
    this.desc = path;
    // trim requires permissions and symlink to be non-null.
    this.permissions = permissions.trim();
    this.symlink = symlink.trim();
    this.size = size;
    this.longSize = longSize;
    this.header = header;
    this.date = date;
    this.isDirectory = isDirectory;
    // This constructor always sets false; only a parcel can carry true.
    this.isBack = false;
    this.mode = mode;
    // A folder stays GENERIC even if its name has an extension.
    this.filetype = isDirectory ? GENERIC : typeOf(path);
    int loading = loadingIcon(isDirectory, filetype);
    // For example, "clip.MP4" with useThumbs becomes VIDEO and loads from the file, showing
    // ic_doc_video_am while loading; without useThumbs it just shows ic_doc_video_am.
    this.iconData = useThumbs && (filetype == IMAGE || filetype == VIDEO || filetype == APK)
        ? new IconDataParcelable(IconDataParcelable.IMAGE_FROMFILE, path, loading)
        : new IconDataParcelable(IconDataParcelable.IMAGE_RES, loading);
  }

  protected LayoutElementParcelable(Parcel in) {
    title = in.readString();
    desc = in.readString();
    permissions = in.readString();
    symlink = in.readString();
    size = in.readString();
    longSize = in.readLong();
    date = in.readString();
    header = in.readByte() != 0;
    isDirectory = in.readByte() != 0;
    isBack = in.readByte() != 0;
    filetype = in.readInt();
    iconData = in.readParcelable(IconDataParcelable.class.getClassLoader());
    mode = OpenMode.getOpenMode(in.readInt());
  }

  /** The kind of file by its extension. */
  public static int typeOf(String path) {
    // Locale.US gives the same lowercasing on every device, whatever the user's language.
    String name = path.toLowerCase(Locale.US);
    // With no dot, lastIndexOf gives -1 and the whole name becomes the extension, so "readme" is
    // GENERIC; "photo.JPG" gives "jpg" and so IMAGE.
    String ext = name.substring(name.lastIndexOf('.') + 1);
    switch (ext) {
      case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp": return IMAGE;
      case "mp4": case "mkv": case "avi": case "3gp": case "mov": case "webm": return VIDEO;
      case "mp3": case "wav": case "ogg": case "m4a": case "flac": case "aac": return AUDIO;
      case "apk": return APK;
      case "pdf": return PDF;
      case "zip": case "rar": case "7z": case "tar": case "gz": return ARCHIVE;
      case "txt": case "doc": case "docx": case "xls": case "xlsx": case "ppt": case "pptx": return TEXT;
      case "java": case "kt": case "xml": case "html": case "js": case "json": return CODE;
      default: return GENERIC;
    }
  }

  /**
   * Folders get the folder icon; images and videos get their own icons; every other kind gets the
   * generic one.
   */
  private static int loadingIcon(boolean isDirectory, int filetype) {
    if (isDirectory) {
      return R.drawable.ic_grid_folder;
    }
    switch (filetype) {
      case IMAGE: return R.drawable.ic_doc_image;
      case VIDEO: return R.drawable.ic_doc_video_am;
      default: return R.drawable.ic_doc_generic;
    }
  }

  public HybridFileParcelable generateBaseFile() {
    // Built from the path, permissions, longSize and isDirectory; the open mode is set right
    // after.
    HybridFileParcelable baseFile =
        new HybridFileParcelable(desc, permissions, 0, longSize, isDirectory);
    baseFile.setMode(mode);
    return baseFile;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(desc);
    dest.writeString(permissions);
    dest.writeString(symlink);
    dest.writeString(size);
    dest.writeLong(longSize);
    dest.writeString(date);
    dest.writeByte((byte) (header ? 1 : 0));
    dest.writeByte((byte) (isDirectory ? 1 : 0));
    dest.writeByte((byte) (isBack ? 1 : 0));
    dest.writeInt(filetype);
    dest.writeParcelable(iconData, 0);
    // mode must be non-null; it is written as its ordinal and read back through
    // OpenMode.getOpenMode.
    dest.writeInt(mode.ordinal());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<LayoutElementParcelable> CREATOR =
      new Creator<LayoutElementParcelable>() {
        @Override
        public LayoutElementParcelable createFromParcel(Parcel in) {
          return new LayoutElementParcelable(in);
        }

        @Override
        public LayoutElementParcelable[] newArray(int size) {
          return new LayoutElementParcelable[size];
        }
      };
}
