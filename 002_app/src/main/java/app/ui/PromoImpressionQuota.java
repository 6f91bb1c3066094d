/*
 * Counts successful and failed requests from one source and reports whether their total is still
 * under a fixed limit.
 */
package app.ui;

public final class PromoImpressionQuota {
    public int failureCount;
    public int successCount;
    public final ServiceType2 source;
    public final int limit;

    public PromoImpressionQuota(ServiceType2 serviceType2, int i) {
        this.source = serviceType2;
        this.limit = i;
    }

    public final synchronized void recordImpression(RequestConfig3 requestConfig3) {
        // A config from any other source throws IllegalStateException and counts nothing.
        if (requestConfig3.logger == this.source) {
            if (ResponseChecker.isSuccessful(requestConfig3)) {
                this.successCount++;
            } else {
                this.failureCount++;
            }
        } else {
            throw new IllegalStateException("Check failed.");
        }
    }

    public final boolean isUnderLimit() {
        boolean z;
        synchronized (this) {
            int i = this.successCount + this.failureCount;
            // Failures count too: with limit 3, two successes plus one failure return false.
            z = i < this.limit;
        }
        return z;
    }
}
