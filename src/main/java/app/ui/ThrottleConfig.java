/*
 * Fixed throttling settings: the default gives batch size 50, delay 500 and one retry; the
 * one-argument form takes the batch size and sets delay 5000 and 100 retries.
 */
package app.ui;

public final class ThrottleConfig {
    public final int batchSize;
    public final int delayMs;
    public final int retryCount;

    public ThrottleConfig() {
        this.batchSize = 50;
        this.retryCount = 1;
        this.delayMs = 500;
    }

    public ThrottleConfig(final int batchSize) {
        this.batchSize = batchSize;
        this.retryCount = 100;
        this.delayMs = 5000;
    }
}
