/*
 * Exposes one Camera2 device's static facts, such as its ID, hardware level, lens facing, sensor
 * rotation and output sizes, by reading them from the stored characteristics. It also manages
 * state listeners. Listeners registered before a session is attached are queued under the lock in
 * pendingListeners. Once a session exists, add and remove requests are instead posted as tasks to
 * that session's callback executor, so callers never touch the session's listener set directly.
 */
package app.ui;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Pair;
import android.util.Size;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class Camera2DeviceInfo implements CameraDetails {
    public CharacteristicsHolder characteristics;
    public StreamConfigs streamConfigs;
    public CaptureConfigs captureConfigs;
    public SessionStateHolder sessionState;
    public CameraStateRef cameraStateRef;
    public Camera2Session session;
    public String cameraId;
    public CameraStateHolder cameraState;
    /**
     * Monitor for both listener methods; it makes the session check and the change to the pending
     * list one atomic step.
     */
    public Object lock;
    /**
     * Holds Pair(callback, executor) entries and is created lazily on the first add while no
     * session exists; it stays null until then.
     */
    public List pendingListeners;

    @Override
    public final void addListener(CameraEventCallback stateCallback, Executor executor) {
        synchronized (this.lock) {
            // The field is read once under the lock so the null check and the branch below see the
            // same session.
            Camera2Session session = this.session;
            if (session == null) {
                if (pendingListeners == null) {
                    // Created lazily, so a device that never gets an early listener never
                    // allocates the list.
                    pendingListeners = CollectionUtils4.newArrayList();
                }
                pendingListeners.add(new Pair(stateCallback, executor));
            } else {
                // With a live session, registration runs on the session's callback executor rather
                // than on the calling thread.
                session.callbackExecutor.execute(new AddListenerTask(session, stateCallback, executor));
            }
        }
    }

    @Override
    public final String getCameraId() {
        return cameraId;
    }

    @Override
    public final CameraStateHolder getCameraStateHolder() {
        return cameraState;
    }

    @Override
    public final CameraDetails getBaseCamera() {
        return this;
    }

    @Override
    public final String getImplementationName() {
        CharacteristicsHolder characteristicsHolder = characteristics;
        CameraCharacteristics.Key key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        Number number = (Number) characteristicsHolder.get(key);
        // Forces a NullPointerException if the key is missing, rather than failing later on
        // unboxing.
        number.getClass();
        // In Camera2, hardware level 2 is LEGACY, so only legacy devices report the legacy
        // implementation name; e.g. level 1 (FULL) yields the plain name.
        return (number.intValue() != 2) ? "androidx.camera.camera2" : "androidx.camera.camera2.legacy";
    }

    @Override
    public final int getLensFacing() {
        CharacteristicsHolder characteristicsHolder = this.characteristics;
        CameraCharacteristics.Key key = CameraCharacteristics.LENS_FACING;
        Number number = (Number) characteristicsHolder.get(key);
        Checks.checkTrue("Unable to get the lens facing of the camera.", CollectionUtils4.isNotNull(number));
        int intValue = number.intValue();
        // Camera2 constants are passed through unchanged: 0 is front, 1 is back and 2 is external;
        // any other value throws IllegalArgumentException.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    return 2;
                }
                throw ParcelIntReader.newIllegalArgument("The given lens facing integer: ", " can not be recognized.", intValue);
            }
            return 1;
        }
        return 0;
    }

    @Override
    public final int getSensorRotationDegrees() {
        // Uses rotation 0 as the target rotation.
        return getSensorRotationDegrees(0);
    }

    @Override
    public final int getSensorRotationDegrees(int i) {
        CharacteristicsHolder characteristicsHolder = this.characteristics;
        Number number = (Number) characteristicsHolder.get(CameraCharacteristics.SENSOR_ORIENTATION);
        number.getClass();
        // Combines the target rotation converted to degrees, the sensor's own orientation, and
        // whether the lens is back-facing (value 1).
        return RotationMath.computeRelativeRotation(RotationMath.toDegrees(i), number.intValue(), 1 == getLensFacing());
    }

    @Override
    public final List getSupportedSizes(int i) {
        Size[] outputSizes = characteristics.getConfigurationMap().getOutputSizes(i);
        // A null array from the configuration map becomes an empty list. Otherwise the result is a
        // fixed-size view over the returned array.
        return outputSizes != null ? Arrays.asList(outputSizes) : Collections.EMPTY_LIST;
    }

    @Override
    public final List getSupportedHighResolutionSizes(int i) {
        Size[] highResolutionOutputSizes = characteristics.getConfigurationMap().getHighResolutionOutputSizes(i);
        return highResolutionOutputSizes != null ? Arrays.asList(highResolutionOutputSizes) : Collections.EMPTY_LIST;
    }

    @Override
    public final void removeListener(CameraEventCallback stateCallback) {
        synchronized (this.lock) {
            Camera2Session session = this.session;
            if (session == null) {
                List list = pendingListeners;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Matches by identity, not equals, and removes every queued entry for that
                        // callback, not just the first.
                        if (((Pair) it.next()).first == stateCallback) {
                            it.remove();
                        }
                    }
                }
            } else {
                session.callbackExecutor.execute(new RemoveListenerTask(session, stateCallback));
            }
        }
    }
}
