/*
 * Read-only view of a text element made of four parts: its text, its style, its timeline track and
 * its transform.
 */
package com.dalnera.api.schemas;

import X.ModelIntf;

import android.os.Parcelable;

public interface BaselTextElement extends ModelIntf, Parcelable {
    BaselTextInfoIntf getTextInfo();

    BaselTextStyleInfo getTextStyleInfo();

    BaselTimelineTrackInfo getTimelineTrackInfo();

    BaselTransformInfo getTransformInfo();
}
