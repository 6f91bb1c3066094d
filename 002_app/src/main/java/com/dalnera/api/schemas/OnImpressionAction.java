/*
 * Parcelable contract for an impression action: a target, a viewability threshold, a duration, and
 * an event name and payload.
 */
package com.dalnera.api.schemas;

import shared.ImpressionTarget;
import shared.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface OnImpressionAction extends Parcelable, GraphQLMediaFetcher {
    ImpressionTarget getTarget();

    Double getViewabilityThreshold();

    Double getDurationSeconds();

    String getEventName();

    String getEventPayload();
}
