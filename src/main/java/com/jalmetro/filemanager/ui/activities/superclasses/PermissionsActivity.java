package com.jalmetro.filemanager.ui.activities.superclasses;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.back.light.file.explorer.manager.R;

/**
 * Asks for storage access and answers through {@link OnPermissionResult}: the runtime storage
 * permissions on API 23-29, the all-files-access settings screen on API 30 and up.
 */
public class PermissionsActivity extends AppCompatActivity {

  private static final int STORAGE_PERMISSION = 77;
  private static final int ALL_FILES_ACCESS = 78;

  public interface OnPermissionResult {
    void onPermissionGranted();

    void onPermissionCancel();
  }

  private OnPermissionResult permissionCallback;

  public SharedPreferences getPrefs() {
    return PreferenceManager.getDefaultSharedPreferences(this);
  }

  /** The app works on files without root. */
  public boolean isRootExplorer() {
    return false;
  }

  public int getAccent() {
    return ContextCompat.getColor(this, R.color.primary_blue);
  }

  public boolean checkStoragePermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return Environment.isExternalStorageManager();
    }
    return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

  public void requestStoragePermission(OnPermissionResult onPermissionResult, boolean isInitialStart) {
    permissionCallback = onPermissionResult;
    ActivityCompat.requestPermissions(this,
        new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
        STORAGE_PERMISSION);
  }

  public void requestAllFilesAccess(OnPermissionResult onPermissionResult) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
      onPermissionResult.onPermissionGranted();
      return;
    }
    permissionCallback = onPermissionResult;
    try {
      startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
          Uri.parse("package:" + getPackageName())), ALL_FILES_ACCESS);
    } catch (ActivityNotFoundException e) {
      startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), ALL_FILES_ACCESS);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == STORAGE_PERMISSION) {
      boolean granted = grantResults.length > 0;
      for (int result : grantResults) {
        granted &= result == PackageManager.PERMISSION_GRANTED;
      }
      answer(granted);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == ALL_FILES_ACCESS) {
      answer(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager());
    }
  }

  private void answer(boolean granted) {
    OnPermissionResult callback = permissionCallback;
    if (callback == null) {
      return;
    }
    permissionCallback = null;
    if (granted) {
      callback.onPermissionGranted();
    } else {
      callback.onPermissionCancel();
    }
  }
}
