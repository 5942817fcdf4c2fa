/*
 * Registers for accelerometer, orientation and pressure sensor events and turns each sample into a
 * record stamped in epoch milliseconds. The listener call is posted through HandlerHolder, so
 * listener methods run on its handler thread, not inside the sensor callback. Orientation comes
 * from the rotation vector sensor when present. Otherwise it comes from the magnetic field plus
 * the filtered accelerometer used as gravity, which gives nothing until an accelerometer sample
 * has arrived. Start, stop and the sensor callback share the instance lock, which keeps the
 * gravity estimate consistent.
 */
package com.gallevo.sdk.detection;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.gallevo.sdk.data.AccidentMotion;
import com.gallevo.sdk.data.AccidentRawAccelerometer;
import com.gallevo.sdk.data.Barometer;
import com.gallevo.sdk.utilities.Clock;
import com.gallevo.sdk.utilities.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Manages {@link android.hardware.SensorEvent} changes on android devices
 * and informs listener about raw accelerometer, angles and pressure data for
 * collision detection.
 */
public class RawMotionManager extends SensorManagerBase {

  /**
   * Set once at construction and read by every callback posted below on the handler thread.
   */
  private Listener listener;
  private LowPassFilter lowPassFilter;

  // Low-pass filtered accelerometer values, used as the gravity estimate.
  private float[] gravity = null;

  /**
   * Listener for raw motion manager updates.
   */
  public interface Listener {
    public void onAccidentMotion(AccidentMotion motion);
    public void onRawAccelerometer(AccidentRawAccelerometer accelerometer);
    public void onBarometer(Barometer barometer);
  }

  RawMotionManager(Context context, Listener theListener) {
    super(context);
    this.listener = theListener;
    lowPassFilter = new LowPassFilter(0.95f);
  }

  /**
   * Start listening for SensorEvents.
   */
  @Override
  protected synchronized void startUpdates() {
    Logger.debug("RawMotionManager", "handleStart",
        "Started raw motion updates");

    // Accelerometer and orientation sensors share one sampling interval.
    int interval = (int) (SensorManagerBase.RATE_SCALE * 0.01f);
    // The pressure interval is twenty times the accelerometer interval; both are scaled by
    // RATE_SCALE and truncated to int.
    int barometerInterval = (int) (SensorManagerBase.RATE_SCALE * 0.2f);
    registerSensor(Sensor.TYPE_ACCELEROMETER, interval);

    // Registers at most one orientation source: the rotation vector if present, else the magnetic
    // field. With neither, only acceleration and pressure are reported.
    if (hasSensor(Sensor.TYPE_ROTATION_VECTOR)) {
      registerSensor(Sensor.TYPE_ROTATION_VECTOR, interval);
    } else if (hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
      registerSensor(Sensor.TYPE_MAGNETIC_FIELD, interval);
    } else {
      Logger.debug("RawMotionManager", "handleStart",
          "Raw Motion Manager: No Rotation Vector Available");
      new RuntimeException(
          "Raw Motion Manager: No Rotation Vector Available");
    }

    // Pressure is sampled at a slower rate.
    registerSensor(Sensor.TYPE_PRESSURE, barometerInterval);
  }

  /**
   * Stops listening for SensorEvents.
   */
  @Override
  protected synchronized void stopUpdates() {
    // Removes every sensor registered in startUpdates with one call.
    unregisterAll();
    Logger.debug("RawMotionManager", "handleStop",
        "Stopped raw motion updates");
  }

