/*
 * Thin wrappers over Android logging; both methods write at error level under tags prefixed with
 * "Log-->".
 */
package com.jalvedex.app.common;

import android.util.Log;

public final class Loggers {

    static {
        System.currentTimeMillis();
    }

    public static void printE(String tag, Throwable throwable){
        Log.e("Log-->"+tag,throwable.getMessage());
    }

    public static void printI(String info){
        Log.e("Log-->",info);
    }
}
