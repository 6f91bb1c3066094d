/*
 * Copies the id of the new effect into a shared ControllerState and clears that state's
 * needsUpdate flag.
 */
package app.ui;

import com.dalnera.camera.effect.models.CameraAREffect;

public final class CameraAREffectBinder implements CameraAREffectCallback {
    public final ControllerState controllerState;

    @Override
    public final void onEffectChanged(CameraAREffect cameraAREffect, CameraAREffect cameraAREffect2) {
        // A null first effect leaves the state untouched, and the second effect argument is never
        // read.
        if (cameraAREffect != null) {
            ControllerState controllerState = this.controllerState;
            controllerState.effectId = cameraAREffect.getEffectId();
            controllerState.needsUpdate = false;
        }
    }

    public CameraAREffectBinder(ControllerState controllerState) {
        this.controllerState = controllerState;
    }
}
