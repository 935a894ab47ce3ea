/*
 * Runs junk scans and cleans on background threads, and both share one map of found targets. scan
 * fills the map group by group through addRow, and report sends each group's rows, its formatted
 * size, the running total and the per-group states to every registered ScanStatus. clean deletes
 * each target in the map, measures the bytes freed and reports progress, then empties the map so
 * the next clean scans again. Both hold the service's lock for their whole run, so a clean started
 * during a scan waits for it to end. Callers bind to get the service, register a ScanStatus, then
 * start a scan or a clean.
 */
package com.jalmetro.filemanager.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.back.light.file.explorer.manager.R;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalmetro.filemanager.bean.AppInfo;
import com.jalmetro.filemanager.infc.ScanStatus;
import com.jalmetro.filemanager.model.DataCleanManager;
import com.jalmetro.filemanager.utils.KVUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Scans the phone's shared storage for junk, group by group, reporting to each ScanStatus, and
 * cleans what it found. The groups: shared cache and thumbnail folders ("System Cache"), each
 * installed app's cache folder ("APP Cache"), folders left under Android/data and Android/obb
 * by packages no longer installed ("Uninstall residuals"), ad-cache folders and log files
 * ("Advertising Spam"), and .apk files lying in storage ("Useless package").
 */
public class CleanerService extends Service {

  /**
   * Group keys, used both in the state map sent to OnScanStatus and to pick the callback in
   * report.
   */
  public static final String SYSTEM_CACHE = "System Cache";
  public static final String APP_CACHE = "APP Cache";
  public static final String UNINSTALL_RESIDUALS = "Uninstall residuals";
  public static final String ADVERTISING_SPAM = "Advertising Spam";
  public static final String USELESS_PACKAGE = "Useless package";

  /**
   * Paths under the shared storage root; they are added without the folder itself, so their
   * contents go and the folders stay.
   */
  private static final String[] SYSTEM_CACHE_FOLDERS = {
      "DCIM/.thumbnails", "Pictures/.thumbnails", "Movies/.thumbnails", ".thumbnails", ".cache"
  };
  /**
   * walk stops once depth exceeds 6; the root's entries are at depth 0, so files up to seven
   * levels below the root are seen.
   */
  private static final int WALK_DEPTH = 6;
  /**
   * Bytes per gigabyte, for example 1342177280 bytes / GB = 1.25, reported as "1.25".
   */
  private static final double GB = 1024.0 * 1024 * 1024;

  public class CleanerServiceBinder extends Binder {
    public CleanerService getService() {
      return CleanerService.this;
    }
  }

  private final CleanerServiceBinder binder = new CleanerServiceBinder();
  /**
   * Copy-on-write, so the scan and clean threads can loop over the listeners while other code adds
   * or removes one.
   */
  private final List<ScanStatus> listeners = new CopyOnWriteArrayList<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** What the last scan found: each folder or file, and whether the folder itself goes too. */
  private final Map<File, Boolean> junk = new LinkedHashMap<>();
  /**
   * Set at the end of scan and cleared by clean, so clean scans first unless a scan has finished
   * since the last clean.
   */
  private boolean scanned;
  /**
   * Covers only scans started by setScanStatus with a size. It is checked and set under the lock,
   * so two calls start one thread.
   */
  private boolean busy;
  private long cleanSize;

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  /** Reports to status from now on, and starts a scan unless one is running. */
  public void setScanStatus(ScanStatus status, String garbageSize) {
    // The listener is added before the busy check, so a second caller during a running scan still
    // gets the rest of its reports.
    setScanStatus(status);
    synchronized (this) {
      if (busy) {
        return;
      }
      busy = true;
    }
    // busy is reset after scan returns, under the same lock.
    new Thread(() -> {
      scan();
      synchronized (this) {
        busy = false;
      }
    }, "junk-scan").start();
  }

  public void setScanStatus(ScanStatus status) {
    // Adding the same listener twice is ignored, so it gets each report once.
    if (!listeners.contains(status)) {
      listeners.add(status);
    }
  }

  public void removeScanStatus(ScanStatus status) {
    listeners.remove(status);
  }

  /** The bytes freed by the last clean. */
  public long getCleanSize() {
    return cleanSize;
  }

