package app.ui;

import com.dalnera.mediapublisher.graph.NoRetryReason;

public final class NoRetryResult implements RetryResult2 {
    public final NoRetryReason reason;

    /**
     * The reason is not checked for null here. equals and hashCode dereference it, so a null
     * reason makes them throw NullPointerException.
     */
    public NoRetryResult(NoRetryReason noRetryReason) {
        this.reason = noRetryReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoRetryResult)) {
                return false;
            }
            NoRetryResult noRetryResult = (NoRetryResult) obj;
            return this.reason.equals(noRetryResult.reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.withClosingParen("NoRetry(reason=", this.reason);
    }
}
