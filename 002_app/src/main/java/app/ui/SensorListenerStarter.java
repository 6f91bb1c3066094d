package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Registers one SensorRegistration for four sensor types on its own HandlerThread, returning it as
 * the cancel handle only when all four succeed. Otherwise any partial registration is undone and
 * UNAVAILABLE is sent to the channel. The active flag is also handed to the registration, and each
 * report first flips it with compareAndSet. So this method sends UNAVAILABLE at most once, and not
 * at all if the flag was already cleared.
 */
public final class SensorListenerStarter implements FilterRegistrar {
    public static final SensorStarterCompanion companion = new SensorStarterCompanion(0);
    /**
     * Tried in this order; the first type with no default sensor, or with a refused registration,
     * stops the loop.
     */
    public static final int[] sensorTypes = new int[] { 15, 4, 9, 10 };
    public static final CancelHandle noopCancelHandle = ImmediateCancellable.instance;

    public Function0 handlerThreadSupplier;
    /**
     * May return null, in which case nothing is registered and the channel gets UNAVAILABLE.
     */
    public Function0 managerSupplier;
    /**
     * Receives an exception thrown by the channel while UNAVAILABLE is reported on the
     * non-exception failure path.
     */
    public Function1 errorHandler;

    @Override
    public final CancelHandle createFilter(Function1 channel) {
        AtomicBoolean active = ObjectHelpers.newAtomicBoolean(true);

        try {
            SensorManager manager = (SensorManager) managerSupplier.invoke();
            if (manager != null) {
                SensorRegistration registration = new SensorRegistration(manager, this, active, channel);

                try {
                    // The registration's HandlerThread is started and a Handler built on it;
                    // registering with that Handler makes sensor events arrive on that thread.
                    HandlerThread thread = registration.handlerThread;
                    thread.start();
                    registration.handler = AtomicFactory.createHandler(thread);

                    int i = 0;
                    while (true) {
                        SensorManager sensorManager = registration.manager;
                        Sensor sensor = sensorManager.getDefaultSensor(sensorTypes[i]);
                        if (sensor == null) break;

                        Handler h = registration.handler;
                        if (h == null) {
                            Preconditions.failIfNull("handler");
                            throw ExceptionFactory.createAndThrow();
                        }

                        // 33333 is the sampling period in microseconds, about 30 events per
                        // second. A false result ends the loop and counts as failure.
                        boolean ok = sensorManager.registerListener(registration, sensor, 33333, h);
                        if (!ok) break;

                        SentinelHolder3.sentinel.track(registration, sensor);

                        // every sensor type is registered
                        if (++i >= 4) {
                            return registration;
                        }
                    }
                } catch (RuntimeException e) {
                    // The runtime failure triggers an unregister of whatever was registered so
                    // far, and then the original exception is rethrown.
                    try {
                        SensorRegistration.unregister(registration);
                    } catch (RuntimeException unregError) {
                        //wont hide the og err
                        Suppressor.addSuppressed(e, unregError);
                    }
                    throw e;
                }

                // a sensor type is missing or was refused: undo the partial registration
                SensorRegistration.unregister(registration);
            }
        } catch (RuntimeException e) {
            // Even while rethrowing, the channel is told UNAVAILABLE if the flag is still set. An
            // exception from that call is swallowed so the original is what propagates.
            if (active.compareAndSet(true, false)) {
                try {
                    channel.invoke(SensorStatusMaps.of(StatusCodes.UNAVAILABLE));
                } catch (Exception ignored) {
                }
            }
            throw e;
        }

        // Reached when the manager is null or the loop stopped early. For example, if type 9 has
        // no sensor, types 15 and 4 are unregistered and UNAVAILABLE is sent. A channel failure
        // here goes to errorHandler.
        if (active.compareAndSet(true, false)) {
            try {
                channel.invoke(SensorStatusMaps.of(StatusCodes.UNAVAILABLE));
            } catch (Exception e) {
                errorHandler.invoke(e);
            }
        }
        return noopCancelHandle;
    }
}
