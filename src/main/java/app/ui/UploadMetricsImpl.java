/*
 * Mutable record of one upload attempt, where -1 marks a count or code that was never set. Success
 * is derived only from the stored status code, and setDurationMs keeps nothing.
 */
package app.ui;

public class UploadMetricsImpl implements UploadMetrics {
    public boolean finished;
    /**
     * With these defaults, isSuccess stays false until a status code is set.
     */
    public long bytesSent = -1;
    public int retryCount = -1;
    public int statusCode = -1;

    @Override
    public final int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public boolean isSuccess() {
        int code = this.statusCode;
        // Only codes from 200 to 299 count as success. For example 204 gives true, 304 gives
        // false, and the unset value -1 gives false.
        return 200 <= code && code < 300;
    }

    @Override
    public final void setBytesSent(long bytesSent) {
        this.bytesSent = bytesSent;
    }

    @Override
    public final void setDurationMs(long durationMs) {
    }

    @Override
    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public final int getStatusCode() {
        return this.statusCode;
    }
}
