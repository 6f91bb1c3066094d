/*
 * An immutable key pairing a nomination state with an overflow reason, where both fields take part
 * in equality and hashing. `DEFAULT` pairs `NOT_NOMINATED` with `SERP_OVERFLOW`.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class LoggerKey {
    public static final LoggerKey DEFAULT;
    public final OverflowReason overflowReason;
    public final NominationState nominationState;

    static {
        OverflowReason overflowReason = OverflowReason.SERP_OVERFLOW;
        NominationState nominationState = NominationState.NOT_NOMINATED;
        DEFAULT = new LoggerKey(nominationState, overflowReason);
    }

    @NeverInline
    public LoggerKey(NominationState nominationState, OverflowReason overflowReason) {
        this.overflowReason = overflowReason;
        this.nominationState = nominationState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggerKey)) {
            return false;
        }
        LoggerKey loggerKey = (LoggerKey) obj;
        // Fields are compared by identity, so equal keys must hold the same instances.
        return this.overflowReason == loggerKey.overflowReason && this.nominationState == loggerKey.nominationState;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of both fields, consistent with `equals`.
        int hash = HashCodes.of(this.overflowReason);
        return HashCodes.combine(this.nominationState, hash);
    }
}
