package com.jalvedex.app;

import android.content.Context;
import android.os.Build;

import com.jalvedex.app.attr.ReferrerAttr;
import com.jalvedex.app.attr.sensors.AFSensorManager;
import com.jalvedex.app.basic.MainModel;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The attribution module's entry: gathers the install event (app and device, then the install
 * referrer as it arrives) and hands it with the motion readings to MainModel for upload.
 */
public class UMataData {

  public static UMataData newInstance() {
    return new UMataData();
  }

  public void init(Context context) {
    // ConcurrentHashMap refuses null values, so every value put here must be non-null. The
    // referrer is added to this same map as it arrives.
    Map<String, Object> eventValue = new ConcurrentHashMap<>();
    eventValue.put("package", context.getPackageName());
    eventValue.put("brand", Build.BRAND);
    eventValue.put("model", Build.MODEL);
    eventValue.put("sdk", Build.VERSION.SDK_INT);
    eventValue.put("lang", Locale.getDefault().toString());
    eventValue.put("ts", System.currentTimeMillis());
    // The same map goes to both calls, so the referrer's entries land in the event MainModel is
    // given.
    new ReferrerAttr().collectInstallReferrer(context, eventValue);
    new MainModel().doUploadEncryptionData(this, new AFSensorManager(context), eventValue);
  }
}