  /** Deletes what the last scan found (scanning first if there was none), then runs onDone on the main thread. */
  public void clean(Runnable onDone) {
    new Thread(() -> {
      // The same monitor as the synchronized scan, so this waits for a running scan and keeps a
      // new one out until the clean ends.
      synchronized (this) {
        if (!scanned) {
          scan();
        }
        for (ScanStatus status : listeners) {
          status.cleanStatus(true);
        }
        long freed = 0;
        int done = 0;
        // LinkedHashMap order: targets are deleted in the order scan found them, group by group.
        for (Map.Entry<File, Boolean> target : junk.entrySet()) {
          File file = target.getKey();
          // Freed bytes are the size before minus the size after, so a delete that only partly
          // succeeds counts only what went.
          long before = sizeOf(file);
          DataCleanManager.Companion.deleteFolderFile(file.getAbsolutePath(), target.getValue());
          freed += before - sizeOf(file);
          done++;
          for (ScanStatus status : listeners) {
            // Integer percent: with 3 targets the reports are 33, 66 and 100; with an empty map no
            // progress report comes before the final 100.
            status.cleanCallBack(done * 100 / junk.size(), false);
          }
        }
        cleanSize = freed;
        junk.clear();
        // The map is emptied and the flag reset, so the next clean scans anew.
        scanned = false;
        for (ScanStatus status : listeners) {
          status.cleanCallBack(100, true);
          status.cleanStatus(false);
        }
      }
      // onDone runs on the main thread after the lock is released.
      mainHandler.post(onDone);
    }, "junk-clean").start();
  }

  private synchronized void scan() {
    // Each scan starts from an empty map, dropping the targets of an earlier scan.
    junk.clear();
    File root = Environment.getExternalStorageDirectory();
    PackageManager pm = getPackageManager();
    Map<String, Integer> states = new LinkedHashMap<>();
    // All five groups start at state 1, and report moves each to 2 as it finishes. Each listener
    // gets a copy, so later changes don't alter the map it was given.
    for (String key : new String[] {SYSTEM_CACHE, APP_CACHE, UNINSTALL_RESIDUALS, ADVERTISING_SPAM, USELESS_PACKAGE}) {
      states.put(key, 1);
    }
    for (ScanStatus status : listeners) {
      status.scanStatus(true);
      status.OnScanStatus(new LinkedHashMap<>(states));
    }
    long total = 0;

    List<BaseNode> rows = new ArrayList<>();
    long size = 0;
    for (String name : SYSTEM_CACHE_FOLDERS) {
      File folder = new File(root, name);
      size += addRow(rows, folder, false, name, null, null);
    }
    total += report(SYSTEM_CACHE, rows, size, total, states);

    rows = new ArrayList<>();
    size = 0;
    // Filled during the app cache pass and read by the residuals pass, so these two passes must
    // stay in this order.
    Set<String> installed = new HashSet<>();
    for (PackageInfo info : pm.getInstalledPackages(0)) {
      installed.add(info.packageName);
      scanning(info.packageName);
      ApplicationInfo app = info.applicationInfo;
      // Each package's cache folder under Android/data; withFolder is false, so the cache folder
      // itself stays.
      File cache = new File(root, "Android/data/" + info.packageName + "/cache");
      size += addRow(rows, cache, false, app == null ? info.packageName : app.loadLabel(pm).toString(),
          info.packageName, app == null ? null : app.loadIcon(pm));
    }
    total += report(APP_CACHE, rows, size, total, states);

    rows = new ArrayList<>();
    size = 0;
    for (String parent : new String[] {"Android/data", "Android/obb"}) {
      File[] folders = new File(root, parent).listFiles();
      if (folders == null) {
        continue;
      }
      for (File folder : folders) {
        // A folder named after no installed package counts as a residual and is deleted whole.
        if (folder.isDirectory() && !installed.contains(folder.getName())) {
          scanning(folder.getName());
          size += addRow(rows, folder, true, folder.getName(), folder.getName(), null);
        }
      }
    }
    total += report(UNINSTALL_RESIDUALS, rows, size, total, states);

    List<File> adJunk = new ArrayList<>();
    List<File> apks = new ArrayList<>();
    // Runs after the first three groups, so walk skips any folder they already put in the map.
    walk(root, 0, adJunk, apks);

    rows = new ArrayList<>();
    size = 0;
    for (File file : adJunk) {
      size += addRow(rows, file, true, file.getName(), null, null);
    }
    total += report(ADVERTISING_SPAM, rows, size, total, states);

    rows = new ArrayList<>();
    size = 0;
    for (File apk : apks) {
      // Reads the archive's package. sourceDir and publicSourceDir are pointed at the file so that
      // loadLabel and loadIcon read its resources. An unreadable archive keeps the file name and
      // the default icon.
      PackageInfo info = pm.getPackageArchiveInfo(apk.getAbsolutePath(), 0);
      String label = apk.getName();
      Drawable icon = null;
      if (info != null && info.applicationInfo != null) {
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        info.applicationInfo.publicSourceDir = apk.getAbsolutePath();
        label = info.applicationInfo.loadLabel(pm).toString();
        icon = info.applicationInfo.loadIcon(pm);
      }
      size += addRow(rows, apk, true, label, info == null ? null : info.packageName, icon);
    }
    total += report(USELESS_PACKAGE, rows, size, total, states);

    // For example, 1342177280 total bytes gives "1.25", which is saved under autoGarbageSize when
    // KVUtils is available.
    String gigabytes = String.format(Locale.US, "%.2f", total / GB);
    KVUtils kv = KVUtils.get();
    if (kv != null) {
      kv.putString("autoGarbageSize", gigabytes);
    }
    scanned = true;
    for (ScanStatus status : listeners) {
      status.scanStatus(false);
    }
  }

