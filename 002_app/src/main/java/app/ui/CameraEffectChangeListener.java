/*
 * Effect-change callback that resets the held camera effect controller when the first effect
 * passed in has no assets.
 */
package app.ui;

import com.dalnera.camera.effect.models.CameraAREffect;

public final class CameraEffectChangeListener implements CameraAREffectCallback {
    public final CameraEffectController controller;

    public CameraEffectChangeListener(CameraEffectController cameraEffectController) {
        this.controller = cameraEffectController;
    }

    @Override
    public final void onEffectChanged(CameraAREffect cameraAREffect, CameraAREffect cameraAREffect2) {
        // A null first effect, or one with assets, leaves the controller untouched. Otherwise the
        // effect is cleared first, and only then are effects enabled again.
        if (cameraAREffect != null && cameraAREffect.assets.isEmpty()) {
            CameraEffectController cameraEffectController = this.controller;
            Integer mode = CameraEffectController.mode;
            cameraEffectController.clearEffect();
            cameraEffectController.setEffectsEnabled(true);
        }
    }
}
