// Small replacement for the cloud-scan SDK's CloudScanClient class, written for this project: it
// scans on the device instead of asking the cloud server. A quick scan lists the installed
// non-system apps, takes the MD5 of each app's APK (applicationInfo.sourceDir) and looks it up in
// KnownThreats: a listed hash scores 10 with the listed threat name, any other app scores 0 with
// no threat name. No network is used; the region and timeouts are only stored.
package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorlebex.sdk.data.AppInfo;
import com.lorlebex.sdk.data.Region;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloudScanClient {

    /** onScanError code: the installed packages could not be listed. */
    public static final int ERROR_PACKAGE_LIST = 1;

    /** onScanError code: the scan failed unexpectedly part way through. */
    public static final int ERROR_INTERNAL = 2;

    /** Score of an app whose APK hash is on the KnownThreats list. */
    public static final int SCORE_KNOWN_THREAT = 10;

    /** Score of any other app. */
    public static final int SCORE_CLEAN = 0;

    private static final String TAG = "CloudScanClient";

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private final Context context;

    private final Region region;

    private final int connectionTimeout;

    private final int socketTimeout;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The latest scan started; guarded by this. */
    private ScanTask currentTask;

    private CloudScanClient (Builder builder) {
        this.context = builder.context;
        this.region = builder.region;
        this.connectionTimeout = builder.connectionTimeout;
        this.socketTimeout = builder.socketTimeout;
    }

    /**
     * Starts a quick scan on a worker thread. The listener hears, on the main thread,
     * onScanStarted, then onScanProgress once per app, then exactly one of onScanFinished (every
     * app scanned), onScanError or onScanCanceled. A scan still running from an earlier call is
     * canceled first (its listener gets onScanCanceled).
     */
    public synchronized void startQuickScan (CloudScanListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener == null");
        }
        if (currentTask != null) {
            cancel(currentTask);
        }
        final ScanTask task = new ScanTask(listener);
        currentTask = task;
        task.worker = new Thread(new Runnable() {
            @Override
            public void run () {
                runScan(task);
            }
        }, "lorlebex-quick-scan");
        task.worker.setDaemon(true);
        task.worker.start();
    }

    /**
     * Stops the running scan: the worker stops, callbacks not yet delivered are dropped, and
     * onScanCanceled follows on the main thread. Does nothing when no scan is running (never
     * started, already finished, failed or canceled), so it is safe to call at any time.
     */
    public synchronized void cancelScan () {
        if (currentTask != null) {
            cancel(currentTask);
            currentTask = null;
        }
    }

    private void cancel (final ScanTask task) {
        // Only one of finish, error and cancel may end a scan; whoever sets ended first wins.
        if (task.ended.compareAndSet(false, true)) {
            task.canceled = true;
            if (task.worker != null) {
                task.worker.interrupt();
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run () {
                    task.listener.onScanCanceled();
                }
            });
        }
    }

    /** Posts a callback to the main thread, dropped there if the scan was canceled meanwhile. */
    private void deliver (final ScanTask task, final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run () {
                if (!task.canceled) {
                    callback.run();
                }
            }
        });
    }

    private void fail (final ScanTask task, final int errorCode) {
        if (task.ended.compareAndSet(false, true)) {
            deliver(task, new Runnable() {
                @Override
                public void run () {
                    task.listener.onScanError(errorCode);
                }
            });
        }
    }

    private void runScan (final ScanTask task) {
        final CloudScanListener listener = task.listener;
        deliver(task, new Runnable() {
            @Override
            public void run () {
                listener.onScanStarted();
            }
        });

        PackageManager pm;
        List<PackageInfo> packages;
        try {
            pm = context.getPackageManager();
            packages = pm.getInstalledPackages(0);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot list installed packages", e);
            fail(task, ERROR_PACKAGE_LIST);
            return;
        }

        try {
            List<PackageInfo> targets = new ArrayList<>();
            if (packages != null) {
                for (PackageInfo packageInfo : packages) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo == null
                            || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                    targets.add(packageInfo);
                }
            }

            final int total = targets.size();
            final List<AppInfo> results = new ArrayList<>(total);
            for (int i = 0; i < total; i++) {
                if (task.canceled) {
                    return;
                }
                final AppInfo app = scanApp(pm, targets.get(i), task);
                if (task.canceled) {
                    return;
                }
                results.add(app);
                final int current = i + 1;
                deliver(task, new Runnable() {
                    @Override
                    public void run () {
                        listener.onScanProgress(current, total, app);
                    }
                });
            }

            if (task.ended.compareAndSet(false, true)) {
                deliver(task, new Runnable() {
                    @Override
                    public void run () {
                        listener.onScanFinished(results);
                    }
                });
            }
        } catch (Exception e) {
            Log.w(TAG, "quick scan failed", e);
            fail(task, ERROR_INTERNAL);
        }
    }

    private AppInfo scanApp (PackageManager pm, PackageInfo packageInfo, ScanTask task) {
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        String packageName = packageInfo.packageName != null
                ? packageInfo.packageName : applicationInfo.packageName;

        AppInfo app = new AppInfo();
        app.setPackageName(packageName);
        app.setApkPath(applicationInfo.sourceDir);
        app.setAppName(labelOf(pm, applicationInfo, packageName));

        String md5 = md5Of(applicationInfo.sourceDir, task);
        app.setMd5(md5);
        String virusName = KnownThreats.lookUp(md5);
        if (virusName != null) {
            app.setScore(SCORE_KNOWN_THREAT);
            app.setVirusName(virusName);
        } else {
            app.setScore(SCORE_CLEAN);
            app.setVirusName(null);
        }
        app.setUpload(0);
        app.setDeepScan(0);
        return app;
    }

    private static String labelOf (PackageManager pm, ApplicationInfo applicationInfo,
                                   String fallback) {
        try {
            CharSequence label = pm.getApplicationLabel(applicationInfo);
            if (label != null && label.length() > 0) {
                return label.toString();
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no label for " + fallback, e);
        }
        return fallback;
    }

    /**
     * Lowercase hex MD5 of the file at path, or null when there is no path, the file cannot be
     * read, or the scan was canceled while reading.
     */
    private static String md5Of (String path, ScanTask task) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (task.canceled) {
                    return null;
                }
                digest.update(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read " + path + ": " + e.getMessage());
            return null;
        }
        byte[] hash = digest.digest();
        char[] hex = new char[hash.length * 2];
        for (int i = 0; i < hash.length; i++) {
            hex[i * 2] = HEX[(hash[i] >> 4) & 0x0f];
            hex[i * 2 + 1] = HEX[hash[i] & 0x0f];
        }
        return new String(hex);
    }

    private static final class ScanTask {

        final CloudScanListener listener;

        /** Set by the first of finish, error and cancel. */
        final AtomicBoolean ended = new AtomicBoolean(false);

        /** Set by cancel; the worker stops and undelivered callbacks are dropped. */
        volatile boolean canceled;

        Thread worker;

        ScanTask (CloudScanListener listener) {
            this.listener = listener;
        }
    }

    public static class Builder {

        private final Context context;

        private Region region = Region.INTL;

        private int connectionTimeout = 30000;

        private int socketTimeout = 30000;

        public Builder (Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context == null");
            }
            Context applicationContext = context.getApplicationContext();
            this.context = applicationContext != null ? applicationContext : context;
        }

        /** Stored only: this replacement never contacts a server. */
        public Builder setRegion (Region region) {
            this.region = region;
            return this;
        }

        /** Stored only (milliseconds): this replacement never contacts a server. */
        public Builder setConnectionTimeout (int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return this;
        }

        /** Stored only (milliseconds): this replacement never contacts a server. */
        public Builder setSocketTimeout (int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public CloudScanClient build () {
            return new CloudScanClient(this);
        }
    }
}