  /** Adds a row for target when it holds anything, and keeps it for the clean; returns its size. */
  private long addRow(List<BaseNode> rows, File target, boolean withFolder, String name,
      String packageName, Drawable icon) {
    long size = sizeOf(target);
    // Missing or empty targets get no row and are not cleaned.
    if (size <= 0) {
      return 0;
    }
    junk.put(target, withFolder);
    AppInfo row = new AppInfo();
    row.setMAppName(name);
    row.setMAppPackageName(packageName);
    // Uses the app's file icon when no icon was loaded.
    row.setMAppIcon(icon != null ? icon : ContextCompat.getDrawable(this, R.mipmap.ic_file));
    row.setMAppSize(size);
    row.setMAppPath(target.getAbsolutePath());
    row.setMAppGarbageSize(DataCleanManager.Companion.getFormatSize(size));
    rows.add(row);
    return size;
  }

  private long report(String key, List<BaseNode> rows, long size, long totalBefore, Map<String, Integer> states) {
    String formatted = DataCleanManager.Companion.getFormatSize(size);
    states.put(key, 2);
    // The running total over the groups so far drives the UI; the method returns only this group's
    // size, which scan adds to its own total.
    long total = totalBefore + size;
    long storage = Environment.getExternalStorageDirectory().getTotalSpace();
    // Percent of the volume's total space: 1 GB of a 64 GB volume gives "1.56"; a total space of
    // zero gives "0".
    String percent = storage > 0 ? String.format(Locale.US, "%.2f", total * 100.0 / storage) : "0";
    for (ScanStatus status : listeners) {
      switch (key) {
        case SYSTEM_CACHE: status.OnSystemCacheSizeScan(rows, formatted); break;
        case APP_CACHE: status.OnAppCacheSizeScan(rows, formatted); break;
        case UNINSTALL_RESIDUALS: status.OnUninstallResidualsScan(rows, formatted); break;
        case ADVERTISING_SPAM: status.OnAdvertisingSpamScan(rows, formatted); break;
        // Any other key, in practice USELESS_PACKAGE, lands here.
        default: status.OnUselessPackageScan(rows, formatted); break;
      }
      status.OnScanStatus(new LinkedHashMap<>(states));
      status.updateGarbage2Ui(String.format(Locale.US, "%.2f", total / GB), percent);
    }
    return size;
  }

  private void scanning(String name) {
    for (ScanStatus status : listeners) {
      status.OnScanPackage(name);
    }
  }

  /** Ad-cache folders, log files and .apk files under folder, outside Android/ and the junk already found. */
  private void walk(File folder, int depth, List<File> adJunk, List<File> apks) {
    File[] files = folder.listFiles();
    // A folder that can't be listed, or one past WALK_DEPTH, ends this branch of the walk.
    if (files == null || depth > WALK_DEPTH) {
      return;
    }
    for (File file : files) {
      String name = file.getName().toLowerCase(Locale.US);
      // File equality is by path, so this matches the entries that the earlier groups added.
      if (junk.containsKey(file)) {
        continue; // already counted and listed, e.g. as a system cache folder
      }
      if (file.isDirectory()) {
        // A top-level Android folder is skipped whatever its case; its data and obb folders belong
        // to the app cache and residual groups.
        if (depth == 0 && name.equals("android")) {
          continue;
        }
        // A folder whose lowercase name contains one of these is taken whole and not walked into.
        if (name.contains("adcache") || name.contains("ad_cache") || name.contains("ads_cache")) {
          adJunk.add(file);
        } else {
          scanning(file.getName());
          walk(file, depth + 1, adJunk, apks);
        }
      } else if (name.endsWith(".log")) {
        adJunk.add(file);
      } else if (name.endsWith(".apk")) {
        apks.add(file);
      }
    }
  }

  /**
   * Recursive total of file lengths. A missing path gives 0, and a folder that can't be listed
   * counts as empty.
   */
  private static long sizeOf(File file) {
    if (!file.exists()) {
      return 0;
    }
    if (file.isFile()) {
      return file.length();
    }
    long size = 0;
    File[] files = file.listFiles();
    if (files != null) {
      for (File child : files) {
        size += sizeOf(child);
      }
    }
    return size;
  }
}
