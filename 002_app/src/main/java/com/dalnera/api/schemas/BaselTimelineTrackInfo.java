/*
 * Read-only view of a timeline slot: start time, duration and track index, all primitives.
 */
package com.dalnera.api.schemas;

import X.ModelIntf;

import android.os.Parcelable;

public interface BaselTimelineTrackInfo extends ModelIntf, Parcelable {
    double getStartTime();

    double getDuration();

    int getTrackIndex();
}
