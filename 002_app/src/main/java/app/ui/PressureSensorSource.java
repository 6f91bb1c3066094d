/*
 * Starts pressure readings for a channel. If the context yields a SensorManager with a default
 * pressure sensor, it sends the unknown status, registers a PressureSensorListener that feeds the
 * channel, and returns that listener as the cancel handle. Otherwise it sends the unavailable
 * status and returns a no-op handle.
 */
package app.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PressureSensorSource implements FilterRegistrar {
    public Context context;

    public static final CancelHandle noopCancel = EmptyCancellable.instance;

    @Override
    public final CancelHandle createFilter(Function1 channel) {
        Context context = this.context;
        Object service = null;
        if (context != null) {
            // A null context leaves service null, which fails the instanceof check and falls
            // through to unavailable.
            service = context.getSystemService("sensor");
        }

        if (service instanceof SensorManager) {
            SensorManager sm = (SensorManager) service;

            Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_PRESSURE);
            if (sensor != null) {
                // Unknown is sent before registering, so the channel has a status before the first
                // reading. If registration then fails, unavailable follows it.
                channel.invoke(PressureStatusMaps.unknownStatus);

                PressureSensorListener listener = new PressureSensorListener();
                // The manager is stored so the listener's cancel can unregister from it.
                listener.sensorManager = sm;
                listener.callback = channel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                boolean registered = SensorHelper.registerListener(
                        sensor,
                        listener,
                        sm, 3);

                if (registered) {
                    return listener;
                }
            }
        }

        channel.invoke(PressureStatusMaps.unavailableStatus);
        return noopCancel;
    }
}
