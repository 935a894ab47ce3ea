// Small replacement for the cloud-scan SDK's CloudScanListener interface, written for this
// project (the replacement scans on the device). CloudScanClient calls every method on the main
// thread.
package com.lorlebex.sdk.cloudscan;

import com.lorlebex.sdk.data.AppInfo;

import java.util.List;

public interface CloudScanListener {

    /** The scan has begun; called once, before any progress. */
    void onScanStarted ();

    /**
     * One more app has been scanned.
     *
     * @param current how many apps are done so far, 1..total
     * @param total   how many apps this scan covers; always above 0 (no call is made when there
     *                are no apps)
     * @param appInfo the app just scanned, with its verdict; never null
     */
    void onScanProgress (int current, int total, AppInfo appInfo);

    /**
     * The scan stopped on a failure; no onScanFinished follows.
     *
     * @param errorCode one of the CloudScanClient.ERROR_* codes
     */
    void onScanError (int errorCode);

    /** cancelScan stopped a running scan; no onScanFinished or onScanError follows. */
    void onScanCanceled ();

    /**
     * The scan is done.
     *
     * @param appInfos every app scanned (empty when there were none); never null
     */
    void onScanFinished (List<AppInfo> appInfos);
}
