/*
 * Parcelable model schema exposing one Integer count for a recommendation connection.
 */
package com.dalnera.api.schemas;

import X.ModelSchema;

import android.os.Parcelable;

public interface TextAppMagicRecsRecommendationConnection extends ModelSchema, Parcelable {
    Integer getCount();
}
