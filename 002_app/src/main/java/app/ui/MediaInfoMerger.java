/*
 * Merges two media info models into a new BaselElementMediaInfoImpl, with values from model taking
 * precedence over result. Consumption info is merged field by field when both sides have one;
 * upload info is replaced whole when model supplies it.
 */
package app.ui;

import com.dalnera.api.schemas.BaselElementMediaConsumptionInfo;
import com.dalnera.api.schemas.BaselElementMediaConsumptionInfoImpl;
import com.dalnera.api.schemas.BaselElementMediaInfo;
import com.dalnera.api.schemas.BaselElementMediaInfoImpl;
import com.dalnera.api.schemas.BaselElementMediaUploadInfo;

public abstract class MediaInfoMerger {
    public static BaselElementMediaInfoImpl mergeMediaInfo(BaselElementMediaInfo result, BaselElementMediaInfo model) {
        MediaInfoBuilder builder = new MediaInfoBuilder(result);
        // When model has no consumption info, the builder keeps the one copied from result.
        if (model.B3n() != null) {
            BaselElementMediaConsumptionInfo consumptionInfo = model.B3n();
            BaselElementMediaConsumptionInfo existingConsumptionInfo = builder.consumptionInfo;
            // If only one side has consumption info it is used as is. Example: existing ("a", 3,
            // url1) with incoming (null, 5, null) gives ("a", 5, url1).
            if (existingConsumptionInfo != null && consumptionInfo != null) {
                String existingValue = existingConsumptionInfo.Bt8();
                Integer existingNumber = existingConsumptionInfo.Bu9();
                String existingUrl = existingConsumptionInfo.getUrl();
                String value = consumptionInfo.Bt8() != null ? consumptionInfo.Bt8() : existingValue;
                Integer number = consumptionInfo.Bu9() != null ? consumptionInfo.Bu9() : existingNumber;
                String url = consumptionInfo.getUrl() != null ? consumptionInfo.getUrl() : existingUrl;
                consumptionInfo = new BaselElementMediaConsumptionInfoImpl(value, number, url);
            }
            builder.consumptionInfo = consumptionInfo;
        }
        if (model.CyI() != null) {
            builder.setUploadInfo(model.CyI());
        }
        BaselElementMediaConsumptionInfo consumptionInfo = builder.consumptionInfo;
        BaselElementMediaUploadInfo uploadInfo = builder.uploadInfo;
        return new BaselElementMediaInfoImpl(consumptionInfo, uploadInfo);
    }
}
