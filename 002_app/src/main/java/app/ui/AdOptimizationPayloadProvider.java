/*
 * Supplies an ad creation optimization payload dictionary as a BaseValueSource.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdCreationOptimizationPayloadV2Dict;

public interface AdOptimizationPayloadProvider extends BaseValueSource {
    IGAdCreationOptimizationPayloadV2Dict getAdOptimizationPayload();
}
