/*
 * Exposes an element's placement: rotation, X and Y scale, X and Y translation as nullable
 * doubles, and an integer z-index.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppTappableElementTransform extends GraphQLMediaFetcher, Parcelable {
    Double getRotation();

    Double getScaleX();

    Double getScaleY();

    Double getTranslateX();

    Double getTranslateY();

    Integer getZIndex();
}
