package app.ui;

/**
 * Records upload status, retries, bytes sent, duration and completion.
 */
public interface UploadMetrics {
    int getRetryCount();

    boolean isSuccess();

    void setBytesSent(long j);

    void setDurationMs(long j);

    void setFinished(boolean z);

    void setRetryCount(int i);

    void setStatusCode(int i);

    int getStatusCode();
}
