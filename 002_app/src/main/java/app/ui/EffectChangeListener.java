/*
 * Turns effect-change callbacks into EffectChangeEvent objects and passes each one to
 * Applier.apply with the stored PrefetchScope.
 */
package app.ui;

import com.dalnera.camera.effect.models.CameraAREffect;

import redex.$StoreFenceHelper;

public final class EffectChangeListener implements CameraAREffectCallback {
    public final PrefetchScope callback;

    public EffectChangeListener(PrefetchScope prefetchScope) {
        this.callback = prefetchScope;
    }

    @Override
    public final void onEffectChanged(CameraAREffect cameraAREffect, CameraAREffect cameraAREffect2) {
        PrefetchScope prefetchScope = this.callback;
        String str = null;
        // A null effect on either side gives a null id in the event, so a change from no effect to
        // effect X yields oldEffectId null and newEffectId set to X's id.
        String str2 = cameraAREffect2 != null ? cameraAREffect2.id : null;
        if (cameraAREffect != null) {
            str = cameraAREffect.id;
        }
        EffectChangeEvent effectChangeEvent = new EffectChangeEvent();
        effectChangeEvent.newEffectId = str2;
        effectChangeEvent.oldEffectId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Applier.apply(effectChangeEvent, prefetchScope);
    }
}
