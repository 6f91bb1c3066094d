/*
 * HorizonStickerHolder subclass whose constructor forwards a HorizonStickerTappableObject straight
 * to its superclass.
 */
package app.ui;

import com.dalnera.api.schemas.HorizonStickerTappableObject;

public final class HorizonStickerWrapper extends HorizonStickerHolder {
    public HorizonStickerWrapper(HorizonStickerTappableObject horizonStickerTappableObject) {
        super(horizonStickerTappableObject);
    }
}
