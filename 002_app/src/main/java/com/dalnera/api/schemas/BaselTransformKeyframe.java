/*
 * Read-only view of one transform keyframe: an easing, a nullable time and the keyframe value.
 */
package com.dalnera.api.schemas;

import X.ModelIntf;
import X.TransformEasing;

import android.os.Parcelable;

public interface BaselTransformKeyframe extends ModelIntf, Parcelable {
    TransformEasing getEasing();

    Double getTime();

    BaselTransformKeyframeValue getValue();
}
