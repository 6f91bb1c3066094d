/*
 * Holds a reason string and a detail string for a case where no retry takes place. Equality,
 * hashing and the text form are all based on those two values, so two instances are equal when
 * both strings match.
 */
package com.dalnera.mediapublisher.graph;

import X.HashSupport;
import X.RuntimeChecks;
import X.StringConcat;
import X.StringTable;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class NoRetryReason {
    public static final NoRetryReason$Companion Companion = new NoRetryReason$Companion(0);
    public String reason;
    public String detail;

    public NoRetryReason(String reason, String detail) {
        this.reason = reason;
        this.detail = detail;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NoRetryReason) && RuntimeChecks.areEqual(this.reason, ((NoRetryReason) obj).reason) && RuntimeChecks.areEqual(this.detail, ((NoRetryReason) obj).detail);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reason is dereferenced directly, so it must be non-null whenever this runs, while detail
        // is passed through a helper instead of being dereferenced.
        return this.reason.hashCode() * 31 + HashSupport.stringHashOrZero(this.detail);
    }

    @Override
    public final String toString() {
        String str = this.reason;
        String str2 = this.detail;
        return StringConcat.concat5("NoRetryReason(reason=", str, StringTable.get(10), str2, ")");
    }

    /**
     * Leaves reason and detail null, and reason has to be set before hashCode is called.
     */
    public NoRetryReason() {
    }
}
