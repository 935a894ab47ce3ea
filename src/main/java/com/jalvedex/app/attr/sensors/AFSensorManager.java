/*
 * Collects up to MAX_READINGS accelerometer samples. startNewTracking() sets mStarted, empties the
 * list and registers this listener if the device has an accelerometer. Each onSensorChanged()
 * appends one [x, y, z] list, and getAFData() returns a snapshot. All three synchronize on the
 * readings list itself.
 */
package com.jalvedex.app.attr.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records accelerometer readings (x, y, z) from startNewTracking() on, up to MAX_READINGS. */
public class AFSensorManager implements SensorEventListener {

  private static final int MAX_READINGS = 20;

  public boolean mStarted;
  private final SensorManager sensorManager;
  private final List<List<Float>> readings = new ArrayList<>();

  public AFSensorManager(Context context) {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }

  public void startNewTracking() {
    mStarted = true;
    synchronized (readings) {
      readings.clear();
    }
    Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // On a device without an accelerometer nothing is registered, so the list stays empty.
    if (accelerometer != null) {
      sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  public List getAFData() {
    synchronized (readings) {
      // The caller gets a copy, so it can iterate it while later samples are added.
      return new ArrayList<>(readings);
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    synchronized (readings) {
      readings.add(Arrays.asList(event.values[0], event.values[1], event.values[2]));
      // The check runs after the add, so the listener unregisters once the twentieth sample is
      // stored.
      if (readings.size() >= MAX_READINGS) {
        sensorManager.unregisterListener(this);
      }
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
