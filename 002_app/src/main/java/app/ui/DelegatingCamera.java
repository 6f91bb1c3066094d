/*
 * Forwards every CameraDetails call to a wrapped delegate camera, with two subclass-specific
 * exceptions chosen by runtime type checks. An AdjustedCameraInfo reports its own camera ID and
 * subtracts its rotationOffset from the delegate's sensor rotation. A ChainedCameraInfo reports
 * its stored baseCamera instead of asking the delegate. Because every method is final, subclasses
 * change behaviour only through these instanceof branches and their fields.
 */
package app.ui;

import android.graphics.RectF;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class DelegatingCamera implements CameraDetails {
    public CameraDetails delegate;

    @Override
    public final void addListener(CameraEventCallback stateCallback, Executor executor) {
        delegate.addListener(stateCallback, executor);
    }

    @Override
    public final String getCameraId() {
        if (this instanceof AdjustedCameraInfo) {
            return ((AdjustedCameraInfo) this).cameraId;
        }
        return delegate.getCameraId();
    }

    @Override
    public final CameraStateHolder getCameraStateHolder() {
        return delegate.getCameraStateHolder();
    }

    @Override
    public final CameraDetails getBaseCamera() {
        if (this instanceof ChainedCameraInfo) {
            return ((ChainedCameraInfo) this).baseCamera;
        }
        return delegate.getBaseCamera();
    }

    @Override
    public final String getImplementationName() {
        return delegate.getImplementationName();
    }

    @Override
    public final int getLensFacing() {
        return delegate.getLensFacing();
    }

    @Override
    public final int getSensorRotationDegrees() {
        if (this instanceof AdjustedCameraInfo) {
            // Routes through the one-argument form with rotation 0 so the offset is applied,
            // instead of taking the delegate's unadjusted value.
            return getSensorRotationDegrees(0);
        }
        return delegate.getSensorRotationDegrees();
    }

    @Override
    public final int getSensorRotationDegrees(int i) {
        if (this instanceof AdjustedCameraInfo) {
            AdjustedCameraInfo info = (AdjustedCameraInfo) this;
            int degrees = info.delegate.getSensorRotationDegrees(i) - info.rotationOffset;
            RectF defaultBounds = RectUtils.DEFAULT_BOUNDS;
            // Normalise the difference into [0, 360)
            return (degrees % 360 + 360) % 360;
        }
        return delegate.getSensorRotationDegrees(i);
    }

    @Override
    public final List getSupportedSizes(int i) {
        return delegate.getSupportedSizes(i);
    }

    @Override
    public final List getSupportedHighResolutionSizes(int i) {
        return delegate.getSupportedHighResolutionSizes(i);
    }

    @Override
    public final void removeListener(CameraEventCallback stateCallback) {
        delegate.removeListener(stateCallback);
    }
}
