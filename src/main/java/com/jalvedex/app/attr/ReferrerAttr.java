/*
 * Gathers Google Play install referrer data into a map supplied by the caller. It first checks
 * that the referrer library class can be loaded, then builds an InstallReferrerClient and starts a
 * connection. The results come back in a listener callback, which runs after
 * collectInstallReferrer has returned, so the map may still lack referrer keys when the call ends.
 * The callback writes keys that depend on the response code and then ends the connection.
 */
package com.jalvedex.app.attr;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.jalvedex.app.common.ClazzUtils;
import com.jalvedex.app.common.Loggers;

import java.util.HashMap;
import java.util.Map;

public class ReferrerAttr {


    /**
     * The method returns as soon as the connection request is queued, and the map is written from
     * the callback later, so the caller must keep the map and accept writes after the method
     * returns.
     */
    public void collectInstallReferrer(Context context, Map<String, Object> eventValue) {
        // Without the library on the classpath, the builder call below would fail, so the method
        // returns early and leaves the map untouched.
        if (!checkInstallReferrer()) {
            return;
        }

        try {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
            Loggers.printI("Connecting to Install Referrer Library...");

            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                Loggers.printI("InstallReferrer connected");
                                // Even after an OK response, reading details from a client that is
                                // not ready is skipped, and in that case no keys are added.
                                if (!referrerClient.isReady()) {
                                    Loggers.printI("ReferrerClient: InstallReferrer is not ready");
                                } else {
                                    ReferrerDetails response = referrerClient.getInstallReferrer();

                                    String referrer = response.getInstallReferrer();
                                    // A null referrer only leaves out "val" and "referrer"; the
                                    // timestamp keys below are still written.
                                    if (referrer != null) {
                                        eventValue.put("val", referrer);
                                        eventValue.put("referrer", referrer);
                                    }
                                    // Each timestamp is stored twice, as a decimal string under
                                    // the short key and as a long under the longer key, so a click
                                    // time of 1700000000 gives "1700000000" under "clk" and
                                    // 1700000000L under "click_ts".
                                    long clickTime = response.getReferrerClickTimestampSeconds();
                                    eventValue.put("clk", Long.toString(clickTime));
                                    eventValue.put("click_ts", clickTime);
                                    long installTime = response.getInstallBeginTimestampSeconds();
                                    eventValue.put("install", Long.toString(installTime));
                                    eventValue.put("install_begin_ts", installTime);
                                    // Optional fields are gathered here and attached under
                                    // "google_custom" only when at least one of them was read.
                                    Map<String, Object> googleCustom = new HashMap();
                                    try {
                                        // This call has its own try, so a missing method here does
                                        // not stop the server timestamps below from being read.
                                        boolean paramValue = response.getGooglePlayInstantParam();
                                        eventValue.put("instant", paramValue);
                                        googleCustom.put("instant", paramValue);
                                    } catch (NoSuchMethodError e) {
                                        // Method missing in older library versions.
                                    }
                                    // All three calls share one try, so if the first method is
                                    // missing, the two after it are skipped as well.
                                    try {
                                        googleCustom.put("click_server_ts", response.getReferrerClickTimestampServerSeconds());
                                        googleCustom.put("install_begin_server_ts", response.getInstallBeginTimestampServerSeconds());
                                        googleCustom.put("install_version", response.getInstallVersion());
                                    } catch (NoSuchMethodError e) {
                                        Loggers.printE("Error-->", e);
                                    }
                                    if (!googleCustom.isEmpty()) {
                                        eventValue.put("google_custom", googleCustom);
                                    }
                                }
                            } catch (Throwable tr) {

                                Loggers.printI("Failed to get install referrer: " + tr.getMessage());
                                // The exception message can be null, in which case "err" maps to
                                // null.
                                eventValue.put("err", tr.getMessage());
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            Loggers.printI("InstallReferrer FEATURE_NOT_SUPPORTED");
                            eventValue.put("response", "FEATURE_NOT_SUPPORTED");
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                            Loggers.printI("InstallReferrer DEVELOPER_ERROR");
                            eventValue.put("response", "DEVELOPER_ERROR");
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            eventValue.put("response", "SERVICE_UNAVAILABLE");
                            // Connection couldn't be established.
                            Loggers.printI("InstallReferrer not supported");
                            break;
                        // Unlike the three codes above, a disconnect writes no "response" key.
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                            Loggers.printI("InstallReferrer SERVICE_DISCONNECTED");
                            break;
                        default:
                            Loggers.printI("responseCode not found.");
                            break;

                    }
                    // The connection is ended after every response code, and the disconnect
                    // callback only logs, so nothing reconnects.
                    Loggers.printI("Install Referrer collected locally");
                    referrerClient.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    Loggers.printI("Install Referrer service disconnected");
                }
            });
        } catch (Throwable e) {
            // Failures while building the client or starting the connection are only logged, and
            // the map is left unchanged.
            Loggers.printE("referrerClient -> startConnection", e);
        }
    }


    /**
     * Returns true unless ClazzUtils.getClazz throws an Exception for the class name; a thrown
     * Error is not caught here and propagates to the caller.
     */
    private boolean checkInstallReferrer() {
        try {
            ClazzUtils.getClazz("com.android.installreferrer.api.InstallReferrerClient");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
