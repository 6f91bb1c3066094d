/*
 * Converts a native netego payload into a NetegoModel. It returns null unless the promotion,
 * trigger and logging ids and the creatives, template and data are all present. The model receives
 * a fresh concurrent key set for dismissals, the given position, a fixed surface type, and a lazy
 * value built from the model itself.
 */
package app.ui;

import com.dalnera.api.schemas.QPNativeNetegoIntf;

import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public abstract class NetegoModelFactory {
    public static final NetegoModel buildNetegoModel(QPNativeNetegoIntf qPNativeNetegoIntf, Integer num) {
        String promotionId = qPNativeNetegoIntf.getPromotionId();
        NetegoModel model = null;
        // Each required value is checked before anything is allocated, so one missing value leaves
        // the model null.
        if (promotionId != null) {
            String triggerId = qPNativeNetegoIntf.getTriggerId();
            if (triggerId != null && qPNativeNetegoIntf.getCreatives() != null) {
                String loggingId = qPNativeNetegoIntf.getLoggingId();
                if (loggingId != null && qPNativeNetegoIntf.getTemplate() != null && qPNativeNetegoIntf.getData() != null) {
                    qPNativeNetegoIntf.getMaxImpressions();
                    ConcurrentHashMap.KeySetView keys = ConcurrentHashMap.newKeySet();
                    Preconditions.checkNotNull(keys);
                    model = new NetegoModel();
                    model.promotionId = promotionId;
                    model.triggerId = triggerId;
                    model.loggingId = loggingId;
                    model.position = num;
                    // Each model gets its own new key set, so dismissals are never shared between
                    // models.
                    model.dismissedKeys = keys;
                    model.surfaceType = SurfaceType4.QP_NATIVE_NETEGO;
                    // The lazy value captures the model, so when it is first evaluated it can
                    // reach the fields set above.
                    model.lazyModel = LazyFactory.lazyOf(new TaskRunner6(model, 12));
                    // store fence so the initialized fields are visible before publication
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        return model;
    }
}
