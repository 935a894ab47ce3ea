// Small replacement for the cloud-scan SDK's AppInfo class, written for this project (the
// replacement scans on the device): one scanned app and its verdict.
package com.lorlebex.sdk.data;

public class AppInfo {

    private String packageName;

    private String apkPath;

    private String appName;

    /** Lowercase hex MD5 of the APK at apkPath; null when the file could not be read. */
    private String md5;

    /** Risk from 0 (clean) to 10 (known threat); the app flags 8 and above. */
    private int score;

    /** Name of the threat the md5 matched; null for a clean app. */
    private String virusName;

    /** 1 once the verdict was uploaded, else 0 (this replacement never uploads). */
    private int upload;

    /** 1 when a deep scan was asked for, else 0 (this replacement only does quick scans). */
    private int deepScan;

    public AppInfo () {
    }

    public String getPackageName () {
        return packageName;
    }

    public void setPackageName (String packageName) {
        this.packageName = packageName;
    }

    public String getApkPath () {
        return apkPath;
    }

    public void setApkPath (String apkPath) {
        this.apkPath = apkPath;
    }

    public String getAppName () {
        return appName;
    }

    public void setAppName (String appName) {
        this.appName = appName;
    }

    public String getMd5 () {
        return md5;
    }

    public void setMd5 (String md5) {
        this.md5 = md5;
    }

    public int getScore () {
        return score;
    }

    public void setScore (int score) {
        this.score = score;
    }

    public String getVirusName () {
        return virusName;
    }

    public void setVirusName (String virusName) {
        this.virusName = virusName;
    }

    public int getUpload () {
        return upload;
    }

    public void setUpload (int upload) {
        this.upload = upload;
    }

    public int getDeepScan () {
        return deepScan;
    }

    public void setDeepScan (int deepScan) {
        this.deepScan = deepScan;
    }

    @Override
    public String toString () {
        return "AppInfo{packageName=" + packageName + ", apkPath=" + apkPath + ", md5=" + md5
                + ", score=" + score + ", virusName=" + virusName + "}";
    }
}
