/*
 * Presents a fixed camera view to callers. It returns an AdjustedCameraInfo and a RotatedCamera as
 * its info and control objects, and forwards capability queries to a delegate camera. Adding or
 * removing use cases always throws an unsupported-operation exception. Torch, state reset and
 * extended config setters do nothing, and the getters return false and an empty config. Listener
 * and callback registration must happen on the main thread and is forwarded to stateObservable.
 */
package app.ui;

import java.util.Collection;

public final class VirtualCameraWrapper implements CameraUnit {
    public RotatedCamera cameraControl;
    public AdjustedCameraInfo cameraInfo;
    public CameraUnit delegateCamera;
    public CameraCallbackRegistry stateObservable;

    @Override
    public final void removeUseCases(Collection collection) {
        // Use cases cannot be bound to this camera, so callers must attach them elsewhere.
        throw RuntimeUtils.unsupported("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void setExtendedConfig(ExtendedConfig extendedConfig) {
    }

    @Override
    public final void setTorchEnabled(boolean z) {
    }

    @Override
    public final void addControls(CameraCallback cameraCallback) {
        // Fails on any other thread before the registry is touched.
        ThreadUtils.checkMainThread();
        stateObservable.addControls(cameraCallback);
    }

    @Override
    public final void addListener(CameraCallback cameraCallback) {
        ThreadUtils.checkMainThread();
        stateObservable.addListener(cameraCallback);
    }

    @Override
    public final void addUseCases(Collection collection) {
        throw RuntimeUtils.unsupported("Operation not supported by VirtualCamera.");
    }

    @Override
    public final CameraDetails getCameraInfo() {
        return cameraInfo;
    }

    @Override
    public final CameraControls getCameraInternal() {
        return cameraControl;
    }

    @Override
    public final CameraCapabilities getCapabilities() {
        // Only capability queries reach the delegate camera; info and control come from this
        // wrapper's own fields.
        return delegateCamera.getCapabilities();
    }

    @Override
    public final ExtendedConfig getExtendedConfig() {
        return ExtendedConfigs.EMPTY;
    }

    @Override
    public final boolean isTorchEnabled() {
        // Always false, matching the setter above, which ignores its argument.
        return false;
    }

    @Override
    public final void removeSessionCallback(CameraCallback cameraCallback) {
        ThreadUtils.checkMainThread();
        stateObservable.removeSessionCallback(cameraCallback);
    }

    @Override
    public final void removeCaptureCallback(CameraCallback cameraCallback) {
        ThreadUtils.checkMainThread();
        stateObservable.removeCaptureCallback(cameraCallback);
    }
}
