// Stand-in for the SafeDK runtime in this project: a shared record of network requests, keyed by
// request id. Each RequestInfo keeps the package name it was created for and the URLs seen.
package com.safedk.android.internal.partials;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkBridge {
    /** Request id to its recorded info; safe to use from any thread. */
    public static Map<Integer, RequestInfo> b = new ConcurrentHashMap<>();

    public static class RequestInfo {
        private final String packageName;
        private final List<String> urls = new ArrayList<>();

        public RequestInfo(String packageName, String url) {
            this.packageName = packageName;
            urls.add(url);
        }

        /** Records another URL for this request. */
        public synchronized void a(String url) {
            urls.add(url);
        }

        @Override
        public synchronized String toString() {
            return "RequestInfo{package=" + packageName + ", urls=" + urls + "}";
        }
    }
}
