/*
 * Tracks downloads keyed by URL, where each download expects a set of track types, and reports a
 * state and a final result for each URL. markTrackComplete records each finished track type on the
 * TrackRequest in activeRequests. Once every expected type has arrived, it removes the request,
 * derives an OK or PARTIAL result and hands the failed statuses to listeners through the executor.
 * onRequestDone marks a request as ended early. Both methods change activeRequests and states only
 * while holding the activeRequests monitor, write states through putState, and queue listener work
 * on the executor after that monitor is released.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class DownloadRequestTracker {
    public java.util.Set listeners;
    public Executor executor;
    /**
     * Keyed by URL. It is also the monitor that guards both this map and states.
     */
    public ConcurrentHashMap activeRequests;
    public boolean reportingEnabled;
    public StateMap states;
    /**
     * Incremented by every putState call, so it counts state writes.
     */
    public long version;
    public long createdAt;

    public final void onRequestDone(long requestId, String url) {
        // Only a zero request id is handled; any other id makes the call a no-op.
        if (requestId != 0) {
            return;
        }
        if (this.reportingEnabled) {
            ConcurrentHashMap concurrentHashMap = this.activeRequests;
            synchronized (concurrentHashMap) {
                TrackRequest trackRequest = (TrackRequest) concurrentHashMap.get(url);
                this.states.get(url);
                if (trackRequest != null || this.states.containsKey(url)) {
                    // Flags 28 set bits 4, 8 and 16, so the list and retained flag are copied from
                    // the URL's current entry. Because the state is STATE_ENDED, the succeeded
                    // flag is copied from that entry too.
                    putState(this, RequestConstants.STATE_ENDED, url, null, 28, false);
                    if (trackRequest != null) {
                        // Remembered so that a later full completion in markTrackComplete records
                        // STATE_ENDED rather than STATE_COMPLETED.
                        trackRequest.doneReported = true;
                    }
                }
            }
        }
        if (!this.listeners.isEmpty()) {
            this.executor.execute(new NotifyRunnable(this, url));
        }
    }

    public final void markTrackComplete(String url, int prefix, long requestId, boolean slot) {
        if (url == null) {
            return;
        }
        TrackType trackType = TrackType.DASH_VIDEO;
        // Prefix 2 selects video, 1 audio and 10 progressive; any other prefix is ignored.
        if (prefix != 2) {
            trackType = TrackType.DASH_AUDIO;
            if (prefix != 1) {
                trackType = TrackType.PROGRESSIVE;
                if (prefix != 10) {
                    return;
                }
            }
        }
        Integer num = null;
        java.util.Set setA01 = EmptySets.INSTANCE;
        ConcurrentHashMap concurrentHashMap = this.activeRequests;
        synchronized (concurrentHashMap) {
            TrackRequest trackRequest = (TrackRequest) concurrentHashMap.get(url);
            // A nonzero id must match the tracked request's id, so a callback for an earlier
            // request on the same URL is dropped. Zero skips the check.
            if (requestId != 0) {
                if (trackRequest == null || trackRequest.requestId != requestId) {
                    return;
                }
            }
            if (trackRequest != null) {
                java.util.Set set = trackRequest.expectedTypes;
                // A type counts only if it is expected and the add reports it as new, so a
                // repeated callback does not advance the count. Since only expected types are
                // added, reaching the expected size means all of them have arrived.
                if (set.contains(trackType) && trackRequest.completedTypes.add(trackType)) {
                    if (!slot) {
                        trackRequest.failedTypes.add(trackType);
                    }
                    if (trackRequest.completedTypes.size() == set.size()) {
                        // Example: a request expects video and audio; video arrives with slot true
                        // and audio with slot false. The second call reaches size 2 with audio in
                        // failedTypes, so the result is RESULT_PARTIAL and the recorded state is
                        // STATE_FAILED.
                        num = trackRequest.failedTypes.isEmpty() ? RequestConstants.RESULT_OK : RequestConstants.RESULT_PARTIAL;
                        setA01 = toFinalStatuses(trackRequest);
                        concurrentHashMap.remove(url);
                        if (this.reportingEnabled) {
                            Integer num2 = RequestConstants.STATE_FAILED;
                            Integer num3 = RequestConstants.RESULT_OK;
                            // Identity comparison holds because num was assigned one of the shared
                            // constants above.
                            if (num == num3) {
                                num2 = trackRequest.doneReported ? RequestConstants.STATE_ENDED : RequestConstants.STATE_COMPLETED;
                            }
                            // Flags 20 copy the list and retained flag but leave bit 8 clear, so
                            // succeeded is true exactly when the result was OK.
                            putState(this, num2, url, null, 20, num == num3);
                        }
                    }
                }
            }
        }
        // num is set only when the request finished, so partial progress notifies nobody.
        if (num != null) {
            this.executor.execute(new ResultRunnable(this, url, setA01));
        }
    }

    /**
     * Builds the statuses to report: expected types that never completed, plus completed types
     * that failed. Each type maps to the ResponseStatus with the same code, or to UNKNOWN if none
     * matches. The HashSet merges types that map to one status, and a fully successful request
     * yields an empty set.
     */
    public static final java.util.Set toFinalStatuses(TrackRequest trackRequest) {
        EnumSet<TrackType> enumSetNoneOf = EnumSet.noneOf(TrackType.class);
        enumSetNoneOf.addAll(trackRequest.expectedTypes);
        enumSetNoneOf.removeAll(trackRequest.completedTypes);
        enumSetNoneOf.addAll(trackRequest.failedTypes);
        HashSet hashSet = new HashSet();
        for (TrackType trackType : enumSetNoneOf) {
            ResponseStatus responseStatus = ResponseStatus.UNKNOWN;
            int length = ResponseStatus.values().length;
            int i = 0;
            while (true) {
                if (i < length) {
                    ResponseStatus responseStatus2 = ResponseStatus.values()[i];
                    if (responseStatus2.code == trackType.code) {
                        responseStatus = responseStatus2;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            hashSet.add(responseStatus);
        }
        return hashSet;
    }

    /**
     * Writes a fresh StateEntry for the URL, and the bits of i choose which arguments are replaced
     * from existing data. Bit 4 takes the list from the current entry, or an empty list if there
     * is none. Bit 8 derives succeeded from the state: true for COMPLETED, the old entry's value
     * for ENDED, false otherwise. Bit 16 carries over retained, which is otherwise false.
     */
    public static void putState(DownloadRequestTracker downloadRequestTracker, Integer num, String str, List list, int i, boolean z) {
        if ((i & 4) != 0) {
            StateEntry stateEntry = (StateEntry) downloadRequestTracker.states.get(str);
            list = stateEntry != null ? stateEntry.values : null;
            if (list == null) {
                list = EmptyLists.INSTANCE;
            }
        }
        if ((i & 8) != 0) {
            if (num == RequestConstants.STATE_COMPLETED) {
                z = true;
            } else if (num == RequestConstants.STATE_ENDED) {
                StateEntry stateEntry2 = (StateEntry) downloadRequestTracker.states.get(str);
                z = stateEntry2 != null && stateEntry2.succeeded;
            } else {
                z = false;
            }
        }
        boolean z2 = false;
        if ((i & 16) != 0) {
            StateEntry previous = (StateEntry) downloadRequestTracker.states.get(str);
            z2 = previous != null && previous.retained;
        }
        AbstractMap abstractMap = downloadRequestTracker.states;
        downloadRequestTracker.version++;
        // When bit 4 is clear, the caller's list must be non-null.
        Preconditions.checkParameterNotNull(list);
        StateEntry stateEntry3 = new StateEntry();
        stateEntry3.values = list;
        stateEntry3.succeeded = z;
        stateEntry3.retained = z2;
        // The entry is fully populated before this volatile write and before the put that makes it
        // visible in the map.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        abstractMap.put(str, stateEntry3);
    }
}
