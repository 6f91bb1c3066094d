/*
 * Read-only view of a visual adjustment: a strength and a mask info.
 */
package com.dalnera.api.schemas;

import X.SchemaModel;

import android.os.Parcelable;

public interface BaselVisualAdjustmentInfo extends SchemaModel, Parcelable {
    Double getStrength();

    BaselMaskInfo getMaskInfo();
}
