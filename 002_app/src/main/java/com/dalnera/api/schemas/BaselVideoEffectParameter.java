/*
 * Read-only view of one video effect parameter: a name and a value.
 */
package com.dalnera.api.schemas;

import X.SchemaModel;

import android.os.Parcelable;

public interface BaselVideoEffectParameter extends SchemaModel, Parcelable {
    String getName();

    String getValue();
}
