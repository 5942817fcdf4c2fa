package com.gallevo.sdk.detection;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Registers this listener with the device's sensors between start and stop. */
public abstract class SensorManagerBase implements SensorEventListener {
  /** Microseconds per second: a sampling period of RATE_SCALE * 0.01f is 10 ms. */
  public static final float RATE_SCALE = 1000000f;

  private final Context context;
  private final SensorManager sensorManager;
  private boolean started;

  protected SensorManagerBase(Context context) {
    this.context = context.getApplicationContext();
    this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }

  public synchronized void start() {
    if (!started) {
      started = true;
      startUpdates();
    }
  }

  public synchronized void stop() {
    if (started) {
      started = false;
      stopUpdates();
    }
  }

  protected abstract void startUpdates();

  protected abstract void stopUpdates();

  protected Context getContext() {
    return context;
  }

  protected boolean hasSensor(int type) {
    return sensorManager != null && sensorManager.getDefaultSensor(type) != null;
  }

  /** False when the device has no such sensor. */
  protected boolean registerSensor(int type, int samplingPeriodUs) {
    if (!hasSensor(type)) {
      return false;
    }
    return sensorManager.registerListener(this, sensorManager.getDefaultSensor(type), samplingPeriodUs);
  }

  protected void unregisterAll() {
    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
    }
  }

  /** Values a faulty sensor gives: NaN or infinite. */
  protected static boolean hasInvalidValues(float[] values) {
    for (float value : values) {
      if (Float.isNaN(value) || Float.isInfinite(value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
