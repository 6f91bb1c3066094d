/*
 * Parcelable contract for an overlay element: its type, its name, nine nested info objects and an
 * adapter accessor. In the implementation every getter except getAdapter returns a stored field;
 * getAdapter builds a new wrapper.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.BaselOverlayElementAdapter;
import X.BaselElementType;

import android.os.Parcelable;

public interface BaselOverlayElement extends GraphQLMediaFetcher, Parcelable {
    BaselOverlayElementAdapter getAdapter();

    BaselElementType getElementType();

    BaselCutoutInfo getCutoutInfo();

    String getName();

    BaselKeyframeInfo getKeyframeInfo();

    BaselElementMediaInfo getMediaInfo();

    BaselElementReuseInfo getReuseInfo();

    BaselSpeedInfo getSpeedInfo();

    BaselTimelineTrackInfo getTimelineTrackInfo();

    BaselTransformInfo getTransformInfo();

    BaselVideoEffectInfo getVideoEffectInfo();

    BaselVisualAdjustmentInfo getVisualAdjustmentInfo();
}
