/*
 * Read-only view of an element's placement: position, scale, rotation, opacity, blend mode and z
 * index, each boxed and so possibly null.
 */
package com.dalnera.api.schemas;

import X.ModelIntf;

import android.os.Parcelable;

public interface BaselTransformInfo extends ModelIntf, Parcelable {
    Double getX();

    Integer getZIndex();

    Double getY();

    Double getScaleX();

    Double getScaleY();

    Double getRotation();

    Double getOpacityValue();

    Integer getBlendMode();
}
