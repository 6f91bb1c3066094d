/*
 * Serializable counters for watching a publish status: which PublishStatusWatchMethod is in use,
 * how many rest polls have run, and how many live-query failures have occurred. The no-arg
 * constructor delegates to the three-argument one with null, 0 and 0. equals, hashCode and
 * toString all cover the three fields.
 */
package com.dalnera.mediapublisher.model;

import X.CoroutineUtils;
import X.LazyFactory;
import X.TimeUtils;
import X._0549;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PublishStatusWatchState {
    public int liveQueryFailureCount;
    public static final PublishStatusWatchState$Companion Companion = new PublishStatusWatchState$Companion(0);
    /**
     * Only the third slot holds a serializer. It matches watchedBy, the third field in the order
     * equals, hashCode and toString use, while the two int fields have null slots.
     */
    public static final _0549[] CHILD_SERIALIZERS = {null, null, LazyFactory.lazySerializer(42)};
    public int restPollCount;
    public PublishStatusWatchMethod watchedBy;

    public PublishStatusWatchState() {
        this(null, 0, 0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public PublishStatusWatchState(PublishStatusWatchMethod publishStatusWatchMethod, int restPollCount, int liveQueryFailureCount) {
        this.restPollCount = restPollCount;
        this.liveQueryFailureCount = liveQueryFailureCount;
        this.watchedBy = publishStatusWatchMethod;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field at its default value.
    public PublishStatusWatchState(int ignored) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PublishStatusWatchState) {
                PublishStatusWatchState publishStatusWatchState = (PublishStatusWatchState) obj;
                // watchedBy is compared with ==, so two values match only if they are the same
                // reference.
                if (this.restPollCount == publishStatusWatchState.restPollCount && this.liveQueryFailureCount == publishStatusWatchState.liveQueryFailureCount && this.watchedBy == publishStatusWatchState.watchedBy) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, restPollCount 2 and liveQueryFailureCount 1 give (2 * 31 + 1) * 31 = 1953,
        // and the watchedBy hash is then added to that.
        return (((this.restPollCount * 31) + this.liveQueryFailureCount) * 31) + TimeUtils.hashOrZero(this.watchedBy);
    }

    @Override
    public final String toString() {
        return TimeUtils.finishWithObject(this.watchedBy, ", watchedBy=",
                CoroutineUtils.startWithInt(this.restPollCount, "PublishStatusWatchState(restPollCount=").append(", liveQueryFailureCount=").append(this.liveQueryFailureCount));
    }
}
