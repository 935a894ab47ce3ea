package com.jalmetro.filemanager.infc;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;
import java.util.Map;

/** What CleanerService reports while it scans for junk and cleans it. */
public interface ScanStatus {

  /** True when a scan starts, false when it ends. */
  void scanStatus(boolean scanning);

  /** The junk found so far, in GB as a bare number ("1.25"), and its share of the storage. */
  void updateGarbage2Ui(String currentGarbageSize, String currentGarbagePercent);

  /**
   * One callback per group, with its rows and the total already formatted for display.
   * CleanerService calls all of these from its own worker threads, not the main thread.
   */
  void OnSystemCacheSizeScan(List<BaseNode> systemGarbageTypeItemList, String totalSize);

  void OnAppCacheSizeScan(List<BaseNode> appGarbageTypeItemList, String totalSize);

  void OnUninstallResidualsScan(List<BaseNode> unInstallGarbageTypeItemList, String totalSize);

  void OnAdvertisingSpamScan(List<BaseNode> advertisingGarbageTypeItemList, String totalSize);

  void OnUselessPackageScan(List<BaseNode> uselessPackageGarbageTypeItemList, String totalSize);

  /** Each group's state by its key: 1 scanning, 2 done. */
  void OnScanStatus(Map<String, Integer> scanStatus);

  /** The package or folder being scanned. */
  void OnScanPackage(String packageName);

  /** The share of the clean done, in percent, and whether it is finished. */
  void cleanCallBack(int percent, boolean done);

  /** True when a clean starts, false when it ends. */
  void cleanStatus(boolean isCleaning);

  void obtainUsagePermission();
}
