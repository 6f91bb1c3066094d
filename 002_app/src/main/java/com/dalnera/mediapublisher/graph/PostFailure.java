/*
 * Describes a session failure as a reason string plus a detail string and is the type of
 * PublishSession.failure. Equality and hashing use both strings.
 */
package com.dalnera.mediapublisher.graph;

import X.DataClassSupport;
import X.HashSupport;
import X.RuntimeChecks;
import X.SetBuilders;
import X.StringConcat;
import X.StringTable;

import java.util.Set;

import kotlinx.serialization.Serializable;

@Serializable
public final class PostFailure {
    public static final PostFailure$Companion Companion = new PostFailure$Companion(0);
    /**
     * Six journal-related reason codes are gathered in one set, so a reason string can be
     * classified with a single membership test.
     */
    public static final Set journalFailureReasons = SetBuilders.setOfAll(new String[]{"JOURNAL_FROM_OLDER_FORMAT", "JOURNAL_FROM_NEWER_FORMAT", "JOURNAL_READ_FAILED", "JOURNAL_DECODE_FAILED", "JOURNAL_REPLAY_FAILED", "JOURNAL_EMPTY"});
    public String detail;
    public String reason;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PostFailure) && RuntimeChecks.areEqual(this.reason, ((PostFailure) obj).reason) && RuntimeChecks.areEqual(this.detail, ((PostFailure) obj).detail);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the same shape as NoRetryReason's hash, taking the reason's hash times 31 and
        // adding the detail's hash.
        return DataClassSupport.hashTimes31(this.reason) + HashSupport.stringHashOrZero(this.detail);
    }

    @Override
    public final String toString() {
        String str = this.reason;
        String str2 = this.detail;
        return StringConcat.concat5("PostFailure(reason=", str, StringTable.get(10), str2, ")");
    }
}
