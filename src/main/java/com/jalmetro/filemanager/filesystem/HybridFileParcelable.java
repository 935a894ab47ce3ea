/*
 * Holds a file's listing data on top of HybridFile's path and mode. It is filled from disk, from
 * given values or from a Parcel, and written back to a Parcel in the same field order the Parcel
 * constructor reads.
 */
package com.jalmetro.filemanager.filesystem;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/** A file as the lists show it: its path, kind, size, date, permission, link and mode. */
public class HybridFileParcelable extends HybridFile implements Parcelable {

  private String permission = "";
  private String link = "";
  /**
   * -1 for directories.
   */
  private long size = -1;
  private long date;
  private boolean isDirectory;

  /**
   * Reads the disk once. A path that does not exist gives isDirectory false, date 0 and size 0, as
   * java.io.File reports them.
   */
  public HybridFileParcelable(String path) {
    super(OpenMode.FILE, path);
    File file = new File(path);
    isDirectory = file.isDirectory();
    date = file.lastModified();
    size = isDirectory ? -1 : file.length();
  }

  public HybridFileParcelable(String path, String permission, long date, long size, boolean isDirectory) {
    super(OpenMode.FILE, path);
    this.permission = permission;
    this.date = date;
    this.size = size;
    this.isDirectory = isDirectory;
  }

  /**
   * Reads fields in the order writeToParcel writes them, and passes the ordinal written last to
   * OpenMode.getOpenMode. Changing one order without the other shifts every later field.
   */
  protected HybridFileParcelable(Parcel in) {
    super(OpenMode.FILE, in.readString());
    permission = in.readString();
    link = in.readString();
    size = in.readLong();
    date = in.readLong();
    isDirectory = in.readByte() != 0;
    mode = OpenMode.getOpenMode(in.readInt());
  }

  /**
   * Only the last path segment: "/sdcard/Music/a.mp3" gives "a.mp3".
   */
  public String getName(Context context) {
    return new File(path).getName();
  }

  public String getPermission() {
    return permission;
  }

  public String getLink() {
    return link;
  }

  public long getSize() {
    return size;
  }

  public long getDate() {
    return date;
  }

  public boolean isDirectory() {
    return isDirectory;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(path);
    dest.writeString(permission);
    dest.writeString(link);
    dest.writeLong(size);
    dest.writeLong(date);
    // The boolean is sent as one byte, 1 or 0, and the reader treats any non-zero byte as true.
    dest.writeByte((byte) (isDirectory ? 1 : 0));
    dest.writeInt(mode.ordinal());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<HybridFileParcelable> CREATOR = new Creator<HybridFileParcelable>() {
    @Override
    public HybridFileParcelable createFromParcel(Parcel in) {
      return new HybridFileParcelable(in);
    }

    @Override
    public HybridFileParcelable[] newArray(int size) {
      return new HybridFileParcelable[size];
    }
  };
}
