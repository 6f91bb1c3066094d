/*
 * Turns rotation-vector, gravity and accelerometer events into motion samples. Each reading
 * updates shared arrays and ready flags. When an event from the configured sensor type arrives and
 * the required inputs are ready, the latest orientation and gravity are copied into a new envelope
 * and emitted to the sink. When orientation is not required it is sent as zeros; gravity is always
 * copied, required or not.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import redex.$StoreFenceHelper;

public final class MotionSensorListener implements SensorEventListener {
    /**
     * Scratch matrix filled by getRotationMatrixFromVector; its length of 9 or 16 decides between
     * 3x3 and 4x4.
     */
    public final float[] rotationMatrix;
    public final float[] orientationAngles;
    /**
     * Holds -pitch, roll and azimuth in that order; these are the values read at emit time.
     */
    public final float[] remappedOrientation;
    public final FlagHolder20 rotationReady;

    /**
     * Gravity in units of standard gravity, negated. It is written by both gravity and
     * accelerometer events, and whichever came last wins.
     */
    public final float[] gravityVector;
    public final FlagHolder20 gravityReady;
    /**
     * False until the first accelerometer reading seeds smoothedAccel; true afterwards, when
     * filtering takes over.
     */
    public final FlagHolder20 accelFilter;
    public final float[] smoothedAccel;

    public final ActionDispatcher37 sensorConfig;
    /**
     * When true, emitting waits for a rotation reading and uses the orientation; when false,
     * orientation is sent as zeros.
     */
    public final FlagHolder20 orientationReady;
    /**
     * When true, emitting waits until gravityReady is set.
     */
    public final FlagHolder20 gyroReady;
    public final PrefetchScope eventSink;

    public MotionSensorListener(FlagHolder20 p1, FlagHolder20 p2, FlagHolder20 p3,
            FlagHolder20 p4, FlagHolder20 p5, ActionDispatcher37 p6,
            PrefetchScope p7, float[] p8, float[] p9, float[] p10,
            float[] p11, float[] p12) {
        rotationMatrix = p8;
        orientationAngles = p9;
        remappedOrientation = p10;
        rotationReady = p1;
        gravityVector = p11;
        gravityReady = p2;
        accelFilter = p3;
        smoothedAccel = p12;
        sensorConfig = p6;
        orientationReady = p4;
        gyroReady = p5;
        eventSink = p7;
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int n) {
    }

    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        ParamChecks.checkIndex(sensorEvent, 0);
        // Readings with non-finite values are skipped, but an emit may still follow.
        readings: {
            switch (sensorEvent.sensor.getType()) {
                // Type 11 is the rotation vector sensor. getOrientation fills azimuth, pitch and
                // roll, and a NaN or infinite angle fails the check because Math.abs of NaN is not
                // <= Float.MAX_VALUE.
                case 11:
                    SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
                    SensorManager.getOrientation(this.rotationMatrix, this.orientationAngles);
                    final float[] orientationAngles = this.orientationAngles;
                    for (int i = 0; i < 3; ++i) {
                        if (!(Math.abs(orientationAngles[i]) <= Float.MAX_VALUE)) {
                            break readings;
                        }
                    }
                    final float[] remappedOrientation = this.remappedOrientation;
                    remappedOrientation[0] = -this.orientationAngles[1];
                    remappedOrientation[1] = this.orientationAngles[2];
                    remappedOrientation[2] = this.orientationAngles[0];
                    this.rotationReady.flag = true;
                    break;
                // Type 9 is the gravity sensor. Dividing by 9.80665 and negating maps a reading of
                // (0, 0, 9.80665) to (0, 0, -1).
                case 9: {
                    final float[] values = sensorEvent.values;
                    ParamChecks.checkNotNullValues(values);
                    for (final float v : values) {
                        if (!(Math.abs(v) <= Float.MAX_VALUE)) {
                            break readings;
                        }
                    }
                    final float[] gravityVector = this.gravityVector;
                    final float[] gravity = sensorEvent.values;
                    gravityVector[0] = -gravity[0] / 9.80665f;
                    gravityVector[1] = -gravity[1] / 9.80665f;
                    gravityVector[2] = -gravity[2] / 9.80665f;
                    this.gravityReady.flag = true;
                    break;
                }
                // Type 1 is the accelerometer, which is smoothed with a low-pass filter before
                // being used as gravity.
                case 1: {
                    final float[] values2 = sensorEvent.values;
                    ParamChecks.checkNotNullValues(values2);
                    for (final float v2 : values2) {
                        if (!(Math.abs(v2) <= Float.MAX_VALUE)) {
                            break readings;
                        }
                    }
                    final FlagHolder20 accelFilter = this.accelFilter;
                    if (accelFilter.flag) {
                        final float[] smoothedAccel = this.smoothedAccel;
                        final float v3 = smoothedAccel[0];
                        final float[] values3 = sensorEvent.values;
                        // Keeps 80% of the old value. With 9.8 stored and a reading of 10.8, the
                        // new value is 9.8*0.8 + 10.8*0.2 = 10.0.
                        smoothedAccel[0] = v3 * 0.8f + values3[0] * 0.19999999f;
                        smoothedAccel[1] = smoothedAccel[1] * 0.8f + values3[1] * 0.19999999f;
                        smoothedAccel[2] = smoothedAccel[2] * 0.8f + values3[2] * 0.19999999f;
                    } else {
                        // The first reading is copied as is, so the filter does not start from
                        // zero.
                        System.arraycopy(sensorEvent.values, 0, this.smoothedAccel, 0, 3);
                        accelFilter.flag = true;
                    }
                    final float[] gravityVector = this.gravityVector;
                    final float[] smoothedAccel2 = this.smoothedAccel;
                    gravityVector[0] = -smoothedAccel2[0] / 9.80665f;
                    gravityVector[1] = -smoothedAccel2[1] / 9.80665f;
                    gravityVector[2] = -smoothedAccel2[2] / 9.80665f;
                    this.gravityReady.flag = true;
                    break;
                }
            }
        }
        // Only events from the configured sensor type trigger an emit; other types just update
        // state between emits.
        if (sensorEvent.sensor.getType() == this.sensorConfig.sensorType) {
            final boolean useOrientation = this.orientationReady.flag;
            final boolean orientationAvailable = !useOrientation || this.rotationReady.flag;
            final boolean gravityAvailable = !this.gyroReady.flag || this.gravityReady.flag;
            if (orientationAvailable && gravityAvailable) {
                double z = 0.0;
                double y;
                double x;
                if (useOrientation) {
                    final float[] remappedOrientation2 = this.remappedOrientation;
                    y = remappedOrientation2[1];
                    x = remappedOrientation2[0];
                    z = remappedOrientation2[2];
                } else {
                    y = 0.0;
                    x = 0.0;
                }
                final OrientationVector orientation = new OrientationVector();
                orientation.y = y;
                orientation.x = x;
                orientation.z = z;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                final float[] gravityVector2 = this.gravityVector;
                final GravityVector gravity = new GravityVector();
                gravity.x = gravityVector2[0];
                gravity.y = gravityVector2[1];
                gravity.z = gravityVector2[2];
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                final MotionSample motionSample = new MotionSample();
                motionSample.orientation = orientation;
                motionSample.gravity = gravity;
                // The interval is fixed at 1000/30 rather than measured from event timestamps.
                motionSample.interval = 33.333333333333336;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                final MotionEventSink sink = this.eventSink;
                final SensorEnvelope sensorEnvelope = new SensorEnvelope();
                sensorEnvelope.sample = motionSample;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sink.emit(sensorEnvelope);
            }
        }
    }
}
