/*
 * Wraps a native MoQ publication held through HybridData and forwards each call to a native
 * method, checking arguments on the Java side first. Writes return the native result as a Long, or
 * null when the native side reports -1. finish checks the status code range before handing over,
 * and stats unpacks a flat long array into a PublicationStats.
 */
package com.brirenex.tigon.moq;

import X.CoroutineUtils;
import X.Preconditions;
import X.PublicationStats;

import com.facebook.jni.HybridData;

public final class MoqPublicationImpl implements AutoCloseable {
    public final HybridData mHybridData;

    /**
     * Ends the publication, and reason must be non-null. Example: statusCode 0 and
     * 4611686018427387903 pass, while -1 or 4611686018427387904 throw IllegalArgumentException and
     * nothing reaches finishNative.
     */
    public void finish(long statusCode, String reason, long streamCount) {
        Preconditions.checkStringNotNull(reason);
        // Status codes are MoQ varints, limited to 62 bits
        if (0 <= statusCode && statusCode < 4611686018427387904L) {
            finishNative(statusCode, reason, streamCount);
            return;
        }
        throw CoroutineUtils.illegalArgument("statusCode is outside the MoQ value range");
    }

    @Override
    public native void close();

    public MoqPublicationImpl(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    /**
     * Expects the native array to hold at least nine entries in a fixed order. Index 7 is a flag,
     * so any nonzero value such as 2 becomes true.
     */
    public PublicationStats stats() {
        long[] statsNative = statsNative();
        long stat0 = statsNative[0];
        long stat1 = statsNative[1];
        long stat2 = statsNative[2];
        long stat3 = statsNative[3];
        long stat4 = statsNative[4];
        long stat5 = statsNative[5];
        long stat6 = statsNative[6];
        boolean stat7 = false;
        if (statsNative[7] != 0) {
            stat7 = true;
        }
        long stat8 = statsNative[8];
        PublicationStats stats = new PublicationStats();
        stats.stat0 = stat0;
        stats.stat1 = stat1;
        stats.stat2 = stat2;
        stats.stat3 = stat3;
        stats.stat4 = stat4;
        stats.stat5 = stat5;
        stats.stat6 = stat6;
        stats.stat7 = stat7;
        stats.stat8 = stat8;
        return stats;
    }

    public Long write(byte[] payload, boolean endOfGroup, boolean endOfTrack) {
        Preconditions.checkNotNull(payload);
        long writeNative = writeNative(payload, endOfGroup, endOfTrack);
        // The native side reports -1 when nothing was written
        if (writeNative == -1) {
            return null;
        }
        return Long.valueOf(writeNative);
    }

    /**
     * Same contract as write, including null for a -1 result, but goes through writeFirstNative.
     */
    public Long writeFirst(byte[] payload, boolean endOfGroup, boolean endOfTrack) {
        Preconditions.checkNotNull(payload);
        long writeFirstNative = writeFirstNative(payload, endOfGroup, endOfTrack);
        if (writeFirstNative == -1) {
            return null;
        }
        return Long.valueOf(writeFirstNative);
    }

    private final native void finishNative(long statusCode, String reason, long streamCount);

    public native void cancel();

    public native void resume();

    private final native long[] statsNative();

    private final native long writeFirstNative(byte[] payload, boolean endOfGroup, boolean endOfTrack);

    private final native long writeNative(byte[] payload, boolean endOfGroup, boolean endOfTrack);
}