  @Override
  public synchronized void onSensorChanged(SensorEvent sensorEvent) {
    // Drops null events, null value arrays and samples rejected by hasInvalidValues without
    // notifying the listener.
    if (sensorEvent == null || sensorEvent.values == null) {
      return;
    }
    if (hasInvalidValues(sensorEvent.values)) {
      return;
    }
    // Converting to EpochTime
    long eventTime = Clock.toEpochTime(
        sensorEvent.timestamp / TimeUnit.MILLISECONDS.toNanos(1));

    // Stays null for unhandled sensor types and for magnetic samples that give no rotation matrix,
    // so nothing is posted for them.
    Runnable runnable = null;

    switch (sensorEvent.sensor.getType()) {
      case Sensor.TYPE_ACCELEROMETER:
        final AccidentRawAccelerometer accelerometer =
          new AccidentRawAccelerometer();

        accelerometer.accelerationX = sensorEvent.values[0];
        accelerometer.accelerationY = sensorEvent.values[1];
        accelerometer.accelerationZ = sensorEvent.values[2];
        // eventTime is in epoch ms: the nanosecond sensor timestamp was divided by 1,000,000
        // before Clock converted it, so 5,000,000,000 ns became 5,000 ms.
        accelerometer.timestamp = eventTime;

        runnable = new Runnable() {
          @Override
          public void run() {
            listener.onRawAccelerometer(accelerometer);
          }
        };

        // Every accelerometer sample refreshes the gravity estimate that later magnetic-field
        // samples need.
        gravity = lowPassFilter.filter(sensorEvent.values);
        break;

      case Sensor.TYPE_MAGNETIC_FIELD:
        float[] rotationMatrix = new float[9];
        // getRotationMatrix returns false when it cannot form a matrix from the two vectors, and
        // then the sample is dropped. Angles are read from the row-major 3x3 matrix: roll from
        // elements 2 and 8, pitch from element 5, yaw from elements 3 and 4.
        if (gravity != null
            && SensorManager.getRotationMatrix(rotationMatrix, null, gravity, sensorEvent.values)) {
          final AccidentMotion orientationMotion = new AccidentMotion.Builder()
              .setRoll(Math.atan2(rotationMatrix[2], rotationMatrix[8]))
              .setPitch(Math.asin(-rotationMatrix[5]))
              .setYaw(Math.atan2(rotationMatrix[3], rotationMatrix[4]))
              .setTimestamp(eventTime)
              .build();
          runnable = new Runnable() {
            @Override
            public void run() {
              listener.onAccidentMotion(orientationMotion);
            }
          };
        }
        break;

      case Sensor.TYPE_ROTATION_VECTOR:
        // The conversion to angles runs here under the lock; only the listener call is deferred.
        final AccidentMotion motion = this.toAccidentMotion(sensorEvent.values, eventTime);
        runnable = new Runnable() {
          @Override
          public void run() {
            listener.onAccidentMotion(motion);
          }
        };
        break;

      case Sensor.TYPE_PRESSURE:
        final Barometer barometer = new Barometer();

        barometer.pressure = sensorEvent.values[0];
        barometer.timestamp = eventTime;

        runnable = new Runnable() {
          @Override
          public void run() {
            listener.onBarometer(barometer);
          }
        };
        break;
      default:
        break;
    }
    if (runnable != null) {
      HandlerHolder.post(getContext(), runnable);
    }
  }

  // Converts a rotation vector to roll, pitch and yaw angles.
  private AccidentMotion toAccidentMotion(float[] values, long eventTime) {
    // Quaternion with the scalar part at index 0.
    float coordinates[] = new float[4];
    // When the sensor gives only x, y and z, the scalar part is rebuilt as the square root of 1
    // minus their squares. It is clamped to 0 when rounding makes that negative; for x=0.6 and
    // y=z=0 it gives 0.8.
    if (values.length >= 4) {
      coordinates[0] = values[3];
    } else {
      coordinates[0] = 1 - values[0]*values[0] - values[1]*values[1] -
          values[2]*values[2];

      coordinates[0] = coordinates[0] > 0 ? (float)Math.sqrt(coordinates[0]) : 0f;
    }
    coordinates[1] = values[0];
    coordinates[2] = values[1];
    coordinates[3] = values[2];


    float[] quaternion = coordinates;
    double[] angles = new double[3];
    // For w=1 and x=y=z=0, roll is atan2(0, 1)=0, pitch is asin(0)=0 and yaw is atan2(0, 1)=0, so
    // all angles are zero.
    angles[0] = Math.atan2(
        2 * (quaternion[1] * quaternion[3] + quaternion[2] * quaternion[0]),
        -quaternion[1] * quaternion[1] - quaternion[2] * quaternion[2]
            + quaternion[3] * quaternion[3] + quaternion[0] * quaternion[0]);
    angles[1] = Math.asin(
        -2 * (quaternion[2] * quaternion[3] - quaternion[1] * quaternion[0]));
    angles[2] = Math.atan2(
        2 * (quaternion[1] * quaternion[2] + quaternion[3] * quaternion[0]),
        -quaternion[1] * quaternion[1] + quaternion[2] * quaternion[2]
            - quaternion[3] * quaternion[3] + quaternion[0] * quaternion[0]);

    AccidentMotion motion = new AccidentMotion.Builder()
                                .setRoll(angles[0])
                                .setPitch(angles[1])
                                .setYaw(angles[2])
                                .setTimestamp(eventTime)
                                .build();
    return motion;
  }
}
