/*
 * Turns each sensor event into a status map for the callback. A finite positive first value is
 * sent as pressureHpa with status OK; anything else sends the shared unavailable map. cancel
 * unregisters from the stored SensorManager, so both fields must be set before registration.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PressureSensorListener implements CancelHandle, SensorEventListener {
    public SensorManager sensorManager;
    public Function1 callback;

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Preconditions.checkIndex(event, 0);
        float[] values = event.values;
        Preconditions.checkNotNull(values);

        Map payload;
        Function1 cb;

        // An event with no values, or a NaN, infinite, zero or negative reading, is still
        // reported, as unavailable, rather than dropped.
        if (values.length == 0) {
            cb = callback;
            payload = PressureStatusMaps.unavailableStatus;
        } else {
            float hpa = Float.valueOf(values[0]).floatValue();
            if (Float.isNaN(hpa) || Float.isInfinite(hpa) || hpa <= 0.0f) {
                cb = callback;
                payload = PressureStatusMaps.unavailableStatus;
            } else {
                cb = callback;
                KeyValuePair statusPair = CollectionUtils4.pairOf("status", "OK");
                // The reading is widened to double; a value of 1013.25 hPa is sent as pressureHpa
                // 1013.25 with status OK.
                payload = CommonUtils.createMapOfOne("pressureHpa", (double) hpa, statusPair);
            }
        }

        cb.invoke(payload);
    }

    /**
     * Accuracy changes are ignored; only values are reported.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void cancel() {
        SensorHelper.unregisterListener(this, this.sensorManager);
    }

}
