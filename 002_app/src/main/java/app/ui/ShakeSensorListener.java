/*
 * Detects shakes: when the acceleration magnitude exceeds 15 and more than 500 ms have passed
 * since the last shake, it records the time and calls onShake.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.jvm.functions.Function0;

public final class ShakeSensorListener implements SensorEventListener {
    public Function0 onShake;
    public long lastShakeMs;

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int n) {
    }

    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        ParamChecks.checkIndex(sensorEvent, 0);
        final float[] values = sensorEvent.values;
        final float n = values[0];
        final float n2 = values[1];
        final float n3 = values[2];
        // A NaN or infinite component drops the event.
        for (final float n4 : new float[]{n, n2, n3}) {
            if (!(Math.abs(n4) <= Float.MAX_VALUE)) {
                return;
            }
        }
        // For (12, 9, 0) the magnitude is exactly 15, which is not above the threshold.
        // lastShakeMs starts at 0, so the first shake always fires, and onShake must be set before
        // then.
        if ((float)Math.sqrt(n * n + n2 * n2 + n3 * n3) > 15.0f) {
            final long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastShakeMs > 500L) {
                this.lastShakeMs = currentTimeMillis;
                this.onShake.invoke();
            }
        }
    }
}
