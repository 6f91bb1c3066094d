/*
 * Callback that turns smart-crop detection results into a crop job. It takes the first crop entry,
 * normalises its coordinates against the focal point's size, resolves a media id from key and
 * params, and launches an ApplySmartCropTask in the utils scope.
 */
package app.ui;

import com.facebook.cvat.ctsmartcreation.ctsmartcrop.CTSmartCropData;
import com.dalnera.barcelona.creation.service.SmartCropUtils;

public final class SmartCropTask implements ResultCallback10 {
    public final java.util.Map params;
    public final String key;
    public final SmartCropUtils utils;

    public SmartCropTask(SmartCropUtils utils, String key, java.util.Map params) {
        this.params = params;
        this.key = key;
        this.utils = utils;
    }

    public final void onDataReceived(ResultPayload data) {
        try {
            SmartCropResult typedData = (SmartCropResult) data;
            CTSmartCropData strictData = (CTSmartCropData) ListUtils4.firstOrNull(typedData.getCropData());
            if (strictData != null) {
                FocalPoint2 focalPoint = typedData.getFocalPoint();
                // Without a focal point, both width and height are passed as -1.0f.
                CTSmartCropData normalizedData = strictData
                        .withNormalisedCoordinates(focalPoint != null ? focalPoint.getWidth() : -1.0f,
                                focalPoint != null ? focalPoint.getHeight() : -1.0f);
                String itemMediaId = ObjectHelpers.lookupString(key, params);
                // A missing crop entry or media id falls through to the warning; a found id
                // returns early whether or not a job was launched.
                if (itemMediaId != null) {
                    // Only media that has not been handled yet gets a crop job
                    if (!utils.processedIds.contains(itemMediaId)) {
                        TaskScope scope = utils.scope;
                        CollectionUtils4.launchIn(
                                new ApplySmartCropTask(normalizedData, utils, itemMediaId, null, 0), scope);
                    }
                    return;
                }
            }
            Logger9.logWarning("SmartCropUtils",
                    "Smart crop detection returned no focal points");
        } catch (Exception e) {
            Logger9.logError("SmartCropUtils",
                    "Unable to normalize coordinates, confirm you don't have an invalid width or height value",
                    e);
        }
    }

    @Override
    public final void onFailure() {}
}
