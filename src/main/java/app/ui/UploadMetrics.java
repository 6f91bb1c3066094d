/*
 * Contract for recording an upload's bytes, duration, retries, status code and completion, with a
 * success check derived from the status code.
 */
package app.ui;

public interface UploadMetrics {
    int getRetryCount();

    boolean isSuccess();

    void setBytesSent(long bytesSent);

    void setDurationMs(long durationMs);

    void setFinished(boolean finished);

    void setRetryCount(int retryCount);

    void setStatusCode(int statusCode);

    int getStatusCode();
}
