/*
 * Two constructors choose the kind: a resource icon, whose loading image is that same resource, or
 * a file icon with a path and its own loading resource. getImage hands Glide either the path or
 * the resource id, depending on type. The parcel constructor and writeToParcel handle the five
 * fields in the same order, and that order must stay matched.
 */
package com.jalmetro.filemanager.adapters.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

/** A list entry's icon: the image to load (a file's path, or a resource), shown while loading. */
public class IconDataParcelable implements Parcelable {

  /**
   * Values for type: IMAGE_RES means a resource icon, IMAGE_FROMFILE a file icon.
   */
  public static final int IMAGE_RES = 0;
  public static final int IMAGE_FROMFILE = 1;

  public final int type;
  public final String path;
  /**
   * imageRes is 0 for file icons, and path is null for resource icons.
   */
  @DrawableRes private final int imageRes;
  @DrawableRes public final int loadingImage;
  /**
   * Only stored and passed through the parcel here.
   */
  private boolean isImageBroken;

  public IconDataParcelable(int type, @DrawableRes int img) {
    this.type = type;
    this.imageRes = img;
    this.loadingImage = img;
    this.path = null;
  }

  public IconDataParcelable(int type, String path, @DrawableRes int loadingImages) {
    this.type = type;
    this.path = path;
    this.imageRes = 0;
    this.loadingImage = loadingImages;
  }

  protected IconDataParcelable(Parcel in) {
    type = in.readInt();
    path = in.readString();
    imageRes = in.readInt();
    loadingImage = in.readInt();
    // Any non-zero byte reads back as true.
    isImageBroken = in.readByte() != 0;
  }

  /** What Glide loads: the file for a file icon, else the resource. */
  public Object getImage() {
    // Any type other than IMAGE_FROMFILE returns the resource id, boxed as an Integer.
    return type == IMAGE_FROMFILE ? path : imageRes;
  }

  public boolean isImageBroken() {
    return isImageBroken;
  }

  public void setImageBroken(boolean imageBroken) {
    isImageBroken = imageBroken;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeString(path);
    dest.writeInt(imageRes);
    dest.writeInt(loadingImage);
    // The boolean is written as a byte, 1 or 0, to match the read above.
    dest.writeByte((byte) (isImageBroken ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<IconDataParcelable> CREATOR = new Creator<IconDataParcelable>() {
    @Override
    public IconDataParcelable createFromParcel(Parcel in) {
      return new IconDataParcelable(in);
    }

    @Override
    public IconDataParcelable[] newArray(int size) {
      return new IconDataParcelable[size];
    }
  };
}
