/*
 * A TreeModel that also supplies an optimization payload dictionary.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdCreationOptimizationPayloadDict;

public interface OptimizationPayloadSource extends TreeModel {
    IGAdCreationOptimizationPayloadDict getOptimizationPayload();
}
