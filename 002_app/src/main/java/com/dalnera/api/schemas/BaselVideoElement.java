/*
 * Read-only view of one video element in a composition: its id, its duration and optional info
 * parts such as media, timeline track, transform, speed and effect. It also offers createProxy,
 * which returns a ModelProxy for the element.
 */
package com.dalnera.api.schemas;

import X.SchemaModel;
import X.ModelProxy;

import android.os.Parcelable;

public interface BaselVideoElement extends SchemaModel, Parcelable {
    BaselColorFilterInfo getColorFilterInfo();

    Double getDurationSeconds();

    String getElementId();

    BaselKeyframeInfo getKeyframeInfo();

    BaselElementMediaInfo getElementMediaInfo();

    BaselElementReuseInfo getElementReuseInfo();

    BaselRestyleInfo getRestyleInfo();

    BaselSnippetInfo getSnippetInfo();

    BaselSpeedInfo getSpeedInfo();

    BaselTimelineTrackInfo getTimelineTrackInfo();

    BaselTransformInfo getTransformInfo();

    BaselVisualAdjustmentInfo getVisualAdjustmentInfo();

    BaselVideoEffectInfo getVideoEffectInfo();

    ModelProxy createProxy();
}
